package material;

import names.Maps;

/**
 * androidx.compose.material.ripple.AndroidRippleIndicationInstance (StateCollector 3 is the
 * interaction collector of Ripple.rememberUpdatedInstance, with addRipple, removeRipple and the
 * state layer inlined). The inlined lines read the instance's private fields (ripple container,
 * host view, sizes, colour); they are mended to the public addRipple/removeRipple and the
 * module-internal updateStateLayer that the collector calls in the library.
 */
@Maps("androidx.compose.material.ripple.AndroidRippleIndicationInstance")
public interface AndroidRippleIndicationInstance {
    @Maps
    void addRipple(androidx.compose.foundation.interaction.PressInteraction.Press interaction,
            kotlinx.coroutines.CoroutineScope scope);

    @Maps
    void removeRipple(androidx.compose.foundation.interaction.PressInteraction.Press interaction);

    @Maps("updateStateLayer$material_ripple_release")
    void updateStateLayer(androidx.compose.foundation.interaction.Interaction interaction,
            kotlinx.coroutines.CoroutineScope scope);
}

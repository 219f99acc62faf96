package material;

import names.Maps;

/**
 * androidx.compose.material.ripple.RippleNode (StateCollector 4 is its interaction collector).
 * hasValidSize, handlePressInteraction, pendingInteractions and the inlined updateStateLayer are
 * private in the library; the code reaches them through the library's public access$ entries.
 */
@Maps("androidx.compose.material.ripple.RippleNode")
public abstract class RippleNode {
    @Maps
    public RippleNode(androidx.compose.foundation.interaction.InteractionSource interactionSource, boolean bounded,
            float radius, androidx.compose.ui.graphics.ColorProducer color, kotlin.jvm.functions.Function0 rippleAlpha,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    @Maps("access$getHasValidSize$p")
    public static native boolean hasValidSize(material.RippleNode node);

    @Maps("access$handlePressInteraction")
    public static native void handlePressInteraction(material.RippleNode node,
            androidx.compose.foundation.interaction.PressInteraction interaction);

    @Maps("access$getPendingInteractions$p")
    public static native androidx.collection.MutableObjectList<Object> pendingInteractions(material.RippleNode node);

    @Maps("access$updateStateLayer")
    public static native void updateStateLayer(material.RippleNode node, androidx.compose.foundation.interaction.Interaction interaction,
            kotlinx.coroutines.CoroutineScope scope);
}

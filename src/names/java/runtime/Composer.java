package runtime;

import androidx.compose.runtime.CompositionLocalMap;

import names.Maps;

/**
 * androidx.compose.runtime.Composer (app/overlay's Compose code). ComposerImpl's private
 * end(isNode), which R8 opened, is reached through endNode() or endReplaceGroup() (the same private
 * end(false) in Compose 1.10 closes a replace or a replaceable group). The private fields inserting
 * and compoundKeyHash are read through getInserting()/getCompoundKeyHash() (the code's lines are
 * mended to those calls).
 */
@Maps("androidx.compose.runtime.Composer")
public abstract class Composer {
    private Composer() {}

    @Maps
    public native Composer startRestartGroup(int key);

    @Maps
    public native RecomposeScope endRestartGroup();

    @Maps
    public native boolean changed(Object value);

    @Maps
    public native boolean changed(boolean value);

    @Maps
    public native boolean changedInstance(Object value);

    @Maps("getSkipping")
    public native boolean skipping();

    @Maps
    public native void skipToGroupEnd();

    @Maps
    public native void startReplaceableGroup(int key);

    @Maps
    public native void startReplaceGroup(int key);

    @Maps
    public native void endReplaceGroup();

    @Maps
    public native void endNode();

    @Maps
    public native Object rememberedValue();

    @Maps
    public native void updateRememberedValue(Object value);

    @Maps
    public native Object consume(androidx.compose.runtime.CompositionLocal local);

    @Maps("getCurrentCompositionLocalMap")
    public native CompositionLocalMap currentCompositionLocalScope();

    @Maps
    public native void startNode();

    @Maps
    public native void createNode(node.NodeConstructor factory);

    @Maps
    public native void useNode();

    @Maps
    public native boolean getInserting();

    @Maps
    public native int getCompoundKeyHash();
}

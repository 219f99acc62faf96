package Q;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import names.Maps;

/**
 * androidx.compose.runtime.Composer. R8 merged the interface into ComposerImpl; the code's calls
 * fit the public interface members. ComposerImpl's private end(isNode), inserting and
 * compoundKeyHash are reached through endNode()/endReplaceGroup(), O() and P() (the code's lines
 * are mended to those public calls).
 */
@Maps("androidx.compose.runtime.Composer")
public interface p_2 {
    @Maps("startRestartGroup")
    p_2 S(int key);

    @Maps("endRestartGroup")
    n0_2 r();

    @Maps("getSkipping")
    boolean x();

    @Maps("skipToGroupEnd")
    void L();

    @Maps("startDefaults")
    void N();

    @Maps("endDefaults")
    void q();

    @Maps("getDefaultsInvalid")
    boolean w();

    @Maps("startReplaceableGroup")
    void R(int key);

    @Maps("startReplaceGroup")
    void Q(int key);

    @Maps("")
    void endReplaceGroup();

    @Maps("")
    void endNode();

    @Maps("rememberedValue")
    Object G();

    @Maps("updateRememberedValue")
    void a0(Object value);

    @Maps("changedInstance")
    boolean h(Object value);

    @Maps("changed")
    boolean f(Object value);

    @Maps("changed")
    boolean d(int value);

    @Maps(value = "consume", desc = "(Landroidx/compose/runtime/CompositionLocal;)Ljava/lang/Object;")
    Object k(ProvidableCompositionLocal local);

    @Maps("getCurrentCompositionLocalMap")
    CompositionLocalMap m();

    @Maps("startReusableNode")
    void U();

    @Maps("createNode")
    void l(B0.n_2 factory);

    @Maps("useNode")
    void d0();

    @Maps("getInserting")
    boolean O();

    @Maps("getCompoundKeyHash")
    int P();
}

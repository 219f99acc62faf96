/*
 * Compose UI for a popup overlay: text chips, a dimmed backdrop that dismisses on tap, an animated
 * figure that reacts to taps and drags, and a text input row. Most composables here share one
 * restart pattern. Each opens a restart group and merges per-parameter change bits into a dirty
 * mask. It skips when every parameter is marked unchanged and the composer allows skipping;
 * otherwise it emits its nodes. Finally it registers a block object that can call it again with
 * the same arguments. Remembered values are read from the composer's slot table in call order, so
 * that order must match on every pass.
 */
package app.overlay;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieTask;

import app.chat.TextFieldCallback;
import app.feedback.FeedbackPlayer;
import app.pet.ExpressionStore;
import app.pet.PetExpression;

import material.Buttons;
import material.ColorScheme;
import material.ColorSchemes;
import material.TextFieldColors;
import material.TextFieldDefaults;
import material.TextFieldKt;
import material.Texts;
import material.Typography;
import material.TypographyLocal;

import util.Outlines;
import util.Shadows;

import graphics.ColorCompanion;
import graphics.Graphics;

import theme.Palette;

import geometry.ShadowConfig;

import pointer.PointerInputs;

import keyboard.DefaultKeyboardActions;
import keyboard.KeyboardSettings;

import android.content.Context;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.GenericShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import foundation.Arrangements;
import foundation.Modifiers;
import foundation.Paddings;
import foundation.Rows;
import foundation.Sizes;

import lang.Checks;

import layout.ContentScales;

import lottie.CompositionLoader;
import lottie.DefaultOnRetry;
import lottie.LottieAnimations;
import lottie.LottieCompositionResultImpl;
import lottie.LottieCompositionSpecUrl;
import lottie.LottieTasks;

import node.ComposeUiNodeCompanion;

import runtime.ComposerCompanion;
import runtime.ComposerKt;

import text.TextStyle;

import ui.AlignmentCompanion;
import ui.FocusRequester;

import unit.Shapes;

/**
 * Holds the overlay's composables as static methods, plus content lambdas built once in the static
 * initialiser.
 */
public abstract class PopupComposablesKt {
    /**
     * The shared content lambdas are fixed at class load, so every call passes the same instances
     * to the theme, buttons and text field.
     */
    public static final ComposableLambdaImpl popupThemeContent;
    public static final ComposableLambdaImpl extraContent;
    public static final ComposableLambdaImpl dismissIconContent;
    public static final ComposableLambdaImpl inputPlaceholder;
    public static final ComposableLambdaImpl submitIconContent;

    public static final void ReplyText(String text, Modifier modifier, Composer composer, int changed) {
        Checks.checkNotNullParameter("text", text);
        composer.startRestartGroup(46380329);
        int dirty;
        // Each parameter owns three change bits: text uses mask 6 and modifier uses mask 48. A
        // parameter's bits are computed here only when the caller left them unset (zero). In that
        // case the value is 4 for changed or 2 for same, and 32 or 16 for the modifier.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Mask 19 covers the force bit plus the "same" bit of both parameters. Example: text
        // unchanged (2) and modifier unchanged (16) give dirty 18, and 18 & 19 = 18, so the body
        // is skipped. A changed text gives 4 | 16 = 20, and 20 & 19 = 16, so it recomposes.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Blank text, including the empty string or only whitespace, emits no node at all. The
            // restart group is closed early, and a restart block is still registered so the call
            // can run again when the text changes.
            if (StringsKt.isBlank(text)) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RecomposeBlock(changed, 0, modifier, text));
                }
                return;
            }
            // One radius feeds both the shadow shape and the background shape, so the shadow
            // follows the fill's outline.
            float cornerRadius = 12;
            Modifier boxModifier = Paddings.padding(Modifiers.background(Shadows.shadow(modifier, 4,
                    Shapes.rounded(cornerRadius)), Palette.labelBackground, Shapes.rounded(cornerRadius)), 11, 8);
            // The box centres its single child, the text, and does not pass minimum constraints
            // down to it.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.Center, false);
            // The key hash and composition locals are read before startNode, so they describe this
            // call site rather than the new node.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNodeCompanion.Constructor;
            composer.startNode();
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, boxMeasurePolicy);
            ComposerKt.set(ComposeUiNodeCompanion.SetCompositionLocalMap, composer, currentCompositionLocalScope);
            Function2 setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, which avoids a redundant setter call on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Outlines.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetModifier, composer, materialize);
            // The text style is the theme's bodyLarge, read from the typography composition local.
            TextStyle textStyle = ((Typography) composer.consume(TypographyLocal.LOCAL)).getBodyLarge();
            // Only the text's own change bits (dirty & 14) are forwarded to Text, together with
            // fixed flags for the other arguments.
            Texts.Text(text, null, Palette.labelText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 6, 0, null, textStyle, composer,
                    dirty & 14 | 384, 3120, 55290);
            // Closes the node started above; every node path in this file ends with endNode().
            composer.endNode();
        }
        // This registration runs on both the skip path and the draw path, so the restart block
        // exists whenever the function returns normally.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(changed, 1, modifier, text));
        }
    }

    /**
     * Draws text in a rounded, shadowed chip whose text colour depends on highlighted. Unlike
     * ReplyText, it draws even when the text is blank.
     */
    public static final void HighlightedText(String text, boolean highlighted, Modifier modifier, Composer composer, int changed) {
        Checks.checkNotNullParameter("text", text);
        composer.startRestartGroup(-1128810153);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The highlighted flag takes bits 16/32 and modifier takes 128/256, following the same
        // three-bit-per-parameter layout as ReplyText.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(highlighted) ? 32 : 16;
        }
        int dirtyWithModifier = (changed & 384) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty;
        // Mask 147 = 128 + 16 + 2 + 1 tests the force bit and the "same" bit of all three
        // parameters. The body is skipped only when the masked value is exactly 146.
        if ((dirtyWithModifier & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle textStyle;
            // Each branch opens a replaceable group with its own key. When highlighted flips, the
            // composer swaps that group's contents instead of mismatching slots.
            if (highlighted) {
                composer.startReplaceableGroup(1210835615);
                // The highlighted style uses a fixed colour at 0.85 alpha; the plain style below
                // uses a different fixed colour at full opacity. Both start from bodyLarge.
                textStyle = TextStyle.copy(((Typography) composer.consume(TypographyLocal.LOCAL)).getBodyLarge(),
                        ColorCompanion.copy(0.85F, androidx.compose.ui.graphics.ColorKt.Color(4289979900L)), 0L, null, null, 0L, 0L, null, null, 16777214);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1210978897);
                textStyle = TextStyle.copy(((Typography) composer.consume(TypographyLocal.LOCAL)).getBodyLarge(),
                        androidx.compose.ui.graphics.ColorKt.Color(4292998654L), 0L, null, null, 0L, 0L, null, null, 16777214);
                composer.endReplaceGroup();
            }
            float cornerRadius = 10;
            // The chip's fill is highlightBackground at 0.92 alpha with radius 10, padded 11 and 8
            // inside the fill. The chip colour here does not depend on highlighted; only the text
            // style does.
            Texts.Text(text, Paddings.padding(Modifiers.background(Shadows.shadow(modifier, 4,
                    Shapes.rounded(cornerRadius)), ColorCompanion.copy(0.92F, Palette.highlightBackground), Shapes.rounded(cornerRadius)), 11, 8),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 5, 0, null, textStyle, composer, dirtyWithModifier & 14, 3120,
                    55292);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PopupTextBlock stores all three arguments and the original flags, so a restart calls
            // HighlightedText again with identical inputs.
            scope.updateScope(new PopupTextBlock(text, highlighted, modifier, changed));
        }
    }

    public static final void EmptyPopup(int changed, Composer composer) {
        composer.startRestartGroup(-517678395);
        // Skipping needs a zero flag word and a composer that allows skipping. Any nonzero flag,
        // such as the force bit, makes the theme content draw.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The whole popup body is popupThemeContent, wrapped in the app theme.
            app.theme.ThemeKt.AppTheme(false, false, popupThemeContent, composer, 432, 1);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PopupComposableBlock(changed, 0));
        }
    }

    public static final void PanelBackdrop(Function0 onDismiss, Composer composer, int changed) {
        Checks.checkNotNullParameter("onDismiss", onDismiss);
        composer.startRestartGroup(-1872763057);
        // onDismiss is compared by instance, so a new lambda object counts as changed even if it
        // behaves the same.
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(onDismiss) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scrim fills all available space with black at 0.55 alpha and a rectangle shape.
            Modifier scrim = Modifiers.background(Sizes.fillMaxSize,
                    ColorCompanion.copy(0.55F, ColorCompanion.Black), Graphics.RectangleShape);
            // The interaction source is remembered on first composition only. The clickable below
            // therefore keeps one source across recompositions.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedValue);
            }
            // A tap anywhere on the scrim calls onDismiss, which is the only action the backdrop
            // performs.
            BoxKt.Box(Modifiers.clickable(scrim, (MutableInteractionSource) rememberedValue, null, false, null, onDismiss, 28),
                    composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelBackdropBlock(changed, onDismiss));
        }
    }

    public static final void AnimationPopup(ExpressionStore animationController, Function0 onTap, Function2 onDrag, Function0 onDragStart, Function0 onDragEnd,
            Function0 onDoubleTap, Composer composer, int changed) {
        Checks.checkNotNullParameter("animationController", animationController);
        Checks.checkNotNullParameter("onTap", onTap);
        Checks.checkNotNullParameter("onDrag", onDrag);
        Checks.checkNotNullParameter("onDoubleTap", onDoubleTap);
        composer.startRestartGroup(1091889704);
        int dirty;
        if ((changed & 6) == 0) {
            // Six parameters fill six three-bit fields: masks 6, 48, 384, 3072, 24576 and 196608,
            // with "changed" values 4, 32, 256, 2048, 16384 and 131072.
            dirty = (composer.changedInstance(animationController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onTap) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDrag) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onDragStart) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onDragEnd) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onDoubleTap) ? 131072 : 65536;
        }
        // Mask 74899 is the force bit plus the "same" bit of all six parameters (2 + 16 + 128 +
        // 1024 + 8192 + 65536 + 1). Only an exact 74898 skips the body.
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = ComposerCompanion.EMPTY;
            // Collecting the expression as state makes a new expression recompose this call; a
            // different URL then yields a different LottieCompositionSpecUrl.
            String animationUrl = ((PetExpression) ComposerKt.collectAsState(animationController.expression, composer).getValue()).animationUrl;
            LottieCompositionSpecUrl lottieSpec = LottieCompositionSpecUrl.of(animationUrl);
            composer.startReplaceGroup(-1248473602);
            DefaultOnRetry lottieConfig = new DefaultOnRetry(3, null, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(1388713953);
            // The result holder is keyed on the spec. A new URL yields a fresh, empty
            // LottieCompositionResultImpl instead of reusing the old one.
            boolean specChanged = composer.changed(lottieSpec);
            Object resultValue = composer.rememberedValue();
            Object structuralPolicy = ComposerKt.structuralPolicy();
            // The same structural policy is kept in a variable and reused for the fallback state
            // further down.
            if (specChanged || resultValue == empty) {
                resultValue = SnapshotStateKt.mutableStateOf(new LottieCompositionResultImpl(), (SnapshotMutationPolicy) structuralPolicy);
                composer.updateRememberedValue(resultValue);
            }
            MutableState resultState = (MutableState) resultValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1388714244);
            // The load task is keyed on both the spec and the fixed cache key string, so a new
            // task starts only when one of them changes.
            boolean taskKeyChanged = composer.changed(lottieSpec) | composer.changed("__LottieInternalDefaultCacheKey__");
            Object taskValue = composer.rememberedValue();
            if (taskKeyChanged || taskValue == empty) {
                taskValue = LottieTasks.loadComposition(context, lottieSpec, "__LottieInternalDefaultCacheKey__");
                composer.updateRememberedValue(taskValue);
            }
            LottieTask compositionTask = (LottieTask) taskValue;
            composer.endReplaceGroup();
            // The launched effect restarts under the same two keys. It receives resultState, the
            // state whose value is read on the next line.
            ComposerKt.LaunchedEffect(lottieSpec, "__LottieInternalDefaultCacheKey__",
                    new CompositionLoader(lottieConfig, context, lottieSpec, null, "fonts/", ".ttf", "__LottieInternalDefaultCacheKey__", resultState,
                            null),
                    composer);
            LottieCompositionResultImpl compositionResult = (LottieCompositionResultImpl) resultState.getValue();
            composer.endReplaceGroup();
            // The fallback state has no key and is remembered once, so it survives changes of URL.
            Object fallbackValue = composer.rememberedValue();
            if (fallbackValue == empty) {
                fallbackValue = SnapshotStateKt.mutableStateOf(null, (SnapshotMutationPolicy) structuralPolicy);
                composer.updateRememberedValue(fallbackValue);
            }
            MutableState lastComposition = (MutableState) fallbackValue;
            LottieComposition loadedComposition = (LottieComposition) compositionResult.getValue();
            // The sync coroutine is rebuilt when the result holder changes. It is given the result
            // and lastComposition, and it is run with the currently loaded composition as its key.
            boolean resultChanged = composer.changed(compositionResult);
            Object effect = composer.rememberedValue();
            if (resultChanged || effect == empty) {
                effect = new StateSyncCoroutine(compositionResult, lastComposition, null);
                composer.updateRememberedValue(effect);
            }
            ComposerKt.runEffect((Function2) effect, composer, loadedComposition);
            LottieComposition currentComposition = (LottieComposition) compositionResult.getValue();
            // While the current result has no composition, for example right after the URL
            // changes, the animation uses whatever lastComposition holds instead.
            LottieComposition composition = currentComposition == null ? (LottieComposition) lastComposition.getValue() : currentComposition;
            Alignment alignment = AlignmentCompanion.Center;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The same 88 size is used for the gesture box and for the rendered animation, so taps
            // and drags cover exactly the drawn area.
            float boxSize = 88;
            Modifier sizeModifier = Sizes.size(modifierCompanion, boxSize);
            Unit unit = Unit.INSTANCE;
            // The tap handler depends on onTap (mask 112) and onDoubleTap (mask 458752). Example:
            // a new onTap sets dirty & 112 to 32, which gives 1, and the handler is rebuilt with
            // the new callbacks.
            int tapKeysChanged = ((dirty & 112) == 32 ? 1 : 0) | ((458752 & dirty) == 131072 ? 1 : 0);
            Object tapHandler = composer.rememberedValue();
            if (tapKeysChanged != 0 || tapHandler == empty) {
                tapHandler = new PopupPointerInput(onDoubleTap, onTap, null);
                composer.updateRememberedValue(tapHandler);
            }
            // The pointer input key is the constant Unit, so this key never triggers a change.
            Modifier tapModifier = PointerInputs.pointerInput(sizeModifier, unit, (Function2) tapHandler);
            // Same rule for onDrag (896 → 256), onDragStart (7168 → 2048) and onDragEnd (57344 →
            // 16384).
            int dragKeysChanged = ((dirty & 896) == 256 ? 1 : 0)
                    | (((dirty & 7168) == 2048 ? 1 : 0) | ((57344 & dirty) == 16384 ? 1 : 0));
            Object dragHandler = composer.rememberedValue();
            if (dragKeysChanged != 0 || dragHandler == empty) {
                dragHandler = new PetDragInput(onDragStart, onDragEnd, onDrag).getBlock();
                composer.updateRememberedValue(dragHandler);
            }
            // The drag detector is chained after the tap detector on the same sized modifier, so
            // both gesture handlers act on one box.
            Modifier gestureModifier = PointerInputs.pointerInput(tapModifier, unit, (Function2) dragHandler);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, gestureModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNodeCompanion.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measurePolicy);
            ComposerKt.set(ComposeUiNodeCompanion.SetCompositionLocalMap, composer, currentCompositionLocalScope);
            Function2 setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Outlines.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetModifier, composer, materialize);
            // The oval path builder is stateless and remembered once, then wrapped in a
            // GenericShape on each pass.
            Object shapeBuilder = composer.rememberedValue();
            if (shapeBuilder == empty) {
                shapeBuilder = new ShadowOvalPath(0);
                composer.updateRememberedValue(shapeBuilder);
            }
            Function3 backgroundPath = (Function3) shapeBuilder;
            GenericShape drawBehind = new GenericShape(backgroundPath);
            // The shadow bubble is 61.6 by 15.84, placed through offset with its default
            // arguments.
            Modifier bubbleModifier = Paddings.offset(Sizes.size(modifierCompanion, 61.6F,
                    15.84F));
            float elevation = 6;
            float zero = 0;
            if (Float.compare(elevation, zero) > 0) {
                Float.compare(elevation, zero);
            }
            // This box is emitted before the animation inside the same parent. It draws as a soft
            // black shape at 0.18 alpha beneath the figure, with a graphics layer shadow of
            // elevation 6.
            BoxKt.Box(Modifiers.background(GraphicsLayerModifierKt.graphicsLayer(bubbleModifier,
                    new ShadowConfig(elevation, elevation, 0, true)), ColorCompanion.copy(0.18F, ColorCompanion.Black), drawBehind), composer, 0);
            // Both branches open a replaceable group with their own key, which keeps the slots
            // aligned whether or not a composition exists. The shared endReplaceGroup() closes whichever
            // group was opened.
            if (composition != null) {
                composer.startReplaceableGroup(-1971094276);
                // The composition is drawn at the same 88 size as the gesture box, centred, with
                // its options passed positionally.
                LottieAnimations.render(composition, Sizes.size(modifierCompanion, boxSize), false, false, 0.0F,
                        Integer.MAX_VALUE, false, false, false, false, 0, false, false, AlignmentCompanion.Center,
                        ContentScales.INSTANCE, false, false, null, false, 0, composer, 1572912, 14352384, 0);
            } else {
                composer.startReplaceableGroup(-1974278348);
            }
            composer.endReplaceGroup();
            // Closes the box node that holds the shadow and the animation.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // AnimationPopupBlock keeps all six callbacks and the original flags so a restart
            // calls this function again with them.
            scope.updateScope(new AnimationPopupBlock(animationController, onTap, onDrag, onDragStart, onDragEnd, onDoubleTap, changed, 1));
        }
    }

    /**
     * Builds a row with a dismiss button, a text field bound to the typed text, and a submit button.
     */
    public static final void InputRow(FeedbackPlayer feedbackPlayer, Function1 onSubmit, Function0 onDismiss, Composer composer, int changed) {
        Checks.checkNotNullParameter("onSubmit", onSubmit);
        Checks.checkNotNullParameter("onDismiss", onDismiss);
        composer.startRestartGroup(1432651991);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(feedbackPlayer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 32 : 16;
        }
        // onDismiss takes the 128/256 bits. Mask 147 on the next line then checks all three
        // parameters plus the force bit.
        int dirtyWithDismiss = (changed & 384) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 256 : 128) : dirty;
        if ((dirtyWithDismiss & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object typedTextValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            // The typed text starts as the empty string and is remembered once. It lives as long
            // as this call stays in the composition.
            if (typedTextValue == empty) {
                typedTextValue = SnapshotStateKt.mutableStateOf("", (SnapshotMutationPolicy) ComposerKt.structuralPolicy());
                composer.updateRememberedValue(typedTextValue);
            }
            MutableState typedText = (MutableState) typedTextValue;
            Object requesterValue = composer.rememberedValue();
            if (requesterValue == empty) {
                requesterValue = new FocusRequester();
                composer.updateRememberedValue(requesterValue);
            }
            FocusRequester focusRequester = (FocusRequester) requesterValue;
            Unit unit = Unit.INSTANCE;
            // The focus coroutine is remembered once and run with the constant Unit key, so no key
            // change restarts it.
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new FocusRequestCoroutine(focusRequester, null);
                composer.updateRememberedValue(focusEffect);
            }
            ComposerKt.runEffect((Function2) focusEffect, composer, unit);
            Alignment.Vertical vertical = AlignmentCompanion.CenterVertically;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row is 240 wide with a radius-20 shadow and panel fill, and 3 of padding inside
            // the fill.
            Modifier widthModifier = Sizes.width(240);
            float cornerRadius = 20;
            Modifier rowModifier = Paddings.padding(Modifiers.background(Shadows.shadow(widthModifier, 4,
                    Shapes.rounded(cornerRadius)), ColorCompanion.PanelColor, Shapes.rounded(cornerRadius)), 3);
            // Children are laid out from the start edge and centred vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNodeCompanion.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, rowMeasurePolicy);
            ComposerKt.set(ComposeUiNodeCompanion.SetCompositionLocalMap, composer, currentCompositionLocalScope);
            Function2 setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Outlines.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetModifier, composer, materialize);
            float buttonSize = 32;
            // The shift moves onDismiss's bits into the first parameter's place for IconButton.
            // Example: changed onDismiss gives 256, then 256 >> 6 = 4, and 4 & 14 = 4, which marks
            // the callback as different.
            Buttons.IconButton(onDismiss, Sizes.size(modifierCompanion, buttonSize), false, null, null,
                    dismissIconContent, composer, dirtyWithDismiss >> 6 & 14 | 196656, 28);
            // Reading the state value during composition makes an edit to typedText recompose this
            // function.
            String currentText = (String) typedText.getValue();
            // The weight makes the field take the row width left between the two 32-sized buttons,
            // and the focus requester attaches it to the focus coroutine above.
            Modifier fieldModifier = ui.Modifiers.focusRequester(Rows.weight(), focusRequester);
            TextStyle textStyle = ((Typography) composer.consume(TypographyLocal.LOCAL)).getBodyLarge();
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            long indicatorColor = ColorCompanion.IndicatorColor;
            long unspecified = ColorCompanion.Unspecified;
            TextFieldColors defaults = TextFieldDefaults.defaultColors((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme), composer);
            // 16L marks an unspecified colour: such slots fall back to the theme defaults.
            long focusedTextColor;
            if (unspecified != 16L) {
                focusedTextColor = unspecified;
            } else {
                focusedTextColor = defaults.focusedTextColor;
            }
            long unfocusedTextColor = unspecified != 16L ? unspecified : defaults.unfocusedTextColor;
            long disabledTextColor = unspecified != 16L ? unspecified : defaults.disabledTextColor;
            long errorTextColor = unspecified != 16L ? unspecified : defaults.errorTextColor;
            long focusedContainerColor = unspecified != 16L ? unspecified : defaults.focusedContainerColor;
            long unfocusedContainerColor = unspecified != 16L ? unspecified : defaults.unfocusedContainerColor;
            long disabledContainerColor = unspecified != 16L ? unspecified : defaults.disabledContainerColor;
            long errorContainerColor = unspecified != 16L ? unspecified : defaults.errorContainerColor;
            long cursorColor = unspecified != 16L ? unspecified : defaults.cursorColor;
            long errorCursorColor = unspecified != 16L ? unspecified : defaults.errorCursorColor;
            long focusedIndicatorColor;
            // Only the focused and unfocused indicator slots use IndicatorColor; every other slot
            // uses unspecified. Each slot falls back to the theme default when its source is 16L.
            if (indicatorColor != 16L) {
                focusedIndicatorColor = indicatorColor;
            } else {
                focusedIndicatorColor = defaults.focusedIndicatorColor;
            }
            long unfocusedIndicatorColor = indicatorColor != 16L ? indicatorColor : defaults.unfocusedIndicatorColor;
            long disabledIndicatorColor = unspecified != 16L ? unspecified : defaults.disabledIndicatorColor;
            long errorIndicatorColor = unspecified != 16L ? unspecified : defaults.errorIndicatorColor;
            long focusedLeadingIconColor = unspecified != 16L ? unspecified : defaults.focusedLeadingIconColor;
            long unfocusedLeadingIconColor = unspecified != 16L ? unspecified : defaults.unfocusedLeadingIconColor;
            long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaults.disabledLeadingIconColor;
            long errorLeadingIconColor = unspecified != 16L ? unspecified : defaults.errorLeadingIconColor;
            long focusedTrailingIconColor = unspecified != 16L ? unspecified : defaults.focusedTrailingIconColor;
            long unfocusedTrailingIconColor = unspecified != 16L ? unspecified : defaults.unfocusedTrailingIconColor;
            long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaults.disabledTrailingIconColor;
            long errorTrailingIconColor = unspecified != 16L ? unspecified : defaults.errorTrailingIconColor;
            long focusedLabelColor = unspecified != 16L ? unspecified : defaults.focusedLabelColor;
            long unfocusedLabelColor = unspecified != 16L ? unspecified : defaults.unfocusedLabelColor;
            long disabledLabelColor = unspecified != 16L ? unspecified : defaults.disabledLabelColor;
            long errorLabelColor = unspecified != 16L ? unspecified : defaults.errorLabelColor;
            long focusedPlaceholderColor = unspecified != 16L ? unspecified : defaults.focusedPlaceholderColor;
            long unfocusedPlaceholderColor = unspecified != 16L ? unspecified : defaults.unfocusedPlaceholderColor;
            long disabledPlaceholderColor = unspecified != 16L ? unspecified : defaults.disabledPlaceholderColor;
            long errorPlaceholderColor = unspecified != 16L ? unspecified : defaults.errorPlaceholderColor;
            long focusedSupportingTextColor = unspecified != 16L ? unspecified : defaults.focusedSupportingTextColor;
            long unfocusedSupportingTextColor = unspecified != 16L ? unspecified : defaults.unfocusedSupportingTextColor;
            long disabledSupportingTextColor = unspecified != 16L ? unspecified : defaults.disabledSupportingTextColor;
            long errorSupportingTextColor = unspecified != 16L ? unspecified : defaults.errorSupportingTextColor;
            long focusedPrefixColor = unspecified != 16L ? unspecified : defaults.focusedPrefixColor;
            long unfocusedPrefixColor = unspecified != 16L ? unspecified : defaults.unfocusedPrefixColor;
            long disabledPrefixColor = unspecified != 16L ? unspecified : defaults.disabledPrefixColor;
            long errorPrefixColor = unspecified != 16L ? unspecified : defaults.errorPrefixColor;
            long focusedSuffixColor = unspecified != 16L ? unspecified : defaults.focusedSuffixColor;
            long unfocusedSuffixColor = unspecified != 16L ? unspecified : defaults.unfocusedSuffixColor;
            long disabledSuffixColor = unspecified != 16L ? unspecified : defaults.disabledSuffixColor;
            // This is the same rule with the test written the other way round.
            long errorSuffixColor = unspecified == 16L ? defaults.errorSuffixColor : unspecified;
            // The selection colours are copied straight from the defaults because no override is
            // offered for them.
            TextFieldColors colors = new TextFieldColors(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                    focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor,
                    defaults.textSelectionColors, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor,
                    focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor,
                    focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
                    focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor,
                    unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor,
                    unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor,
                    unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor,
                    disabledSuffixColor, errorSuffixColor);
            KeyboardSettings keyboardOptions = new KeyboardSettings(4, 119);
            boolean playerChanged = composer.changedInstance(feedbackPlayer);
            int submitBits = dirtyWithDismiss & 112;
            // The keyboard callback is rebuilt when the player instance changes or onSubmit's bits
            // are "changed" (dirty & 112 == 32). Example: a new onSubmit sets those bits to 32, so
            // submitChanged is true.
            boolean submitChanged = playerChanged | submitBits == 32;
            Object submitCallback = composer.rememberedValue();
            if (submitChanged || submitCallback == empty) {
                submitCallback = new TextFieldCallback(feedbackPlayer, onSubmit, typedText);
                composer.updateRememberedValue(submitCallback);
            }
            Function1 onDone = (Function1) submitCallback;
            // The remembered callback becomes the keyboard action, so the IME action key submits
            // through the same path as the button.
            DefaultKeyboardActions keyboardActions = new DefaultKeyboardActions(31, onDone);
            Object valueSetter = composer.rememberedValue();
            if (valueSetter == empty) {
                // The setter writes only into typedText, which is remembered once, so the setter
                // never needs rebuilding.
                valueSetter = new StateSetter(typedText, 0);
                composer.updateRememberedValue(valueSetter);
            }
            // The field is bound to currentText and writes back through valueSetter.
            // inputPlaceholder fills the placeholder slot.
            TextFieldKt.TextFieldImpl(currentText, (Function1) valueSetter, fieldModifier, false, false, textStyle, null, inputPlaceholder, null,
                    null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, colors, composer, 12582960,
                    12779520, 0, 3964760);
            // changedInstance reads and updates its own slot, so the player is compared again here
            // instead of reusing playerChanged. Each remembered callback keeps its own slot in
            // order.
            boolean submitButtonChanged = composer.changedInstance(feedbackPlayer) | submitBits == 32;
            Object submitClick = composer.rememberedValue();
            if (submitButtonChanged || submitClick == empty) {
                // The click action gets the same player, onSubmit and typedText as the keyboard
                // callback.
                submitClick = new VoiceInputAction(feedbackPlayer, onSubmit, typedText, 1);
                composer.updateRememberedValue(submitClick);
            }
            Buttons.IconButton((Function0) submitClick, Sizes.size(modifierCompanion, buttonSize), false, null,
                    null, submitIconContent, composer, 196656, 28);
            // Closes the row node after the dismiss button, the text field and the submit button.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PetScreenBlock stores the three arguments and the original flags for restarting this
            // function.
            scope.updateScope(new PetScreenBlock(feedbackPlayer, onSubmit, onDismiss, changed));
        }
    }

    static {
        // Each shared content lambda has a fixed key and is created once. popupThemeContent fills
        // EmptyPopup; the two icons and the placeholder fill InputRow.
        popupThemeContent = new ComposableLambdaImpl(1686290142, false, new PopupContent(0));
        extraContent = new ComposableLambdaImpl(378290215, false, new PopupContent(1));
        dismissIconContent = new ComposableLambdaImpl(-1152722664, false, new PopupContent(2));
        inputPlaceholder = new ComposableLambdaImpl(898812404, false, new PopupContent(3));
        submitIconContent = new ComposableLambdaImpl(-1771717873, false, new PopupContent(4));
    }
}

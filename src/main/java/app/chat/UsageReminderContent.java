/*
 * Draws the usage-reminder screen body from the screen's MutableState holders; because they are
 * read during composition, a change to any of them recomposes this body. User actions go through
 * callbacks cached in the composer's slot table and built from scope and viewModel:
 * ValueChangeHandler kinds 0, 1 and 2 for the slider, the switch and a picked app, ItemAction for
 * each row's icon button, and ToggleAction for the add, back and clear-all buttons. A cached
 * callback is rebuilt only when a keyed input reports a change or its slot is unwritten. Each
 * startReusableNode is matched by endNode and each startReplaceGroup by endReplaceGroup, innermost
 * first.
 */
package app.chat;

import kotlinx.coroutines.internal.ContextScope;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.usage.reminder.UsageReminderApp;
import storage.ValueSupplier;
import app.ui.ItemAction;
import app.overlay.StateSetter;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import compose.ComposeHelpers;

import foundation.Arrangements;
import foundation.Paddings;
import foundation.Rows;
import foundation.Scrolls;
import foundation.Sizes;
import foundation.Spacers;

import graphics.MaterialIcons;

import lang.Checks;

import material.Buttons;
import material.Icons;
import material.Switches;
import material.Texts;
import material.Typography;
import material.TypographyLocal;

import node.ComposeUiNodeCompanion;

import runtime.ComposerCompanion;
import runtime.ComposerKt;

import text.TextStyle;

import ui.AlignmentCompanion;

import util.Outlines;

/**
 * The usage_reminder route's body; pickerOpen selects what is drawn. When it is true, the screen
 * shows a SearchableList of apps. When it is false, it shows a padded column with the usage-access
 * state, the listed app rows, the add and clear-all actions, the minute-limit slider and the switch.
 */
public final class UsageReminderContent implements Function3 {
    /**
     * Handed unchanged to SearchableList as its selection; this class never reads or changes it.
     */
    public final Set selectedPackages;
    public final MutableState usageAccess;
    public final MutableState limitMinutes;
    public final MutableState remindersEnabled;
    public final MutableState listedApps;
    /**
     * The coroutine scope that is passed to every action callback; because it is a key of those
     * callbacks, a new scope instance makes them be rebuilt.
     */
    public final ContextScope scope;
    public final Context context;
    /**
     * Read only in the picker branch and passed as SearchableList's third argument, which that
     * method names enabled.
     */
    public final MutableState limitReached;
    public final MutableState apps;
    /**
     * Read first in invoke to choose between the picker and the settings column; the add and back
     * actions also receive this holder.
     */
    public final MutableState pickerOpen;
    /**
     * The picker's search text; its value is shown by SearchableList, and the holder itself goes
     * to the StateSetter and the back action.
     */
    public final MutableState query;
    public final ReminderAppsViewModel viewModel;
    /**
     * A plain boolean fixed at construction, not a state holder, so it changes only when a new
     * instance is built; it gates the clear-all button, the slider and the switch.
     */
    public final boolean hasListedApps;

    public UsageReminderContent(Set selectedPackages, ContextScope scope, ReminderAppsViewModel viewModel, MutableState pickerOpen, MutableState apps, MutableState limitReached, MutableState query, Context context, boolean hasListedApps, MutableState usageAccess, MutableState listedApps, MutableState limitMinutes, MutableState remindersEnabled) {
        this.selectedPackages = selectedPackages;
        this.scope = scope;
        this.viewModel = viewModel;
        this.pickerOpen = pickerOpen;
        this.apps = apps;
        this.limitReached = limitReached;
        this.query = query;
        this.context = context;
        this.hasListedApps = hasListedApps;
        this.usageAccess = usageAccess;
        this.listedApps = listedApps;
        this.limitMinutes = limitMinutes;
        this.remindersEnabled = remindersEnabled;
    }

    /**
     * Receives the content padding, the composer and the changed bits, and returns Unit.INSTANCE
     * on every path, whether it skips, draws the picker or draws the column.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws when padding is null, before any group or node is opened.
        Checks.checkNotNullParameter("padding", paddingValues);
        // The padding bits are filled only when the caller left bits 1 and 2 clear. They become 4
        // when composer.changed(paddingValues) is true and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The mask 19 covers bits 0, 1 and 4, so a value of 18 needs bits 1 and 4 set and bit 0
        // clear. For example, changed 18 matches, while 20 and 19 do not. The body is skipped only
        // when composer.getSkipping() is also true.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            // skipToGroupEnd keeps the previous output for this group, so no state holder is read
            // and no callback is rebuilt on this pass.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The sentinel that rememberedValue returns for a slot that was never written, used by
        // every cache check below.
        Object empty = ComposerCompanion.EMPTY;
        // Local copies of scope and viewModel serve as keys and constructor arguments in both
        // branches.
        ContextScope scope = this.scope;
        ReminderAppsViewModel viewModel = this.viewModel;
        if (((Boolean) this.pickerOpen.getValue()).booleanValue()) {
            // This group is closed by composer.endReplaceGroup() before the early return. The other branch
            // opens its own group with a different key.
            composer.startReplaceGroup(-988383965);
            // The picker fills the whole screen inside the scaffold padding, without the 16 of
            // horizontal padding that the settings column adds.
            Modifier listModifier = PaddingKt.padding(Sizes.fillMaxSize, paddingValues);
            // Read from apps on each pass, so a new list in that holder recomposes the picker.
            List list = (List) this.apps.getValue();
            boolean full = ((Boolean) this.limitReached.getValue()).booleanValue();
            MutableState query = this.query;
            // The current search text is passed by value, so SearchableList sees an edit only
            // after query changes and this body recomposes.
            String text = (String) query.getValue();
            // Each callback here is taken from composer.rememberedValue() and rebuilt only when it
            // equals empty or a keyed input reported a change. The new instance is then stored with
            // updateRememberedValue.
            Object rememberedTextChange = composer.rememberedValue();
            // The StateSetter is built once, on first composition, with query and kind 1, and then
            // reused on every pass of this slot.
            if (rememberedTextChange == empty) {
                rememberedTextChange = new StateSetter(query, 1);
                composer.updateRememberedValue(rememberedTextChange);
            }
            Function1 onTextChange = (Function1) rememberedTextChange;
            // The keys are joined with | rather than ||, so both changedInstance calls always run;
            // each one consumes a slot, and skipping one would shift every later slot read.
            boolean selectInputsChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object rememberedSelect = composer.rememberedValue();
            // Either a reported change or an unwritten slot rebuilds the handler; on other passes
            // the cached instance is reused even when the list has changed.
            if (selectInputsChanged || rememberedSelect == empty) {
                // Kind 2 takes the LaunchableApp branch of ValueChangeHandler.
                rememberedSelect = new ValueChangeHandler(scope, viewModel, 2);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function1 onAppSelected = (Function1) rememberedSelect;
            Object rememberedBack = composer.rememberedValue();
            if (rememberedBack == empty) {
                // Remembered with no key, so the back action built on first composition keeps its
                // pickerOpen and query holders for the life of the slot.
                rememberedBack = new ToggleAction(this.pickerOpen, 2, query);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            PetScreens.SearchableList(listModifier, list, full, text, onTextChange, this.selectedPackages, onAppSelected, onBack, composer, 102260736);
            composer.endReplaceGroup();
            // Returning here leaves the column, its rows, the slider and the switch out of
            // composition while pickerOpen is true.
            return Unit.INSTANCE;
        }
        // The settings branch opens and at once closes an empty group under its own key, then
        // composes the column outside any branch group.
        composer.startReplaceGroup(-996466967);
        composer.endReplaceGroup();
        // The bare Modifier from which the spacers, the limit row and the sizes below start.
        Modifier.Companion emptyModifier = Modifier.Companion;
        // Horizontal padding is 16 and vertical padding is 0, on top of the scaffold padding.
        Modifier columnModifier = Scrolls.verticalScroll(Paddings.padding(PaddingKt.padding(Sizes.fillMaxSize, paddingValues), 16, 0.0f, 2), Scrolls.rememberScrollState(composer));
        Alignment.Horizontal alignStart = AlignmentCompanion.Start;
        // Children stack from the top and align to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, alignStart, composer, 0);
        // The hash, the locals and the materialized modifier are computed before the node is
        // opened and written into it afterwards.
        int columnHash = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        // materializeModifier resolves composed modifiers, such as the scroll modifier, against
        // this composer before the node receives them.
        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNodeCompanion.Constructor;
        // Opening a node follows the same steps everywhere below. composer.getInserting() decides
        // between createNode and useNode. The policy, locals, hash and modifier are then written in
        // that order, and the matching endNode() closes the node.
        composer.startReusableNode();
        // On first composition a new layout node is created; on later passes the existing node at
        // this position is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, columnPolicy);
        ComposerKt.set(ComposeUiNodeCompanion.SetCompositionLocalMap, composer, columnLocals);
        Function2 setHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
        // The hash is rewritten only when composer.getInserting() is true or the stored value
        // differs from columnHash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
            Outlines.updateCompositeKeyHash(columnHash, composer, columnHash, setHash);
        }
        ComposerKt.set(ComposeUiNodeCompanion.SetModifier, composer, columnMaterialized);
        Spacers.Spacer(composer, Sizes.height(emptyModifier, 8));
        Texts.Text(ComposeHelpers.stringResource(2131624123, composer), null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getBodyMedium(), composer, 0, 0, 65530);
        Sizes.height(emptyModifier, 20);
        Spacers.Spacer(composer, Sizes.height(emptyModifier, 20));
        // Kept in a local because it is read four times: for the branch choice, the add button,
        // the slider and the switch.
        MutableState usageAccess = this.usageAccess;
        // Without usage access, an explanatory text and a button to its settings are shown instead
        // of the granted status text.
        if (!((Boolean) usageAccess.getValue()).booleanValue()) {
            composer.startReplaceGroup(-1202252366);
            Texts.Text(ComposeHelpers.stringResource(2131624132, composer), null, Buttons.colorScheme(composer).getError(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getBodyMedium(), composer, 0, 0, 65530);
            Spacers.Spacer(composer, Sizes.height(emptyModifier, 8));
            Context context = this.context;
            // changedInstance compares by identity, so an equal but different context instance
            // still rebuilds the action.
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedContextAction = composer.rememberedValue();
            if (contextChanged || rememberedContextAction == empty) {
                // Rebuilt whenever the context instance changes, so the cached supplier always
                // holds the current context.
                rememberedContextAction = new ValueSupplier(4, context);
                composer.updateRememberedValue(rememberedContextAction);
            }
            Buttons.Button((Function0) rememberedContextAction, Sizes.fillMaxWidth, false, null, null, null, null, null, null, PetScreens.usageAccessButtonContent, composer, 805306416, 508);
            Spacers.Spacer(composer, Sizes.height(emptyModifier, 16));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1201374260);
            Texts.Text(ComposeHelpers.stringResource(2131624131, composer), null, Buttons.colorScheme(composer).getPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getBodySmall(), composer, 0, 0, 65530);
            Spacers.Spacer(composer, Sizes.height(emptyModifier, 16));
            composer.endReplaceGroup();
        }
        Texts.Text(ComposeHelpers.stringResource(2131624117, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getTitleMedium(), composer, 0, 0, 65534);
        // The format arguments are the listedApps list size and a fixed 5. For example, three
        // listed apps give the arguments (3, 5).
        Texts.Text(ComposeHelpers.stringResource(2131624116, new Object[]{Integer.valueOf(((List) this.listedApps.getValue()).size()), 5}, composer), null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getBodySmall(), composer, 0, 0, 65530);
        Spacers.Spacer(composer, Sizes.height(emptyModifier, 8));
        // The rows sit in their own replace group, so a change in the number of apps stays inside
        // this group.
        composer.startReplaceGroup(-1701290761);
        // One row per UsageReminderApp, in list order, with a divider after each row. An empty
        // list draws no rows.
        Iterator it = ((List) this.listedApps.getValue()).iterator();
        Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
        while (it.hasNext()) {
            UsageReminderApp usageReminderApp = (UsageReminderApp) it.next();
            Modifier rowModifier = Paddings.padding(Sizes.fillMaxWidth, 0.0f, 4, 1);
            // Row children start at the start edge and are centered vertically, so the label and
            // the icon button line up.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 rowFactory = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, rowPolicy);
            ComposerKt.set(ComposeUiNodeCompanion.SetCompositionLocalMap, composer, rowLocals);
            Function2 rowSetHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                Outlines.updateCompositeKeyHash(rowHash, composer, rowHash, rowSetHash);
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetModifier, composer, rowMaterialized);
            String label = usageReminderApp.label;
            // The body-large style is read from the typography composition local directly rather
            // than through Buttons.typography.
            TextStyle labelStyle = ((Typography) composer.consume(TypographyLocal.LOCAL)).getBodyLarge();
            Texts.Text(label, Rows.weight(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532);
            // usageReminderApp is part of the key, so each row's ItemAction stays bound to its own
            // app.
            boolean itemInputsChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel) | composer.changed(usageReminderApp);
            Object rememberedItemAction = composer.rememberedValue();
            if (itemInputsChanged || rememberedItemAction == empty) {
                rememberedItemAction = new ItemAction(scope, viewModel, usageReminderApp, 2);
                composer.updateRememberedValue(rememberedItemAction);
            }
            Buttons.IconButton((Function0) rememberedItemAction, null, false, null, null, PetScreens.removeAppContent, composer, 196608, 30);
            // This closes the row node opened inside this iteration.
            composer.endNode();
            // Drawn after the row is closed, so the divider is a sibling of the row in the column
            // rather than a child of it.
            Buttons.HorizontalDivider(null, 0.0f, 0L, composer, 0);
        }
        // Closes the group opened before the loop, after the last divider.
        composer.endReplaceGroup();
        Spacers.Spacer(composer, Sizes.height(emptyModifier, 8));
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object rememberedToggle = composer.rememberedValue();
        if (viewModelChanged || rememberedToggle == empty) {
            // pickerOpen is not a key, so the cached action keeps the first pickerOpen holder
            // until viewModel changes.
            rememberedToggle = new ToggleAction(viewModel, this.pickerOpen);
            composer.updateRememberedValue(rememberedToggle);
        }
        // Enabled only while usageAccess is true.
        Buttons.OutlinedButton((Function0) rememberedToggle, Sizes.fillMaxWidth, ((Boolean) usageAccess.getValue()).booleanValue(), null, null, null, null, null, null, PetScreens.addAppButtonContent, composer, 805306416, 504);
        boolean hasListedApps = this.hasListedApps;
        // The two branches open groups with different keys, and composer.endReplaceGroup() below closes
        // whichever one was opened.
        if (hasListedApps) {
            composer.startReplaceGroup(-1198968970);
            Spacers.Spacer(composer, Sizes.height(emptyModifier, 4));
            // Keyed on scope and viewModel like the other actions, so the clear-all action is
            // rebuilt when either instance changes.
            boolean actionInputsChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object rememberedAction = composer.rememberedValue();
            if (actionInputsChanged || rememberedAction == empty) {
                rememberedAction = new ToggleAction(scope, 1, viewModel);
                composer.updateRememberedValue(rememberedAction);
            }
            Buttons.FilledTonalButton((Function0) rememberedAction, null, false, null, null, null, null, null, null, PetScreens.clearAllButtonContent, composer, 805306368, 510);
        } else {
            // With no listed apps, an empty group with its own key stands in, so nothing is drawn
            // between the add button and the next spacer.
            composer.startReplaceGroup(-1211641677);
        }
        composer.endReplaceGroup();
        Spacers.Spacer(composer, Sizes.height(emptyModifier, 20));
        Texts.Text(ComposeHelpers.stringResource(2131624125, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getTitleMedium(), composer, 0, 0, 65534);
        Spacers.Spacer(composer, Sizes.height(emptyModifier, 4));
        // The row with the clock icon and the current limit text; it has no padding or width of
        // its own.
        MeasurePolicy countRowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
        int countRowHash = composer.getCompoundKeyHash();
        CompositionLocalMap countRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier countRowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
        ComposeUiNode.Companion.getClass();
        // rowFactory and the setters below are reused by the switch row and the label column.
        Function0 rowFactory = ComposeUiNodeCompanion.Constructor;
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
        ComposerKt.set(setMeasurePolicy, composer, countRowPolicy);
        Function2 setLocals = ComposeUiNodeCompanion.SetCompositionLocalMap;
        ComposerKt.set(setLocals, composer, countRowLocals);
        Function2 rowSetHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(countRowHash))) {
            Outlines.updateCompositeKeyHash(countRowHash, composer, countRowHash, rowSetHash);
        }
        Function2 setModifier = ComposeUiNodeCompanion.SetModifier;
        ComposerKt.set(setModifier, composer, countRowMaterialized);
        Icons.Icon(MaterialIcons.Schedule(), null, Sizes.size(emptyModifier, 18), 0L, composer, 432, 8);
        Spacers.Spacer(composer, Sizes.size(emptyModifier, 8));
        // The limit is formatted as a whole number; for example, a stored 45 is passed as the
        // single format argument 45.
        Texts.Text(ComposeHelpers.stringResource(2131624126, new Object[]{Integer.valueOf(((Number) this.limitMinutes.getValue()).intValue())}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getLabelLarge(), composer, 0, 0, 65534);
        // This closes the limitMinutes row.
        composer.endNode();
        Texts.Text(ComposeHelpers.stringResource(2131624124, composer), null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getBodySmall(), composer, 0, 0, 65530);
        // The stored int limitMinutes becomes the slider value, and the slider range is 1 to 120.
        float sliderValue = ((Number) this.limitMinutes.getValue()).intValue();
        ClosedFloatingPointRange sliderRange = RangesKt.rangeTo(1.0f, 120.0f);
        // The slider and the switch both need usageAccess and hasListedApps to be true.
        boolean sliderEnabled = ((Boolean) usageAccess.getValue()).booleanValue() && hasListedApps;
        // Both changedInstance calls run every time, for the same slot reason as in the picker
        // branch.
        boolean sliderInputsChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel);
        Object rememberedSliderChange = composer.rememberedValue();
        if (sliderInputsChanged || rememberedSliderChange == empty) {
            // Kind 0 takes the Float branch of ValueChangeHandler.
            rememberedSliderChange = new ValueChangeHandler(scope, viewModel, 0);
            composer.updateRememberedValue(rememberedSliderChange);
        }
        // With 118 steps there are 118 stops between the ends of 1 to 120, giving 120 positions,
        // one per whole minute; a drag to 45.3 snaps to 45.0 before the handler receives it.
        SliderKt.Slider(sliderValue, (Function1) rememberedSliderChange, null, sliderEnabled, sliderRange, 118, null, null, null, composer, 196608, 452);
        Spacers.Spacer(composer, Sizes.height(emptyModifier, 20));
        // The switch row spreads its two children to opposite ends across the full width, with the
        // label column at the start and the switch at the end.
        MeasurePolicy switchRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
        int switchRowHash = composer.getCompoundKeyHash();
        CompositionLocalMap switchRowLocals = composer.getCurrentCompositionLocalMap();
        // The switch row's modifier is only fillMaxWidth, with no padding.
        Modifier switchRowMaterialized = ComposedModifierKt.materializeModifier(composer, Sizes.fillMaxWidth);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        ComposerKt.set(setMeasurePolicy, composer, switchRowPolicy);
        ComposerKt.set(setLocals, composer, switchRowLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(switchRowHash))) {
            Outlines.updateCompositeKeyHash(switchRowHash, composer, switchRowHash, rowSetHash);
        }
        ComposerKt.set(setModifier, composer, switchRowMaterialized);
        Modifier labelColumnModifier = Rows.weight();
        MeasurePolicy labelColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, alignStart, composer, 0);
        int labelColumnHash = composer.getCompoundKeyHash();
        CompositionLocalMap labelColumnLocals = composer.getCurrentCompositionLocalMap();
        Modifier labelColumnMaterialized = ComposedModifierKt.materializeModifier(composer, labelColumnModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            // The label column reuses rowFactory; both are ComposeUiNodeCompanion.Constructor, so
            // the node type is the same for rows and columns, and only the measure policy differs.
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        ComposerKt.set(setMeasurePolicy, composer, labelColumnPolicy);
        ComposerKt.set(setLocals, composer, labelColumnLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(labelColumnHash))) {
            Outlines.updateCompositeKeyHash(labelColumnHash, composer, labelColumnHash, rowSetHash);
        }
        ComposerKt.set(setModifier, composer, labelColumnMaterialized);
        // Title and description of the switch, stacked in the label column.
        Texts.Text(ComposeHelpers.stringResource(2131624120, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getTitleMedium(), composer, 0, 0, 65534);
        Texts.Text(ComposeHelpers.stringResource(2131624121, composer), null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getBodySmall(), composer, 0, 0, 65530);
        // The closes here run from the inside out: first the label column, then the switch row at
        // the second endNode(), then the outer column at the last one.
        composer.endNode();
        // Read here, so a change in remindersEnabled recomposes this body and moves the switch.
        boolean isChecked = ((Boolean) this.remindersEnabled.getValue()).booleanValue();
        boolean switchInputsChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel);
        Object rememberedCheckedChange = composer.rememberedValue();
        if (switchInputsChanged || rememberedCheckedChange == empty) {
            // Kind 1 takes the Boolean branch of ValueChangeHandler.
            rememberedCheckedChange = new ValueChangeHandler(scope, viewModel, 1);
            composer.updateRememberedValue(rememberedCheckedChange);
        }
        // The switch receives the cached kind 1 handler; while disabled it still shows isChecked
        // but does not respond to taps.
        Switches.Switch(isChecked, (Function1) rememberedCheckedChange, null, null, ((Boolean) usageAccess.getValue()).booleanValue() && hasListedApps, null, null, composer, 0);
        composer.endNode();
        // The footer note and the spacers below sit in the outer column, after the switch row is
        // closed.
        Spacers.Spacer(composer, Sizes.height(emptyModifier, 24));
        Texts.Text(ComposeHelpers.stringResource(2131624130, composer), null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getBodySmall(), composer, 0, 0, 65530);
        Spacers.Spacer(composer, Sizes.height(emptyModifier, 24));
        composer.endNode();
        return Unit.INSTANCE;
    }
}

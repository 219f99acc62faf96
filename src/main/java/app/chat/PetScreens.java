/*
 * Static Compose screens for the pet app: the home screen with its permission checks and start
 * flow, the customize sliders, the memory list, the usage-reminder page with its app picker, and
 * the model download card. Each screen collects its view model's flows into Compose states, keeps
 * its own state in composer slots, and passes both to content lambdas defined elsewhere in the
 * package. A start tap goes through handleStartClick: it re-reads the permissions, then starts the
 * pet, opens the model download hand-off or the overlay settings page, or marks the start as
 * pending. A pending start makes PetHomeScreen's LaunchedEffect ask for the runtime permissions.
 * Most composables here end their restart group by registering a lambda that calls the same
 * function again, so the runtime can recompose that screen by itself.
 */
package app.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.HapticFeedbackConstants;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavHostController;

import java.util.Locale;

import kotlinx.coroutines.internal.ContextScope;

import asset.download.AssetCatalog;
import asset.download.AssetSpec;
import asset.download.DownloadState;
import asset.download.DownloadingState;
import asset.download.FailedState;
import asset.download.InstallingState;
import asset.download.ReadyState;

import app.feedback.PetLauncher;
import app.pet.HomeViewModel;
import compose.Texts;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.Buttons;
import material.ColorScheme;
import material.Scaffolds;
import material.TextFields;
import material.TopAppBars;

import runtime.ComposableLambdas;
import runtime.ComposerCompanion;
import runtime.ComposerKt;

/**
 * The screens' top-level functions: the home screen and the helpers that the home body and its
 * actions call. The composables are written against the Composer directly (no Compose compiler
 * plugin in this build). Parameters that the screens pass under names of the name map (state
 * holders, composer, navigator) are taken untyped and cast here.
 */
public final class PetScreens {
    /**
     * Holds only static members, so it is never instantiated.
     */
    private PetScreens() {}

    /**
     * Button labels are built once, when the class loads. Each fixed key gives its lambda a stable
     * identity across recompositions, so the same instance can be passed to every Button call.
     */
    public static final ComposableLambda customizeButtonContent = label(-1105546519, "Customize");
    public static final ComposableLambda settingsButtonContent = label(-1105546520, "Settings");
    public static final ComposableLambda memoryButtonContent = label(-1105546521, "Memory");
    public static final ComposableLambda usageReminderButtonContent = label(-1105546522, "Usage reminder");
    public static final ComposableLambda tiramisuPrimaryButtonContent = label(-1105546523, "App settings");
    public static final ComposableLambda tiramisuSecondaryButtonContent = label(-1105546524, "Notification settings");
    public static final ComposableLambda extraButtonContent = label(-1105546525, "Open app settings");

    /**
     * The home route: the home body (HomeContent: the start button, the permission hints with
     * their buttons and the four navigation buttons) as a Scaffold's content. The three permission
     * states (microphone, overlay, notifications) are read again on every resume (ScreenEffect);
     * a fourth marks a start waiting for permissions, whose request PermissionResultHandler answers;
     * a fifth marks the microphone denied (the extra hint, shown while it is still not granted).
     */
    public static void PetHomeScreen(Object nav, Object viewModel, Object composer, int changed) {
        // The restart group opened here is closed by endRestartGroup at the end of the function.
        // Everything remembered between the two calls lives in this group's slots.
        Composer c = ((Composer) composer).startRestartGroup(-1532109640);
        HomeViewModel vm = (HomeViewModel) viewModel;
        Context context = c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        View view = c.consume(AndroidCompositionLocals_androidKt.getLocalView());
        // Remembered values are matched by call position, not by name. Reordering or conditionally
        // skipping these five calls would give each variable another one's stored state on the
        // next recomposition. All five start false until ScreenEffect or refreshPermissionStates
        // reads the real grants.
        MutableState<Boolean> micGranted = rememberState(c, false);
        MutableState<Boolean> overlayGranted = rememberState(c, false);
        MutableState<Boolean> notificationsGranted = rememberState(c, false);
        MutableState<Boolean> startPending = rememberState(c, false);
        MutableState<Boolean> micDenied = rememberState(c, false);
        LifecycleOwner lifecycleOwner = c.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        // The effect is keyed on the lifecycle owner. It is disposed and set up again only when
        // the owner changes, not on every recomposition.
        EffectsKt.DisposableEffect(lifecycleOwner, new ScreenEffect(lifecycleOwner, vm, context, micGranted, overlayGranted,
                notificationsGranted), c, 0);

        // One result launcher serves both the microphone and the notification request.
        // PermissionResultHandler receives the result map and updates the grant, denial and
        // pending states.
        ManagedActivityResultLauncher<String[], ?> launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultHandler(micDenied, context,
                        micGranted, overlayGranted, notificationsGranted, startPending, vm, vm), c, 0);
        // The pending value is read once in composition and captured by the effect below. The
        // effect is keyed on it, so it restarts each time pending flips. For example, false to
        // true launches the request; true back to false restarts the effect without launching
        // anything.
        boolean pending = startPending.getValue();
        EffectsKt.LaunchedEffect(pending, (Function2) (scope, continuation) -> {
            if (pending) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Older devices are
                // asked for RECORD_AUDIO alone, which matches refreshPermissionStates treating
                // notifications as granted below 33.
                launcher.launch(Build.VERSION.SDK_INT >= 33
                        ? new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS}
                        : new String[] {Manifest.permission.RECORD_AUDIO});
            }
            return Unit.INSTANCE;
        }, c, 0);

        // The extra microphone hint is computed here rather than inside HomeContent. It is true
        // only when a denial was recorded and the permission is still not granted, so a later
        // grant made in system settings hides it after the next refresh.
        Scaffolds.Scaffold(null, null, null, null, null, 0, 0L, 0L, null, ComposableLambdas.rememberComposableLambda(-1532109641, new HomeContent(view, context, vm,
                micDenied.getValue() && !micGranted.getValue(), (NavHostController) nav, micGranted, overlayGranted, notificationsGranted, startPending, "Start"), c),
                c, 805306368, 511);

        // endRestartGroup returns null when nothing in this group was read from a state that could
        // invalidate it. In that case no restart lambda is registered.
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c3, ignored) -> {
                // The `| 1` sets the force bit on the changed flags, so the rerun recomposes the
                // body instead of skipping it.
                PetHomeScreen(nav, viewModel, c3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // The top bars' titles and back buttons (BackTopBarContent) and the settings fields' labels
    // (SettingsPanelContent). Missing art: the back arrow is a text placeholder.
    public static final ComposableLambdaImpl settingsTitle = slot(-1105546530, "Settings");
    /**
     * Each of these is a plain text slot used by the top bars and the settings fields. The arrow
     * glyph serves as both back buttons' content.
     */
    public static final ComposableLambdaImpl settingsBackContent = slot(-1105546531, "\u2190");
    public static final ComposableLambdaImpl nameFieldLabel = slot(-1105546532, "Name");
    public static final ComposableLambdaImpl personalityFieldLabel = slot(-1105546533, "Describe your pet");
    public static final ComposableLambdaImpl backButtonContent = slot(-1105546534, "\u2190");
    public static final ComposableLambdaImpl customizeTitle = slot(-1105546535, "Customize");
    public static final ComposableLambdaImpl customizeBackContent = slot(-1105546536, "\u2190");
    public static final ComposableLambdaImpl memoryTitle = slot(-1105546537, "Memory");
    public static final ComposableLambdaImpl memoryBackContent = slot(-1105546538, "\u2190");

    /**
     * The customize route: the voice/listening panel (CustomizePanelContent) under its top bar
     * (BackTopBarContent case 3), its four sliders showing the stored values.
     */
    public static void CustomizeRoute(Object nav, Object viewModel, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(-1105546540);
        CustomizeViewModel vm = (CustomizeViewModel) viewModel;
        // The second arguments are the values shown before each DataStore flow first emits: volume
        // 1.0, speed 1.1, VAD threshold 0.5 and minimum silence 1.5 seconds.
        MutableState ttsVolume = (MutableState) SnapshotStateKt.collectAsState(vm.ttsVolumeFlow, 1.0f, null, c, 48, 2);
        MutableState ttsSpeed = (MutableState) SnapshotStateKt.collectAsState(vm.ttsSpeedFlow, 1.1f, null, c, 48, 2);
        MutableState vadThreshold = (MutableState) SnapshotStateKt.collectAsState(vm.vadThresholdFlow, 0.5f, null, c, 48, 2);
        MutableState minSilence = (MutableState) SnapshotStateKt.collectAsState(vm.vadMinSilenceFlow, 1.5f, null, c, 48, 2);
        // On the first composition the slot is empty, so a scope is created and stored. Later
        // recompositions reuse it, so slider tasks launched earlier keep running on the same
        // scope.
        Object scopeSlot = c.rememberedValue();
        if (scopeSlot == ComposerCompanion.EMPTY) {
            scopeSlot = new CompositionScopedCoroutineScopeCanceller(ComposerKt.rememberCoroutineScope(c));
            c.updateRememberedValue(scopeSlot);
        }
        ContextScope scope = (ContextScope) ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
        // Top bar case 3 is the customize bar. The content gets the scope, so slider changes
        // launch their DataStore writes there and not in composition.
        Scaffolds.Scaffold(null, ComposableLambdas.rememberComposableLambda(-1105546541, new BackTopBarContent((NavHostController) nav, 3), c), null, null, null, 0, 0L, 0L, null,
                ComposableLambdas.rememberComposableLambda(-1105546542, new CustomizePanelContent(scope, vm, ttsVolume, ttsSpeed, vadThreshold, minSilence), c), c, 805306416, 509);
        ScopeUpdateScope restart = c.endRestartGroup();
        if (restart != null) {
            // ScreenRestart with kind 3 reruns this route with the same navigator and view model.
            restart.updateScope(new ScreenRestart(changed, 3, nav, viewModel));
        }
    }

    /** The memory route as ScreenRestart restarts it: the memory screen. */
    public static void MemoryRoute(Object nav, MemoryViewModel viewModel, Object composer, int changed) {
        // Delegates with the same changed flags. MemoryScreen opens and closes its own restart
        // group.
        MemoryScreen(nav, viewModel, (Composer) composer, changed);
    }

    /** A fixed composable lambda (ComposableLambdaImpl) drawing one text in the current text style. */
    private static ComposableLambdaImpl slot(int key, String text) {
        // Tracking is off (false), so this lambda is fixed content that never changes.
        return new ComposableLambdaImpl(key, false, (Function2<Composer, Integer, Unit>) (c, changed) -> {
            // This is the usual skip test: when the low changed bits mark the inputs unchanged and
            // the composer allows skipping, the text is not drawn again.
            if ((changed & 3) == 2 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                Texts.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The start button: with the permissions and models in place the pet starts; with a model
     * missing the model download card opens; without the overlay permission its settings page opens; otherwise the start waits (pending) for the
     * microphone and notification permissions.
     */
    public static void handleStartClick(Context context, Object micGranted, Object overlayGranted, Object notificationsGranted,
            HomeViewModel viewModel, Object startPending) {
        // Permissions are re-read first so the checks below use the current grants, not values
        // from the last resume.
        refreshPermissionStates(context, micGranted, overlayGranted, notificationsGranted);
        // Only when models, notifications, microphone and overlay are all true does the pet start
        // here. Any missing piece falls through to the branches below, in this order.
        if (isPetReady(viewModel, notificationsGranted, micGranted, overlayGranted)) {
            startPetService(context, viewModel);
            return;
        }
        // A missing model wins over missing permissions: the model download card opens even if the
        // overlay or microphone is also missing.
        if (!viewModel.modelsReady()) {
            // The same hand-off as PetLauncher.startPet: MainActivity opens the model download card.
            context.startActivity(new Intent(context, com.kawaiipet.app.ui.MainActivity.class)
                    .setAction(com.kawaiipet.app.ui.MainActivity.START_PET).addFlags(335544320));
            return;
        }
        // The overlay grant cannot come from the runtime permission dialog, so its settings page
        // is opened for this package instead. NEW_TASK is needed because context may not be an
        // Activity.
        if (!value(overlayGranted)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // The pending flag set below is reached only with models ready and the overlay
            // granted, so it means the microphone or notifications are missing. For example, with
            // notifications granted but no microphone, PetHomeScreen's effect requests both again
            // on API 33+.
            return;
        }
        ((MutableState<Boolean>) startPending).setValue(Boolean.TRUE);
    }

    /** Re-reads the microphone, overlay and notification (granted below API 33) permissions. */
    public static void refreshPermissionStates(Context context, Object micGranted, Object overlayGranted, Object notificationsGranted) {
        ((MutableState<Boolean>) micGranted).setValue(
                ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == 0);
        ((MutableState<Boolean>) overlayGranted).setValue(Settings.canDrawOverlays(context));
        ((MutableState<Boolean>) notificationsGranted).setValue(Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == 0);
    }

    /** The models are installed and the three permissions granted. */
    public static boolean isPetReady(Object viewModel, Object notificationsGranted, Object micGranted, Object overlayGranted) {
        // The checks run left to right and stop at the first false one. The model check comes
        // first, so no permission state is read when models are missing.
        return ((HomeViewModel) viewModel).modelsReady() && value(notificationsGranted) && value(micGranted) && value(overlayGranted);
    }

    /** Starts the pet through PetLauncher.startPet: its checks, then the overlay service in the foreground. */
    public static void startPetService(Context context, HomeViewModel viewModel) {
        // The view model parameter is not read here. PetLauncher.startPet gets only the context.
        PetLauncher.startPet(context);
    }

    /** A button tap: a short haptic tick and the click sound. */
    public static void playTapFeedback(View view) {
        // The VIRTUAL_KEY haptic and the CLICK sound both depend on the view: the user's system
        // settings can silence either one.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        view.playSoundEffect(SoundEffectConstants.CLICK);
    }

    /** Bytes as megabytes with one decimal, for "x / y MB". */
    public static String formatMegabytes(long bytes) {
        // Divides by 1,048,576. For example, 5,242,880 bytes gives "5.0" and 1,572,864 gives
        // "1.5". Locale.US keeps the decimal point a period whatever the device locale is.
        return String.format(Locale.US, "%.1f", bytes / (1024.0 * 1024.0));
    }

    /** A screen action (the name map's Function0) as the Button's onClick. */
    private static Function0<Unit> onClick(Function0 action) {
        // Wraps the action so the Button always gets Unit back. Whatever the action returns is
        // discarded.
        return () -> {
            action.invoke();
            return Unit.INSTANCE;
        };
    }

    private static boolean value(Object state) {
        // The state must hold a Boolean. A state of another type would fail the cast.
        return ((MutableState<Boolean>) state).getValue();
    }

    private static MutableState<Boolean> rememberState(Composer c, boolean initial) {
        // On first composition the slot holds the Empty marker, so a new state is created with
        // structural equality and stored. After that the same state object comes back at this
        // position.
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            c.updateRememberedValue(value);
        }
        return (MutableState<Boolean>) value;
    }

    static void text(String text, TextStyle style, Modifier modifier, Composer c) {
        // The 65532 mask tells Text which arguments take their defaults; the modifier and style
        // passed here are used as given.
        Texts.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 65532);
    }

    private static ComposableLambda label(int key, String text) {
        // Tracking is off, so the label lambda is created once for its key and reused.
        return ComposableLambdaKt.composableLambdaInstance(key, false, new Label(text));
    }

    /** A button's label: its text in the button's text style. */
    static final class Label implements Function3<RowScope, Composer, Integer, Unit> {
        /**
         * The text shown. It is fixed when the label is built.
         */
        final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Unit invoke(RowScope scope, Composer c, Integer changed) {
            // Same skip test as in slot, with RowScope taking the extra changed bits. The 17/16
            // pair checks the bits that belong to this call.
            if ((changed & 17) == 16 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                // labelLarge is the Material 3 text style for buttons, so these labels match the
                // theme's button text.
                Texts.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(c, 0).getLabelLarge(), c, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }
    // The memory, usage-reminder and model-download screens (routes memory, usage_reminder, models).

    /** collectAsState's context: none beyond the composition's. */
    private static final CoroutineContext NO_CONTEXT = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    /**
     * Button labels for the memory and usage-reminder pages. They are built through the Object
     * overload of slot, which takes the Label itself as the lambda body.
     */
    public static final ComposableLambdaImpl clearMemoriesButtonContent = slot(-1105546526, new Label("Clear"));
    public static final ComposableLambdaImpl retryButtonContent = slot(-1105546527, new Label("Retry"));
    public static final ComposableLambdaImpl usageAccessButtonContent = slot(-1105546528, new Label("Open usage access settings"));
    public static final ComposableLambdaImpl addAppButtonContent = slot(-1105546529, new Label("Add app"));
    public static final ComposableLambdaImpl clearAllButtonContent = slot(-1105546530, new Label("Clear all"));
    /** The icon buttons' contents, plain glyphs as the icons are placeholders: clear all memories, remove an app. */
    public static final ComposableLambdaImpl clearMemoriesActionContent = slot(-1105546531, new Glyph("\u2715"));
    /**
     * The same cross glyph is used for clearing memories and for removing one app. Each gets its
     * own key, so the two slot instances stay separate.
     */
    public static final ComposableLambdaImpl removeAppContent = slot(-1105546532, new Glyph("\u2715"));

    /**
     * The memory route: a top bar whose action clears all (MemoryPanelContent kind 1, only with
     * memories) over the list of what the pet remembers (kind 0).
     */
    public static void MemoryScreen(Object nav, MemoryViewModel viewModel, Object composer, int changed) {
        Composer c = ((Composer) composer).startRestartGroup(-1532109641);
        // The initial value is the flow's current value, so the first frame already shows the
        // stored memories and not an empty list.
        MutableState memories = (MutableState) SnapshotStateKt.collectAsState(viewModel.getMemories(), viewModel.getMemories().getValue(), NO_CONTEXT, c, 0, 0);
        // The title and the topBar lambda are rebuilt on each recomposition of this screen.
        Function2 title = slot(-1532109642, new Glyph("Memory"));
        Function2 topBar = ComposableLambdaKt.composableLambda(c, -1532109643, true,
                (Function2<Composer, Integer, Unit>) (c2, ch) -> {
                    // The memory states are handed to the bar's action, so it can see whether
                    // anything is stored.
                    TopAppBars.TopAppBar(title, null, null, (Function3) slot(-1532109644, new MemoryPanelContent(viewModel, memories)),
                            0f, null, null, c2, 0, 118);
                    return Unit.INSTANCE;
                });
        // The content lambda gets the same memories state as the bar, so the list and the clear
        // action read one source.
        Scaffolds.Scaffold(null, topBar, null, null, null, 0, 0L, 0L, null,
                (Function3) ComposableLambdaKt.composableLambda(c, -1532109645, true, new MemoryPanelContent(memories, viewModel)),
                c, 0, 509);
        // restart passes 0 as changed, but this lambda ignores it and forces a rerun from the
        // captured flags instead.
        restart(c, (c3, ignored) -> {
            MemoryScreen(nav, viewModel, c3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The usage_reminder route: the usage-access state (re-checked on resume), the listed apps, the
     * minute limit and the switch (UsageReminderContent), or the app picker while it is open.
     */
    public static void UsageAccessScreen(NavHostController nav, ReminderAppsViewModel viewModel, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1532109646);
        Context context = c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        LifecycleOwner owner = c.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        // As in rememberState, these four remembered values are matched by call order, so they
        // must stay in this sequence. The access state starts from a live check, so the first
        // frame is already correct before any resume.
        ContextScope scope = (ContextScope) remember(c, () -> ComposerKt.rememberCoroutineScope(c));
        MutableState pickerOpen = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()));
        MutableState query = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()));
        MutableState access = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(hasUsageAccess(context), SnapshotStateKt.structuralEqualityPolicy()));
        // The observer effect is keyed on the lifecycle owner. It writes into access, and through
        // the view model, when the screen resumes.
        EffectsKt.DisposableEffect(owner, new DisposableObserverEffect(owner, context, viewModel, access), c, 0);
        // Apps start from the flow's current value. Listed apps start empty, the setting starts at
        // 30 and the switch starts off until their flows emit.
        MutableState apps = (MutableState) SnapshotStateKt.collectAsState(viewModel.getApps(), viewModel.getApps().getValue(), NO_CONTEXT, c, 0, 0);
        MutableState listed = (MutableState) SnapshotStateKt.collectAsState(viewModel.getReminderApps(), java.util.Collections.emptyList(), NO_CONTEXT, c, 0, 0);
        MutableState settings = (MutableState) SnapshotStateKt.collectAsState(viewModel.getReminderSettings(), 30, NO_CONTEXT, c, 0, 0);
        MutableState enabled = (MutableState) SnapshotStateKt.collectAsState(viewModel.getRemindersEnabled(), false, NO_CONTEXT, c, 0, 0);
        java.util.List<?> listedApps = (java.util.List<?>) listed.getValue();
        // A LinkedHashSet keeps the listing order and collapses repeated package names. For
        // example, three listed rows with two distinct packages give a key count of 2.
        java.util.Set<String> keys = new java.util.LinkedHashSet<>();
        for (Object app : listedApps) {
            keys.add(((app.usage.reminder.UsageReminderApp) app).packageName);
        }
        // The picker keeps only the listed apps clickable once five are listed.
        MutableState full = SnapshotStateKt.mutableStateOf(keys.size() >= 5, SnapshotStateKt.structuralEqualityPolicy());
        // The Glyph title uses titleMedium, unlike the plain-style slot texts above.
        Function2 title = slot(-1532109647, new Glyph("Usage reminder"));
        Function2 topBar = ComposableLambdaKt.composableLambda(c, -1532109648, true,
                (Function2<Composer, Integer, Unit>) (c2, ch) -> {
                    TopAppBars.TopAppBar(title, null, null, null, 0f, null, null, c2, 0, 126);
                    return Unit.INSTANCE;
                });
        // Whether anything is listed is passed as a plain boolean computed in this pass. The
        // content lambda sees a fresh value on each recomposition.
        Scaffolds.Scaffold(null, topBar, null, null, null, 0, 0L, 0L, null,
                (Function3) ComposableLambdaKt.composableLambda(c, -1532109649, true,
                        new UsageReminderContent(keys, scope, viewModel, pickerOpen, apps, full, query, context,
                                !listedApps.isEmpty(), access, listed, settings, enabled)),
                c, 0, 509);
        restart(c, (c3, ignored) -> {
            UsageAccessScreen(nav, viewModel, c3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** Whether the usage-stats app-op is allowed for this app (as the reminder service's sync checks it). */
    public static boolean hasUsageAccess(Context context) {
        // checkUsageStatsOp is given this process's uid and package name, so it checks this app's
        // own grant.
        android.app.AppOpsManager appOps = (android.app.AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts. Any other mode, such as default or ignored, gives false, so a
        // user who was never asked is treated the same as one who refused.
        return app.usage.reminder.UsageReminderUtils.checkUsageStatsOp(appOps, android.os.Process.myUid(), context.getPackageName())
                == android.app.AppOpsManager.MODE_ALLOWED;
    }

    /**
     * The app picker: a back button, a search field and the launchable apps whose label or package
     * matches the query, each toggled by a tap (LazyListBuilder); with five listed (limitReached)
     * only the listed ones stay clickable.
     */
    public static void SearchableList(Modifier modifier, java.util.List items, boolean limitReached, String query,
            Function1 onQueryChange, java.util.Set selected, Function1 onSelect, Function0 onBack, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1532109650);
        // The query is trimmed and lowercased with Locale.ROOT, so case matching does not change
        // with the device language. A blank query gives an empty needle, which every label
        // contains, so all apps are shown.
        String needle = query.trim().toLowerCase(Locale.ROOT);
        java.util.List<Object> shown = new java.util.ArrayList<>();
        for (Object item : items) {
            app.usage.reminder.LaunchableApp app = (app.usage.reminder.LaunchableApp) item;
            // An app is kept if either its label or its package contains the needle. For example,
            // the query " NO " becomes "no" and keeps an app labelled "Notes".
            if (app.label.toLowerCase(Locale.ROOT).contains(needle) || app.packageName.toLowerCase(Locale.ROOT).contains(needle)) {
                shown.add(app);
            }
        }
        // The filtered list is captured by this body. Typing calls onQueryChange; the caller's new
        // query then arrives as a parameter and the filtering runs again.
        Function3<ColumnScope, Composer, Integer, Unit> body = (columnScope, c2, bodyChanged) -> {
            Modifier wide = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            ButtonKt.OutlinedButton(onClick(onBack), wide, false, null, null, null, null, null, null, new Label("Back"), c2, 0, 508);
            TextFields.OutlinedTextField(query, onQueryChange, wide, false, false, null, slot(-1532109651, new Glyph("Search apps")),
                    null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                    c2, 0, 0, 0, 8257464);
            // limitReached and selected are passed down unchanged. The list builder decides which
            // rows stay clickable.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(SizeKt.fillMaxSize(Modifier.Companion, 1f), null, null, false, null, null, null, false, null,
                    new LazyListBuilder(shown, selected, limitReached, onSelect), c2, 6, 510);
            return Unit.INSTANCE;
        };
        ColumnKt.Column(modifier, null, null, body, c, 0, 6);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // The restart carries every parameter, so a recomposition started by the runtime
            // redraws the picker with the same callbacks.
            scope.updateScope((Function2<Composer, Integer, Unit>) new SearchableListRestart(modifier, items, limitReached, query,
                    onQueryChange, selected, onSelect, onBack, changed));
        }
    }

    /** The models route: the download card of the setup view model's install, Retry running it again. */
    public static void ModelSetupScreen(Object nav, ui.SetupViewModel viewModel, Object composer, int changed) {
        Composer c = ((Composer) composer).startRestartGroup(-1532109652);
        // The initial value is the current install state, so the card does not flash an empty
        // state before the first emission.
        State state = SnapshotStateKt.collectAsState(viewModel.getState(), viewModel.getState().getValue(), NO_CONTEXT, c, 0, 0);
        // Remembered, so the same retry function is kept across recompositions. Each tap calls
        // install on the same view model again.
        Function0 retry = (Function0) remember(c, () -> (Function0<Unit>) () -> {
            viewModel.install();
            return Unit.INSTANCE;
        });
        LoadStateContent((DownloadState) state.getValue(), retry, c, 0);
        restart(c, (c3, ignored) -> {
            ModelSetupScreen(nav, viewModel, c3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The model download card (ModelCardContent) for a download state, keeping the screen on while
     * a download or install runs. Its rows mark the installed assets and the one in hand (or the
     * one that failed).
     */
    public static void LoadStateContent(DownloadState state, Function0 onAction, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1532109653);
        // Done collects the finished asset ids. Current is the asset in hand, and progress is only
        // set while downloading. For example, during an install progress stays null.
        java.util.Set<String> done = new java.util.LinkedHashSet<>();
        String current = null;
        Float progress = null;
        if (state instanceof DownloadingState) {
            DownloadingState downloading = (DownloadingState) state;
            done.addAll(downloading.completedIds);
            current = downloading.currentId;
            progress = downloading.overallFraction;
        } else if (state instanceof InstallingState) {
            done.addAll(((InstallingState) state).completedIds);
            current = ((InstallingState) state).currentId;
        } else if (state instanceof FailedState) {
            done.addAll(((FailedState) state).completedIds);
        } else if (state == ReadyState.INSTANCE) {
            for (AssetSpec spec : AssetCatalog.assets) {
                done.add(spec.id);
            }
        }
        // A failure does not name the asset, so the first catalog asset not in done is taken as
        // current. For example, with catalog [a, b, c] and completed {a}, current becomes b. With
        // all three done, current stays null.
        if (current == null && state instanceof FailedState) {
            for (AssetSpec spec : AssetCatalog.assets) {
                if (!done.contains(spec.id)) {
                    current = spec.id;
                    break;
                }
            }
        }
        // The screen is kept on only while bytes are moving or an install runs. Ready and failed
        // states let it sleep.
        BindViewFlag(state instanceof DownloadingState || state instanceof InstallingState, c, 0);
        Modifier column = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f),
                ScrollKt.rememberScrollState(0, c, 0, 1), true, null, false);
        ModelCardContent card = new ModelCardContent(state, progress, onAction, done, current);
        ColumnKt.Column(column, null, null, (columnScope, c2, bodyChanged) -> {
            // The card is drawn inside the column's scope, so the column's scroll applies to it.
            card.invoke(c2, 0);
            return Unit.INSTANCE;
        }, c, 0, 6);
        restart(c, (c3, ignored) -> {
            LoadStateContent(state, onAction, c3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** One asset row of the model card: installed, in hand, failed (the error colour) or waiting. */
    public static void StatusMessage(String name, boolean done, boolean current, boolean failed, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1532109654);
        // The mark checks done first, then failed, then current. For example, a row both done and
        // current shows the check mark.
        String mark = done ? "\u2713 " : failed ? "\u2715 " : current ? "\u2026 " : "\u2022 ";
        ColorScheme colors = Buttons.colorScheme(c);
        // The colour checks failed before done, so a failed row is always in the error colour,
        // even if it is also marked done.
        long color = failed ? colors.getError() : done ? colors.getPrimary() : colors.getOnSurfaceVariant();
        Texts.Text(mark + name, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                MaterialTheme.INSTANCE.getTypography(c, 0).getBodyMedium(), c, 0, 0, 65530);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) new StatusMessageRestart(name, done, current, failed, changed));
        }
    }

    /** Keeps the screen on while flag is set (KeepScreenOnEffect on the view's window). */
    public static void BindViewFlag(boolean flag, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1532109655);
        View view = c.consume(AndroidCompositionLocals_androidKt.getLocalView());
        // Keyed on both the view and the flag, so flipping the flag disposes the old effect and
        // runs a new one with the new value.
        EffectsKt.DisposableEffect(view, flag, new KeepScreenOnEffect(view, flag), c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) new BindViewFlagRestart(flag, changed));
        }
    }

    /**
     * A shared ending for the screens above. The registered lambda ignores the runtime's flags and
     * passes 0, so each caller's lambda supplies its own forced flags.
     */
    private static void restart(Composer c, Function2<Composer, Integer, Unit> again) {
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c2, ignored) -> {
                again.invoke(c2, 0);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The same slot pattern as rememberState, for any value. create runs only when the slot holds
     * the Empty marker, which is on first composition.
     */
    private static Object remember(Composer c, Function0<Object> create) {
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = create.invoke();
            c.updateRememberedValue(value);
        }
        return value;
    }

    private static ComposableLambdaImpl slot(int key, Object content) {
        // The content must be a function type that composableLambdaInstance accepts. Label and
        // Glyph instances are both passed through here.
        return (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, false, content);
    }

    /** An icon button's or a bar's content: its text in the body style. */
    static final class Glyph implements Function2<Composer, Integer, Unit> {
        /**
         * The text shown, fixed at construction.
         */
        final String text;

        Glyph(String text) {
            this.text = text;
        }

        @Override
        public Unit invoke(Composer c, Integer changed) {
            // Same skip test as slot. When it skips, the previous text stays on screen.
            if ((changed & 3) == 2 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                Texts.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(c, 0).getTitleMedium(), c, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }
}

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
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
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
import androidx.navigation.NavController;

import com.kawaiipet.app.overlay.PetOverlayService;

import java.util.Locale;

import analytics.Telemetry;
import app.pet.HomeViewModel;
import compose.Paddings;
import compose.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import shared.LogLevel;

/**
 * The screens' top-level functions: the home screen and the helpers that the home body and its
 * actions call. The composables are written against the Composer directly (no Compose compiler
 * plugin in this build). Parameters that the screens pass under names of the name map (state
 * holders, composer, navigator) are taken untyped and cast here.
 */
public final class PetScreens {
    private PetScreens() {}

    public static final ComposableLambda customizeButtonContent = label(-1105546519, "Customize");
    public static final ComposableLambda settingsButtonContent = label(-1105546520, "Settings");
    public static final ComposableLambda memoryButtonContent = label(-1105546521, "Memory");
    public static final ComposableLambda usageReminderButtonContent = label(-1105546522, "Usage reminder");
    public static final ComposableLambda tiramisuPrimaryButtonContent = label(-1105546523, "App settings");
    public static final ComposableLambda tiramisuSecondaryButtonContent = label(-1105546524, "Notification settings");
    public static final ComposableLambda extraButtonContent = label(-1105546525, "Open app settings");

    /**
     * The home route: the home body (SettingsContent: the start button, the permission hints with
     * their buttons and the four navigation buttons) as a Scaffold's content. The three permission
     * states (microphone, overlay, notifications) are read again on every resume (ScreenEffect);
     * a fourth marks a start waiting for permissions, whose request PermissionResultHandler answers;
     * a fifth marks the microphone denied (the extra hint).
     */
    public static void PetHomeScreen(Object nav, Object viewModel, Object composer, int changed) {
        Composer c = ((Composer) composer).startRestartGroup(-1532109640);
        HomeViewModel vm = (HomeViewModel) viewModel;
        Context context = c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        View view = c.consume(AndroidCompositionLocals_androidKt.getLocalView());
        MutableState<Boolean> micGranted = rememberState(c, false);
        MutableState<Boolean> overlayGranted = rememberState(c, false);
        MutableState<Boolean> notificationsGranted = rememberState(c, false);
        MutableState<Boolean> startPending = rememberState(c, false);
        MutableState<Boolean> micDenied = rememberState(c, false);
        LifecycleOwner lifecycleOwner = c.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        EffectsKt.DisposableEffect(lifecycleOwner, new ScreenEffect(lifecycleOwner, vm, context, y(micGranted), y(overlayGranted),
                y(notificationsGranted)), c, 0);

        ManagedActivityResultLauncher<String[], ?> launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultHandler(y(micDenied), context,
                        y(micGranted), y(overlayGranted), y(notificationsGranted), y(startPending), vm, vm), c, 0);
        boolean pending = startPending.getValue();
        EffectsKt.LaunchedEffect(pending, (Function2) (scope, continuation) -> {
            if (pending) {
                launcher.launch(Build.VERSION.SDK_INT >= 33
                        ? new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS}
                        : new String[] {Manifest.permission.RECORD_AUDIO});
            }
            return Unit.INSTANCE;
        }, c, 0);

        Q.p_2 qc = (Q.p_2) (Object) c;
        N.z0_2.a(null, null, null, null, null, 0, 0L, 0L, null, Y.f_2.b(-1532109641, new SettingsContent(view, context, vm,
                micDenied.getValue(), (H1.E_2) nav, y(micGranted), y(overlayGranted), y(notificationsGranted), y(startPending), "Start"), qc),
                qc, 805306368, 511);

        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c3, ignored) -> {
                PetHomeScreen(nav, viewModel, c3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** A state holder as the screens' classes take it (Q.Y_2 is MutableState). */
    private static Q.Y_2 y(MutableState<Boolean> state) {
        return (Q.Y_2) (Object) state;
    }

    // The top bars' titles and back buttons (ScreenContentLambda2) and the settings fields' labels
    // (SettingsPanelContent). Missing art: the back arrow is a text placeholder.
    public static final Y.a_2 ContentSlot01 = slot(-1105546530, "Settings");
    public static final Y.a_2 ContentSlot02 = slot(-1105546531, "\u2190");
    public static final Y.a_2 ContentSlot03 = slot(-1105546532, "Name");
    public static final Y.a_2 ContentSlot04 = slot(-1105546533, "Describe your pet");
    public static final Y.a_2 ContentSlot14 = slot(-1105546534, "\u2190");
    public static final Y.a_2 ContentSlot17 = slot(-1105546535, "Customize");
    public static final Y.a_2 ContentSlot18 = slot(-1105546536, "\u2190");
    public static final Y.a_2 ContentSlot19 = slot(-1105546537, "Memory");
    public static final Y.a_2 ContentSlot20 = slot(-1105546538, "\u2190");

    /**
     * The customize route: the voice/listening panel (StatsPanelContent) under its top bar
     * (ScreenContentLambda2 case 3), its four sliders showing the stored values.
     */
    public static void StatsRoute(Object nav, Object viewModel, Object composer, int changed) {
        Q.p_2 c = (Q.p_2) composer;
        c.S(-1105546540);
        MessageStore vm = (MessageStore) viewModel;
        Q.Y_2 bond = Q.d_2.v(vm.bondFlow, 1.0f, null, c, 48, 2);
        Q.Y_2 speed = Q.d_2.v(vm.speedFlow, 1.1f, null, c, 48, 2);
        Q.Y_2 pitch = Q.d_2.v(vm.pitchFlow, 0.5f, null, c, 48, 2);
        Q.Y_2 volume = Q.d_2.v(vm.volumeFlow, 1.5f, null, c, 48, 2);
        Object scopeSlot = c.G();
        if (scopeSlot == Q.l.a) {
            scopeSlot = new Q.x_2(Q.d_2.A(c));
            c.a0(scopeSlot);
        }
        d5.d_2 scope = (d5.d_2) ((Q.x_2) scopeSlot).h();
        N.z0_2.a(null, Y.f_2.b(-1105546541, new ScreenContentLambda2((H1.E_2) nav, 3), c), null, null, null, 0, 0L, 0L, null,
                Y.f_2.b(-1105546542, new StatsPanelContent(scope, vm, bond, speed, pitch, volume), c), c, 805306416, 509);
        Q.n0_2 restart = c.r();
        if (restart != null) {
            restart.d(new UpdateChangedFlagsLambda(changed, 3, nav, viewModel));
        }
    }

    // The memory, usage-reminder and model-card entry points that UpdateChangedFlagsLambda restarts:
    // their bodies (MemoryPanelContent, SettingsScreenContent, ModelCardContent) join with the
    // memory / usage-reminder / model-card screens; until then these draw nothing.
    public static void AnimatedPetRoute(Object nav, Object viewModel, Object composer, int changed) {
        ((Q.p_2) composer).S(-1105546543);
        Q.n0_2 restart = ((Q.p_2) composer).r();
    }

    public static void UsageAccessScreen(Object nav, Object viewModel, Object composer, int changed) {
        ((Q.p_2) composer).S(-1105546544);
        Q.n0_2 restart = ((Q.p_2) composer).r();
    }

    public static void LoadStateContent(Object state, Object onAction, Object composer, int changed) {
        ((Q.p_2) composer).S(-1105546545);
        Q.n0_2 restart = ((Q.p_2) composer).r();
    }

    /** A fixed composable lambda (Y.a_2) drawing one text in the current text style. */
    private static Y.a_2 slot(int key, String text) {
        return new Y.a_2(key, false, (Function2<Composer, Integer, Unit>) (c, changed) -> {
            if ((changed & 3) == 2 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                Texts.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        });
    }

    /** A navigation button's action: tap feedback, then the route. */
    static Function0<Unit> navigateTo(NavController navigator, View view, String route) {
        return () -> {
            playTapFeedback(view);
            navigator.navigate(route);
            return Unit.INSTANCE;
        };
    }

    /**
     * The start button: with the permissions and models in place the pet starts; without the
     * overlay permission its settings page opens; otherwise the start waits (pending) for the
     * microphone and notification permissions.
     */
    public static void handleStartClick(Context context, Object micGranted, Object overlayGranted, Object notificationsGranted,
            HomeViewModel viewModel, Object startPending) {
        refreshPermissionStates(context, micGranted, overlayGranted, notificationsGranted);
        if (isPetReady(viewModel, notificationsGranted, micGranted, overlayGranted)) {
            startPetService(context, viewModel);
            return;
        }
        if (!viewModel.modelsReady()) {
            return;
        }
        if (!value(overlayGranted)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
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
        return ((HomeViewModel) viewModel).modelsReady() && value(notificationsGranted) && value(micGranted) && value(overlayGranted);
    }

    /** Starts the pet's overlay service in the foreground, as PetLauncher.startPet does. */
    public static void startPetService(Context context, HomeViewModel viewModel) {
        Context appContext = context.getApplicationContext();
        Telemetry.capture(LogLevel.INFO, "pet started", null, 126);
        appContext.startForegroundService(new Intent(appContext, PetOverlayService.class));
    }

    /** A button tap: a short haptic tick and the click sound. */
    public static void playTapFeedback(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        view.playSoundEffect(SoundEffectConstants.CLICK);
    }

    /** Bytes as megabytes with one decimal, for "x / y MB". */
    public static String formatMegabytes(long bytes) {
        return String.format(Locale.US, "%.1f", bytes / (1024.0 * 1024.0));
    }

    /** A screen action (the name map's Function0) as the Button's onClick. */
    private static Function0<Unit> onClick(A3.a_2 action) {
        return () -> {
            action.e();
            return Unit.INSTANCE;
        };
    }

    private static boolean value(Object state) {
        return ((MutableState<Boolean>) state).getValue();
    }

    private static MutableState<Boolean> rememberState(Composer c, boolean initial) {
        Object value = c.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            c.updateRememberedValue(value);
        }
        return (MutableState<Boolean>) value;
    }

    static void text(String text, TextStyle style, Modifier modifier, Composer c) {
        Texts.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 65532);
    }

    private static ComposableLambda label(int key, String text) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, new Label(text));
    }

    /** A button's label: its text in the button's text style. */
    static final class Label implements Function3<RowScope, Composer, Integer, Unit> {
        final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Unit invoke(RowScope scope, Composer c, Integer changed) {
            if ((changed & 17) == 16 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                Texts.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(c, 0).getLabelLarge(), c, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }
}

/*
 * Declares the preference keys shared by the edit steps, and starts the pet overlay once its
 * prerequisites are met. startPet works on the application context and stops at the first unmet
 * requirement. If a required model is missing, it opens MainActivity with the START_PET action. If
 * drawing over other apps is not allowed, it opens the system overlay-permission screen for this
 * package. If microphone permission is missing, or notification permission on Android 13 and
 * above, it opens MainActivity again. Only when every check passes does it record an analytics
 * event and start PetOverlayService in the foreground.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.datastore.preferences.core.Preferences;

import com.kawaiipet.app.overlay.PetOverlayService;
import com.kawaiipet.app.ui.MainActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import analytics.Telemetry;
import app.audio.ModelManager;

import lang.Checks;

import posthog.PostHogCompanion;

public abstract class PetLauncher {

    /**
     * Each key's string is the name its value is saved under, so renaming a string orphans values
     * already stored under the old name.
     */
    public static final Preferences.Key<String> petNameKey = new Preferences.Key<>("pet_name");
    public static final Preferences.Key<String> sttModelIdKey = new Preferences.Key<>("stt_model_id");
    public static final Preferences.Key<String> ttsModelIdKey = new Preferences.Key<>("tts_model_id");
    public static final Preferences.Key<String> personalityKey = new Preferences.Key<>("personality");
    /**
     * personality_version, tts_volume_version and llm_sampler_version stamp the one-time default
     * and migration steps so that stores already upgraded are skipped.
     */
    public static final Preferences.Key<Integer> personalityVersionKey = new Preferences.Key<>("personality_version");
    public static final Preferences.Key<Integer> ttsSpeakerIdKey = new Preferences.Key<>("tts_speaker_id");
    public static final Preferences.Key<Float> ttsVolumeKey = new Preferences.Key<>("tts_volume");
    public static final Preferences.Key<Integer> ttsVolumeVersionKey = new Preferences.Key<>("tts_volume_version");
    public static final Preferences.Key<Float> ttsSpeedKey = new Preferences.Key<>("tts_speed");
    public static final Preferences.Key<Float> vadThresholdKey = new Preferences.Key<>("vad_threshold");
    public static final Preferences.Key<Float> vadMinSilenceSecKey = new Preferences.Key<>("vad_min_silence_sec");
    public static final Preferences.Key<Float> llmRepetitionPenaltyKey = new Preferences.Key<>("llm_repetition_penalty");
    public static final Preferences.Key<Float> llmPresencePenaltyKey = new Preferences.Key<>("llm_presence_penalty");
    public static final Preferences.Key<Float> llmFrequencyPenaltyKey = new Preferences.Key<>("llm_frequency_penalty");
    public static final Preferences.Key<Integer> llmNoRepeatNgramSizeKey = new Preferences.Key<>("llm_no_repeat_ngram_size");
    public static final Preferences.Key<Integer> llmSamplerVersionKey = new Preferences.Key<>("llm_sampler_version");
    public static final Preferences.Key<String> memoryParagraphKey = new Preferences.Key<>("memory_paragraph");
    public static final Preferences.Key<Boolean> usageReminderEnabledKey = new Preferences.Key<>("usage_reminder_enabled");
    /**
     * Holds reminder targets as JSON text; UsageReminderReset resets it to an empty JSON array.
     */
    public static final Preferences.Key<String> usageReminderTargetsJsonKey = new Preferences.Key<>("usage_reminder_targets_json");
    public static final Preferences.Key<String> usageReminderPackageKey = new Preferences.Key<>("usage_reminder_package");
    public static final Preferences.Key<String> usageReminderAppLabelKey = new Preferences.Key<>("usage_reminder_app_label");
    public static final Preferences.Key<Integer> usageReminderLimitMinutesKey = new Preferences.Key<>("usage_reminder_limit_minutes");

    /**
     * context must be non-null; only its application context is used from here on.
     */
    public static void startPet(Context context) {
        Checks.checkNotNullParameter("context", context);
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNull(appContext);
        
        // Checks which models are installed on the device.
        ModelManager modelManager = new ModelManager(appContext);
        
        // Four conditions must hold: three model ids are installed and the first model's directory
        // contains the named file. If any one fails, the user is sent to MainActivity and the
        // service is not started.
        if (!modelManager.isInstalled("lfm2.5-1.2b-instruct") ||
            !new File(modelManager.modelDir("lfm2.5-1.2b-instruct"), "LFM2.5-1.2B-Instruct_int4_gpu.litertlm").isFile() ||
            !modelManager.isInstalled("sherpa-onnx-moonshine-base-en-quantized-2026-02-27") ||
            !modelManager.isInstalled("kitten-nano-en-v0_8-int8")) {
                Intent mainIntent = new Intent(appContext, MainActivity.class);
                mainIntent.setAction("com.kawaiipet.app.action.START_PET");
                // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TOP
                // reuses a MainActivity already in the task and closes the screens above it.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                appContext.startActivity(mainIntent);
                return;
        }
        
        // Without the draw-over-apps permission, the overlay service cannot show its window.
        if (!Settings.canDrawOverlays(appContext)) {
            // The package URI opens the permission screen for this app directly, not the full list
            // of apps.
            Intent settingsIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + appContext.getPackageName()));
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(settingsIntent);
            return;
        }
        
        boolean hasAudioPerm = ContextCompat.checkSelfPermission(appContext, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        // Defaults to granted, because notification permission is only a runtime permission from
        // Android 13 (TIRAMISU).
        boolean hasNotifPerm = true;
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasNotifPerm = ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        }
        
        // Either missing permission returns the user to MainActivity with the same action and
        // flags as the missing-model case.
        if (!hasAudioPerm || !hasNotifPerm) {
            Intent mainIntent = new Intent(appContext, MainActivity.class);
            mainIntent.setAction("com.kawaiipet.app.action.START_PET");
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            appContext.startActivity(mainIntent);
            return;
        }
        
        String posthogKey = "YOUR_POSTHOG_API_KEY";
        if (!StringsKt.isBlank(posthogKey)) {
            // Records a pet started event just before the service starts.
            Telemetry.capture(PostHogCompanion.Companion, "pet started", null, 126);
        }
        
        Intent serviceIntent = new Intent(appContext, PetOverlayService.class);
        // A service started this way must call startForeground shortly after it starts, or the
        // system stops it.
        appContext.startForegroundService(serviceIntent);
    }
}

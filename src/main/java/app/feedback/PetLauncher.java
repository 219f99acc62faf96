package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.kawaiipet.app.overlay.PetOverlayService;
import com.kawaiipet.app.ui.MainActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import analytics.Telemetry;
import app.audio.ModelManager;
import jvminternal.Equality;
import prefs.PreferenceKey;
import shared.LogLevel;

/**
 * Holds the preference key names and the checks that run before the pet overlay service starts.
 */
public abstract class PetLauncher {

    /**
     * These strings are the stored key names. Renaming one orphans the values already saved under
     * it.
     */
    public static final PreferenceKey<String> petNameKey = new PreferenceKey<>("pet_name");
    public static final PreferenceKey<String> sttModelIdKey = new PreferenceKey<>("stt_model_id");
    public static final PreferenceKey<String> ttsModelIdKey = new PreferenceKey<>("tts_model_id");
    public static final PreferenceKey<String> personalityKey = new PreferenceKey<>("personality");
    public static final PreferenceKey<Integer> personalityVersionKey = new PreferenceKey<>("personality_version");
    public static final PreferenceKey<Integer> ttsSpeakerIdKey = new PreferenceKey<>("tts_speaker_id");
    public static final PreferenceKey<Float> ttsVolumeKey = new PreferenceKey<>("tts_volume");
    public static final PreferenceKey<Integer> ttsVolumeVersionKey = new PreferenceKey<>("tts_volume_version");
    public static final PreferenceKey<Float> ttsSpeedKey = new PreferenceKey<>("tts_speed");
    public static final PreferenceKey<Float> vadThresholdKey = new PreferenceKey<>("vad_threshold");
    public static final PreferenceKey<Float> vadMinSilenceSecKey = new PreferenceKey<>("vad_min_silence_sec");
    public static final PreferenceKey<Float> llmRepetitionPenaltyKey = new PreferenceKey<>("llm_repetition_penalty");
    public static final PreferenceKey<Float> llmPresencePenaltyKey = new PreferenceKey<>("llm_presence_penalty");
    public static final PreferenceKey<Float> llmFrequencyPenaltyKey = new PreferenceKey<>("llm_frequency_penalty");
    public static final PreferenceKey<Integer> llmNoRepeatNgramSizeKey = new PreferenceKey<>("llm_no_repeat_ngram_size");
    public static final PreferenceKey<Integer> llmSamplerVersionKey = new PreferenceKey<>("llm_sampler_version");
    public static final PreferenceKey<String> memoryParagraphKey = new PreferenceKey<>("memory_paragraph");
    public static final PreferenceKey<Boolean> usageReminderEnabledKey = new PreferenceKey<>("usage_reminder_enabled");
    public static final PreferenceKey<String> usageReminderTargetsJsonKey = new PreferenceKey<>("usage_reminder_targets_json");
    public static final PreferenceKey<String> usageReminderPackageKey = new PreferenceKey<>("usage_reminder_package");
    public static final PreferenceKey<String> usageReminderAppLabelKey = new PreferenceKey<>("usage_reminder_app_label");
    public static final PreferenceKey<Integer> usageReminderLimitMinutesKey = new PreferenceKey<>("usage_reminder_limit_minutes");

    /**
     * The checks run in a fixed order: models, overlay permission, runtime permissions. The first
     * one that fails opens a screen and returns, so the service starts only when all of them pass.
     */
    public static void startPet(Context context) {
        Equality.requireParameter("context", context);
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNull(appContext);
        
        ModelManager modelManager = new ModelManager(appContext);
        
        // All three models must be installed, and the LLM directory must contain the int4 GPU
        // file. Any gap hands off to MainActivity with the START_PET action.
        if (!modelManager.isInstalled("lfm2.5-1.2b-instruct") ||
            !new File(modelManager.modelDir("lfm2.5-1.2b-instruct"), "LFM2.5-1.2B-Instruct_int4_gpu.litertlm").isFile() ||
            !modelManager.isInstalled("sherpa-onnx-moonshine-base-en-quantized-2026-02-27") ||
            !modelManager.isInstalled("kitten-nano-en-v0_8-int8")) {
                Intent mainIntent = new Intent(appContext, MainActivity.class);
                mainIntent.setAction("com.kawaiipet.app.action.START_PET");
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                appContext.startActivity(mainIntent);
                return;
        }
        
        // Without overlay permission the overlay cannot be drawn, so the system settings page for
        // this package is opened instead.
        if (!Settings.canDrawOverlays(appContext)) {
            Intent settingsIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + appContext.getPackageName()));
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(settingsIntent);
            return;
        }
        
        boolean hasAudioPerm = ContextCompat.checkSelfPermission(appContext, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        boolean hasNotifPerm = true;
        
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that it counts as
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasNotifPerm = ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        }
        
        if (!hasAudioPerm || !hasNotifPerm) {
            Intent mainIntent = new Intent(appContext, MainActivity.class);
            mainIntent.setAction("com.kawaiipet.app.action.START_PET");
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            appContext.startActivity(mainIntent);
            return;
        }
        
        String posthogKey = "YOUR_POSTHOG_API_KEY";
        // Telemetry is sent only when the key is non-blank. Otherwise the pet still starts, just
        // without the event.
        if (!StringsKt.isBlank(posthogKey)) {
            Telemetry.capture(LogLevel.INFO, "pet started", null, 126);
        }
        
        Intent serviceIntent = new Intent(appContext, PetOverlayService.class);
        // A service started this way must call startForeground soon after it starts, or the system
        // stops it.
        appContext.startForegroundService(serviceIntent);
    }
}

package com.kawaiipet.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kawaiipet.app.overlay.PetOverlayService;

import java.lang.ref.WeakReference;

/**
 * Opened by tapping the pet (OverlayAction 0): it brings the app to the front for the voice chat and
 * hands the tap to the service as its TRIGGER_AI action. While it lives, a further tap goes straight
 * to the service; the service's state collector finishes it when the pet hides.
 */
public class AiTriggerActivity extends Activity {
    /** The live activity, if any (read as instance by OverlayAction and by StateCollector). */
    public static WeakReference<AiTriggerActivity> instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = new WeakReference<>(this);
        Intent trigger = new Intent(this, PetOverlayService.class);
        trigger.setAction(PetOverlayService.ACTION_TRIGGER_AI);
        startService(trigger);
    }

    @Override
    protected void onDestroy() {
        if (instance != null && instance.get() == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

package com.kawaiipet.app.overlay;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that owns the pet's overlay windows. Only the class itself is used so far
 * (PetLauncher starts it); its members come with the overlay work.
 */
public class PetOverlayService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

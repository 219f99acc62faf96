package com.kawaiipet.app.ui;

import androidx.activity.ComponentActivity;

/**
 * The launcher activity. Only the class itself is used so far (PetLauncher hands off to it with
 * the START_PET action); its screens come with the app/chat work.
 */
public class MainActivity extends ComponentActivity {
}

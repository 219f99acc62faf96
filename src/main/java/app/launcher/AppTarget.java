package app.launcher;

import java.util.Arrays;
import java.util.List;

/**
 * An app the pet can open, with the name it goes by and the packages that provide it, in order of
 * preference. SearchLaunchJob builds search URIs by ordinal (2 maps, 3 YouTube, 4 YouTube Music,
 * 5 Spotify, 6 and 7 web, 17 Play Store), so the order is fixed.
 */
public enum AppTarget {
    CAMERA("Camera", "com.android.camera2", "com.google.android.GoogleCamera"),
    SETTINGS("Settings", "com.android.settings"),
    MAPS("Maps", "com.google.android.apps.maps"),
    YOUTUBE("YouTube", "com.google.android.youtube"),
    YOUTUBE_MUSIC("YouTube Music", "com.google.android.apps.youtube.music"),
    SPOTIFY("Spotify", "com.spotify.music"),
    CHROME("Chrome", "com.android.chrome"),
    GOOGLE("Google", "com.google.android.googlequicksearchbox"),
    GMAIL("Gmail", "com.google.android.gm"),
    WHATSAPP("WhatsApp", "com.whatsapp"),
    INSTAGRAM("Instagram", "com.instagram.android"),
    MESSAGES("Messages", "com.google.android.apps.messaging"),
    PHONE("Phone", "com.google.android.dialer", "com.android.dialer"),
    CALENDAR("Calendar", "com.google.android.calendar"),
    CLOCK("Clock", "com.google.android.deskclock"),
    PHOTOS("Photos", "com.google.android.apps.photos"),
    CONTACTS("Contacts", "com.google.android.contacts"),
    PLAY_STORE("Play Store", "com.android.vending");

    public final String label;
    public final List<String> packages;

    AppTarget(String label, String... packages) {
        this.label = label;
        this.packages = Arrays.asList(packages);
    }
}

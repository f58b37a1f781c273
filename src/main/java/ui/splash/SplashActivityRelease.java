package ui.splash;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen. Only what the ad layer names (the type and flags) is written here; the
 * start-screen work fills in the rest.
 */
public class SplashActivityRelease extends AppCompatActivity {
    public static int flags;
}

package net.oblevel.lein;

import android.app.Application;
import android.graphics.Typeface;

import com.facebook.FacebookSdk;

/**
 * The application: a static handle for code that has no Context of its own, the Facebook SDK set
 * up for the screens that use it, and the typefaces that the screens share, each read once from
 * assets/fonts.
 */
public class App extends Application {
    private static App instance;
    private static Typeface robotoRegular;
    private static Typeface robotoMedium;
    private static Typeface robotoBold;
    private static Typeface robotoCondensedRegular;
    private static Typeface robotoCondensedBold;
    private static Typeface icomoon;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The post screens and logout use LoginManager and AccessToken, which need the SDK set up
        // even when the welcome screen was never shown.
        FacebookSdk.sdkInitialize(getApplicationContext());
    }

    private static Typeface font(String name) {
        return Typeface.createFromAsset(instance.getAssets(), "fonts/" + name + ".ttf");
    }

    public static Typeface getRobotoRegular() {
        if (robotoRegular == null) {
            robotoRegular = font("Roboto-Regular");
        }
        return robotoRegular;
    }

    public static Typeface getRobotoMedium() {
        if (robotoMedium == null) {
            robotoMedium = font("Roboto-Medium");
        }
        return robotoMedium;
    }

    public static Typeface getRobotoBold() {
        if (robotoBold == null) {
            robotoBold = font("Roboto-Bold");
        }
        return robotoBold;
    }

    public static Typeface getRobotoCondensedRegular() {
        if (robotoCondensedRegular == null) {
            robotoCondensedRegular = font("RobotoCondensed-Regular");
        }
        return robotoCondensedRegular;
    }

    public static Typeface getRobotoCondensedBold() {
        if (robotoCondensedBold == null) {
            robotoCondensedBold = font("RobotoCondensed-Bold");
        }
        return robotoCondensedBold;
    }

    public static Typeface getIcomoon() {
        if (icomoon == null) {
            icomoon = font("icomoon");
        }
        return icomoon;
    }
}

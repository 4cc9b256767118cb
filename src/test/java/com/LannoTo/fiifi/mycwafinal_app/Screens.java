package com.LannoTo.fiifi.mycwafinal_app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app as a user would: from the launcher's home screen into one of its screens. */
final class Screens {

    private Screens() {
    }

    /** Starts MainActivity as the manifest's launcher entry does. */
    static MainActivity home() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.LannoTo.fiifi.mycwafinal_app");
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Presses a home-screen button and opens the screen that it starts. */
    static <T extends Activity> T open(Class<T> screen, int button) {
        MainActivity home = home();
        home.findViewById(button).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    static TextView textView(Activity screen, int view) {
        return (TextView) screen.findViewById(view);
    }

    static void type(Activity screen, int field, String text) {
        textView(screen, field).setText(text);
    }

    /** The text of a view in the dialog shown last. */
    static String shown(int view) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(view)).getText().toString();
    }

    /** Presses the dialog's OK and checks that it opens the home screen. */
    static void assertOkOpensHome(Activity screen, int ok) {
        ShadowDialog.getLatestDialog().findViewById(ok).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

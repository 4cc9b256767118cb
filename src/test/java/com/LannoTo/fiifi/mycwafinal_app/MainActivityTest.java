/*
 * Checks the home screen. Each of its three buttons must start the matching screen, and back
 * presses must exit only when two come within three seconds.
 */
package com.LannoTo.fiifi.mycwafinal_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        // Screens.open fails unless the intent the button starts names this class.
        Screens.open(CalculateActivity.class, R.id.btnCalculateCwa);
        Screens.open(ForcastActivity.class, R.id.btnForcastCwa);
        Screens.open(ConvertActivity.class, R.id.btnConvertCwa);
    }

    @Test
    public void leavingTakesTwoBackPressesWithinThreeSeconds() {
        MainActivity home = Screens.home();

        home.onBackPressed();
        assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // Three seconds later the first press is forgotten and only warns again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.onBackPressed();
        // A second toast instead of an exit shows that the earlier press had expired.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());

        // No time has passed since the previous press, so this one finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}

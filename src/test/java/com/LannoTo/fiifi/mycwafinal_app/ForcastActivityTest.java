/*
 * Opens the CWA forecast screen from the home screen's button and fills its current CWA, expected
 * increase, semester credit hours and accumulated credit hours fields. It then presses Forecast.
 * Results come from the dialog shown last, and refusals come from field errors and toasts. Fields
 * keep their text between calls on the same screen.
 */
package com.LannoTo.fiifi.mycwafinal_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ForcastActivityTest {

    private static final int[] FIELDS = {R.id.fCurrentCwa, R.id.fExpectedIncrease,
            R.id.fSemesterCreditHours, R.id.fCumulatedCreditHours};

    private final ForcastActivity screen =
            Screens.open(ForcastActivity.class, R.id.btnForcastCwa);

    /**
     * Fills only the first values.length fields in FIELDS order; any later field keeps what it
     * held before.
     */
    private void forecast(String... values) {
        for (int i = 0; i < values.length; i++) {
            Screens.type(screen, FIELDS[i], values[i]);
        }
        screen.findViewById(R.id.btnfForcastCwa).performClick();
    }

    @Test
    public void forecastShowsTheSemesterAverageNeeded() {
        // Target: (60+5)×(40+20) − 60×40 = 1500 marks needed over 20 semester credits gives 75.
        forecast("60", "5", "20", "40");
        assertEquals("60", Screens.shown(R.id.txtCwa));
        assertEquals("5", Screens.shown(R.id.txtCwaIncf));
        assertEquals("75", Screens.shown(R.id.txtSemesterTarget));

        forecast("55.5", "2", "18", "72");
        assertEquals("65.5", Screens.shown(R.id.txtSemesterTarget));
        Screens.assertOkOpensHome(screen, R.id.btnOkf);
    }

    @Test
    public void emptyMalformedOrOutOfRangeInputIsRefused() {
        String[] toasts = {"Enter your CWA", "Enter your Expected Increase",
                "Enter your Semester Credit Hours", "Enter your  Accumulated Credit Hours"};
        String[] values = {"60", "5", "20"};
        for (int empty = 0; empty < FIELDS.length; empty++) {
            // Pass k fills the first k fields and leaves field k and those after it empty, so the
            // error is expected on field k.
            forecast(Arrays.copyOf(values, empty));
            assertEquals("Field Can't be Empty",
                    Screens.textView(screen, FIELDS[empty]).getError().toString());
            assertEquals(toasts[empty], ShadowToast.getTextOfLatestToast());
        }

        forecast("100.5", "5", "20", "40");
        assertEquals("CWA Out of Range", ShadowToast.getTextOfLatestToast());
        forecast("60", "9.5", "20", "40");
        assertEquals("Expected Increase Out of Range", ShadowToast.getTextOfLatestToast());
        forecast("60", "5", "20", ".");
        assertEquals("Enter valid Numbers", ShadowToast.getTextOfLatestToast());
        // This is checked before the last case, because that case's out-of-range target is still
        // shown in a dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // Here (90+9)×103 − 90×100 = 1197 over 3 credits would need 399.
        forecast("90", "9", "3", "100");
        assertEquals("Null", Screens.shown(R.id.txtSemesterTarget));
        assertEquals("Target Out of Range Try Again", ShadowToast.getTextOfLatestToast());
    }
}

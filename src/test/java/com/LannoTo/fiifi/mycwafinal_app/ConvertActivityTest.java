/*
 * Opens the CWA-to-GPA conversion screen from the home screen's button, types a CWA and presses
 * Convert. It then reads the CWA, its class, the GPA and the GPA class from the dialog shown last.
 * Refused input is checked through the field's error, the latest toast, and the absence of any
 * dialog.
 */
package com.LannoTo.fiifi.mycwafinal_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConvertActivityTest {

    private final ConvertActivity screen = Screens.open(ConvertActivity.class, R.id.btnConvertCwa);

    private void convert(String cwa) {
        Screens.type(screen, R.id.cGpaConvert, cwa);
        screen.findViewById(R.id.btncGpa).performClick();
    }

    /** Converts a CWA and checks the CWA class and GPA class that the dialog shows. */
    private void assertClasses(String cwa, String cwaClass, String gpaClass) {
        convert(cwa);
        // Passing the CWA as the message names which input failed.
        assertEquals(cwa, cwaClass, Screens.shown(R.id.txtCwaClass));
        assertEquals(cwa, gpaClass, Screens.shown(R.id.txtGpaClass));
    }

    @Test
    public void convertShowsClassAndGpa() {
        // The expected GPAs equal the CWA divided by 25: 75 gives 3, shown without a decimal
        // point, and 45 gives 1.8.
        convert("75");
        assertEquals("75", Screens.shown(R.id.txtCwa));
        assertEquals("First Class", Screens.shown(R.id.txtCwaClass));
        assertEquals("3", Screens.shown(R.id.txtGpa));
        assertEquals("Second Class Upper", Screens.shown(R.id.txtGpaClass));

        convert("45");
        assertEquals("Pass", Screens.shown(R.id.txtCwaClass));
        assertEquals("1.8", Screens.shown(R.id.txtGpa));
        assertEquals("Third Class", Screens.shown(R.id.txtGpaClass));
        Screens.assertOkOpensHome(screen, R.id.btnOk);
    }

    @Test
    public void emptyMalformedOrOutOfRangeCwaIsRefused() {
        convert("");
        assertEquals("Field Can't be Empty",
                Screens.textView(screen, R.id.cGpaConvert).getError().toString());
        assertEquals("Enter your CWA", ShadowToast.getTextOfLatestToast());

        // 100.5 is a number but is refused as out of range, while '.' does not read as a number at
        // all.
        convert("100.5");
        assertEquals("CWA out of Range", ShadowToast.getTextOfLatestToast());
        convert(".");
        assertEquals("Enter a valid CWA", ShadowToast.getTextOfLatestToast());
        // The null result shows that none of the three refusals opened a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void everyCwaFallsInBothBands() {
        assertClasses("90", "First Class", "First Class");
        assertClasses("89.9", "First Class", "Second Class Upper");
        assertClasses("70", "First Class", "Second Class Lower");
        assertClasses("69.5", "Second Class Upper", "Second Class Lower");
        // The two scales can disagree. 74.9 is a First Class CWA but only a Second Class Lower
        // GPA, and 49.9 is a Pass CWA but a Third Class GPA.
        assertClasses("74.9", "First Class", "Second Class Lower");
        assertClasses("59.5", "Second Class Lower", "Second Class Lower");
        assertClasses("49.9", "Pass", "Third Class");
        assertClasses("39.5", "Failed", "Third Class");
        assertClasses("37.4", "Failed", "Pass");
        assertClasses("24.9", "Failed", "Failed");
    }
}

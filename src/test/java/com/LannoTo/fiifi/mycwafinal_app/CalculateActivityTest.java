/*
 * Opens the CWA calculation screen from the home screen's button and types scores, credits and a
 * previous CWA into its fields. It then presses Calculate or Reset and reads the results from the
 * dialog shown last. The calculate helper finds course fields by resource name, so one screen can
 * serve several calculations.
 */
package com.LannoTo.fiifi.mycwafinal_app;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculateActivityTest {

    private final CalculateActivity screen =
            Screens.open(CalculateActivity.class, R.id.btnCalculateCwa);

    private EditText field(String name) {
        return (EditText) screen.findViewById(
                screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
    }

    /** Types score and credit-hour pairs into the first courses and presses Calculate. */
    private void calculate(int... scoreAndCredit) {
        for (int i = 0; i < scoreAndCredit.length; i += 2) {
            // Argument pair k fills course k+1: 80, 3, 60, 2 sets course 1 to 80 and 3, and course
            // 2 to 60 and 2.
            field("sCourse" + (i / 2 + 1)).setText("" + scoreAndCredit[i]);
            field("cCourse" + (i / 2 + 1)).setText("" + scoreAndCredit[i + 1]);
        }
        screen.findViewById(R.id.btnCalc).performClick();
    }

    @Test
    public void calculateMergesSemesterWithPreviousCwa() {
        Screens.type(screen, R.id.edtPrevCwa, "65");
        Screens.type(screen, R.id.edtPrevWeight, "20");
        calculate(80, 3, 60, 2);

        // Semester 80×3 + 60×2 = 360 over 5 credits gives 72. Previous 65×20 = 1300. Together 1660
        // over 25 gives 66.4.
        int[] views = {R.id.swatxtN, R.id.crdtN, R.id.rwScoreN, R.id.pCwaN, R.id.pCrdtN,
                R.id.pRwScoreN, R.id.CcwaN, R.id.CcrdtN, R.id.CrwScoreN, R.id.CclassN};
        String[] expected = {"72", "5.0", "360", "65.0", "20.0", "1300", "66.4", "25.0", "1660",
                "Second Class Upper"};
        for (int i = 0; i < views.length; i++) {
            assertEquals(expected[i], Screens.shown(views[i]));
        }
        Screens.assertOkOpensHome(screen, R.id.btnCalcOk);
    }

    @Test
    public void resetEmptiesEveryField() {
        calculate(75, 3, 50, 3);
        // The previous fields are blank here, so the CWA equals the semester's 375 over 6 credits.
        assertEquals("62.5", Screens.shown(R.id.CcwaN));
        assertEquals("Second Class Upper", Screens.shown(R.id.CclassN));

        // Slots 0 to 21 hold eleven score and credit pairs, and slots 22 and 23 hold the two
        // previous fields.
        String[] names = new String[24];
        for (int i = 1; i <= 11; i++) {
            names[2 * i - 2] = "sCourse" + i;
            names[2 * i - 1] = "cCourse" + i;
        }
        names[22] = "edtPrevCwa";
        names[23] = "edtPrevWeight";
        for (String name : names) {
            field(name).setText("7");
        }
        screen.findViewById(R.id.btnReset).performClick();
        for (String name : names) {
            // The field name is the assertion message, so a failure identifies the field that was
            // not emptied.
            assertEquals(name, "", field(name).getText().toString());
        }
    }

    @Test
    public void everyAverageFallsInAClassBand() {
        // Averages such as 69.5 sit half a mark under a round number and are not rounded up into
        // the next class.
        calculate(69, 1, 70, 1);
        assertEquals("Second Class Upper", Screens.shown(R.id.CclassN));
        calculate(70, 1, 70, 1);
        assertEquals("First Class", Screens.shown(R.id.CclassN));
        calculate(59, 1, 60, 1);
        assertEquals("Second Class Lower", Screens.shown(R.id.CclassN));
        calculate(49, 1, 50, 1);
        assertEquals("Pass", Screens.shown(R.id.CclassN));
        calculate(39, 1, 40, 1);
        assertEquals("Failed", Screens.shown(R.id.CclassN));
    }
}

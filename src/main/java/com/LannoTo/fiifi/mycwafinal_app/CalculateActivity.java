/*
 * Computes a semester weighted average from up to eleven score and credit pairs, folds in a
 * previous CWA and its weight, and shows the semester, previous and cumulative figures in a
 * dialog. onCreate looks up the input fields once and hands them to two click listeners. Reset
 * blanks every field. Calculate parses all fields, sums score times credit and the credits,
 * divides, and picks a class band from the cumulative average. The dialog's OK button calls
 * mainActivity, which opens MainActivity. No state is kept between clicks, so each Calculate click
 * reads the fields afresh.
 */
package com.LannoTo.fiifi.mycwafinal_app;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

public class CalculateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks this screen to portrait, as the other screens here also do.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_calculate);

        // Each course row is a pair: the s field holds the score, and the c field holds the credit
        // weight it is multiplied by in the Calculate listener. Rows four to eleven follow the
        // same pattern.
        final EditText sC1 = (EditText) findViewById(R.id.sCourse1);
        final EditText cC1 = (EditText) findViewById(R.id.cCourse1);

        final EditText sC2 = (EditText) findViewById(R.id.sCourse2);
        final EditText cC2 = (EditText) findViewById(R.id.cCourse2);

        final EditText sC3 = (EditText) findViewById(R.id.sCourse3);
        final EditText cC3 = (EditText) findViewById(R.id.cCourse3);

        EditText sC4 = (EditText) findViewById(R.id.sCourse4);
        EditText cC4 = (EditText) findViewById(R.id.cCourse4);

        EditText sC5 = (EditText) findViewById(R.id.sCourse5);
        EditText cC5 = (EditText) findViewById(R.id.cCourse5);

        EditText sC6 = (EditText) findViewById(R.id.sCourse6);
        EditText cC6 = (EditText) findViewById(R.id.cCourse6);

        EditText sC7 = (EditText) findViewById(R.id.sCourse7);
        EditText cC7 = (EditText) findViewById(R.id.cCourse7);

        EditText sC8 = (EditText) findViewById(R.id.sCourse8);
        EditText cC8 = (EditText) findViewById(R.id.cCourse8);

        EditText sC9 = (EditText) findViewById(R.id.sCourse9);
        EditText cC9 = (EditText) findViewById(R.id.cCourse9);

        EditText sC10 = (EditText) findViewById(R.id.sCourse10);
        EditText cC10 = (EditText) findViewById(R.id.cCourse10);

        EditText sC11 = (EditText) findViewById(R.id.sCourse11);
        EditText cC11 = (EditText) findViewById(R.id.cCourse11);

        // Previous CWA and previous weight: their product is added to the semester raw score, and
        // the weight is added to the credit total.
        final EditText pCwa = (EditText) findViewById(R.id.edtPrevCwa);
        final EditText pWeights = (EditText) findViewById(R.id.edtPrevWeight);

        Button ResBtn = (Button) findViewById(R.id.btnReset);
        Button CalBtn = (Button) findViewById(R.id.btnCalc);

        // Reset only blanks the twenty-four inputs and computes nothing, so a later Calculate
        // reads every field as zero.
        ResBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sC1.setText("");
                cC1.setText("");
                sC2.setText("");
                cC2.setText("");
                sC3.setText("");
                cC3.setText("");
                sC4.setText("");
                cC4.setText("");
                sC5.setText("");
                cC5.setText("");
                sC6.setText("");
                cC6.setText("");
                sC7.setText("");
                cC7.setText("");
                sC8.setText("");
                cC8.setText("");
                sC9.setText("");
                cC9.setText("");
                sC10.setText("");
                cC10.setText("");
                sC11.setText("");
                cC11.setText("");
                pCwa.setText("");
                pWeights.setText("");

            }
        });
        CalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                 // Locals for the eleven parsed score and credit pairs plus the previous CWA and
                 // weight; they are rebuilt from the fields on every click.
                 int sBtnC1 ;
                 int cCBtn1;
                 int sBtnC2;
                 int cCBtn2 ;
                 int sBtnC3 ;
                 int cCBtn3;
                 int sBtnC4 ;
                 int cCBtn4;
                 int sBtnC5;
                 int cCBtn5;
                 int sBtnC6;
                 int cCBtn6;
                 int sBtnC7 ;
                 int cCBtn7 ;
                 int sBtnC8;
                 int cCBtn8 ;
                 int sBtnC9 ;
                 int cCBtn9 ;
                 int sBtnC10 ;
                 int cCBtn10;
                 int sBtnC11;
                 int cCBtn11 ;
                 float pBtnCwa;
                 float pBtnWeight;


                // The leading "0" lets empty fields parse as zero
                String SsC1 = "0" + sC1.getText().toString();
                String ScC1 = "0" + cC1.getText().toString();

                String SsC2 = "0" + sC2.getText().toString();
                String ScC2 = "0" + cC2.getText().toString();

                String SsC3 = "0" + sC3.getText().toString();
                String ScC3 = "0" + cC3.getText().toString();

                String SsC4 = "0" + sC4.getText().toString();
                String ScC4 = "0" + cC4.getText().toString();

                String SsC5 = "0" + sC5.getText().toString();
                String ScC5 = "0" + cC5.getText().toString();

                String SsC6 = "0" + sC6.getText().toString();
                String ScC6 = "0" + cC6.getText().toString();

                String SsC7 = "0" + sC7.getText().toString();
                String ScC7 = "0" + cC7.getText().toString();

                String SsC8 = "0" + sC8.getText().toString();
                String ScC8 = "0" + cC8.getText().toString();

                String SsC9 = "0" + sC9.getText().toString();
                String ScC9 = "0" + cC9.getText().toString();

                String SsC10 = "0" + sC10.getText().toString();
                String ScC10 = "0" + cC10.getText().toString();

                String SsC11 = "0" + sC11.getText().toString();
                String ScC11 = "0" + cC11.getText().toString();

                String SpCwa = "0" + pCwa.getText().toString();
                String SpWeights= "0" + pWeights.getText().toString();




                // Each value starts at zero and the parsed number is added to it, so the result
                // equals the parsed value alone.
                sBtnC1 = 0;
                cCBtn1 = 0;
                sBtnC2  = 0;
                cCBtn2  = 0;
                sBtnC3 = 0;
                cCBtn3 = 0;
                sBtnC4 = 0;
                cCBtn4 = 0;
                sBtnC5  = 0;
                cCBtn5  = 0;
                sBtnC6 = 0;
                cCBtn6 = 0;
                sBtnC7 = 0;
                cCBtn7 = 0;
                sBtnC8 = 0;
                cCBtn8 = 0;
                sBtnC9 = 0;
                cCBtn9 = 0;
                sBtnC10 = 0;
                cCBtn10 = 0;
                sBtnC11 = 0;
                cCBtn11 = 0;
                pBtnCwa  = 0;
                pBtnWeight = 0;


                // Integer parsing gets the zero-prefixed text, so an empty field gives 0 and "85"
                // becomes "085", which parses as 85.
                sBtnC1  += Integer.parseInt(SsC1);
                cCBtn1  += Integer.parseInt(ScC1);

                sBtnC2  += Integer.parseInt(SsC2);
                cCBtn2  += Integer.parseInt(ScC2);

                sBtnC3  += Integer.parseInt(SsC3);
                cCBtn3  += Integer.parseInt(ScC3);

                sBtnC4  += Integer.parseInt(SsC4);
                cCBtn4  += Integer.parseInt(ScC4);

                sBtnC5  += Integer.parseInt(SsC5);
                cCBtn5  += Integer.parseInt(ScC5);

                sBtnC6  += Integer.parseInt(SsC6);
                cCBtn6  += Integer.parseInt(ScC6);

                sBtnC7  += Integer.parseInt(SsC7);
                cCBtn7  += Integer.parseInt(ScC7);

                sBtnC8  += Integer.parseInt(SsC8);
                cCBtn8  += Integer.parseInt(ScC8);

                sBtnC9  += Integer.parseInt(SsC9);
                cCBtn9  += Integer.parseInt(ScC9);

                sBtnC10  += Integer.parseInt(SsC10);
                cCBtn10  += Integer.parseInt(ScC10);

                sBtnC11  += Integer.parseInt(SsC11);
                cCBtn11  += Integer.parseInt(ScC11);

                // The previous CWA and weight are parsed as floats, so decimals are kept; an entry
                // of ".5" becomes "0.5".
                pBtnCwa  += Float.parseFloat(SpCwa);
                pBtnWeight += Float.parseFloat(SpWeights);

                // Two output formats are used: one decimal place for averages (68.666 shows as
                // 68.7) and whole numbers for raw scores.
                DecimalFormat dec2 = new DecimalFormat("#.#");
                DecimalFormat decWhole = new DecimalFormat("#");
                // Each product is computed in int and the sum converted to float. Rows left blank
                // add 0 to both sums, so they drop out of the average. Example: 80 with 3 credits
                // and 70 with 2 gives 240 + 140 = 380.
                float semesterTotalRwScore = (sBtnC1 *cCBtn1) + (sBtnC2 *cCBtn2) + (sBtnC3 *cCBtn3) + (sBtnC4 *cCBtn4) + (sBtnC5 *cCBtn5) + (sBtnC6 *cCBtn6) + (sBtnC7 *cCBtn7) + (sBtnC8 *cCBtn8) + (sBtnC9 *cCBtn9) + (sBtnC10 *cCBtn10) + (sBtnC11 *cCBtn11);
                // Credit total over all rows; continuing the example, 3 + 2 = 5.
                float semesterTotalCrdtHrs = cCBtn1 + cCBtn2 + cCBtn3 + cCBtn4 + cCBtn5 + cCBtn6 + cCBtn7 + cCBtn8 + cCBtn9 + cCBtn10 + cCBtn11;

                float previousTotalRwScore = 0;
                // The previous raw score is the previous CWA times its weight: 65 with weight 10
                // gives 650.
                previousTotalRwScore += pBtnCwa * pBtnWeight;
                float SemesterAverage = 0;

                // The semester average uses only this semester's rows: 380 / 5 = 76.
                SemesterAverage += semesterTotalRwScore / semesterTotalCrdtHrs;

                float cTotalRwScr = 0;
                cTotalRwScr += (semesterTotalRwScore + previousTotalRwScore);
                float cTotalCrdtHrs = 0;
                // Cumulative figures add the previous part to this semester's: a raw score of 380
                // + 650 = 1030 over 5 + 10 = 15 credits.
                cTotalCrdtHrs += pBtnWeight + semesterTotalCrdtHrs;

                float CurrentAverage = 0;
                // The cumulative average is 1030 / 15 = 68.67. The format below shows it as 68.7,
                // and the bands below place it in Second Class Upper.
                CurrentAverage += cTotalRwScr / cTotalCrdtHrs;

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(CalculateActivity.this);
                // Inflates a separate result layout and fills its number fields; the label
                // TextViews are looked up alongside them.
                View mView = getLayoutInflater().inflate(R.layout.calculate, null);
                TextView SemH = (TextView) mView.findViewById(R.id.txtSemH);
                TextView swa = (TextView) mView.findViewById(R.id.swatxt);
                TextView mSemN = (TextView) mView.findViewById(R.id.swatxtN);
                TextView crdt = (TextView) mView.findViewById(R.id.crdt);
                TextView mCredtN = (TextView) mView.findViewById(R.id.crdtN);
                TextView rwScore = (TextView) mView.findViewById(R.id.rwScore);
                TextView mRwScoreN = (TextView) mView.findViewById(R.id.rwScoreN);
                TextView Hprv = (TextView) mView.findViewById(R.id.HprvResult);
                TextView pCwa = (TextView) mView.findViewById(R.id.pCwa);
                TextView mPcwaN = (TextView) mView.findViewById(R.id.pCwaN);
                TextView pCrdt = (TextView) mView.findViewById(R.id.pCrdt);
                TextView mPcrdtN = (TextView) mView.findViewById(R.id.pCrdtN);
                TextView pRwscore = (TextView) mView.findViewById(R.id.pRwScore);
                TextView mPrwScoreN = (TextView) mView.findViewById(R.id.pRwScoreN);
                TextView Cresult = (TextView) mView.findViewById(R.id.HeadCresut);
                TextView pCcwa = (TextView) mView.findViewById(R.id.Ccwa);
                TextView mCcwaN = (TextView) mView.findViewById(R.id.CcwaN);
                TextView pCcrdt = (TextView) mView.findViewById(R.id.Ccrdt);
                TextView mCcredtN = (TextView) mView.findViewById(R.id.CcrdtN);
                TextView pCRwscore = (TextView) mView.findViewById(R.id.CrwScore);
                TextView mCRwScoreN = (TextView) mView.findViewById(R.id.CrwScoreN);
                TextView pCclass = (TextView) mView.findViewById(R.id.Cclass);
                TextView mCclassN = (TextView) mView.findViewById(R.id.CclassN);


                mSemN.setText(""+ (dec2.format(SemesterAverage)));
                // The credit total is a float, so it prints with a decimal part, for example
                // "5.0".
                mCredtN.setText(""+semesterTotalCrdtHrs);
                mRwScoreN.setText(""+decWhole.format(semesterTotalRwScore));

                // The previous CWA and weight are shown unformatted as float text, such as "65.0"
                // and "10.0".
                mPcwaN.setText(""+ (pBtnCwa));
                mPcrdtN.setText(""+ (pBtnWeight));
                mPrwScoreN.setText("" + decWhole.format(previousTotalRwScore));

                String CurrentCwaClass = "";

                // Bands are tested from the top down, so each later branch only sees values below
                // the bound before it. A value that matches no branch, such as a negative average,
                // leaves the class text empty.
                if (CurrentAverage >= 70) {
                    CurrentCwaClass = "First Class";
                }

                else if (CurrentAverage >= 60 && CurrentAverage < 70) {
                    CurrentCwaClass = "Second Class Upper";
                }

                else if (CurrentAverage >= 50 && CurrentAverage < 60) {
                    CurrentCwaClass = "Second Class Lower";
                }

                else if (CurrentAverage >= 40 && CurrentAverage < 50) {
                    CurrentCwaClass = "Pass";
                }

                else if (CurrentAverage>= 0 && CurrentAverage < 40) {
                    CurrentCwaClass =  "Failed";
                }

                // Cumulative results mirror the semester ones: a one-decimal average, the float
                // credit total, a whole raw score, then the class band.
                mCcwaN.setText("" + (dec2.format(CurrentAverage)));
                mCcredtN.setText(""+ (cTotalCrdtHrs));
                mCRwScoreN.setText("" + decWhole.format(cTotalRwScr));
                mCclassN.setText(CurrentCwaClass);

                Button mbtnOk = (Button) mView.findViewById(R.id.btnCalcOk);

                // OK opens MainActivity through mainActivity; the dialog itself is not dismissed
                // here.
                mbtnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mainActivity();
                    }
                });

                mBuilder.setView(mView);
                AlertDialog dialog = mBuilder.create();
                dialog.show();
            }
        });

    }
    /**
     * Starts MainActivity with a plain explicit intent and no extra flags; it does not finish this
     * activity.
     */
    public void mainActivity(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

}

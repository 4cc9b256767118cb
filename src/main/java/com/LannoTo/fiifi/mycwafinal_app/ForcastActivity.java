/*
 * Works out the semester average needed to raise a current CWA by a chosen amount, given this
 * semester's credits and the credits already accumulated. The button listener checks the four
 * fields in order, parses them and applies range checks. It then solves for the semester average
 * and shows it with the inputs in a dialog. If the needed average exceeds 100, the dialog shows
 * "Null" instead and a toast asks the user to try again. OK in the dialog returns to MainActivity
 * through mainActivity.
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
import android.widget.Toast;

import java.text.DecimalFormat;

public class ForcastActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_forcast);

        // The fields are final so that the click listener can read them; they are looked up once
        // here.
        final EditText CurrentCwa = (EditText)findViewById(R.id.fCurrentCwa);
        final EditText ExpectedIncrease = (EditText)findViewById(R.id.fExpectedIncrease);
        final EditText SemesterCreditHours = (EditText)findViewById(R.id.fSemesterCreditHours);
        final EditText AccumulatedCrdtHours = (EditText)findViewById(R.id.fCumulatedCreditHours);
        Button bforcastCwa = (Button) findViewById(R.id.btnfForcastCwa);

        bforcastCwa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Fields are checked in the order CWA, increase, semester credits, accumulated
                // credits. Only the first empty one gets an error and a toast, and the rest are
                // not checked until it is filled.
                if(CurrentCwa.length() == 0){
                    CurrentCwa.setError("Field Can't be Empty");
                    Toast toast = Toast.makeText(ForcastActivity.this, "Enter your CWA", Toast.LENGTH_LONG);
                    toast.show();
                }
                else if(ExpectedIncrease.length() == 0){
                    ExpectedIncrease.setError("Field Can't be Empty");
                    Toast toast = Toast.makeText(ForcastActivity.this, "Enter your Expected Increase", Toast.LENGTH_LONG);
                    toast.show();
                }
                else if(SemesterCreditHours.length() == 0){
                    SemesterCreditHours.setError("Field Can't be Empty");
                    Toast toast = Toast.makeText(ForcastActivity.this, "Enter your Semester Credit Hours", Toast.LENGTH_LONG);
                    toast.show();
                }
                else if(AccumulatedCrdtHours.length() == 0){
                    AccumulatedCrdtHours.setError("Field Can't be Empty");
                    Toast toast = Toast.makeText(ForcastActivity.this, "Enter your  Accumulated Credit Hours", Toast.LENGTH_LONG);
                    toast.show();
                }

                else{

                    final String currentCwa = CurrentCwa.getText().toString();
                    final String expectedIncrease = ExpectedIncrease.getText().toString();
                    final String semesterCreditHours = SemesterCreditHours.getText().toString();
                    final String accumulatedCrdtHours = AccumulatedCrdtHours.getText().toString();


                    float flCurrentCwa, flExpectedIncrease, flSemesterCrdtHours, flAccumulatedCrdtHours;
                    // Text that is not a number, such as a lone ".", stops here with a message.
                    try {
                        // All four are parsed inside one try, so a single bad entry cancels the
                        // whole calculation with one toast.
                        flCurrentCwa = Float.parseFloat(currentCwa);
                        flExpectedIncrease = Float.parseFloat(expectedIncrease);
                        flSemesterCrdtHours = Float.parseFloat(semesterCreditHours);
                        flAccumulatedCrdtHours = Float.parseFloat(accumulatedCrdtHours);
                    } catch (NumberFormatException e) {
                        Toast toast = Toast.makeText(ForcastActivity.this, "Enter valid Numbers", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }


                    // The range checks cover only a CWA above 100 and an increase above 9; the
                    // credit values are not range-checked here.
                    if(flCurrentCwa > 100){
                        Toast toast = Toast.makeText(ForcastActivity.this, "CWA Out of Range", Toast.LENGTH_LONG);
                        toast.show();
                    }

                    else if(flExpectedIncrease > 9){
                        Toast toast = Toast.makeText(ForcastActivity.this, "Expected Increase Out of Range", Toast.LENGTH_LONG);
                        toast.show();
                    }

                    else{

                        // Solves (new CWA × new total credits) = old raw score + (semester average
                        // × semester credits) for the semester average. Example: CWA 60, increase
                        // 2, 30 accumulated and 15 semester credits give 62 × 45 = 2790, minus 60
                        // × 30 = 1800, leaving 990 / 15 = 66.
                        float fCwaRawscore = flCurrentCwa * flAccumulatedCrdtHours;
                        float fIncreasedCwa = flCurrentCwa + flExpectedIncrease;
                        float fIncreasedCrdtHours = flAccumulatedCrdtHours + flSemesterCrdtHours;
                        float expectedSemesterAverage = (fIncreasedCwa * fIncreasedCrdtHours)- fCwaRawscore;
                        expectedSemesterAverage/= flSemesterCrdtHours;
                        // Shows up to two decimal places, so 66 prints as "66" and 66.666 as
                        // "66.67".
                        DecimalFormat dec = new DecimalFormat("##.##");




                                AlertDialog.Builder mBuilder = new AlertDialog.Builder(ForcastActivity.this);
                                View mView = getLayoutInflater().inflate(R.layout.forcast, null);
                                TextView CurrentCwa2 = (TextView) mView.findViewById(R.id.txtcwaf);
                                TextView mCwa = (TextView) mView.findViewById(R.id.txtCwa);
                                TextView ExpectedIncrease = (TextView) mView.findViewById(R.id.txtcwaIncrease);
                                TextView mCwaInc = (TextView) mView.findViewById(R.id.txtCwaIncf);
                                TextView SemesterTarget = (TextView) mView.findViewById(R.id.txtsemster);
                                TextView mSemesterTarget = (TextView) mView.findViewById(R.id.txtSemesterTarget);
                                Button mbtnOkf = (Button) mView.findViewById(R.id.btnOkf);

                                // The inputs are echoed as the typed strings, not as the parsed
                                // floats.
                                mCwa.setText(currentCwa);
                                mCwaInc.setText(expectedIncrease);

                        // A target above 100 is not displayed: the dialog still opens, with "Null"
                        // in its place and a toast. A target of 100 or less is shown formatted.
                        if(expectedSemesterAverage > 100){
                            mSemesterTarget.setText("Null");
                            Toast toast = Toast.makeText(ForcastActivity.this, "Target Out of Range Try Again", Toast.LENGTH_LONG);
                            toast.show();
                        }
                        else{
                            mSemesterTarget.setText("" + dec.format(expectedSemesterAverage));
                        }

                                mbtnOkf.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        mainActivity();
                                    }
                                });
                                mBuilder.setView(mView);
                                AlertDialog dialog = mBuilder.create();
                                dialog.show();

                    }

                }


                }

        });
    }
/**
 * Opens MainActivity with a plain explicit intent, as the OK buttons in the other screens do.
 */
public void mainActivity(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        }
}

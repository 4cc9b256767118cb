/*
 * Converts a single CWA to a GPA on a four-point scale and reports both, each with its class band,
 * in a dialog. The button listener reads the field and rejects empty, unparseable or over-100
 * input with a toast. It then classifies the CWA, computes CWA times 4 over 100, classifies that
 * GPA with its own bands, and fills the convert layout. OK in the dialog returns to MainActivity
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

public class ConvertActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_convert);

        Button convert = (Button) findViewById(R.id.btncGpa);

        convert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The field is looked up on every click rather than once in onCreate, and its text
                // is read before the empty check.
                EditText cwa = (EditText)findViewById(R.id.cGpaConvert);

             String myCwa = cwa.getText().toString();

              // An empty field gets an inline error and a toast, and nothing is computed. Only
              // length is checked, so text made of spaces goes on to parsing.
              if(cwa.length() == 0){
                  cwa.setError("Field Can't be Empty");
                  Toast toast = Toast.makeText(ConvertActivity.this, "Enter your CWA", Toast.LENGTH_LONG);
                  toast.show();
              }
              else
                  {
                  float fMyCwa;
                  // Text that is not a number, such as a lone ".", stops here with a message.
                  try {
                      fMyCwa = Float.parseFloat(myCwa);
                  } catch (NumberFormatException e) {
                      Toast toast = Toast.makeText(ConvertActivity.this, "Enter a valid CWA", Toast.LENGTH_LONG);
                      toast.show();
                      return;
                  }
                  // Only an upper bound is enforced here. A negative value passes, gets no CWA
                  // class, and falls into the Failed GPA band.
                  if(fMyCwa > 100){
                      Toast toast = Toast.makeText(ConvertActivity.this, "CWA out of Range", Toast.LENGTH_LONG);
                      toast.show();
                  }
                  else{
                      String myCwaClass = ""  ;
                      String myGpaClass = "" ;

                      // These CWA bands match those used for the cumulative average in
                      // CalculateActivity, with lower bounds of 70, 60, 50, 40 and 0.
                      if(fMyCwa >= 70){
                          myCwaClass = "First Class";
                      }

                      else if(fMyCwa >= 60 && fMyCwa < 70){
                          myCwaClass = "Second Class Upper";
                      }

                      else if(fMyCwa >= 50 && fMyCwa < 60){
                          myCwaClass = "Second Class Lower";
                      }

                      else if(fMyCwa >= 40 && fMyCwa < 50){
                          myCwaClass = "Pass";
                      }

                      else if (fMyCwa >= 0 && fMyCwa < 40) {
                          myCwaClass =  "Failed";
                      }

                      // Linear scaling to four points: 72.5 gives 290 / 100 = 2.9. Because values
                      // above 100 were rejected, the result never exceeds 4.
                      float result = (fMyCwa * 4)/100;
                      // Up to two decimals with trailing zeros dropped, so 2.9 shows as "2.9" and
                      // 3.0 as "3".
                      DecimalFormat dec = new DecimalFormat("#.##");


                      // The GPA bands differ from the CWA bands. They add a Third Class band from
                      // 1.50 up to 2.
                      if(result >= 3.6f && result <= 4.0) {
                          myGpaClass = "First Class";
                      }
                      else if(result >= 3.00 && result < 3.6f){
                          myGpaClass = "Second Class Upper";
                      }
                      else if(result >= 2.00 && result < 3){
                          // Continuing the example, 2.9 is Second Class Lower on the GPA scale,
                          // while 72.5 is First Class on the CWA scale, so the two labels can
                          // differ.
                          myGpaClass = "Second Class Lower";
                      }
                      else if(result >= 1.50 && result < 2){
                          myGpaClass = "Third Class";
                      }
                      else if(result >= 1.00 && result < 1.5){
                          myGpaClass = "Pass";
                      }
                      else if(result < 1.00){
                          myGpaClass = "Failed";
                      }
                      String myGpa =  "" + dec.format(result);

                      AlertDialog.Builder mBuilder = new AlertDialog.Builder(ConvertActivity.this);
                      View mView = getLayoutInflater().inflate(R.layout.convert,null);

                      TextView mCwa = (TextView)mView.findViewById(R.id.txtCwa);
                      TextView mCwaClass = (TextView)mView.findViewById(R.id.txtCwaClass);
                      TextView CyourCwa = (TextView)mView.findViewById(R.id.txtcwa);
                      TextView CCwaClass = (TextView)mView.findViewById(R.id.txtcwaclass);
                      TextView mGpa = (TextView)mView.findViewById(R.id.txtGpa);
                      TextView GyourGpa = (TextView) mView.findViewById(R.id.txtgpa);
                      TextView GCwaClass = (TextView) mView.findViewById(R.id.txtgpaclass);
                      TextView mGpaClass = (TextView)mView.findViewById(R.id.txtGpaClass);
                      Button mbtnOk = (Button)mView.findViewById(R.id.btnOk);

                      // The CWA is shown as typed, not as the parsed float, so "72.50" stays
                      // "72.50".
                      mCwa.setText(myCwa);
                      mCwaClass.setText(myCwaClass);
                      mGpa.setText(myGpa);
                      mGpaClass.setText(myGpaClass);

                      mbtnOk.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View view) {

                              mainActivity();
                          }
                      });
                      mBuilder.setView(mView);
                      AlertDialog dialog= mBuilder.create();

                      dialog.show();

                  }

              }
            }
        });




    }
    /**
     * Opens MainActivity with a plain explicit intent; this activity is not finished.
     */
    public void mainActivity(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}

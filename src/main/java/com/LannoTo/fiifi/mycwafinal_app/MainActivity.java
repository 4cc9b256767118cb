/*
 * Serves as the menu: each of three buttons starts the calculate, forecast or convert screen
 * through a small helper that builds an explicit intent. Leaving takes two back presses. The first
 * sets a flag and shows a toast, and a second press while the flag is set does the normal back
 * action. A timer started on each press clears the flag after three seconds.
 */
package com.LannoTo.fiifi.mycwafinal_app;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

    /**
     * Set by the first back press and cleared by the timer in onBackPressed; while it is true,
     * back behaves normally.
     */
    private boolean IsUserClickedBackButton = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);

        Button calculate = (Button) findViewById(R.id.btnCalculateCwa);
        Button forcast = (Button) findViewById(R.id.btnForcastCwa);
        Button convert = (Button) findViewById(R.id.btnConvertCwa);



        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                calculateActivity();
            }
        });


        forcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                forcastActivity();
            }
        });


        convert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                convertActivity();
            }
        });

    }
    public void calculateActivity(){
        Intent intent = new Intent(this, CalculateActivity.class);
        startActivity(intent);
    }

    public void forcastActivity(){
        Intent intent = new Intent(this, ForcastActivity.class);
        startActivity(intent);
    }

    public void convertActivity(){
        Intent intent = new Intent(this, ConvertActivity.class);
        startActivity(intent);
    }
    /**
     * Example: a press at 0 s shows the toast. A second press at 2 s finds the flag set and calls
     * the default back handling. A second press at 4 s instead finds it already cleared and shows
     * the toast again.
     */
    @Override
    public void onBackPressed() {
        if(!IsUserClickedBackButton) {
            Toast toast = Toast.makeText(this, "Press Back again to exit", Toast.LENGTH_SHORT);
            IsUserClickedBackButton = true;
            toast.show();
        }
        else {
            super.onBackPressed();
        }

        // Reset the double-press flag after three seconds
        new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                IsUserClickedBackButton =false;
            }
        }.start();
    }
}

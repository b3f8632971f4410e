/*
 * Shows the activity_dailyweatherwalkthrough layout and, on a tap of imgdailyweather, opens
 * Cropprice_cropinsurance and finishes itself; from there each screen leads to the next, ending at
 * MainActivity.
 */
package com.valtanix.farmitra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public final class Dailyweatherwalkthrough extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dailyweatherwalkthrough);
    ((ImageView)findViewById(R.id.imgdailyweather)).setOnClickListener(view -> onClick(this, view));
  }

  private static final void onClick(Dailyweatherwalkthrough activity, View it) {
    activity.click();
  }

  private final void click() {
    startActivity(new Intent(this, Cropprice_cropinsurance.class));
    // Finishing here means Back from Cropprice_cropinsurance does not return to this screen.
    finish();
  }
}

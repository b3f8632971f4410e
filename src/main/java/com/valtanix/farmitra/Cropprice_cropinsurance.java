/*
 * Shows the activity_cropprice_cropinsurance layout and, when the cropprice_cropinsurance image is
 * tapped, opens Claimsection_mypolicy and finishes itself.
 */
package com.valtanix.farmitra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public final class Cropprice_cropinsurance extends AppCompatActivity {

  @Override
  @SuppressLint("MissingInflatedId")
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cropprice_cropinsurance);
    ((ImageView)findViewById(R.id.cropprice_cropinsurance)).setOnClickListener(view -> onClick(this, view));
  }

  /**
   * The view argument is unused; the tap always leads to the same screen.
   */
  private static final void onClick(Cropprice_cropinsurance activity, View it) {
    activity.click();
  }

  private final void click() {
    startActivity(new Intent(this, Claimsection_mypolicy.class));
    // Finishing removes this screen from the task, so Back from Claimsection_mypolicy does not
    // reach it.
    finish();
  }
}

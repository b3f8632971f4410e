/*
 * Shows the activity_claimsection_mypolicy layout and, when its claminsection image is tapped,
 * opens Cropdiagnostics and finishes itself.
 */
package com.valtanix.farmitra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public final class Claimsection_mypolicy extends AppCompatActivity {

  @Override
  @SuppressLint("MissingInflatedId")
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_claimsection_mypolicy);
    ((ImageView)findViewById(R.id.claminsection)).setOnClickListener(view -> onClick(this, view));
  }

  /**
   * Ignores the tapped view and only forwards to the activity's click.
   */
  private static final void onClick(Claimsection_mypolicy activity, View it) {
    activity.click();
  }

  private final void click() {
    startActivity(new Intent(this, Cropdiagnostics.class));
    // Finishing after starting the next screen drops this one from the task, so Back from
    // Cropdiagnostics skips it.
    finish();
  }
}

/*
 * Shows the activity_cropdiagnostics layout and, when the cropdiagnostic image is tapped, opens
 * Cropadvisory and finishes itself.
 */
package com.valtanix.farmitra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public final class Cropdiagnostics extends AppCompatActivity {

  @Override
  @SuppressLint("MissingInflatedId")
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cropdiagnostics);
    ((ImageView)findViewById(R.id.cropdiagnostic)).setOnClickListener(view -> onClick(this, view));
  }

  /**
   * Ignores the view and forwards to click.
   */
  private static final void onClick(Cropdiagnostics activity, View it) {
    activity.click();
  }

  private final void click() {
    startActivity(new Intent(this, Cropadvisory.class));
    // Finishing after startActivity drops this screen from the task, so Back from Cropadvisory
    // does not land here.
    finish();
  }
}

/*
 * Shows the activity_cropadvisory layout and, when the cropadvisory image is tapped, opens
 * MainActivity and finishes itself, the last step in the chain that runs from
 * Dailyweatherwalkthrough.
 */
package com.valtanix.farmitra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtanix.farmitra.ui.main.MainActivity;

public final class Cropadvisory extends AppCompatActivity {

  @Override
  @SuppressLint("MissingInflatedId")
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cropadvisory);
    ((ImageView)findViewById(R.id.cropadvisory)).setOnClickListener(view -> onClick(this, view));
  }

  private static final void onClick(Cropadvisory activity, View it) {
    activity.click();
  }

  private final void click() {
    startActivity(new Intent(this, MainActivity.class));
    // Finishing removes this screen from the task, so Back from MainActivity does not return to
    // it.
    finish();
  }
}

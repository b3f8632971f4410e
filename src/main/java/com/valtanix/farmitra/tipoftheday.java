/*
 * Shows activity_tipoftheday and, when imgtipofday is tapped, starts Dailyweatherwalkthrough and
 * finishes itself, passing the tap through onImageClick and onClick to click.
 */
package com.valtanix.farmitra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public final class tipoftheday extends AppCompatActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_tipoftheday);
      ((ImageView)this.findViewById(R.id.imgtipofday)).setOnClickListener(view -> onImageClick(this, view));
   }

   private static final void onClick(tipoftheday activity, View v) {
      activity.click();
   }

   private final void click() {
      this.startActivity(new Intent(this, Dailyweatherwalkthrough.class));
      // Finishing after the next screen starts keeps this activity off the back stack.
      this.finish();
   }

   public static void onImageClick(tipoftheday activity, View v) {
      onClick(activity, v);
   }
}

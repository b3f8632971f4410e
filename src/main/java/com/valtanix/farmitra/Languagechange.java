/*
 * Shows activity_languagechange and, when imglanguagechange is tapped, starts tipoftheday and
 * finishes itself; the tap passes through onImageClick and onClick to click.
 */
package com.valtanix.farmitra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public final class Languagechange extends AppCompatActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_languagechange);
      ((ImageView)findViewById(R.id.imglanguagechange)).setOnClickListener(view -> onImageClick(this, view));
   }

   private static final void onClick(Languagechange activity, View view) {
      activity.click();
   }

   private final void click() {
      this.startActivity(new Intent(this, tipoftheday.class));
      // Finishing right after startActivity takes this screen off the back stack, so Back from
      // tipoftheday does not return here.
      this.finish();
   }

   public static void onImageClick(Languagechange activity, View view) {
      onClick(activity, view);
   }
}

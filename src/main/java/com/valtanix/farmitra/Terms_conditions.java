/*
 * Records the user's answer to a consent prompt, then moves on to Languagechange. The mobile
 * number arrives as the "mobNum" intent extra and is captured by both click listeners: textView4
 * sends consent Y and textView7 sends N. Each answer fires one asynchronous GET carrying the flag
 * and the number, then at once starts Languagechange and finishes this activity; the reply is only
 * read and dropped.
 */
package com.valtanix.farmitra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public final class Terms_conditions extends AppCompatActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_terms_conditions);
      // May be null when the extra is absent; then both taps do nothing at all, neither sending a
      // request nor leaving the screen.
      String mobnum = this.getIntent().getStringExtra("mobNum");
      ((TextView)this.findViewById(R.id.textView4)).setOnClickListener(view -> onYesClick(mobnum, this, view));
      ((TextView)this.findViewById(R.id.textView7)).setOnClickListener(view -> onNoClick(mobnum, this, view));
   }

   private static final void sendYes(String mobNum, Terms_conditions activity, View v) {
      if (mobNum != null) {
         activity.callAPIforYES(mobNum);
      }
   }

   private static final void sendNo(String mobNum, Terms_conditions activity, View v) {
      if (mobNum != null) {
         activity.callAPIforNO(mobNum);
      }
   }

   // Sends the declined consent in the background and moves on without waiting for the reply
   private final void callAPIforNO(String mobnum) {
      OkHttpClient client = new OkHttpClient();
      Request.Builder request = new Request.Builder();
      // The base address comes from the farmitra.consent.url system property when set, otherwise
      // from the default given here; the flag N and the number are appended as query parameters.
      request.url(System.getProperty("farmitra.consent.url", "https://consent.example/agmark/userconsent") + "?dataconset=N&mobileno=" + mobnum);
      Call call = client.newCall(request.build());
      // enqueue returns at once, and OkHttp runs the request and these callbacks on its own
      // background thread, so they must not touch the views.
      call.enqueue(new Callback() {
         @Override
         public void onFailure(Call call, IOException e) {
            e.printStackTrace();
         }

         @Override
         public void onResponse(Call call, Response response) throws IOException {
            ResponseBody body = response.body();
            if (body != null) {
               // string() reads the whole body, which also closes it; the text itself is
               // discarded.
               body.string();
            }

         }
      });
      // Runs right after enqueue, before any reply, so the user moves on even when the request
      // later fails.
      this.startActivity(new Intent(this, Languagechange.class));
      this.finish();
   }

   // Sends the given consent in the background and moves on without waiting for the reply
   private final void callAPIforYES(String mobnum) {
      OkHttpClient client = new OkHttpClient();
      Request.Builder request = new Request.Builder();
      request.url(System.getProperty("farmitra.consent.url", "https://consent.example/agmark/userconsent") + "?dataconset=Y&mobileno=" + mobnum);
      Call call = client.newCall(request.build());
      call.enqueue(new Callback() {
         @Override
         public void onFailure(Call call, IOException e) {
            e.printStackTrace();
         }

         @Override
         public void onResponse(Call call, Response response) throws IOException {
            ResponseBody body = response.body();
            if (body != null) {
               body.string();
            }

         }
      });
      this.startActivity(new Intent(this, Languagechange.class));
      this.finish();
   }

   /**
    * Entry point for the yes listener; sendYes checks the number for null before calling the API.
    */
   public static void onYesClick(String mobNum, Terms_conditions activity, View v) {
      sendYes(mobNum, activity, v);
   }

   public static void onNoClick(String mobNum, Terms_conditions activity, View v) {
      sendNo(mobNum, activity, v);
   }
}

/*
 * Controls a WebView. The constructor turns on JavaScript, popups, zoom, geolocation and DOM
 * storage, disables caching and allows mixed content. Every navigation is intercepted: links with
 * the tel:, mailto:, whatsapp:, market: or geo: schemes go to other apps through intents, and all
 * other URLs are loaded back into the same view. Page start and finish, and HTTP errors, drive the
 * WebPageListener's loading indicator. Host lookup failures show the error screen on the held
 * WebFragment, while status 500 on the main page shows it through the listener.
 */
package com.valtanix.farmitra.ui.common.web;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebClient extends WebViewClient {
   private final WebView webView;
   /**
    * Set to a new WebFragment in the constructor; host lookup errors call showErrorScreen on
    * whatever this holds, so callers can swap it via setFragment.
    */
   public WebFragment fragment;
   /**
    * May be null; every use is guarded, so a missing listener just skips the loading and error
    * callbacks.
    */
   private WebPageListener listener;

   public WebClient(WebView webView, WebPageListener listener) {
      super();
      this.webView = webView;
      this.listener = listener;
      this.setFragment(new WebFragment());
      this.setUpWebView();

   }

   private final void setUpWebView() {
      WebSettings settings = this.webView.getSettings();
      // Overview mode with a wide viewport zooms the page out to fit the screen width.
      settings.setLoadWithOverviewMode(true);
      settings.setUseWideViewPort(true);
      // Together with the setting after JavaScript, this lets page scripts open new windows
      // without a user gesture.
      settings.setSupportMultipleWindows(true);
      settings.setJavaScriptEnabled(true);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      // Pinch zoom stays on while the on-screen zoom buttons are hidden.
      settings.setBuiltInZoomControls(true);
      settings.setDisplayZoomControls(false);
      settings.setGeolocationEnabled(true);
      // Pages always come from the network.
      settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
      settings.setDomStorageEnabled(true);
      // http resources load inside https pages.
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
   }

   public final WebPageListener getListener() {
      return this.listener;
   }

   public final void setListener(WebPageListener listener) {
      this.listener = listener;
   }

   public final WebFragment getFragment() {
      return this.fragment;
   }

   public final void setFragment(WebFragment fragment) {
      this.fragment = fragment;
   }

   // Hands tel:, mailto:, whatsapp:, market: and geo: links to other apps; anything else loads in the view.
   public final void handleUrl(WebView view, String url) {
      // Scheme tests ignore case, so "TEL:" matches too; the first matching prefix wins, in the
      // order tel, mailto, whatsapp, market, geo.
      Boolean schemeMatch;
      Boolean nextSchemeMatch;
      Intent intent;
      if (url != null) {
         schemeMatch = url.regionMatches(true, 0, "tel:", 0, 4);
      } else {
         schemeMatch = null;
      }

      if (schemeMatch) {
         // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
         intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
         if (view != null) {
            Context context = view.getContext();
            if (context != null) {
               context.startActivity(intent);
            }
         }
      } else {
         if (url != null) {
            nextSchemeMatch = url.regionMatches(true, 0, "mailto:", 0, 7);
         } else {
            nextSchemeMatch = null;
         }

         if (nextSchemeMatch) {
            // ACTION_SENDTO with a mailto: URI is answered by apps that handle that scheme.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            if (view != null) {
               Context context = view.getContext();
               if (context != null) {
                  context.startActivity(intent);
               }
            }
         } else {
            if (url != null) {
               schemeMatch = url.regionMatches(true, 0, "whatsapp:", 0, 9);
            } else {
               schemeMatch = null;
            }

            if (schemeMatch) {
               intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
               if (view != null) {
                  Context context = view.getContext();
                  if (context != null) {
                     context.startActivity(intent);
                  }
               }
            } else {
               if (url != null) {
                  nextSchemeMatch = url.regionMatches(true, 0, "market:", 0, 7);
               } else {
                  nextSchemeMatch = null;
               }

               if (nextSchemeMatch) {
                  intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                  if (view != null) {
                     Context context = view.getContext();
                     if (context != null) {
                        context.startActivity(intent);
                     }
                  }
               } else {
                  if (url != null) {
                     schemeMatch = url.regionMatches(true, 0, "geo:", 0, 4);
                  } else {
                     schemeMatch = null;
                  }

                  if (schemeMatch) {
                     intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                     if (view != null) {
                        Context context = view.getContext();
                        if (context != null) {
                           context.startActivity(intent);
                        }
                     }
                  } else if (view != null) {
                     // Non-matching URLs are loaded here, since shouldOverrideUrlLoading returns
                     // true and so keeps the WebView from loading them itself.
                     view.loadUrl(url);
                  }
               }
            }
         }
      }
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      try {
         this.handleUrl(view, url);
      } catch (ActivityNotFoundException e) {
         // No app on the device takes the link, so the page stays as it is.
      }
      // Returning true tells the WebView the app handled the URL, so it never navigates on its
      // own; the load in handleUrl takes its place.
      return true;
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

      if (request != null) {
         // Forwards to the String overload, so both API paths share one handler and its exception
         // catch.
         this.shouldOverrideUrlLoading(view, request.getUrl().toString());
      }
      return true;
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap bitmap) {
      super.onPageStarted(view, url, bitmap);

      if(listener!=null)
         listener.showPageLoading();
   }

   @Override
   public void onPageFinished(WebView view, String uri) {
      super.onPageFinished(view, uri);

      if(listener!=null)
         listener.hidePageLoading();

   }

   @Override
   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

      Log.e("abc_errorcode", String.valueOf(errorCode));

      // Only a failed host lookup shows the error screen;
      // other codes are just logged.
      if(ERROR_HOST_LOOKUP == errorCode){
         getFragment().showErrorScreen(false);
      }
   }

   @Override
   @TargetApi(Build.VERSION_CODES.M)
   public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
      // Forwards to the older overload, then also hides the loading indicator, which that overload
      // does not do.
      this.onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
      Log.e("abc_errorcode", rerr.getDescription().toString());


      if(listener!=null)
      listener.hidePageLoading();

      if (ERROR_HOST_LOOKUP == rerr.getErrorCode()) {
          getFragment().showErrorScreen(false);
      }
   }

   @Override
   public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
      super.onReceivedHttpError(view, request, response);

      if(listener!=null){
         listener.hidePageLoading();
      }

      // Only status 500 of the main page shows the error screen. Other HTTP errors, and those of
      // subresources, just hide loading and get logged.
      if (response != null && response.getStatusCode() == 500 && request.isForMainFrame()) {

         if(listener!=null){
            listener.showErrorScreen(false);
         }

      }

      // Logs the headers and status for every HTTP error, whether or not the error screen was
      // shown.
      Log.e("abc_error", String.valueOf(response != null ? response.getResponseHeaders() : null));
      Log.e("abc_error", String.valueOf(response != null ? response.getStatusCode() : null));
   }
}

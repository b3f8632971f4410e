/*
 * Exposes methods that JavaScript in a WebView can call, bridging them to the hosting fragment or
 * its activity. The activity is read from the fragment once, at construction, and kept for later
 * calls. The WebView runs these methods on a background thread, so most of them post their UI work
 * to the main looper. Each bridge casts the fragment or activity to a specific screen type and
 * does nothing when the cast fails, which lets one class serve several screens. pageFinish,
 * appShare, newsShare and appLogEvent run directly on the calling thread instead.
 */
package com.valtanix.farmitra.util

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.valtanix.farmitra.ui.common.web.WebActivity
import com.valtanix.farmitra.ui.common.web.WebFragment
import com.valtanix.farmitra.ui.custom.ExitAppDialog
import com.valtanix.farmitra.ui.fragment.HomeFragment
import com.valtanix.farmitra.util.analytics.AppFbAgent
import java.sql.DriverManager
import org.json.JSONObject

class AppJSInterface(fragment: Fragment) {
    var act: Activity
    var frag: Fragment = fragment

    init {
        // Throws if the fragment is not attached to an activity when this object is built; the
        // activity reference never changes afterwards.
        act = frag.getActivity() as Activity
    }

    @JavascriptInterface
    fun takePicture(imgName: String, intimationId: String, galleryFlag: String) {
        DriverManager.println("hi------------------")
        // Posts to the main thread and fixes the document flag to "N", while takePictureNew passes
        // the caller's flag through.
        Handler(Looper.getMainLooper()).post(
            Runnable {
                (frag as? WebFragment)?.openCamera(imgName, intimationId, galleryFlag, "N")
            })
    }

    @JavascriptInterface
    fun takePictureNew(
        imgName: String,
        intimationId: String,
        galleryFlag: String,
        documentFlag: String
    ) {
        DriverManager.println("hi------------------")
        Handler(Looper.getMainLooper()).post(Runnable {

            // Here you could do pretty much anthing that requires the main (UI) thread.
            (frag as? WebFragment)?.openCamera(
                imgName,
                intimationId,
                galleryFlag,
                documentFlag
            )
        })
    }

    @JavascriptInterface
    fun takeVideo(intimationId: String, StoryFlag: String) {
        // Only the story flag reaches the fragment; intimationId is not passed on.
        Handler(Looper.getMainLooper()).post(Runnable {
            (frag as? WebFragment)?.openVideoCamera(StoryFlag)
        })
    }

    @JavascriptInterface
    fun pageFinish(msg: String) {
        // Not posted to the main thread. An empty msg skips the toast, but the activity is still
        // finished on the next line.
        showWebMsg(msg);
        act.finish()
    }

    @JavascriptInterface
    fun callDvaraApp(){
        Handler(Looper.getMainLooper()).post(Runnable {
            (frag as? HomeFragment)?.openDvaraApp()
        })
    }

    @JavascriptInterface
    fun rateUs(){
        try{
            Handler(Looper.getMainLooper()).post(Runnable {
                if(act!=null){
                    System.out.print("rateus---------------");
                    Log.e("rateus---------------","---------")
                    (act as? WebActivity)?.askForReview();
                }
            })
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    @JavascriptInterface
    fun showVideo(videoUrl : String, frgFlag : String, youtubeFlag: String){
        Handler(Looper.getMainLooper()).post(Runnable {
            DriverManager.println("showVideo---------------"+videoUrl);
            Log.e("hi-------......",videoUrl);
            Log.e("hi-------......",frgFlag);
            Log.e("hi-------......",youtubeFlag);
            // "Y" routes to the home screen's video fragment; any other value, including lowercase
            // "y", goes to the web fragment.
            if(frgFlag=="Y")
                (frag as? HomeFragment)?.callVideoFragment(videoUrl)
            else
                (frag as? WebFragment)?.callVideoWebFragment(videoUrl)
        })
    }

    @JavascriptInterface
    fun dismiss(){
        Handler(Looper.getMainLooper()).post(Runnable {
            DriverManager.println("tip of ---------------");
            (frag as? HomeFragment)?.dismissTip()
        })
    }

    @JavascriptInterface
    fun setPageTitle(title : String){
        try{
            if(act!=null){
                Handler(Looper.getMainLooper()).post(Runnable {
                    // Posted because setting the title touches the activity's UI.
                    act.title= title
                })
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }

    }

    @JavascriptInterface
    fun restartApp(msg : String, userProfile : String){
        Handler(Looper.getMainLooper()).post(Runnable {
            // The dialog is built on the main thread with the activity as its context.
            val exitAppDialog = ExitAppDialog(act, msg, userProfile)
            exitAppDialog.show()
        })
    }

    @JavascriptInterface
    fun clearData(){
        Handler(Looper.getMainLooper()).post(Runnable {
            (frag as? WebFragment)?.clearHistoryofWeb();
        })
    }

    @JavascriptInterface
    fun appShare(msg : String){
        System.out.print("gvgjvhjbvhmbv");
        // Called on the bridge thread without posting.
        CommonUtils.shareContent(act, msg)
    }

    @JavascriptInterface
    fun newsShare(title : String, msg : String){
        System.out.print("gvgjvhjbvhmbv----------");
        CommonUtils.shareNewsContent(act, title, msg)
    }

    @JavascriptInterface
    fun appLogEvent(event : String, param : String){
        var params : Bundle? = null;
        // An empty string sends the event with null params. Otherwise the string must be a JSON
        // object, and optString turns each value into a string: {"crop":"rice","qty":5} becomes
        // crop="rice", qty="5". Malformed JSON makes JSONObject throw JSONException.
        if (param.length > 0) {
            val paramJson = JSONObject(param)
            params = Bundle()
            val iter = paramJson.keys()
            while (iter.hasNext()) {
                val key = iter.next()
                params.putString(key, paramJson.optString(key))
            }
        }
        Log.e("new", event)
        AppFbAgent.logEvent(act, event, params);
    }

    @JavascriptInterface
    fun HtmlToPDF(htmlUrl: String, filename: String) {
        // Acts only when the hosting activity is a WebActivity.
        Handler(
            Looper.getMainLooper()
        ).post(
            Runnable {
                Log.e("tip of ---------------", filename)
                (act as? WebActivity)?.getHTMlToPDF(htmlUrl, filename);
            })
    }

    fun showWebMsg(msg:String){
        if(msg.length>0){
            Toast.makeText(act, msg, Toast.LENGTH_LONG).show();
            act.finish();
        }
    }
}

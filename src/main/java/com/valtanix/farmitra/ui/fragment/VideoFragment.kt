/*
 * Plays a web video inside an overlay. newInstance puts the URL in the arguments and onCreate
 * reads it into vURL. onCreateView then loads that URL in a WebView with JavaScript enabled and
 * wires a close icon that blanks and hides the overlay. onDestroyView releases the WebView.
 */
package com.valtanix.farmitra.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import android.widget.RelativeLayout

import com.valtanix.farmitra.R
import com.valtanix.farmitra.databinding.FragmentHomeBinding
import com.valtanix.farmitra.ui.base.BaseFragment

class VideoFragment : BaseFragment() {

    private var param1: String? = null
    private var param2: String? = null
    private var vURL:String?=""
    private var binding: FragmentHomeBinding? = null
    var mWebView: WebView? = null
    var mediaControls: MediaController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            vURL=it.getString("param1")
            println("hi----$vURL")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View = inflater.inflate(R.layout.video_dialogue, container, false)
        mWebView=root.findViewById<View>(R.id.videoView2) as WebView
        val videoClose=root.findViewById<View>(R.id.videoClose) as ImageView

        println("hi----"+vURL)


        // Closing first swaps the page for an empty URL, then hides both overlay containers. It
        // then stops any loading and pauses the WebView, so the video's sound stops while the
        // fragment stays attached.
        videoClose.setOnClickListener {
            mWebView!!.loadUrl("")
            root.findViewById<FrameLayout>(R.id.frameLayoutVideo)!!.visibility=View.GONE
            root.findViewById<RelativeLayout>(R.id.relativeLayoutVideo)!!.visibility=View.GONE
            mWebView!!.stopLoading()
            mWebView!!.onPause()
        }

        mWebView!!.settings.javaScriptEnabled = true
        mWebView!!.settings.pluginState = WebSettings.PluginState.ON

         // vURL is only set from the "param1" argument, so the fragment must come from
         // newInstance; without it vURL is null and the !! throws here.
         mWebView!!.loadUrl(vURL!!)

         mWebView!!.webChromeClient = WebChromeClient()

         // Set after loadUrl, so media on the page waits for a tap instead of playing on its own.
         mWebView!!.settings.mediaPlaybackRequiresUserGesture = true
        return root
    }

    // Leaving the overlay without the close icon stops the page and its media with the view.
    override fun onDestroyView() {
        mWebView?.destroy()
        mWebView = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(videoUrl: String) =
            VideoFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", videoUrl)
                    println("hi----param1")
                }
            }
    }
}

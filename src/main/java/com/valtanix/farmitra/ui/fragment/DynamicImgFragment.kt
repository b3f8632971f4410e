/*
 * Shows an animated GIF from a URL for a set time and then hides it. newInstance packs the URL and
 * delay into the arguments, onCreate reads them back into gifUrl and hideDelay, and onCreateView
 * loads the GIF into the layout's image and schedules the hide.
 */
package com.valtanix.farmitra.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.MediaController

import com.valtanix.farmitra.R
import com.valtanix.farmitra.ui.base.BaseFragment

import com.bumptech.glide.Glide

class DynamicImgFragment : BaseFragment() {

    private var param1: String? = null
    private var param2: String? = null
    private var gifUrl:String?=""
    private var hideDelay:String?=""
    var mWebView: WebView? = null
    var mediaControls: MediaController? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            gifUrl=it.getString("param1")
            hideDelay=it.getString("param2")
            println("hi----$gifUrl")
            println("hi----$hideDelay")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View = inflater.inflate(R.layout.dynamic_img, container, false)

       var Dimg = root.findViewById<View>(R.id.Dimg) as ImageView

        println("hi----$gifUrl")
       // Glide decodes the URL as an animated GIF, and the Handler posted below sets the same
       // image to GONE once hideDelay milliseconds have passed, so the whole view stays but the
       // picture disappears.
       Glide.with(Dimg.context).asGif().load(gifUrl).into(Dimg)

            // hide the gif once the given delay has passed
            Handler().postDelayed({ Dimg.visibility = View.GONE }, hideDelay.toString().toLong())

        return root
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: Long) =
            DynamicImgFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    // The delay is stored as text, and onCreateView turns it back with toLong, so
                    // 3000 goes in as "3000" and comes out as a 3000 ms delay; a fragment built
                    // without these arguments has no number to parse.
                    putString("param2", param2.toString())
                    println("hi----param1")
                    println("hi----param2")
                }
            }
    }
}

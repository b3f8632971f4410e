/*
 * Hosts a WebView page inside a fragment and bridges it to native photo, video, PDF,
 * location-settings and file-download features. newInstance packs title, url and menu flag into
 * the arguments; onCreate reads them back, and onCreateView picks the URL to load by matching the
 * path against news routes, attaches the JavaScript interface, connects a location client and
 * installs a download listener. Native results return to the page by loading javascript: calls
 * with a JSON payload. openCamera and openVideoCamera set the openCamera flag that
 * onCameraReqResult later reads, so one of them must run before the permission result arrives.
 */
package com.valtanix.farmitra.ui.common.web

import android.app.DownloadManager
import android.content.Context
import android.content.IntentSender
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.valtanix.farmitra.R
import com.valtanix.farmitra.databinding.FragmentWebBinding
import com.valtanix.farmitra.ui.base.BaseFragment
import com.valtanix.farmitra.ui.base.CameraPermissionListener
import com.valtanix.farmitra.ui.fragment.VideoFragment
import com.valtanix.farmitra.util.AppJSInterface
import com.valtanix.farmitra.util.CommonUtils
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes

import com.bumptech.glide.Glide

import dagger.android.support.AndroidSupportInjection

import java.sql.DriverManager
import java.util.ArrayList

import org.json.JSONObject

class WebFragment : BaseFragment(), WebPageListener, CameraPermissionListener {

    /**
     * Request code handed to startResolutionForResult, so the location-settings dialog result
     * comes back to the host activity under 199.
     */
    val REQUEST_LOCATION = 199

    /**
     * Read from the "menu" argument; false when no arguments were given, which leaves the options
     * menu off.
     */
    private var menuFlag: Boolean = false
    private var title: String? = null
    private var url: String? = null
    lateinit var webFragViewModel: WebFragViewModel
    private lateinit var binding: FragmentWebBinding

    internal lateinit var viewModelFactory : ViewModelProvider.Factory
    /**
     * True after openCamera and false after openVideoCamera; onCameraReqResult uses it to choose
     * photo or video once permission is granted.
     */
    private var openCamera: Boolean = false
    /**
     * Both stay empty until openCamera stores them, and onImageSelect echoes them back as
     * pfileName and pfolderName.
     */
    private var mImgName: String = ""
    var result: PendingResult<LocationSettingsResult>? = null
    var mLocationRequest: LocationRequest? = null
    /**
     * Built and connected in onCreateView; checkGpsEnable dereferences it with !!, so it throws if
     * called before the view exists.
     */
    var mGoogleApiClient: GoogleApiClient? = null
    private var mIntimationId: String = ""
    /**
     * Set in onAttach and cleared in onDetach; HandleErrorScreen loads its GIFs only while this is
     * non-null.
     */
    private var mContext: Context? = null
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Both are assigned in onCreateView, so HandleErrorScreen throws if it runs before the view is
     * created.
     */
    private lateinit var errorimage: ImageView
    private lateinit var lay_errorimage: LinearLayout




    companion object {
        /**
         * Stores the values under the keys "title", "url" and "menu", the same keys onCreate
         * reads.
         */
        @JvmStatic
        fun newInstance(title: String, url: String,showMenu: Boolean): WebFragment {
            val fragment = WebFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("url", url)
            args.putBoolean("menu",showMenu)
            fragment.arguments = args
            return fragment
        }
    }



    /**
     * Asks the Settings API whether a high-accuracy request (interval 30 * 1000 = 30000 ms,
     * fastest 5000 ms) is satisfiable. The check is asynchronous, so callers read isGPSEnabled
     * before this callback runs. SUCCESS does nothing, RESOLUTION_REQUIRED opens the system
     * dialog, and any other status code is ignored.
     */
    private fun checkGpsEnable() {
        mLocationRequest = LocationRequest()
        mLocationRequest?.isWaitForAccurateLocation = true
        mLocationRequest?.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        mLocationRequest?.setInterval(30 * 1000)



        mLocationRequest!!.setFastestInterval(5 * 1000)

        val locationRequests: ArrayList<LocationRequest> = ArrayList()
        locationRequests.add(mLocationRequest!!)
        val settingsApi = LocationServices.SettingsApi

        val builder = LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true)

        result =
            settingsApi.checkLocationSettings(mGoogleApiClient!!, builder.build())
        result!!.setResultCallback { result ->
            val status: Status = result.status
            when (status.statusCode) {
                LocationSettingsStatusCodes.SUCCESS -> {
                    // Location settings are already satisfied.
                }
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    // Ask the user to turn location on.
                    try {

                        // getActivity()!! throws if the fragment has detached by the time the
                        // callback arrives.
                        status.startResolutionForResult(getActivity()!! , REQUEST_LOCATION)
                    } catch (e: IntentSender.SendIntentException) {


                    }
                }

            }
        }
    }

    /*
    * Binding ViewModel and Clazz
    * */
    private fun initialiseViewModel() {
        // viewModelFactory must already be injected, which is why onCreate calls this only after
        // AndroidSupportInjection.inject.
        webFragViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(WebFragViewModel::class.java)
    }

    /**
     * true shows the no-internet GIF with the "btn_network_issue_text" label; false shows the
     * internal-error GIF with "btn_infra_issue_text". Both branches make the image, the error
     * layout and the label visible, and a missing preference gives an empty label.
     */
    fun HandleErrorScreen(isError:Boolean) {

        if (isError) {


            mContext?.let { Glide.with(this).load(R.drawable.show_nointernet).into(errorimage) }
            errorimage.setVisibility(View.VISIBLE)
            binding.txtErrorhandlingNext.setText(sharedPreferences.getString("btn_network_issue_text",""))
            binding.layErrhandling.visibility = View.VISIBLE
            binding.txtErrorhandlingNext.setVisibility(View.VISIBLE)
            lay_errorimage.setVisibility(View.VISIBLE)
            Log.e("text" ,  sharedPreferences.getString("btn_network_issue_text","").toString())
            Log.e("text"  , sharedPreferences.getString("btn_infra_issue_text","").toString())
        }
        else
        {


            mContext?.let { Glide.with(this).load(R.drawable.internalerrgif).into(errorimage) }

            binding.txtErrorhandlingNext.setText(sharedPreferences.getString("btn_infra_issue_text",""))
            errorimage.setVisibility(View.VISIBLE)
            lay_errorimage.setVisibility(View.VISIBLE)
            binding.layErrhandling.visibility = View.VISIBLE
            binding.txtErrorhandlingNext.setVisibility(View.VISIBLE)

        }



    }

    /**
     * status!! throws on null. For true and "a.mp4" the page receives
     * onTakeVideoResult({"status":"Y","videofilename":"a.mp4"}); JSONObject escapes the name, so
     * quotes in it cannot break the script.
     */
    fun SendData(status : Boolean? , filename: String) {

        var jsonObj1 = JSONObject()

        // DriverManager.println writes to the JDBC log writer and prints nothing unless one is
        // set.
        DriverManager.println("file name" + filename )

        if (status!!) {
            jsonObj1.put("status","Y")

        } else {
            jsonObj1.put("status", "N")

        }

        jsonObj1.put("videofilename",filename)

        DriverManager.println("onTakeVideoResult: $jsonObj1")

        binding.wv?.loadUrl("javascript:onTakeVideoResult($jsonObj1)")


    }

    /**
     * Same pattern as SendData without a file name: the page's onTakePDFResult receives
     * {"status":"Y"} or {"status":"N"}, and a null status throws.
     */
    fun SendPDFData(status: Boolean?) {



        var jsonObj1 = JSONObject()

        if (status!!) {
            jsonObj1.put("status", "Y")

        } else {
            jsonObj1.put("status", "N")

        }



        DriverManager.println("onTakePDFResult: $jsonObj1")

        binding.wv?.loadUrl("javascript:onTakePDFResult($jsonObj1)")


    }

    /**
     * The transaction is created first, but the pop is queued ahead of its commit, so the whole
     * back stack is emptied before VideoFragment replaces the content view. Back then returns to
     * the state that existed before this replace.
     */
    fun callVideoWebFragment(videoUrl: String){
        val newFragment =
            VideoFragment.newInstance(videoUrl)
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        ft.replace(android.R.id.content, newFragment)
        ft.addToBackStack(null)
        ft.commit()
    }

    /**
     * clearCache(true) also removes cached files on disk, and clearHistory empties the WebView's
     * back/forward list.
     */
    fun clearHistoryofWeb(){
        binding.wv?.clearCache(true)
        binding.wv?.clearHistory()
    }

    override fun hidePageLoading() {
        progress(binding.progressBar, false)

    }

    override fun onAttach(context: Context) {
        super<BaseFragment>.onAttach(context)
        super.onAttach(requireActivity())
        this.mContext = context
    }

    /**
     * Does nothing when permission is refused. The cast throws if the host is not WebActivity.
     */
    override fun onCameraReqResult(isCamera: Boolean) {

        if (isCamera){
            if (openCamera)
                (getActivity() as WebActivity).slideUpDownBottomSheet()
            else
                (getActivity() as WebActivity).requestVideo()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before initialiseViewModel, so
        // sharedPreferences and viewModelFactory are ready for both.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        initialiseViewModel()
        arguments?.let {
            title = it.getString("title")
            url = it.getString("url")
            menuFlag=it.getBoolean("menu")
        }
        getActivity()?.setTitle(title)
        setHasOptionsMenu(menuFlag)
    }

    /**
     * Called only when onCreate passed true to setHasOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false)
        binding.viewModel = webFragViewModel
        binding.lifecycleOwner = this
        // This fragment is handed in as the page listener.
        CommonUtils.initWebView(binding.wv, requireContext(), this)
        // addJavascriptInterface exposes the AppJSInterface object to page scripts under the
        // global name appJSInterface.
        binding.wv?.addJavascriptInterface(AppJSInterface(this), "appJSInterface")

        errorimage =  binding.imgWebNoInternet
        lay_errorimage =  binding.layErrhandling

        // The error layout starts hidden; HandleErrorScreen is what brings it back.
        binding.layErrhandling.setVisibility(View.GONE)
        // url must be non-null here, because a null url makes url?.equals yield null and the !!
        // throw. "/app/news" uses the saved "category_news" category, "/app/newsvideo" uses
        // "Video", and "/app/news/insurance" loads "/app/news" with "Insurance". Any other path
        // goes through buildUrl.
        if (CommonUtils.isNetworkAvailable(requireContext())) {
            if(url?.equals("/app/news")!!){
                binding.wv?.loadUrl(webFragViewModel.buildNewsUrl(url,sharedPreferences.getString("category_news","")))
                println("*****************URL DATA***************" + webFragViewModel.buildNewsUrl(url,sharedPreferences.getString("category_news","")))
            } else {
                if(url?.equals("/app/newsvideo")!!){
                    binding.wv?.loadUrl(webFragViewModel.buildNewsUrl(url,"Video"))
                    println("*****************URL DATA video***************" + webFragViewModel.buildNewsUrl(url,"Video"))
                } else {
                    if(url?.equals("/app/news/insurance")!!){
                        binding.wv?.loadUrl(webFragViewModel.buildNewsUrl("/app/news","Insurance"))
                        println("*****************URL DATA video***************" + webFragViewModel.buildNewsUrl(url,"Insurance"))
                    } else {
                        try {
                            binding.wv?.loadUrl(webFragViewModel.buildUrl(url))
                            println("*****************URL DATA***************" + webFragViewModel.buildUrl(url))
                        } catch (e: Exception) {


                            // If buildUrl throws, the WebView and progress bar are hidden and only
                            // the no-internet image is left visible.
                            activity?.getString(R.string.erm_svr_nointernet)
                                ?.let { showError(it, Toast.LENGTH_SHORT) }
                            binding.imgWebNoInternet.visibility = View.VISIBLE
                            binding.wv.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            Log.e("text" ,  sharedPreferences.getString("btn_network_issue_text","").toString())
                        }
                    }
                }
            }
        } else {
            activity?.getString(R.string.erm_svr_nointernet)?.let { showError(it, Toast.LENGTH_SHORT) }
            // Offline case: the WebView keeps its default visibility and loads nothing.
            binding.imgWebNoInternet.setImageDrawable(this.getResources().getDrawable(R.drawable.no_internet))
            binding.imgWebNoInternet.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
        println("********************URL******************************"+ " :" +url)

        // Each created view builds and connects its own client, which checkGpsEnable later uses.
        val builder = GoogleApiClient.Builder(requireContext())
        builder.addApi(LocationServices.API)
        mGoogleApiClient = builder.build()
        mGoogleApiClient!!.connect()

        // Cookies for the same URL and the WebView's user agent are copied onto the request, so
        // the download carries the page's session. guessFileName combines the URL,
        // Content-Disposition and MIME type; for example, ".../report.pdf" with type
        // application/pdf gives "report.pdf". That name becomes both the title and the file name
        // in public Downloads.
        binding.wv?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val request =  DownloadManager.Request(Uri.parse(url))
            request.setMimeType(mimetype)
            val cookies = CookieManager.getInstance().getCookie(url)
            request.addRequestHeader("cookie", cookies)
            request.addRequestHeader("User-Agent", userAgent)
            request.setDescription("Downloading File...")
            request.setTitle(
                URLUtil.guessFileName(
                    url,
                    contentDisposition, mimetype
                )
            )
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(
                    url, contentDisposition, mimetype
                )
            )
            // requireActivity throws if the fragment is detached when a download starts.
            val dm = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(request)
            Toast.makeText(
                requireContext(),
                "Downloading File",  //To notify the Client that the file is being downloaded
                Toast.LENGTH_LONG
            ).show()
        }
        return binding.root

    }

    // The location client made with this view is let go with it; the next view connects its own.
    override fun onDestroyView() {
        mGoogleApiClient?.disconnect()
        super.onDestroyView()
    }

    /**
     * Clearing mContext makes later HandleErrorScreen calls skip the Glide loads.
     */
    override fun onDetach() {
        super<BaseFragment>.onDetach()
        this.mContext = null
    }

    /**
     * pfileName and pfolderName are the name and intimation id that openCamera kept, and "type"
     * tells the page that data holds Base64 text.
     */
    fun onImageSelect(data: String,lat:String,lon:String) {
        var jsonObj1 = JSONObject()

            jsonObj1.put("data",data)
            jsonObj1.put("pfileName",mImgName)
            jsonObj1.put("pfolderName",mIntimationId)
            jsonObj1.put("lat",lat)
            jsonObj1.put("lon",lon)
            jsonObj1.put("type","BASE64")
            jsonObj1.put("appV","1.0.43")
        DriverManager.println("lat: $lat")
        DriverManager.println("lon: $lon")
        DriverManager.println("onTakePicResult: $jsonObj1")

            // The Base64 image travels inside the script string itself, escaped by JSONObject, to
            // the page's onTakePicResult.
            binding.wv?.loadUrl("javascript:onTakePicResult($jsonObj1)")

    }

    /**
     * Every item, including FAQ and help, is consumed with true and no item-specific action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        return when (item.itemId) {
            else -> true
        }
    }

    /**
     * FAQ and help are always shown and notifications always hidden, whatever the page is.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val mItem = menu?.findItem(R.id.action_faq)
        if (mItem != null) {
            mItem.setVisible(true)
        }
        val mHelp = menu?.findItem(R.id.action_help)
        if (mHelp != null) {
            mHelp.setVisible(true)
        }
        val mNotification = menu?.findItem(R.id.action_notification)
        if (mNotification != null) {
            mNotification.setVisible(false)
        }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Saves the name and id for onImageSelect and starts the settings check. If isGPSEnabled
     * reports on, WebActivity checks camera permission with type "camera" and story flag "N".
     * Otherwise the check only runs again and no permission request follows, so the page has to
     * call again.
     */
    fun openCamera(imgName: String, intimationId: String, galleryFlag: String , documentFlag: String) {
        mImgName = imgName
        mIntimationId = intimationId
        openCamera = true
        checkGpsEnable()
        if (isGPSEnabled(requireContext())) {
            DriverManager.println("gps_yes")
                (getActivity() as? WebActivity)?.checkPermission(galleryFlag,"camera","N",documentFlag)
        } else {
            DriverManager.println("gps_no")
            checkGpsEnable()
        }
    }

    /**
     * Same GPS gate as openCamera, but it clears openCamera and asks for "video" with gallery and
     * document flags set to "N".
     */
    fun openVideoCamera(StoryFlag: String) {
        openCamera = false
        checkGpsEnable()
        if (isGPSEnabled(requireContext())) {
            DriverManager.println("gps_yes")
            (getActivity() as? WebActivity)?.checkPermission("N","video",StoryFlag,"N")
        } else {
            DriverManager.println("gps_no")
            checkGpsEnable()
        }
    }

    /**
     * Shows only a short toast: the no-internet string when true and the server-error string
     * otherwise. Nothing in the layout changes.
     */
    override fun showErrorScreen( isError: Boolean) {

        if(isError)
        {
            activity?.getString(R.string.erm_svr_nointernet)?.let { showError(it, Toast.LENGTH_SHORT) }
        } else {

            activity?.getString(R.string.erm_svr_error)?.let { showError(it, Toast.LENGTH_SHORT) }

        }

    }

    override fun showPageLoading() {
        progress(binding.progressBar, true)
    }
}

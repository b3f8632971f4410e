/*
 * Gives subclass activities shared helpers for locale, location, runtime permissions, toasts, the
 * soft keyboard and a touch-blocking progress indicator. Location flows start with requestLocation
 * or requestOnlyLocation, which store the listener and a fused location client that
 * getLastLocation and onRequestPermissionsResult later use, so one of them must run before
 * getLastLocation. checkGpsEnable separately asks Play services whether high-accuracy location
 * settings are met and opens the system resolution dialog under REQUEST_LOCATION. Storage follows
 * the same pattern: checkStoragePermission saves its listener, then answers at once or after the
 * permission result.
 */
package com.valtanix.farmitra.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valtanix.farmitra.util.AppConstants.APP_PERMISSION
import com.valtanix.farmitra.util.AppConstants.APP_PERMISSION_CODE
import com.valtanix.farmitra.util.AppLogger
import com.valtanix.farmitra.util.CommonUtils
import com.valtanix.farmitra.util.LocaleMgr
import com.valtanix.farmitra.util.analytics.AppFbAgent
import com.valtanix.farmitra.util.analytics.AppFbUtil
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.LocationServices
import io.reactivex.disposables.CompositeDisposable

open class BaseActivity : AppCompatActivity() {

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var listener: LocationListener
    private lateinit var storageListener : StorageListener

    var mGoogleApiClient: GoogleApiClient? = null
    var mLocationRequest: LocationRequest? = null
    val REQUEST_LOCATION = 199

    /**
     * Holds Rx subscriptions of subclasses; onStop clears it so they end when the activity stops,
     * and the container stays usable afterwards.
     */
    val retro=CompositeDisposable()

    /**
     * Replaces the base context with the one returned by LocaleMgr.setLocale, so resource lookups
     * in the activity go through it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleMgr.setLocale(newBase))
    }

    /**
     * Pending answer of the latest location settings check; each checkGpsEnable call replaces it.
     */
    var result: PendingResult<LocationSettingsResult>? = null

    fun checkGpsEnable(context: Context) {
        val apiClientBuilder = GoogleApiClient.Builder(context)
        apiClientBuilder.addApi(LocationServices.API)
        // Disconnects any client from an earlier call before replacing it, so repeated calls leave
        // one connected client.
        mGoogleApiClient?.disconnect()
        mGoogleApiClient = apiClientBuilder.build()
        mGoogleApiClient!!.connect()
        mLocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        // The interval becomes 30000 ms. setInterval makes the fastest interval 30000 / 6.0 = 5000 ms,
        // but only while the fastest interval has not been set explicitly.
        mLocationRequest!!.apply {
            interval = 30 * 1000.toLong()
        }
        // This runs after the block above. The fastest interval is set explicitly and is 5000 ms
        // either way, while the interval stays 30000 ms.
        mLocationRequest!!.apply {
            fastestInterval = 5 * 1000.toLong()
        }

        var locationRequests = ArrayList<LocationRequest>()
        locationRequests.add(mLocationRequest!!)

        val googleApiClient = mGoogleApiClient!!
        // Asks Play services whether the device settings satisfy the request; setAlwaysShow(true)
        // marks location as required for the app to continue.
        result = LocationServices.SettingsApi.checkLocationSettings(
                googleApiClient,
                LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build()
        )
        result!!.setResultCallback {result ->
            val status: Status = result.status
            // Only RESOLUTION_REQUIRED is handled: the system dialog opens and its outcome returns
            // to the activity's onActivityResult with REQUEST_LOCATION; success and other codes do
            // nothing here.
            when (status.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                    try {
                        // context must be an Activity or this cast throws ClassCastException; a
                        // SendIntentException is swallowed.
                        status.startResolutionForResult(context as Activity, REQUEST_LOCATION)
                    } catch (e: IntentSender.SendIntentException) {
                    }
            }
        }
    }


    /**
     * Stores the listener, then answers from the last known location if both location permissions
     * are held, or asks for them; a later grant resumes through onRequestPermissionsResult.
     */
    fun requestLocation(listener: LocationListener) {
        this.listener = listener
        fusedLocationClient = FusedLocationProviderClient(this)
        if (checkPermission(APP_PERMISSION.LOCATION)) {
            getLastLocation()
        } else {
            requestPermission(APP_PERMISSION.LOCATION)
        }
    }

    /**
     * Like requestLocation but never prompts: without permission the listener is only stored and
     * nothing else happens.
     */
    fun requestOnlyLocation(listener: LocationListener) {
        this.listener = listener
        fusedLocationClient = FusedLocationProviderClient(this)
        if (checkPermission(APP_PERMISSION.LOCATION)) {
            getLastLocation()
        }
    }

    /**
     * Lint's permission check is suppressed; inside this class the call always follows a passed
     * checkPermission or a granted request.
     */
    @SuppressLint("MissingPermission")
    fun getLastLocation() {
        fusedLocationClient.lastLocation.addOnCompleteListener(
            this
        ){ task ->
            if (task.isSuccessful && task.result != null) {
                val mLastLocation = task.result as Location
                System.out.println(mLastLocation.latitude.toString() + "" + mLastLocation.longitude)
                // Coordinates go out as Double.toString text, for example 12.5 and 77.25 become
                // "12.5" and "77.25".
                listener.onLocationResult(mLastLocation.latitude.toString(),mLastLocation.longitude.toString())
            }
        }
    }

    /**
     * Compares by identity against the APP_PERMISSION constants; a group counts as granted only
     * when both of its permissions are, and any other value returns false.
     */
    private fun checkPermission(permission: Any): Boolean {
        if (permission === APP_PERMISSION.LOCATION) {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
        else if (permission === APP_PERMISSION.STORAGE) {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        return false
    }

    /**
     * Unknown values request nothing; a location request is also logged as an analytics event
     * before the dialog shows.
     */
    private fun requestPermission(permission: Any?) {
        if (permission === APP_PERMISSION.LOCATION) {
            AppFbAgent.logEvent(
                this,
                AppFbUtil.Event.REG_LOCATION_REQ
            )
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                APP_PERMISSION_CODE.LOCATION_REQ.CODE
            )
        }
        else if (permission === APP_PERMISSION.STORAGE) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                APP_PERMISSION_CODE.STORAGE_REQ.CODE
            )
        }
    }

    /**
     * Answers true at once when both storage permissions are held; otherwise the answer comes from
     * onRequestPermissionsResult after the user responds.
     */
    fun checkStoragePermission(listener: StorageListener){
        storageListener = listener
        if (checkPermission(APP_PERMISSION.STORAGE)) {
            storageListener.onStorageReqResult(true)
        } else {
            requestPermission(APP_PERMISSION.STORAGE)
        }
    }

    /**
     * Acts only when some view has focus, since the keyboard is closed through that view's window
     * token.
     */
    fun hideKeyBoard(){
        val view = this.currentFocus
        if (view != null) {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Language passed to CommonUtils.getErrorStrings by showError; empty until setLanguage is
     * called.
     */
    private var lang=""
    fun setLanguage(l:String){
        this.lang=l
    }
    fun showError(message: String) {
        Toast.makeText(this, 
            CommonUtils.getErrorStrings(lang, message, baseContext), 
            Toast.LENGTH_LONG).show()
    }

    fun showMsg(message: String){
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onStop() {
        retro.clear()
        super.onStop()
    }

    /**
     * Closes the settings-check client created by checkGpsEnable when the activity ends.
     */
    override fun onDestroy() {
        mGoogleApiClient?.disconnect()
        super.onDestroy()
    }

    /**
     * While shown, FLAG_NOT_TOUCHABLE makes the window ignore touches, so taps cannot reach the UI
     * until progress(p, false) clears it.
     */
    fun progress(p: ProgressBar, b: Boolean) {
        if (b){
            p.visibility = View.VISIBLE
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }else{
            p.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Checks only the GPS provider, so network-based location being on still returns false.
     */
    open fun isGPSEnabled(mContext: Context): Boolean {
        val locationManager =
            mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Only grantResults[0] decides, which for both requests is the first permission asked:
        // coarse location or read storage.
        if (requestCode == APP_PERMISSION_CODE.LOCATION_REQ.CODE) {
            // An empty array means the interaction ended without a choice; no listener is called
            // then.
            if (grantResults.isEmpty()) {
                AppLogger.d("User interaction was cancelled.")
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                AppFbAgent.logEvent(
                    this,
                    AppFbUtil.Event.REG_LOCATION_DENY
                )
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppFbAgent.logEvent(
                    this,
                    AppFbUtil.Event.REG_LOCATION_ALLOW
                )
                getLastLocation()
            }
        } else if (requestCode == APP_PERMISSION_CODE.STORAGE_REQ.CODE) {
            if (grantResults.isEmpty()) {
                AppLogger.d("User interaction was cancelled.")
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // storageListener is set by checkStoragePermission, the only path in this class
                // that sends STORAGE_REQ.CODE.
                storageListener.onStorageReqResult(false)
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                storageListener.onStorageReqResult(true)
            }
        } else {
            // Other request codes go to AppCompatActivity so its default handling still runs for
            // them.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}

/*
 * Gives fragments shared helpers for runtime camera and location permissions, the last known
 * location, a touch-blocking progress indicator, and routing error state to the fragment in the
 * main container. Camera checks run as a chain. checkCameraPermission asks for camera first, and
 * the permission callback calls it again once camera is granted. It then asks for location, so the
 * listener hears true only when both are held. requestOnlyLocation must run before any location
 * result, since it sets the listener and client that getLastLocation reads.
 */
package com.valtanix.farmitra.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.valtanix.farmitra.R
import com.valtanix.farmitra.ui.common.web.WebFragment
import com.valtanix.farmitra.ui.fragment.HomeFragment
import com.valtanix.farmitra.util.AppConstants.APP_PERMISSION
import com.valtanix.farmitra.util.AppConstants.APP_PERMISSION_CODE
import com.valtanix.farmitra.util.AppLogger
import com.valtanix.farmitra.util.CommonUtils
import com.valtanix.farmitra.util.LocaleMgr
import com.valtanix.farmitra.util.analytics.AppFbAgent
import com.valtanix.farmitra.util.analytics.AppFbUtil
import com.google.android.gms.location.FusedLocationProviderClient

@Suppress("DEPRECATION")
open class BaseFragment : Fragment() {
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var listener: LocationListener
    /**
     * Kept across the system permission dialog so onRequestPermissionsResult can report back to
     * whoever called checkCameraPermission.
     */
    private lateinit var cameraPermissionListener: CameraPermissionListener

    /**
     * Only coarse location is checked, so a grant of coarse location alone counts as location
     * permission; any type other than LOCATION or CAMERA yields false.
     */
    private fun checkPermission(type: Any): Boolean {
        return when (type) {
            APP_PERMISSION.LOCATION -> ActivityCompat.checkSelfPermission(
                this.context!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            APP_PERMISSION.CAMERA -> ActivityCompat.checkSelfPermission(
                this.context!!,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            else -> false
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        // The cached fix may be null when the device has none; then, as on failure, the listener
        // is never called. The completion listener is scoped to the host activity.
        fusedLocationClient.lastLocation
            .addOnCompleteListener(this.activity!!) { task ->
                if (task.isSuccessful && task.result != null) {
                    val mLastLocation: Location = task.result!!
                    // Coordinates are passed as decimal strings, e.g. a latitude of 12.97 arrives
                    // as "12.97".
                    listener.onLocationResult(
                        mLastLocation.latitude.toString(),
                        mLastLocation.longitude.toString()
                    )
                }
            }
    }

    /**
     * Looks only at the GPS provider, so a device with only network location turned on reports
     * false.
     */
    open fun isGPSEnabled(mContext: Context): Boolean {
        val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Location requests use the LOCATION_CAMERA_REQ code because they are made only as the second
     * step of the camera chain; onRequestPermissionsResult tells the two steps apart by that code.
     */
    private fun requestPermission(type: Any) {
        when (type) {
            APP_PERMISSION.LOCATION -> requestPermissions(
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                APP_PERMISSION_CODE.LOCATION_CAMERA_REQ.CODE
            )
            APP_PERMISSION.CAMERA -> requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                APP_PERMISSION_CODE.CAMERA_REQ.CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Location step of the camera chain: only the first result is read, since one permission
        // was requested. Denial reports false to the camera listener and a grant reports true,
        // each logged as a location event.
        if (requestCode == APP_PERMISSION_CODE.LOCATION_CAMERA_REQ.CODE) {
            when {
                // An empty result means the dialog closed without a choice, and the listener is
                // not told.
                grantResults.isEmpty() -> AppLogger.d("User interaction was cancelled.")
                grantResults[0] == PackageManager.PERMISSION_DENIED -> {
                    AppFbAgent.logEvent(
                        this.activity!!,
                        AppFbUtil.Event.REG_LOCATION_DENY
                    )
                    cameraPermissionListener.onCameraReqResult(false)
                }
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    AppFbAgent.logEvent(
                        this.activity!!,
                        AppFbUtil.Event.REG_LOCATION_ALLOW
                    )
                    cameraPermissionListener.onCameraReqResult(true)
                }
            }

        } else if (requestCode == APP_PERMISSION_CODE.CAMERA_REQ.CODE) {
            // Camera step: a grant calls checkCameraPermission again, which now passes the camera
            // check and moves on to location. For example, camera granted and location missing
            // leads to a location request, whose result arrives in the branch above.
            when {
                grantResults.isEmpty() -> AppLogger.d("User interaction was cancelled.")
                grantResults[0] == PackageManager.PERMISSION_DENIED -> {
                    cameraPermissionListener.onCameraReqResult(false)
                }
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    checkCameraPermission(cameraPermissionListener)
                }
            }
        }
    }

    // Blocks touches on the window while the progress bar is shown
    fun progress(p: ProgressBar, show: Boolean) {
        if (show) {
            p.visibility = View.VISIBLE;
            // Passing the flag as both value and mask sets only that bit and leaves the window's
            // other flags alone; if the activity is gone, only the bar changes.
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            p.visibility = View.GONE;
            // Each show must be followed by a hide, or the window stays untouchable.
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * value picks the target: 1 expects a HomeFragment in the container, any other value a
     * WebFragment; the cast throws if the container holds a different type.
     */
    fun showError(message: String, value: Int) {
        val errorStrings: String = CommonUtils.getErrorStrings(
            "", message,
            requireContext()
        )
        if (value == 1) {
            val homeFragment: HomeFragment =
                fragmentManager?.findFragmentById(R.id.frg_container) as HomeFragment
            // Only an exact match with the localized no-internet message is passed on as true;
            // every other error gives false.
            if (errorStrings == LocaleMgr.getLocaleStr(
                    requireContext(),
                    "",
                    R.string.erm_svr_nointernet
                )
            ) {
                homeFragment.handleInternalError(true)
            } else {
                homeFragment.handleInternalError(false)
            }
        } else {
            val webFragment: WebFragment =
                fragmentManager?.findFragmentById(R.id.frg_container) as WebFragment
            if (errorStrings == LocaleMgr.getLocaleStr(
                    requireContext(),
                    "",
                    R.string.erm_svr_nointernet
                )
            ) {
                webFragment.HandleErrorScreen(true)
            } else {
                webFragment.HandleErrorScreen(false)
            }
        }
    }

    /**
     * Stores the listener before checking so a later permission callback can still reach it; when
     * both permissions are already held, it answers true at once, without a dialog.
     */
    fun checkCameraPermission(listener: CameraPermissionListener) {
        cameraPermissionListener = listener
        if (checkPermission(APP_PERMISSION.CAMERA)) {
            if (checkPermission(APP_PERMISSION.LOCATION)) {
                cameraPermissionListener.onCameraReqResult(true)
            } else {
                requestPermission(APP_PERMISSION.LOCATION)
            }
        } else {
            requestPermission(APP_PERMISSION.CAMERA)
        }
    }

    /**
     * Fetches only when coarse location is already granted; without it, nothing is requested and
     * the listener is not called.
     */
    fun requestOnlyLocation(listener: LocationListener) {
        this.listener = listener
        fusedLocationClient = FusedLocationProviderClient(context!!)
        if (checkPermission(APP_PERMISSION.LOCATION)) {
            getLastLocation()
        }
    }
}

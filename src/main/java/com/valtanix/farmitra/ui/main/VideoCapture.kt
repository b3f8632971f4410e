/*
 * Lets the user record a short video with the device's camera app once the camera, audio and
 * storage permissions are held. A button click runs checkPermission. That method either starts
 * capture at once or takes one of three permission paths: a rationale dialog, a dialog that sends
 * the user to the app's system settings, or a plain runtime request. Grant results come back in
 * onRequestPermissionsResult, which starts capture only when every result is granted. The
 * recording outcome arrives in onActivityResult, which only reports it with a toast. A flag in
 * permissionStatus records that permissions were asked before, and that flag selects the settings
 * path.
 */
package com.valtanix.farmitra.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.valtanix.farmitra.R
import dagger.android.AndroidInjection

class VideoCapture : Activity() {
    private var fileUri: Uri? = null
    private var sentToSettings = false
    /**
     * Holds one boolean keyed by the first permission's name. It is written after every
     * denied-path check, so a later check with no rationale due can tell "asked before" from
     * "never asked".
     */
    lateinit var permissionStatus: SharedPreferences


    private fun captureVideo() {
        val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Limits recording to 40 seconds; a quality value of 0 asks the camera app for low
        // quality.
        videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 40)
        videoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)

        // The outcome comes back to onActivityResult under REQUEST_VIDEO_CAPTURE.
        startActivityForResult(videoIntent, REQUEST_VIDEO_CAPTURE)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate, as dagger.android expects for
        // activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_demo)

        // The non-null assertion makes onCreate throw if the layout has no view with this id.
        val btnCaptureVideo = findViewById<Button>(R.id.button)!!
        btnCaptureVideo.setOnClickListener {
            Toast.makeText(this@VideoCapture, "You clicked me.", Toast.LENGTH_SHORT).show()

            checkPermission()
        }
    }

    /**
     * Order matters: the checks and the result handler index this array by position, and index 0
     * (CAMERA) also serves as the preference key.
     */
    private var permissionsRequired = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Request codes that route the runtime permission request and the settings screen launch back
     * to their callbacks.
     */
    private val PERMISSION_CALLBACK_CONSTANT = 100
    private val REQUEST_PERMISSION_SETTING = 101


    // check permissions
    fun checkPermission() {
        // Takes the denied branch if any one of the four permissions is missing; capture starts
        // directly only when all four are granted.
        if ((ActivityCompat.checkSelfPermission(
                this@VideoCapture,
                permissionsRequired[0]
            ) != PackageManager.PERMISSION_GRANTED)
            || (ActivityCompat.checkSelfPermission(
                this@VideoCapture,
                permissionsRequired[1]
            ) != PackageManager.PERMISSION_GRANTED)
            || (ActivityCompat.checkSelfPermission(
                this@VideoCapture,
                permissionsRequired[2]
            ) != PackageManager.PERMISSION_GRANTED)
            || (ActivityCompat.checkSelfPermission(
                this@VideoCapture,
                permissionsRequired[3]
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            // A rationale is due when the user denied a permission earlier without choosing not to
            // be asked again.
            if (
                (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@VideoCapture,
                    permissionsRequired[0]
                ))
                || (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@VideoCapture,
                    permissionsRequired[1]
                ))
                || (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@VideoCapture,
                    permissionsRequired[2]
                ))
                || (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@VideoCapture,
                    permissionsRequired[3]
                ))
            ) {

                // Show Information about why you need the permission
                getAlertDialog()
            } else if (permissionStatus.getBoolean(permissionsRequired[0], false)) {
                // Permissions were asked before; send the user to the app settings
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                builder.setTitle("Permissions Needed")
                builder.setMessage("This app needs permissions.")
                builder.setPositiveButton(
                    "Grant"
                ) { dialog, which ->
                    dialog.cancel()
                    // onActivityResult acts only on REQUEST_VIDEO_CAPTURE, so returning from
                    // settings does not start capture by itself; the user taps the button again.
                    sentToSettings = true
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // A "package" URI with this app's package name opens the app's own details
                    // page, where permissions can be changed.
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivityForResult(intent, REQUEST_PERMISSION_SETTING)
                    Toast.makeText(applicationContext, "Go to Permissions to Grant ", Toast.LENGTH_LONG)
                        .show()
                }
                builder.setNegativeButton(
                    "Cancel"
                ) { dialog, which -> dialog.cancel() }
                builder.show()
            } else {
                // just request the permission
                ActivityCompat.requestPermissions(
                    this,
                    permissionsRequired,
                    PERMISSION_CALLBACK_CONSTANT
                )
            }
            // Runs on every denied path, including the first plain request. So the next time no
            // rationale is due, the settings dialog appears instead of a new request. commit
            // writes synchronously.
            permissionStatus.edit().putBoolean(permissionsRequired[0], true).commit()
        } else {
            // You already have the permission, just go ahead.
            captureVideo()
        }
    }


    // Explains that the permissions are needed and requests them again
    private fun getAlertDialog() {
        // Same text as the settings dialog, but Grant requests all four permissions again at
        // runtime instead of leaving the app.
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Permissions Needed")
        builder.setMessage("This app needs permissions.")
        builder.setPositiveButton(
            "Grant"
        ) { dialog, which ->
            dialog.cancel()
            // Results arrive in onRequestPermissionsResult under PERMISSION_CALLBACK_CONSTANT.
            ActivityCompat.requestPermissions(
                this,
                permissionsRequired,
                PERMISSION_CALLBACK_CONSTANT
            )
        }
        builder.setNegativeButton(
            "Cancel"
        ) { dialog, which -> dialog.cancel() }
        builder.show()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            //check if all permissions are granted
            var allgranted = false
            // Stops at the first denied result. For example, [GRANTED, DENIED, GRANTED, GRANTED]
            // ends false after the second item. An empty grantResults leaves allgranted false, so
            // nothing is captured.
            for (grantResult in grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    allgranted = true
                } else {
                    allgranted = false
                    break
                }
            }
            if (allgranted) {
                captureVideo()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@VideoCapture,
                    permissionsRequired[0]
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this@VideoCapture,
                    permissionsRequired[1]
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this@VideoCapture,
                    permissionsRequired[2]
                )
            ) {
                // Reached when a rationale is due for any of the first three permissions; the
                // dialog asks again.
                getAlertDialog()
            } else {
                // Reached when no rationale is due for those three, as after the user chose not to
                // be asked again; only a toast is shown.
                Toast.makeText(applicationContext, "Permission Needed", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the capture request is handled; other request codes, such as the settings screen's,
        // fall through with no action.
        if (requestCode == REQUEST_VIDEO_CAPTURE) {
            when (resultCode) {
                // Shows the URI returned by the camera app. If data is null, string concatenation
                // yields "video:null".
                RESULT_OK -> Toast.makeText(
                    this,
                    "video:" + data?.getData(),
                    Toast.LENGTH_LONG
                ).show()

                RESULT_CANCELED -> Toast.makeText(
                    this,
                    "Video recording cancelled.",
                    Toast.LENGTH_LONG
                ).show()

                else -> Toast.makeText(this, "Failed to record video", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    companion object {
        const val MEDIA_TYPE_VIDEO = 2
        const val REQUEST_VIDEO_CAPTURE = 1
    }
}

/*
 * Shows the back camera's live preview and saves one JPEG per shutter tap, then opens
 * PreviewActivity with the file path and the last known location. onResume starts a background
 * thread, then opens the camera directly or once the texture becomes available. openCamera checks
 * the permission, picks the camera and sizes, takes the open/close lock and opens the device.
 * stateCallback.onOpened releases the lock and builds the preview session. takePicture sends one
 * still request into imageReader, whose listener saves the image and opens the preview.
 * cameraDevice, captureSession, imageReader and previewSize are shared across these steps, and
 * onPause tears them down under the same lock before stopping the thread.
 */
package com.valtanix.farmitra.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.location.Location
import android.location.LocationManager
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.valtanix.farmitra.R
import com.valtanix.farmitra.util.AppConstants.APP_PARAM
import com.valtanix.farmitra.util.AppConstants.APP_REQUEST
import java.io.File
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * Camera2 screen of CameraActivity: a preview of the back camera on an AutoFitTextureView, a
 * button that saves a JPEG to CameraConst.PIC_FILE_NAME and opens PreviewActivity with it, and a
 * button that opens the gallery through CameraActivity.
 *
 * Layout R.layout.fragment_camera: texture (AutoFitTextureView), picture (Button),
 * gallery (Button).
 */
class CameraFragment : Fragment() {

    /**
     * Assigned in onViewCreated, which runs before onResume, the first place it is read.
     */
    private lateinit var textureView: AutoFitTextureView
    /**
     * The same path is reused and overwritten on every capture.
     */
    private lateinit var file: File

    /**
     * Set only when setUpCameraOutputs returns true, and openCamera uses it only after that check.
     */
    private var cameraId: String? = null
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    private var imageReader: ImageReader? = null
    private var previewSize: Size? = null
    /**
     * Used both for the width/height swap in setUpCameraOutputs and by jpegOrientation. It stays 0
     * when the characteristic is missing.
     */
    private var sensorOrientation = 0

    // True from a permission request until its answer, and after a refusal, so that onResume does
    // not ask again while the answer or the error dialog is pending.
    private var permissionRequested = false

    /**
     * A new thread is made on each resume and dropped on pause. Camera callbacks, capture requests
     * and image saves all run on it.
     */
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null

    // Held while the camera opens or closes, so onPause does not close a half-open camera.
    private val cameraOpenCloseLock = Semaphore(1)

    /**
     * Installed only when the texture was not yet available at resume.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            openCamera(width, height)
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
            configureTransform(width, height)
        }

        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture) = true

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
    }

    /**
     * Each branch releases the permit that openCamera took with tryAcquire, which lets a waiting
     * closeCamera go on.
     */
    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            // Released before the session is built, so closeCamera may already run while the
            // session is configuring. onConfigured checks for that case.
            cameraOpenCloseLock.release()
            cameraDevice = camera
            createCameraPreviewSession()
        }

        // Clearing cameraDevice makes a later takePicture or onConfigured return without using the
        // closed device.
        override fun onDisconnected(camera: CameraDevice) {
            cameraOpenCloseLock.release()
            camera.close()
            cameraDevice = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            // Reuses onDisconnected for the release and close, then ends the hosting activity.
            onDisconnected(camera)
            activity?.finish()
        }
    }

    // The JPEG is written on the background thread; PreviewActivity opens once it is on disk.
    private val onImageAvailableListener = ImageReader.OnImageAvailableListener { reader ->
        val image = reader.acquireNextImage() ?: return@OnImageAvailableListener
        // With no background thread (after onPause) the image is closed at once, so the reader,
        // which holds at most two images, is not left full.
        val handler = backgroundHandler ?: run { image.close(); return@OnImageAvailableListener }
        handler.post(ImageSaver(image, file))
        // runOnUiThread moves the hop from the background thread to the main thread. If the
        // fragment has been detached, activity is null and nothing opens.
        handler.post { activity?.runOnUiThread { openPreview() } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_camera, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textureView = ViewCompat.requireViewById(view, R.id.texture)
        ViewCompat.requireViewById<View>(view, R.id.picture).setOnClickListener { takePicture() }
        ViewCompat.requireViewById<View>(view, R.id.gallery).setOnClickListener {
            (activity as? CameraActivity)?.openGallery()
        }
        // getExternalFilesDir returns null when shared storage is unavailable. In that case the
        // app's internal files directory is used.
        val folder = requireActivity().getExternalFilesDir(null) ?: requireActivity().filesDir
        file = File(folder, CameraConst.PIC_FILE_NAME)
    }

    override fun onResume() {
        super.onResume()
        startBackgroundThread()
        // When the screen comes back the texture is already there and no callback will come.
        if (textureView.isAvailable) {
            // Uses the view's current size, which stands in for the sizes the texture callback
            // would have passed.
            openCamera(textureView.width, textureView.height)
        } else {
            textureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    override fun onPause() {
        // The camera is closed before the thread stops, because its callbacks and the reader
        // listener are bound to backgroundHandler.
        closeCamera()
        stopBackgroundThread()
        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == CameraConst.REQUEST_CAMERA_PERMISSION) {
            // Anything other than one granted result counts as a refusal, including an empty
            // array.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionRequested = false
            } else {
                // permissionRequested stays true here, so onResume does not ask again while the
                // dialog is up.
                ErrorDialog.newInstance(getString(R.string.request_permission))
                    .show(childFragmentManager, FRAGMENT_DIALOG)
            }
            // When granted, onResume opens the camera.
        } else {
            @Suppress("DEPRECATION")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun requestCameraPermission() {
        permissionRequested = true
        @Suppress("DEPRECATION")
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // The dialog is shown instead of asking directly when the platform says the user
            // should first see a rationale.
            ConfirmationDialog().show(childFragmentManager, FRAGMENT_DIALOG)
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CameraConst.REQUEST_CAMERA_PERMISSION)
        }
    }

    /** Picks the back camera, the JPEG size (the largest) and a preview size of the same shape. */
    private fun setUpCameraOutputs(width: Int, height: Int): Boolean {
        val manager = requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        for (id in manager.cameraIdList) {
            val characteristics = manager.getCameraCharacteristics(id)
            // Only front lenses are skipped. External lenses, or lenses with no facing value, can
            // still be chosen.
            if (characteristics.get(CameraCharacteristics.LENS_FACING) ==
                CameraCharacteristics.LENS_FACING_FRONT
            ) {
                continue
            }
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?: continue
            // Area is computed in Long. For example, 4032x3024 gives 12,192,768 and is picked over
            // 3840x2160, which gives 8,294,400.
            val largest = map.getOutputSizes(ImageFormat.JPEG).maxByOrNull { it.width.toLong() * it.height }
                ?: continue

            // The listener is bound to the handler that exists now. This works because openCamera
            // only runs after onResume has started the thread.
            imageReader = ImageReader.newInstance(largest.width, largest.height, ImageFormat.JPEG, 2).apply {
                setOnImageAvailableListener(onImageAvailableListener, backgroundHandler)
            }
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0

            // The sensor is usually landscape; in a portrait view the sizes are compared swapped.
            val swapped = sensorOrientation == 90 || sensorOrientation == 270
            // Example: with sensor 90 and a portrait view of 1080x1920, the sizes are compared as
            // 1920 wide and 1080 high, matching landscape camera sizes.
            val viewWidth = if (swapped) height else width
            val viewHeight = if (swapped) width else height
            val size = choosePreviewSize(
                map.getOutputSizes(SurfaceTexture::class.java), viewWidth, viewHeight, largest
            )
            previewSize = size
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In portrait the ratio is passed height-first, so the view takes the rotated
                // shape of the landscape buffer.
                textureView.setAspectRatio(size.width, size.height)
            } else {
                textureView.setAspectRatio(size.height, size.width)
            }
            cameraId = id
            return true
        }
        // Reached when every camera is front-facing or lacks a stream map or JPEG sizes.
        return false
    }

    @SuppressLint("MissingPermission")
    private fun openCamera(width: Int, height: Int) {
        val activity = activity ?: return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // After one request, later resumes return here silently until the answer resets the
            // flag.
            if (!permissionRequested) requestCameraPermission()
            return
        }
        try {
            if (!setUpCameraOutputs(width, height)) {
                showError(NO_CAMERA)
                return
            }
            // Runs after setUpCameraOutputs, because it needs previewSize.
            configureTransform(width, height)
            val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // The RuntimeException is not one of the caught types below, so it propagates out of
            // openCamera.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }
            // The result comes back on backgroundHandler through stateCallback.
            manager.openCamera(cameraId!!, stateCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            Log.e(TAG, e.toString())
            ActivityExtensionsKt.showToast(activity, CAMERA_UNAVAILABLE)
        } catch (e: InterruptedException) {
            throw RuntimeException("Interrupted while trying to lock camera opening.", e)
        } catch (e: NullPointerException) {
            // Camera2 not supported on this device.
            showError(NO_CAMERA)
        }
    }

    private fun closeCamera() {
        try {
            // Blocks until an open in progress has reached onOpened, onDisconnected or onError.
            cameraOpenCloseLock.acquire()
            // The session closes first, then the device, then the reader whose surface the session
            // used.
            captureSession?.close()
            captureSession = null
            cameraDevice?.close()
            cameraDevice = null
            imageReader?.close()
            imageReader = null
        } catch (e: InterruptedException) {
            throw RuntimeException("Interrupted while trying to lock camera closing.", e)
        } finally {
            cameraOpenCloseLock.release()
        }
    }

    private fun startBackgroundThread() {
        backgroundThread = HandlerThread("CameraBackground").also { it.start() }
        backgroundHandler = Handler(backgroundThread!!.looper)
    }

    private fun stopBackgroundThread() {
        // quitSafely lets already-posted work, such as a pending save, finish first, and join
        // waits for it. Nulling the handler afterwards makes the image listener discard later
        // images.
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
        } catch (e: InterruptedException) {
            Log.e(TAG, e.toString())
        }
        backgroundThread = null
        backgroundHandler = null
    }

    @Suppress("DEPRECATION")
    private fun createCameraPreviewSession() {
        try {
            // Any missing piece leaves the device open with no preview session.
            val device = cameraDevice ?: return
            val reader = imageReader ?: return
            val size = previewSize ?: return
            val texture = textureView.surfaceTexture ?: return
            // Sets the texture buffer to previewSize, so the transform from configureTransform
            // matches the buffer.
            texture.setDefaultBufferSize(size.width, size.height)
            val surface = Surface(texture)
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                addTarget(surface)
            }
            previewRequestBuilder = builder

            // The reader's surface must be declared here, because takePicture later targets it
            // within this same session. The null handler means these callbacks run on the calling
            // thread's looper, which is the background thread in onOpened.
            device.createCaptureSession(
                listOf(surface, reader.surface),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        // A session that finishes configuring after closeCamera is ignored instead
                        // of being stored.
                        if (cameraDevice == null) return
                        captureSession = session
                        try {
                            builder.set(
                                CaptureRequest.CONTROL_AF_MODE,
                                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                            )
                            // This repeating preview request keeps the texture updated until
                            // takePicture stops it.
                            session.setRepeatingRequest(builder.build(), null, backgroundHandler)
                        } catch (e: CameraAccessException) {
                            Log.e(TAG, e.toString())
                        }
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        activity?.let { ActivityExtensionsKt.showToast(it, CAMERA_UNAVAILABLE) }
                    }
                },
                null
            )
        } catch (e: CameraAccessException) {
            Log.e(TAG, e.toString())
        }
    }

    /** Captures one still JPEG; the ImageReader listener saves it. */
    private fun takePicture() {
        val activity = activity ?: return
        val device = cameraDevice ?: return
        // No session means the camera is not ready yet, so the tap does nothing.
        val session = captureSession ?: return
        val reader = imageReader ?: return
        try {
            @Suppress("DEPRECATION")
            val rotation = activity.windowManager.defaultDisplay.rotation
            val captureBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                addTarget(reader.surface)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation(rotation))
            }
            // The repeating preview and any captures in flight are dropped before the single still
            // request is queued.
            session.stopRepeating()
            session.abortCaptures()
            // The callback is empty. The result is handled through the ImageReader listener.
            session.capture(captureBuilder.build(), object : CameraCaptureSession.CaptureCallback() {}, backgroundHandler)
        } catch (e: CameraAccessException) {
            Log.e(TAG, e.toString())
            ActivityExtensionsKt.showToast(activity, CAMERA_UNAVAILABLE)
        }
    }

    /**
     * Opens PreviewActivity with the saved picture for APP_REQUEST.IMAGE_DATA; CameraActivity
     * gets its result. The request is made on the activity, so the code reaches it unchanged.
     */
    private fun openPreview() {
        val activity = activity ?: return
        // Looked up on the main thread at the moment the preview opens.
        val location = lastKnownLocation(activity)
        val intent = Intent(activity, PreviewActivity::class.java).apply {
            putExtra(APP_PARAM.IMG_PATH.PARAM, file.absolutePath)
            // Both coordinates fall back to 0.0 when no fix is available.
            putExtra(APP_PARAM.IMG_LOC_LAT.PARAM, location?.latitude ?: 0.0)
            putExtra(APP_PARAM.IMG_LOC_LONG.PARAM, location?.longitude ?: 0.0)
        }
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, APP_REQUEST.IMAGE_DATA.CODE)
    }

    /** The newest last-known fix of any provider, when location access is granted. */
    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(context: Context): Location? {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return null
        // A context that does not give a LocationManager also yields null.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    /** Rotation to write in the JPEG so that it stands upright for the current display rotation. */
    private fun jpegOrientation(displayRotation: Int): Int {
        val degrees = when (displayRotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Example: with sensor 90, ROTATION_0 gives 90, ROTATION_90 gives 0, and ROTATION_270
        // gives (90 - 270 + 360) % 360 = 180. Adding 360 keeps the value from going negative.
        return (sensorOrientation - degrees + 360) % 360
    }

    /** The smallest camera size of the JPEG's shape that covers the view, else the largest below it. */
    private fun choosePreviewSize(choices: Array<Size>, viewWidth: Int, viewHeight: Int, aspect: Size): Size {
        val sameShape = choices.filter {
            // The shape is tested by cross-multiplying in Long, so the match is exact. For aspect
            // 4032x3024, 1440x1080 matches because 1080*4032 and 1440*3024 are both 4,354,560.
            it.width <= MAX_PREVIEW_WIDTH && it.height <= MAX_PREVIEW_HEIGHT &&
                it.height.toLong() * aspect.width == it.width.toLong() * aspect.height
        }
        val area = { s: Size -> s.width.toLong() * s.height }
        // If no size of the right shape covers the view, the largest one within the caps is used.
        // If no size has the right shape, the first choice is used, and an empty array would throw
        // here.
        return sameShape.filter { it.width >= viewWidth && it.height >= viewHeight }.minByOrNull(area)
            ?: sameShape.maxByOrNull(area)
            ?: choices.first()
    }

    /** Rotates and scales the preview to the view when the display is turned sideways. */
    private fun configureTransform(viewWidth: Int, viewHeight: Int) {
        val activity = activity ?: return
        val size = previewSize ?: return
        @Suppress("DEPRECATION")
        val rotation = activity.windowManager.defaultDisplay.rotation
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            // The buffer is laid out with width and height swapped, then centred on the view.
            val bufferRect = RectF(0f, 0f, size.height.toFloat(), size.width.toFloat())
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            // Example: a 1920x1080 view with a 1440x1080 preview gives max(1080/1080, 1920/1440) =
            // 1.333, so the image fills the view and overflows on one side.
            val scale = maxOf(viewHeight.toFloat() / size.height, viewWidth.toFloat() / size.width)
            matrix.postScale(scale, scale, centerX, centerY)
            // ROTATION_90 has the value 1 and gives -90 degrees. ROTATION_270 has the value 3 and
            // gives 90 degrees.
            matrix.postRotate(90f * (rotation - 2), centerX, centerY)
        } else if (rotation == Surface.ROTATION_180) {
            matrix.postRotate(180f, centerX, centerY)
        }
        // With rotation 0 the identity matrix is set, which clears any earlier transform.
        textureView.setTransform(matrix)
    }

    private fun showError(message: String) {
        ErrorDialog.newInstance(message).show(childFragmentManager, FRAGMENT_DIALOG)
    }

    companion object {
        private const val TAG = "CameraFragment"
        private const val FRAGMENT_DIALOG = "dialog"
        /**
         * These caps bound the preview sizes that choosePreviewSize may return.
         */
        private const val MAX_PREVIEW_WIDTH = 1920
        private const val MAX_PREVIEW_HEIGHT = 1080
        private const val NO_CAMERA = "This device has no usable back camera."
        private const val CAMERA_UNAVAILABLE = "The camera is not available."

        /**
         * Takes no arguments. Everything the fragment needs is read from its activity and views.
         */
        @JvmStatic
        fun newInstance(): CameraFragment = CameraFragment()
    }
}

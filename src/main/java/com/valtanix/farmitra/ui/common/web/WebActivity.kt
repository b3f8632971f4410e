/*
 * Hosts one web fragment and gives it access to device features: camera and gallery photos,
 * recorded videos, picked PDFs, HTML-to-PDF export and the in-app review prompt. The fragment
 * starts this work through public methods such as checkPermission, getHTMlToPDF and askForReview.
 * The activity then checks permissions, launches system screens and routes each result in
 * onActivityResult either back to the fragment (photos as base64 text) or to the view model (video
 * and PDF uploads). Upload outcomes return through view model LiveData observers, which show a
 * toast and pass the result on to the fragment. checkPermission must run first, because it stores
 * galleryFlag, documentFlag, state and Story_Flag, which the permission, bottom sheet and video
 * callbacks read later.
 */
package com.valtanix.farmitra.ui.common.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.valtanix.farmitra.R
import com.valtanix.farmitra.data.model.User
import com.valtanix.farmitra.databinding.ActivityWebBinding
import com.valtanix.farmitra.ui.base.BaseActivity
import com.valtanix.farmitra.ui.base.LocationListener
import com.valtanix.farmitra.ui.camera.ImageCompression
import com.valtanix.farmitra.ui.camera.PreviewActivity
import com.valtanix.farmitra.util.AppConstants
import com.valtanix.farmitra.util.FilePath
import com.valtanix.farmitra.util.prf.creator.HtmlToPdfConvertor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Implements the fragment injector so the hosted fragment can receive injections, the popup menu
 * listener for the FAQ and help entries, and LocationListener so coordinates from requestLocation
 * are stored in the view model and later attached to photos.
 */
class WebActivity : BaseActivity(), HasSupportFragmentInjector,
    PopupMenu.OnMenuItemClickListener, LocationListener {

    /**
     * Holds the serialized user under "agri_care_user", whose token authorizes uploads, and the
     * toast texts read by SendData and SendPDFData.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set by getHTMlToPDF just before conversion; reading it earlier throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    lateinit var HtmlStr: String

    lateinit var binding: ActivityWebBinding

    private lateinit var viewModel: WebActViewModel

    private val crashlytics = FirebaseCrashlytics.getInstance()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Expected as "Y" or "N"; together with documentFlag it decides whether the option sheet opens
     * and which options it shows.
     */
    private var galleryFlag: String = ""
    private var documentFlag: String = ""
    /**
     * Read as Story_Flag.toString() when compression finishes, so a null value becomes "null",
     * which onVideoSelected treats as a story upload because only "N" selects the regular one.
     */
    var Story_Flag: String? = null
    /**
     * Only the value "camera" leads to photo capture or the option sheet; any other value records
     * a video.
     */
    private var state: String = ""

    /**
     * Base name of the exported PDF, not to be confused with filename, which names the last
     * uploaded video.
     */
    lateinit var fileName: String
    /**
     * Holds the resolved source path of a recorded video and is overwritten with the compressed
     * output path once compression succeeds.
     */
    lateinit var path: String

    /**
     * Both branches hold exactly five entries, and the permission checks index positions 0 to 4
     * directly, so adding or removing an entry means changing those checks too. From API 33 the
     * media read permissions replace the storage permissions.
     */
    private var permissionsRequired = if (Build.VERSION.SDK_INT >= 33) {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Request code for the runtime permission dialog; onRequestPermissionsResult ignores any other
     * code.
     */
    private val PERMISSION_CALLBACK_CONSTANT = 100
    /**
     * Set only when the user is sent to the app settings screen, and checked in onPostResume.
     */
    private var sentToSettings = false
    private val REQUEST_PERMISSION_SETTING = 101

    /**
     * Filled by createImageFile before the camera starts and read back when request 1991 returns;
     * it stays null if file creation failed.
     */
    private var imageFilePath: String? = null

    private lateinit var htmlToPdfConvertor: HtmlToPdfConvertor
    /**
     * Stores a boolean under the first permission name that records whether permissions were
     * already requested once, which selects the settings dialog on the next denied attempt.
     */
    lateinit var permissionStatus: SharedPreferences
    lateinit var manager: ReviewManager
    /**
     * Stays null until the review request started in onCreate succeeds; askForReview does nothing
     * while it is null.
     */
    var reviewInfo: ReviewInfo? = null

    /**
     * Injection runs before super.onCreate so injected fields exist when setup starts. initView
     * has to come before iniViewModel because the binding is used there, and initObserver needs
     * the view model created by iniViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        initView()
        iniViewModel()
        initObserver()
        initReviews()
        htmlToPdfConvertor = HtmlToPdfConvertor(this)

        val intent = intent
        val url = intent.getStringExtra(AppConstants.APP_PARAM.URL.PARAM)
        if (url != null) {
            // The toolbar is hidden only when the URL contains neither the portal prefix nor any
            // slash. A relative path such as "/app/faq" contains a slash, so it gets the action
            // bar with an up arrow, and the custom back row is hidden instead. When the URL extra
            // is missing, neither branch runs.
            if (!url.contains("https://portal.example") && !url.contains("/")) {
                binding.toolbar.visibility = View.GONE
            } else {
                setSupportActionBar(binding.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                binding.layBack.visibility = View.GONE
            }
        }
        binding.backArrow.setOnClickListener { relayBackClick(it) }
        // Missing extras reach the fragment as the text "null", because toString is called on a
        // nullable String.
        addFragment(
            WebFragment.newInstance(
                intent.getStringExtra(AppConstants.APP_PARAM.TITLE.PARAM).toString(),
                intent.getStringExtra(AppConstants.APP_PARAM.URL.PARAM).toString(),
                false
            )
        )
    }

    /**
     * Adds the fragment to frg_container; every later findFragmentById lookup casts what it finds
     * there to WebFragment.
     */
    private fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(R.id.frg_container, fragment, fragment.javaClass.simpleName)
            .commit()
    }


    /**
     * Creates the view model, binds it to the layout and sets up the option sheet. With peekHeight
     * 0, the collapsed sheet is completely hidden.
     */
    private fun iniViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WebActViewModel::class.java)
        viewModel.isLoading().observe(this) { this.relayLoadingState(it) }
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        bottomSheetBehavior = BottomSheetBehavior.from(binding.cameraContainer.bottomSheet)
        bottomSheetBehavior.peekHeight = 0

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // The dimming background fades with the drag: slideOffset goes from 0 when collapsed
            // to 1 when expanded and is used directly as alpha.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bg.visibility = View.VISIBLE
                binding.bg.alpha = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Hides the dim layer once the sheet is fully closed; onSlide only ever makes
                    // it visible.
                    BottomSheetBehavior.STATE_COLLAPSED -> binding.bg.visibility = View.GONE

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Decides which options the expanded sheet shows. For example, gallery "Y"
                        // with document "N" shows only the gallery option. If both flags are "N",
                        // or galleryFlag fails validationCheck, the visibility left from the
                        // previous expansion stays in place.
                        if (AppConstants.validationCheck(galleryFlag)) {
                            if (galleryFlag == "Y" && documentFlag == "N") {
                                binding.cameraContainer.gallery.visibility = View.VISIBLE
                                binding.cameraContainer.pdf.visibility = View.GONE
                            } else if (documentFlag == "Y" && galleryFlag == "N") {
                                binding.cameraContainer.gallery.visibility = View.GONE
                                binding.cameraContainer.pdf.visibility = View.VISIBLE
                            } else if (documentFlag == "Y" && galleryFlag == "Y") {
                                binding.cameraContainer.gallery.visibility = View.VISIBLE
                                binding.cameraContainer.pdf.visibility = View.VISIBLE
                            }
                        }
                        bottomSheet.isEnabled = true
                        bottomSheet.isClickable = true
                        binding.bg.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Each option first toggles the sheet, which closes it because it is expanded at that
        // moment, and then launches its picker.
        binding.cameraContainer.camera.setOnClickListener {
            slideUpDownBottomSheet()
            requestCamera()
        }
        binding.cameraContainer.gallery.setOnClickListener {
            slideUpDownBottomSheet()
            requestGallery()
        }
        binding.cameraContainer.pdf.setOnClickListener {
            slideUpDownBottomSheet()
            requestPDF()
        }
    }

    /**
     * Shows or hides the progress bar while the view model reports loading.
     */
    fun relayLoadingState(it: Boolean) {
        progress(binding.progressBar, it)
    }

    /**
     * Video upload results and PDF upload results arrive on separate LiveData streams and are
     * handled by SendData and SendPDFData.
     */
    private fun initObserver() {
        viewModel.isSuccess().observe(this) { relaySendData(it) }
        viewModel.isPDFSuccess().observe(this) { relaySendPdfData(it) }
    }

    fun relaySendData(it: Boolean?) {
        SendData(it)
    }

    fun relaySendPdfData(it: Boolean?) {
        SendPDFData(it)
    }

    /**
     * Fetches review info ahead of time so that askForReview can launch the flow straight away. A
     * failed request leaves reviewInfo null.
     */
    private fun initReviews() {
        val context = applicationContext ?: this
        manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { relayReviewRequest(it) }
    }

    fun relayReviewRequest(it: Task<ReviewInfo>) {
        if (it.isSuccessful) {
            reviewInfo = it.result
        }
    }

    private fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
    }

    private fun relayBackClick(it: View) {
        finish()
    }

    /**
     * Uploads the picked PDF only when a stored user exists, using that user's token; an empty
     * stored string skips the upload without any message.
     */
    private fun onPDFSelected(filePath: String) {
        val file = File(filePath)

        val userData = sharedPreferences.getString("agri_care_user", "")

        if (!userData?.isEmpty()!!) {
            val user = GsonBuilder().create().fromJson(userData, User::class.java)
            viewModel.uploadPDF(file, user.token)
        }
    }

    /**
     * Stores the file name before uploading, so SendData can report it to the fragment once the
     * upload result arrives.
     */
    fun onVideoSelected(filePath: String, story: String) {
        val file = File(filePath)
        filename = file.name
        val userData = sharedPreferences.getString("agri_care_user", "")
        if (!userData?.isEmpty()!!) {
            val user = GsonBuilder().create().fromJson(userData, User::class.java)
            // Only "N" gives a regular upload. Any other value uses the story upload.
            if (story == "N") viewModel.uploadVideo(
                file,
                user.token
            ) else viewModel.uploadStoryVideo(
                file,
                user.token
            )
        }
    }

    /**
     * Coordinates are kept as strings in the view model and read back when a photo result is
     * handled.
     */
    override fun onLocationResult(lat: String, long: String) {
        viewModel.setLat(lat)
        viewModel.setLong(long)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector

    /**
     * Only the up arrow is handled here: it closes the screen. Every other item goes to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var res = false
        when {
            item.itemId == android.R.id.home -> {
                res = true
                finish()
            }
        }

        return if (res) res else super.onOptionsItemSelected(item)
    }

    /**
     * The items are inflated from web_menu, and clicks on them go to onMenuItemClick.
     */
    fun showMenu(v: View) {
        PopupMenu(this, v).apply {
            // This activity handles the menu item clicks
            setOnMenuItemClickListener(this@WebActivity)
            inflate(R.menu.web_menu)
            show()
        }
    }

    /**
     * Returns false for any item other than FAQ or help, so the event can be handled elsewhere.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onMenuItemClick(item: MenuItem): Boolean {
        var res = false
        when (item.itemId) {
            R.id.action_faq -> {
                res = true
                openFaq(item.title.toString())
            }
            R.id.action_help -> {
                res = true
                openHelp(item.title.toString())
            }
        }
        return res
    }

    /**
     * Opens another instance of this activity. The relative path contains a slash, so that
     * instance shows the toolbar.
     */
    private fun openFaq(title: String) {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM, title)
        intent.putExtra(AppConstants.APP_PARAM.URL.PARAM, "/app/faq")
        startActivity(intent)

    }

    /**
     * Same as openFaq but loads the tickets page; the menu item title becomes the screen title.
     */
    private fun openHelp(title: String) {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM, title)
        intent.putExtra(AppConstants.APP_PARAM.URL.PARAM, "/app/tickets/get")
        startActivity(intent)
    }

    /**
     * Every state other than expanded, including dragging and settling, leads to expanding, so a
     * half-open sheet opens fully instead of closing.
     */
    fun slideUpDownBottomSheet() {
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Resolves a readable file path for the recorded video off the main thread and creates a copy
     * entry in the shared Movies folder. The original file is then compressed at low quality into
     * that copy's path. On success, the compressed file is uploaded as a story or a regular video
     * according to Story_Flag. When no copy could be made, nothing is compressed or uploaded.
     */
    private fun compressVideoMethod(selectedUri: Uri) {
        GlobalScope.launch {
            val job = async {
                getMediaPath(applicationContext, selectedUri)
            }
            // Waits for the path lookup, which either reads the media DATA column or copies the
            // stream into app storage.
            path = job.await()
            val desFile = saveVideoFile(path)
            Log.e("pathBeforeComp", desFile.toString())
            if (desFile != null) {
                var time = 0L
                val listener = object : CompressionListener {
                    override fun onStart() {
                        time = System.currentTimeMillis()
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.progress = 0
                    }

                    // Switches path to the compressed output, uploads it, and hides the progress
                    // bar after a 50 ms delay.
                    override fun onSuccess() {
                        val size = desFile.length()
                        time = System.currentTimeMillis()
                        path = desFile.path
                        onVideoSelected(path, Story_Flag.toString())
                        Log.e("path", path.toString())
                        val handler = Handler()
                        handler.postDelayed({ binding.progressBar.visibility = View.GONE }, 50)
                    }

                    override fun onFailure(failureMessage: String) {

                    }

                    override fun onProgress(percent: Float) {

                    }

                    override fun onCancelled() {

                    }
                }
                // The source is the original path and the destination is the copy made by
                // saveVideoFile, so the compressed output replaces that copy's contents.
                VideoCompressor.start(
                    listener = listener,
                    srcPath = path,
                    destPath = desFile.path,
                    quality = VideoQuality.LOW,
                    isMinBitRateEnabled = false,
                    keepOriginalResolution = false,
                )
            }
        }
    }
    /**
     * Returns null when the input path is null or the MediaStore insert gives no URI. Otherwise it
     * copies the file into a new entry with a prefixed name and the mp4 type, publishes the entry,
     * and returns the path that getMediaPath resolves for it.
     */
    private fun saveVideoFile(filePath: String?): File? {
        filePath?.let {
            val videoFile = File(filePath)
            val videoFileName = "farmitra_${videoFile.name}"
            val folderName = Environment.DIRECTORY_MOVIES
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, videoFileName)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                put(MediaStore.Video.Media.RELATIVE_PATH, folderName)
                // Keeps the entry pending, so other apps do not see it while the bytes are still
                // being written.
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
            val collection =
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val videoUri = applicationContext.contentResolver.insert(collection, values)

            videoUri?.let {
                application.contentResolver.openFileDescriptor(videoUri, "w").use { descriptor ->
                    descriptor?.let {
                        FileOutputStream(descriptor.fileDescriptor).use { out ->
                            FileInputStream(videoFile).use { inputStream ->
                                val buf = ByteArray(4096)
                                var len: Int
                                // read returns -1 at end of file, so the loop stops on any count
                                // that is not positive.
                                while (inputStream.read(buf).also { len = it } > 0) {
                                    out.write(buf, 0, len)
                                }
                            }
                        }
                    }
                }
                // Clears the earlier values so the update changes only the pending flag and
                // publishes the entry.
                values.clear()
                values.put(MediaStore.Video.Media.IS_PENDING, 0)
                applicationContext.contentResolver.update(videoUri, values, null, null)
                val newFilePath = getMediaPath(applicationContext, videoUri)
                return File(newFilePath)
            }
            return null
        }
        return null
    }
    /**
     * The name prefix is "IMG_" plus a yyyyMMdd_HHmmss timestamp and an underscore; createTempFile
     * adds random digits before ".jpg". The file goes in the app-specific Pictures folder, and its
     * path is remembered for the camera result.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        val imageFileName = "IMG_" + timeStamp + "_"
        val storageDir: File? =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        imageFilePath = image.absolutePath
        return image
    }

    /**
     * Entry point used by the fragment; it stores the flags that the later callbacks read, then
     * continues with the permission check.
     */
    fun checkPermission(galleryFlag: String, state: String, StoryFlag: String, documentFlag: String) {
        this.galleryFlag = galleryFlag
        this.documentFlag = documentFlag
        this.state = state
        // Set before the check, so a video recorded after the permission request gets it too.
        Story_Flag = StoryFlag

        requestRequiredPermissions(StoryFlag)
    }

    /**
     * If any of the five permissions is missing, there are three paths. When the system advises a
     * rationale, an explanation dialog appears. When the first-permission flag shows an earlier
     * request, a dialog offers the settings screen. Otherwise the system request is made. When all
     * five are granted, the stored state decides what opens.
     */
    fun requestRequiredPermissions(StoryFlag: String) {
        if ((ActivityCompat.checkSelfPermission(
                this,
                permissionsRequired[0]
            ) != PackageManager.PERMISSION_GRANTED)
            || (ActivityCompat.checkSelfPermission(
                this,
                permissionsRequired[1]
            ) != PackageManager.PERMISSION_GRANTED)
            || (ActivityCompat.checkSelfPermission(
                this,
                permissionsRequired[2]
            ) != PackageManager.PERMISSION_GRANTED)
            || (ActivityCompat.checkSelfPermission(
                this,
                permissionsRequired[3]
            ) != PackageManager.PERMISSION_GRANTED)
            || (ActivityCompat.checkSelfPermission(
                this,
                permissionsRequired[4]
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permissionsRequired[0]
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permissionsRequired[1]
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permissionsRequired[2]
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permissionsRequired[3]
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permissionsRequired[4]
                )
            ) {
                //Show Information about why you need the permission
                getAlertDialog()
            } else if (permissionStatus.getBoolean(permissionsRequired[0], false)) {
                //Previously Permission Request was cancelled with 'Dont Ask Again',
                //Redirect to Settings after showing Information about why you need the permission
                AlertDialog.Builder(this)
                    .setTitle("Permissions Needed")
                    .setMessage("This app needs permissions.")
                    .setPositiveButton("Grant") { dialog, which -> relaySettingsOpen(dialog, which) }
                    .setNegativeButton("Cancel") { dialog, which ->
                        relayDialogCancel(dialog, which)
                    }
                    .show()
            } else {
                ActivityCompat.requestPermissions(this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT)
            }

            // Written after every missing-permission path, so the next attempt without a rationale
            // goes to the settings dialog instead of the system request.
            val editor = permissionStatus.edit()
            editor.putBoolean(permissionsRequired[0], true)
            editor.commit()
        } else {
            // "camera" with gallery or document "Y" opens the option sheet; "camera" without them
            // goes straight to the camera. Any other state records a video.
            if (state == "camera") {
                // For example, state "camera" with galleryFlag "N" and documentFlag "Y" opens the
                // sheet, where only the PDF option is shown.
                if (galleryFlag == "Y" || documentFlag == "Y") slideUpDownBottomSheet() else requestCamera()
            } else {
                requestVideo()
                Story_Flag = StoryFlag
            }
        }
    }

    /**
     * Asks for a location update and opens the system video recorder with a 40 second limit; the
     * result returns under VIDEO_DATA.
     */
    fun requestVideo() {
        requestLocation(this)
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 40)
        startActivityForResult(intent, AppConstants.APP_REQUEST.VIDEO_DATA.CODE)
    }


    /**
     * Starts the camera only when a camera app can handle the intent and the output file could be
     * created; otherwise nothing happens. The photo is written to the FileProvider URI, and the
     * result comes back under request code 1991.
     */
    @SuppressLint("RestrictedApi")
    private fun requestCamera() {
        requestLocation(this)
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should be saved
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File

            }

            // Continue only if the File was successfully created
            if (photoFile != null) {

                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.valtanix.farmitra.uat.fileprovider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(takePictureIntent, 1991)

            }
        }
    }

    /**
     * Lets the user pick one image; the result is sent to the preview screen first rather than
     * straight to the fragment.
     */
    private fun requestGallery() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //permission to read data
        startActivityForResult(intent, AppConstants.APP_REQUEST.IMAGE_GALLERY.CODE)
    }

    /**
     * Wraps the PDF picker in a chooser; the picked document returns under PDF_DATA.
     */
    private fun requestPDF() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "application/pdf" //restrict to PDF files
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //permission to read data
        startActivityForResult(Intent.createChooser(intent, "Select PDF"), AppConstants.APP_REQUEST.PDF_DATA.CODE)
    }

    /**
     * Explanation dialog whose Grant button asks for all five permissions again.
     */
    private fun getAlertDialog() {
        AlertDialog.Builder(this)
            .setTitle("Permissions Needed")
            .setMessage("This app needs permissions.")
            .setPositiveButton("Grant") { dialog, which -> relayPermissionRequest(dialog, which) }
            .setNegativeButton("Cancel") { dialog, which -> relayDialogCancel(dialog, which) }
            .show()
    }

    fun relayPermissionRequest(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        ActivityCompat.requestPermissions(this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT)
    }

    /**
     * Records that the user was sent away, then opens this app's details page in system settings.
     */
    fun relaySettingsOpen(it: DialogInterface, pos: Int) {
        it.cancel()
        sentToSettings = true
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, REQUEST_PERMISSION_SETTING)
        Toast.makeText(applicationContext, "Go to Permissions to Grant ", Toast.LENGTH_LONG).show()
    }

    private fun relayDialogCancel(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    /**
     * Only code 100 is handled. Any denied entry stops the loop with allgranted false; for example
     * GRANTED, DENIED, GRANTED ends false at index 1. An empty result array, as for a cancelled
     * request, also stays false.
     */
    override fun onRequestPermissionsResult(
        permsRequestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults)
        if (permsRequestCode == PERMISSION_CALLBACK_CONSTANT) {

            //check if all permissions are granted
            var allgranted = false
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    allgranted = true
                } else {
                    allgranted = false
                    break
                }
            }

            // Uses the same routing as the already-granted case in requestRequiredPermissions,
            // based on the stored state and flags.
            if (allgranted) {
                if (state == "camera") {
                    if (galleryFlag == "Y" || documentFlag == "Y") slideUpDownBottomSheet()
                    else requestCamera()
                } else {
                    requestVideo()
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permissionsRequired[0]
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permissionsRequired[1]
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permissionsRequired[2]
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permissionsRequired[3]
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permissionsRequired[4]
                )
            ) {
                // When no rationale is advised after a denial, only a toast is shown and nothing
                // else starts.
                getAlertDialog()
            } else {
                Toast.makeText(applicationContext, "Permission Needed", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Routes results by request code. A camera photo is compressed with the stored coordinates and
     * sent to the fragment as base64. A gallery pick first goes to PreviewActivity, whose
     * IMAGE_DATA result reaches the fragment. A recorded video goes to compression and upload, and
     * a picked PDF goes to upload. Cancelled results match no branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1991 && resultCode == Activity.RESULT_OK) {
            // Each missing step, either the captured path or the compression result, is logged to
            // Crashlytics instead of reaching the fragment.
            imageFilePath?.let { imagePath ->
                ImageCompression.INSTANCE.compressImage(
                    this,
                    imagePath, viewModel.getLat(), viewModel.getLong()
                )?.let {
                    // The cast throws ClassCastException if frg_container holds anything other
                    // than a WebFragment.
                    val fragment = supportFragmentManager.findFragmentById(R.id.frg_container) as WebFragment
                    fragment.onImageSelect(
                        encoder(it.getValue(AppConstants.APP_PARAM.IMG_PATH.PARAM) as String),
                        viewModel.getLat(),
                        viewModel.getLong()
                    )
                } ?: crashlytics.log("Camera compPath null")
            } ?: crashlytics.log("Camera imageFilePath null")
        } else if (requestCode == AppConstants.APP_REQUEST.IMAGE_DATA.CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Only preview results with a "Gallery" extra are forwarded; the path, latitude
                // and longitude extras must then all be present, or the !! calls throw.
                if (data.getStringExtra("Gallery") != null) {
                    val fragment = supportFragmentManager.findFragmentById(R.id.frg_container) as WebFragment
                    fragment.onImageSelect(
                        encoder(data.getStringExtra(AppConstants.APP_PARAM.IMG_PATH.PARAM)!!),
                        data.getStringExtra(AppConstants.APP_PARAM.IMG_LOC_LAT.PARAM)!!,
                        data.getStringExtra(AppConstants.APP_PARAM.IMG_LOC_LONG.PARAM)!!
                    )
                }
            }
        } else if (requestCode == AppConstants.APP_REQUEST.IMAGE_GALLERY.CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val uri: Uri? = data.data // The URI with the location of the file
                val intent = Intent(this, PreviewActivity::class.java)
                // The picked URI is turned into a file path so the preview screen can work with a
                // plain file.
                intent.putExtra(AppConstants.APP_PARAM.IMG_PATH.PARAM, FilePath.getFilePathForN(uri, this))
                startActivityForResult(intent, AppConstants.APP_REQUEST.IMAGE_DATA.CODE)
            }
        } else if (requestCode == AppConstants.APP_REQUEST.VIDEO_DATA.CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.data != null) {
                data.data?.let { selectedUri -> // The URI with the location of the file
                    compressVideoMethod(selectedUri)
                }
            }
        } else if (requestCode == AppConstants.APP_REQUEST.PDF_DATA.CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.data != null) {
                    val uri: Uri? = data.data // The URI with the location of the file
                    // The path is resolved before the null check on the URI, so the resolver
                    // receives the URI as it came.
                    val filePath = FilePath.getFilePathForN(uri, this) // The absolute path of file
                    if (uri != null) onPDFSelected(filePath)
                }
            }
        }
    }

    /**
     * An empty path returns an empty string without touching the disk. Otherwise the whole file is
     * read into memory and encoded; Base64.DEFAULT wraps the output with line breaks every 76
     * characters.
     */
    fun encoder(filePath: String): String {

        if (filePath.isEmpty()) return ""
        val file = File(filePath)
        val bytes = file.readBytes()

        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * First reads the DATA column of the URI's first row, and returns an empty string when the
     * query gives no cursor. If anything throws, it copies the content into a file in the app data
     * directory, named by the current millisecond time, and returns that file's path.
     */
    fun getMediaPath(context: Context, uri: Uri): String {
        val resolver = context.contentResolver
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        try {
            resolver.query(uri, projection, null, null, null)?.use { cursor ->
                val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                cursor.moveToFirst()
                return cursor.getString(columnIndex)
            }
            return ""
        } catch (e: Exception) {
            val filePath = (context.applicationInfo.dataDir + File.separator
                    + System.currentTimeMillis())
            val file = File(filePath)
            resolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    val buf = ByteArray(4096)
                    var len: Int
                    while (inputStream.read(buf).also { len = it } > 0) {
                        outputStream.write(buf, 0, len)
                    }
                }
            }
            return file.absolutePath
        }
    }

    /**
     * Reads the image DATA column from the first row of the query; the !! throws if the resolver
     * returns no cursor.
     */
    private fun getRealPathFromURI(contentUri: Uri): String {
        val returnCursor = contentResolver.query(contentUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
        returnCursor.use { returnCursor ->
            val columnIndex = returnCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            returnCursor.moveToFirst()
            return returnCursor.getString(columnIndex)
        }
    }

    /**
     * Gives callers the Crashlytics instance this activity logs to.
     */
    fun getCrashlytics(): FirebaseCrashlytics {
        return crashlytics
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs only after relaySettingsOpen has sent the user to the settings screen.
        if (sentToSettings) {
            ActivityCompat.checkSelfPermission(this, permissionsRequired[0])
        }
    }

    // A callback implementation.
    private fun SendData(b: Boolean?) {
        // The toast text comes from preferences; a missing key shows an empty toast. The outcome
        // is passed to the fragment only when onVideoSelected has recorded a file name.
        if (b!!) {
            Toast.makeText(
                this,
                sharedPreferences.getString("video_success_msg", ""),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                this,
                sharedPreferences.getString("video_failed_msg", ""),
                Toast.LENGTH_SHORT
            ).show()
        }

        val fragment = supportFragmentManager.findFragmentById(R.id.frg_container) as WebFragment
        filename?.let { fragment.SendData(b, it) }
    }


    // A callback implementation.
    private fun SendPDFData(b: Boolean?) {
        if (b!!) {
            Toast.makeText(this, sharedPreferences.getString("pdf_success_msg", ""), Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(this, sharedPreferences.getString("pdf_failed_msg", ""), Toast.LENGTH_SHORT)
                .show()
        }

        val fragment = supportFragmentManager.findFragmentById(R.id.frg_container) as WebFragment
        fragment.SendPDFData(b)
    }

    /**
     * Set by onVideoSelected; it stays null until the first video upload starts, and SendData
     * skips the fragment while it is null.
     */
    var filename: String? = null

    /**
     * Stores the name and HTML, then converts right away, so the two fields always belong to the
     * current request.
     */
    fun getHTMlToPDF(htmlUrl: String, filename: String) {
        fileName = filename
        HtmlStr = htmlUrl
        convertHtmlToPdf()
    }

    private fun getPdfFilePath(): File? {
        return getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
    }

    /**
     * The output goes to the app-specific Documents folder as "<fileName>.pdf". The first callback
     * handles failure with a toast, and the second opens the finished file.
     */
    private fun convertHtmlToPdf() {
        val pdfFile = File(getPdfFilePath(), "$fileName.pdf")
        val htmlContent = htmlContent()
        htmlToPdfConvertor.convert(
            pdfFile,
            htmlContent,
            {
                Toast.makeText(this, "Check logs for error", Toast.LENGTH_SHORT).show()
            }, {
                openPdf(it)
            }
        )
    }

    /**
     * The authority has to match the FileProvider declared for the app, or getUriForFile throws;
     * that exception falls into the general catch, and nothing is shown. When no installed app can
     * view PDFs, a toast says so.
     */
    private fun openPdf(pdfFile: File) {
        try {
            val authority = "com.valtanix.farmitra.uat.fileprovider"
            val fileURI = FileProvider.getUriForFile(
                this,
                authority ,
                pdfFile
            )
            val openPdfIntent = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                setDataAndType(fileURI, "application/pdf")
            }
            startActivity(openPdfIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No application found to open pdf file", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    /**
     * trimIndent removes the common leading indentation and a blank first or last line before the
     * HTML is converted.
     */
    private fun htmlContent(): String {
        return HtmlStr.trimIndent()
    }



    /**
     * Does nothing until the review info from onCreate has arrived. Once the flow is launched, the
     * Play review API does not say whether a dialog was shown or a review left, so the app
     * continues the same way in every case.
     */
    fun askForReview() {
        if (reviewInfo != null) {
            val flow = manager.launchReviewFlow(this, reviewInfo!!)
            flow.addOnFailureListener {
            }
            flow.addOnCompleteListener {
                // The review result is not used
            }
        }
    }



}

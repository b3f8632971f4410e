/*
 * Hosts the app's main screen: a navigation drawer, a bottom navigation bar, and a fragment
 * container. The container starts with HomeFragment and swaps in web fragments for the other tabs.
 * Menu titles, toasts and update texts come from SharedPreferences keys rather than string
 * resources, so a missing key gives an empty label. On creation it asks Play's AppUpdateManager
 * whether a flexible update exists and offers it in a bottom sheet. It then follows the download
 * through InstallStateUpdatedListener callbacks until completeUpdate installs it. Back presses
 * close the drawer, pop the one web fragment, or need a second press within a timed window to
 * exit.
 */
package com.valtanix.farmitra.ui.main

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.valtanix.farmitra.R
import com.valtanix.farmitra.data.model.BaseResponse
import com.valtanix.farmitra.data.remote.api.AppApiService
import com.valtanix.farmitra.databinding.ActivityMainBinding
import com.valtanix.farmitra.ui.base.BaseActivity
import com.valtanix.farmitra.ui.common.web.WebActivity
import com.valtanix.farmitra.ui.common.web.WebFragment
import com.valtanix.farmitra.ui.fragment.HomeFragment
import com.valtanix.farmitra.util.AppConstants
import com.valtanix.farmitra.util.CommonUtils
import com.valtanix.farmitra.util.analytics.AppFbAgent
import com.valtanix.farmitra.util.analytics.AppFbUtil
import com.valtanix.farmitra.util.notification.FcmUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import dagger.android.AndroidInjection

import java.sql.DriverManager

import javax.inject.Inject

/**
 * Acts as its own drawer item listener and install state listener, so both registrations pass
 * this. It also supplies the Dagger injector for fragments placed in frg_container.
 */
class MainActivity : BaseActivity(), HasSupportFragmentInjector,  NavigationView.OnNavigationItemSelectedListener, InstallStateUpdatedListener {
    private lateinit var binding: ActivityMainBinding
    private lateinit var bottomSheetBehavior : BottomSheetBehavior<LinearLayout>
    /**
     * Length of the double-back exit window in milliseconds; TIME_INTERVAL is the tick period that
     * exitTimer passes to CountDownTimer with it.
     */
    private val WAIT_TIME = 4000L
    private val TIME_INTERVAL:Long = 1000

    lateinit var alertDialog: AlertDialog

    /**
     * Set by the exit timer's ticks and cleared by its onFinish; onBackPressed closes the activity
     * only while it is true.
     */
    var exitFlag: Boolean = false
    private lateinit var viewModel : MainViewModel

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in onCreate just before checkUpdate runs; every update call in this class goes
     * through it.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Assigned only when Play reports a flexible update. requestUpdate reads it, and the update
     * button lives in the bottom sheet that becomes visible only once this is assigned.
     */
    private lateinit var appUpdateInfo : AppUpdateInfo

    @Inject
    lateinit var apiService: AppApiService

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the preferences, factory and service are ready
        // for everything that follows.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // initView must come first because it creates the binding that iniViewModel and the rest
        // of onCreate use.
        initView()
        iniViewModel()

        // A stored ref_code of "N" shows the wrong-code message once; resetting it to an empty
        // string keeps the toast from repeating on later launches.
        if (sharedPreferences.contains("ref_code") && sharedPreferences.getString("ref_code", "").equals("N")) {
            Toast.makeText(applicationContext, sharedPreferences.getString("wrong_refcode", ""), Toast.LENGTH_SHORT).show()
            sharedPreferences.edit().putString("ref_code", "").apply()
        }

        // Without the key, both items keep the visibility the menu resource gives them. "N" hides
        // field monitoring and any other value shows it; home is visible in both cases.
        if (sharedPreferences.contains("field_agent_flag")) {
            if (sharedPreferences.getString("field_agent_flag", "").equals("N")) {
                binding.mainBar.bottomNavigation.menu.findItem(R.id.navigation_fieldMoni).setVisible(false)
                binding.mainBar.bottomNavigation.menu.findItem(R.id.navigation_home).setVisible(true)
            } else {
                binding.mainBar.bottomNavigation.menu.findItem(R.id.navigation_fieldMoni).setVisible(true)
                binding.mainBar.bottomNavigation.menu.findItem(R.id.navigation_home).setVisible(true)
            }
        }

        setSupportActionBar(binding.mainBar.toolbar)


        // syncState aligns the toolbar's drawer icon with whether the drawer is currently open or
        // closed.
        val toggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.mainBar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        binding.navView.setNavigationItemSelectedListener(this)

        binding.mainBar.bottomNavigation.setOnNavigationItemSelectedListener { menuItem -> onBottomClick(menuItem) }

        // Dismiss only toggles the sheet, and since the sheet is open when this button can be
        // pressed, the toggle collapses it.
        binding.mainBar.updateContainer.dismiss.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                slideUpDownBottomSheet()
            }

        })

        // Collapses the sheet first, then starts Play's flexible update flow with the info saved
        // by checkUpdate.
        binding.mainBar.updateContainer.update.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                slideUpDownBottomSheet()
                requestUpdate()
            }

        })
        // Home goes in by replace with no back stack entry, so it stays as the base that back
        // presses return to.
        addFragment(HomeFragment.newInstance(""))

        FcmUtil.INSTANCE.subTopics(applicationContext)

        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Depends on appUpdateManager being created on the line above.
        checkUpdate()

        CommonUtils.getDeviceIpAddress(this)
    }

    /**
     * Registers this activity for install progress before asking for update info, so download
     * states reach onStateUpdate. It then fills the sheet's texts from preferences and opens the
     * sheet only when an update is available and the flexible type is allowed.
     */
    private fun checkUpdate() {
        appUpdateManager
            .registerListener(this)

        val versionNameStr: String = sharedPreferences.getString("update_txt", "").toString()
        binding.mainBar.updateContainer.updateBgText.text = sharedPreferences.getString("Strupdate_your_app_in_the_background", "")
        // The stored text carries a literal backslash followed by n; replacing that pair turns
        // "New features\nFixes" as stored into two lines on screen.
        binding.mainBar.updateContainer.updateTxt.text = versionNameStr.replace("\\n", "\n")
        binding.mainBar.updateContainer.update.text = sharedPreferences.getString("update_btn_txt", "")


        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { info ->
                // Offer the flexible update only when Play reports one that allows it
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    appUpdateInfo = info
                    // The sheet is made visible just before sliding; with a peek height of 0 it
                    // stays collapsed and out of sight until this point.
                    binding.mainBar.updateContainer.bottomSheet.visibility = View.VISIBLE
                    slideUpDownBottomSheet()
                }
            }
    }

    /**
     * Covers a download that finished while the activity was in the background: a DOWNLOADED
     * status on return triggers notifyUser, which installs it.
     */
    override fun onResume() {
        super.onResume()

        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    notifyUser()
                }
            }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops the install listener registered in checkUpdate so the update manager stops calling
        // back into a destroyed activity.
        appUpdateManager.unregisterListener(this)
    }

    /**
     * Binds the ViewModel to the layout with this activity as lifecycle owner so LiveData changes
     * reach the views. It then sets the version label and replaces every bottom and drawer menu
     * title with its preference value.
     */
    private fun iniViewModel() {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            MainViewModel::class.java
        )
        this.viewModel = viewModel
        binding.setViewModel(this.viewModel)
        binding.lifecycleOwner = this

        viewModel.get_appVer().setValue(getString(R.string.app_name) + " v 1.0.43")

        val bottomNavigationView = binding.mainBar.bottomNavigation
        val bottomNavigationViewMenu = bottomNavigationView.menu
        bottomNavigationViewMenu.findItem(R.id.navigation_home).title = sharedPreferences.getString("bot_nav_home", "")
        bottomNavigationViewMenu.findItem(R.id.navigation_fieldMoni).title = sharedPreferences.getString("nav_field_monitor", "")
        bottomNavigationViewMenu.findItem(R.id.navigation_market).title = sharedPreferences.getString("nav_locator_service", "")
        bottomNavigationViewMenu.findItem(R.id.navigation_advisory).title = sharedPreferences.getString("bot_nav_adv", "")
        bottomNavigationViewMenu.findItem(R.id.navigation_claim).title = sharedPreferences.getString("bot_nav_claim", "")

        val menu = binding.navView.menu
        menu.findItem(R.id.nav_profile).title = sharedPreferences.getString("nav_profile", "")
        menu.findItem(R.id.nav_crops).title = sharedPreferences.getString("nav_profile_crops", "")
        menu.findItem(R.id.nav_share).title = sharedPreferences.getString("nav_share", "")
        menu.findItem(R.id.nav_send).title = sharedPreferences.getString("nav_rate_us", "")
        menu.findItem(R.id.nav_noti).title = sharedPreferences.getString("nav_noti", "")
        menu.findItem(R.id.nav_help).title = sharedPreferences.getString("nav_help", "")
        menu.findItem(R.id.nav_faq).title = sharedPreferences.getString("nav_faq", "")
        menu.findItem(R.id.nav_about).title = sharedPreferences.getString("nav_about", "")
        menu.findItem(R.id.nav_tnc).title = sharedPreferences.getString("tl_tnc", "")

    }

    /**
     * Inflates the data-bound layout and sets up the update bottom sheet. A peek height of 0 makes
     * the collapsed state fully hidden, so the sheet shows only when expanded.
     */
    private fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        bottomSheetBehavior =  BottomSheetBehavior.from(binding.mainBar.updateContainer.bottomSheet)
        bottomSheetBehavior.setPeekHeight(0)

        // Keeps the bottom bar and the bg overlay in step with the sheet: expanded hides the bar
        // and shows the overlay, and collapsed does the reverse. Other states, such as dragging or
        // settling, leave both as they are.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.mainBar.bottomNavigation.visibility = View.VISIBLE
                        binding.mainBar.bg.visibility = View.GONE
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.mainBar.bottomNavigation.visibility = View.GONE
                        binding.mainBar.bg.visibility = View.VISIBLE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.mainBar.bg.visibility = View.VISIBLE
                // slideOffset runs from 0 when collapsed to 1 when expanded, so the overlay fades
                // in as the sheet rises; half open gives alpha 0.5.
                binding.mainBar.bg.alpha = slideOffset
            }
        })

    }
    /**
     * Any state other than expanded, including collapsed, expands the sheet, and expanded
     * collapses it. The bottom bar visibility is set at once instead of waiting for the state
     * callback, which fires only when the sheet settles.
     */
    private fun slideUpDownBottomSheet() {
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.mainBar.bottomNavigation.visibility = View.GONE
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.mainBar.bottomNavigation.visibility = View.VISIBLE
        }
    }

    /**
     * Needs appUpdateInfo set by checkUpdate's success listener; Play runs the flow under
     * REQUEST_CODE_FLEXI_UPDATE with this activity as host.
     */
    private fun  requestUpdate() {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo, AppUpdateType.FLEXIBLE,
            this,
            REQUEST_CODE_FLEXI_UPDATE
        )
    }

    /**
     * Called by Play while the flexible download runs. Progress reaches the screen only when
     * frg_container shows HomeFragment, since the as? cast yields null for web fragments.
     * DOWNLOADED also installs via notifyUser, and all other statuses are ignored.
     */
    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.frg_container)
                (fragment as? HomeFragment)?.updateUiforDownloaded()
                notifyUser()

            }
            InstallStatus.DOWNLOADING -> {
                val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.frg_container)
                (fragment as? HomeFragment)?.updateUiforDownloading()

            }
        }
    }

    /**
     * Shows the downloaded message, then calls completeUpdate at once, which restarts the app into
     * the new version without asking the user. It then unregisters the listener, as no further
     * install states are needed.
     */
    private fun notifyUser() {
        Toast.makeText(
            this,
                sharedPreferences.getString("update_downloaded", ""),

            Toast.LENGTH_SHORT
        ).show()
        appUpdateManager.completeUpdate()
        appUpdateManager
            .unregisterListener(this)
    }


    /**
     * Fills the notification badge from the fm_fcm_count preference. An empty value or "0" hides
     * the badge, and any count over 9 shows "9+", so "15" reads "9+" while "4" reads "4".
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)


        val item = menu.findItem(R.id.action_notification)
        val root = menu.findItem(R.id.action_notification).actionView
        val notificationBadge = root?.findViewById<View>(R.id.cart_badge) as TextView
        if (!sharedPreferences.getString("fm_fcm_count","").equals("") && !sharedPreferences.getString("fm_fcm_count","").equals("0")) {

            if (Integer.parseInt(sharedPreferences.getString("fm_fcm_count","")!!) > 9) {
                notificationBadge.text = "9+"
            } else {
                notificationBadge.text = sharedPreferences.getString("fm_fcm_count","")
            }

            if (notificationBadge.visibility != View.VISIBLE) {
                notificationBadge.visibility = View.VISIBLE
            }
        }else{
            if (notificationBadge.visibility != View.GONE) {
                notificationBadge.visibility = View.GONE
            }
        }
        val notifications = item.actionView
        if (notifications != null) {
            // Tapping resets the stored count to "0" with commit, which writes it before the
            // notification screen opens. The badge is then hidden.
            notifications.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    sharedPreferences.edit().putString("fm_fcm_count","0").commit()
                    notificationBadge.text=sharedPreferences.getString("fm_fcm_count","")
                    notificationBadge.visibility=View.GONE
                    openNoti(sharedPreferences.getString("nav_noti","").toString())
                }

            })
        }
        return true
    }


    /**
     * Each helper returns true, marking the click as handled; any other id falls through to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            R.id.action_help -> openHelp(sharedPreferences.getString("nav_help","").toString())
            R.id.action_faq -> openFaq(sharedPreferences.getString("nav_faq","").toString())
            R.id.action_notification -> openNoti(sharedPreferences.getString("nav_noti","").toString())


            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Web-backed drawer items open WebActivity through openWebMenus, while share and rate log an
     * analytics event first. The drawer closes for every item, and returning true marks the item
     * as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {

            R.id.nav_profile, R.id.nav_crops, R.id.nav_noti, R.id.nav_about, R.id.nav_help,R.id.nav_faq, R.id.nav_tnc -> openWebMenus(item)
            R.id.nav_share -> {
                AppFbAgent.logEvent(this, AppFbUtil.Event.Home_Share)
                DriverManager.println("share msg--:"+ sharedPreferences.getString("msg_share", ""))
                val content: String? = sharedPreferences.getString("msg_share", "")
                // getString may return null here, and in that case nothing is shared.
                if (content != null) {
                    CommonUtils.appShareContent(this, content)
                }
            }
            R.id.nav_send -> {
                AppFbAgent.logEvent(this, AppFbUtil.Event.Home_Rating)
                rateUs()
            }
        }

        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Checks run in order: an open drawer closes first. With no back stack entry, only
     * HomeFragment is showing and the double-press exit rule applies. Otherwise the web fragment
     * is popped and the bottom bar is reset to home.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            if (supportFragmentManager.backStackEntryCount == 0) {

                // A second back press while the exit timer runs closes the app
                if (exitFlag) {
                    super.onBackPressed()
                } else {
                    // The first press starts a 4000 ms timer ticking every 1000 ms. Its ticks set
                    // exitFlag, so a second press before onFinish clears the flag closes the
                    // activity.
                    appExitTimer = exitTimer(WAIT_TIME, TIME_INTERVAL).start()
                    Toast.makeText(
                        applicationContext,
                        sharedPreferences.getString("msg_exit", "").toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                super.onBackPressed()
                // Resetting the selection keeps the bottom bar in step with HomeFragment, which is
                // back on top after the pop.
                binding.mainBar.bottomNavigation.selectedItemId = R.id.navigation_home
            }
        }
    }

    /**
     * Holds the most recent exit timer; each first back press replaces it with a new one.
     */
    private var appExitTimer: CountDownTimer? = null
    /**
     * Builds the timer but does not start it, leaving that to the caller. Both the wait and the
     * tick period are in milliseconds.
     */
    fun exitTimer(wait: Long,time:Long): CountDownTimer {
        return object : CountDownTimer(wait, time) {

            override fun onTick(p0: Long) {
                exitFlag = true
            }

            override fun onFinish() {
                exitFlag = false
            }
        }
    }


    fun doNothing(response: BaseResponse?) {
        if (response == null) return
        response.status
    }


    /**
     * HomeFragment replaces whatever is in the container, with no back stack entry. Any other
     * fragment clears the back stack and is then added on top with one entry. So at most one web
     * fragment sits above home, and a single back press returns home.
     */
    private fun addFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()

        if (fragment is HomeFragment) {
            ft.replace(R.id.frg_container, fragment, fragment.javaClass.simpleName)
        } else {
            // This pop is queued before the transaction begun above is committed, so it runs first
            // and the new fragment lands on an empty back stack.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            ft.add(R.id.frg_container, fragment, fragment.javaClass.simpleName)
            ft.addToBackStack(null)
        }
        ft.commit()
    }

    /**
     * Lets fragments hosted in this activity get their Dagger injector from it.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector

    /**
     * Home pops every back stack entry synchronously, leaving HomeFragment. Each other tab loads a
     * WebFragment for its own path through addFragment. Returning true shows the tapped item as
     * selected.
     */
    private fun onBottomClick(menuItem: MenuItem):Boolean {
        when (menuItem.itemId) {
            R.id.navigation_home -> {
                // Each popBackStackImmediate lowers the count, so the loop ends once the stack is
                // empty.
                while (supportFragmentManager.backStackEntryCount != 0) {
                    supportFragmentManager.popBackStackImmediate()
                }
            }
            R.id.navigation_advisory -> addFragment(WebFragment.newInstance("", "/app/advisory", true))
            R.id.navigation_claim -> addFragment(WebFragment.newInstance("", "/app/claims/menu/new", true))
            R.id.navigation_fieldMoni -> addFragment(WebFragment.newInstance("", "/app/vinagent/home/get", true))
            R.id.navigation_market -> addFragment(WebFragment.newInstance("", "/app/partner_tags", true))
        }

        return true
    }

    /**
     * openHelp, openFaq and openNoti differ only in path. Each opens WebActivity with the given
     * title and returns true, which onOptionsItemSelected passes on as handled.
     */
    private fun openHelp(title: String): Boolean {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM, title)
        intent.putExtra(AppConstants.APP_PARAM.URL.PARAM, "/app/tickets/get")
        startActivity(intent)
        return true
    }

    private fun openFaq(title: String) :Boolean {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM, title)
        intent.putExtra(AppConstants.APP_PARAM.URL.PARAM, "/app/faq")
        startActivity(intent)
        return true

    }

    private fun openNoti(title: String):Boolean {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM, title)
        intent.putExtra(AppConstants.APP_PARAM.URL.PARAM, "/app/notification/list?")
        startActivity(intent)
        return true
    }

    /**
     * Lets other screens switch tabs by name. The checked item is picked by menu position, 1 for
     * marketplace and 2 for krishiadvice, so this depends on the bottom menu order; any other name
     * does nothing.
     */
    fun callTabFrag(frag:String) {
        if (frag == "marketplace") {
            binding.mainBar.bottomNavigation.menu.getItem(1).setChecked(true)
            addFragment(WebFragment.newInstance("", "/app/partner_tags", true))
        } else if (frag == "krishiadvice") {
            binding.mainBar.bottomNavigation.menu.getItem(2).setChecked(true)
            addFragment(WebFragment.newInstance("", "/app/advisory", true))
        }
    }

    /**
     * The title comes from the tapped item, which iniViewModel set from preferences. The URL path
     * depends on the id, and an id not listed here gets no URL extra.
     */
    fun openWebMenus( item: MenuItem) {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM, item.title)
        when(item.itemId) {
            R.id.nav_profile -> intent.putExtra(AppConstants.APP_PARAM.URL.PARAM, "/app/user/profile/view")
            R.id.nav_crops -> intent.putExtra(AppConstants.APP_PARAM.URL.PARAM, "/app/user/profile/cropview")
            R.id.nav_noti -> intent.putExtra(AppConstants.APP_PARAM.URL.PARAM, "/app/notification/list?")
            R.id.nav_about -> intent.putExtra(AppConstants.APP_PARAM.URL.PARAM, "/app/aboutus")
            R.id.nav_help -> intent.putExtra(AppConstants.APP_PARAM.URL.PARAM, "/app/tickets/get")
            R.id.nav_tnc -> intent.putExtra(AppConstants.APP_PARAM.URL.PARAM, "/app/tnc")
            R.id.nav_faq -> intent.putExtra(AppConstants.APP_PARAM.URL.PARAM, "/app/faq")
        }

        startActivity(intent)
    }


    /**
     * Tries the Play Store app through the market scheme first. If no app can handle it, the
     * ActivityNotFoundException branch opens the store's web page in a browser instead.
     */
    fun rateUs() {
        val appPackageName = packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (ex: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    /**
     * Restarts the screen by launching a fresh MainActivity and finishing this one, so onCreate
     * runs again and rereads every preference text.
     */
    fun refreshActivity(){
        val i = Intent(this, MainActivity::class.java)
        startActivity(i)
        finish()
    }

    companion object {
        private const val REQUEST_CODE_FLEXI_UPDATE = 17362
    }

}

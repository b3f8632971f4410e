// The top-level setAppCacheEnabledCompat below gets its own facade class name, so it does not clash
// with ui/fragment/HomeFragmentKt.java.
@file:JvmName("HomeFragmentExtKt")
package com.valtanix.farmitra.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtanix.farmitra.R
import com.valtanix.farmitra.data.model.BannerUrl
import com.valtanix.farmitra.data.model.DiagnosticUrl
import com.valtanix.farmitra.data.model.GCropOcta
import com.valtanix.farmitra.data.model.GMenu
import com.valtanix.farmitra.data.model.GPMenu
import com.valtanix.farmitra.data.model.GifUrl
import com.valtanix.farmitra.data.model.GridMenu
import com.valtanix.farmitra.data.model.GridPolicyMenu
import com.valtanix.farmitra.data.model.MarketPlayerUrl
import com.valtanix.farmitra.data.model.NItem
import com.valtanix.farmitra.data.model.News
import com.valtanix.farmitra.data.model.NewsCategory
import com.valtanix.farmitra.data.model.NewsVideo
import com.valtanix.farmitra.data.model.PCrop
import com.valtanix.farmitra.data.model.PSection
import com.valtanix.farmitra.data.model.Partners
import com.valtanix.farmitra.data.model.QuizUrl
import com.valtanix.farmitra.data.model.ShareStoryUrl
import com.valtanix.farmitra.data.model.TipOfTheDayUrl
import com.valtanix.farmitra.data.model.VideoBannerUrl
import com.valtanix.farmitra.data.model.Weather
import com.valtanix.farmitra.databinding.FragmentHomeBinding
import com.valtanix.farmitra.ui.adapter.HomeGridAdapter
import com.valtanix.farmitra.ui.adapter.HomeGridOtherInsAdapter
import com.valtanix.farmitra.ui.adapter.HomeGridPolicyBenefit
import com.valtanix.farmitra.ui.adapter.HomeGridPremCalc
import com.valtanix.farmitra.ui.adapter.HomeGridSocialMAdapter
import com.valtanix.farmitra.ui.adapter.HomeGridVinAgentAdapter
import com.valtanix.farmitra.ui.adapter.HomeInsGridAdapter
import com.valtanix.farmitra.ui.adapter.HomeNewsAdapter
import com.valtanix.farmitra.ui.adapter.HomeNewsCategoryAdapter
import com.valtanix.farmitra.ui.adapter.HomeNewsVideoAdapter
import com.valtanix.farmitra.ui.adapter.HomePriceAdapter
import com.valtanix.farmitra.ui.base.BaseFragment
import com.valtanix.farmitra.ui.common.web.WebActivity
import com.valtanix.farmitra.ui.fragment.vm.HomeViewModell
import com.valtanix.farmitra.ui.main.MainActivity
import com.valtanix.farmitra.ui.webview.WebviewActivity
import com.valtanix.farmitra.util.AppConstants
import com.valtanix.farmitra.util.AppJSInterface
import com.valtanix.farmitra.util.CommonUtils
import com.valtanix.farmitra.util.analytics.AppFbAgent
import com.valtanix.farmitra.util.analytics.AppFbUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import dagger.android.support.AndroidSupportInjection
import java.sql.DriverManager
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

/**
 * Home screen fragment. It asks HomeViewModell for the home feed, fills one card per LiveData
 * result, and opens detail pages in WebActivity (relative paths) or WebviewActivity (full URLs).
 * It implements the click listener of every home adapter, so each adapter is handed this fragment
 * and calls back into it; the two onGridItemClick overloads are told apart by their GMenu or
 * GPMenu argument. Most visible texts and page titles are read from SharedPreferences keys that
 * setData fills from the language data.
 */
class HomeFragment :
    BaseFragment(), HomeGridAdapter.GridViewItemClickListener, HomeGridOtherInsAdapter.GridViewItemClickListener, HomeGridVinAgentAdapter.GridViewItemClickListener, HomeInsGridAdapter.GridViewItemClickListener, HomePriceAdapter.PriceViewItemClickListener, HomeNewsCategoryAdapter.CategoryViewItemClickListener, HomeNewsAdapter.NewsViewItemClickListener, HomeNewsVideoAdapter.NewsViewVideoItemClickListener, HomeGridPolicyBenefit.GridViewItemClickListener {

    lateinit var act: MainActivity
    private var title : String? = null
    lateinit var binding: FragmentHomeBinding
    /**
     * Length of one price-ticker cycle. With TIME_INTERVAL at 10 ms, one cycle is 300000 / 10 =
     * 30000 ticks. Each tick scrolls the price strip by 1 pixel, which is about 100 pixels per
     * second. onFinish starts the next cycle.
     */
    private val WAIT_TIME: Long = 300000 // 5 minutes in milliseconds
    private val TIME_INTERVAL: Long = 10
    /**
     * Kept so that loadPrice can cancel the previous ticker before starting a new one, and so that
     * onDestroyView can stop it. Two live tickers would each scroll the same list.
     */
    var priceTicker: CountDownTimer?=null
    /**
     * Number of price entries, set by loadPrice. The price scroll listener uses it as the period
     * at which the strip jumps back to the start.
     */
    private var priceItemCount = 0
    lateinit var frag : Fragment
    lateinit var viewModel: HomeViewModell
    /**
     * Created once by loadNewsCategory and reused by showNews through setNewList. When it is null,
     * the next showNews builds a fresh adapter.
     */
    private var catAdapter: HomeNewsCategoryAdapter? = null
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    private var cropSelectionList: List<GCropOcta>? = null
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        @JvmStatic
        fun newInstance(param: String): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putString("title", param)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before initialiseViewModel, because that method reads the injected
        // viewModelFactory. Reading a lateinit property before it is set throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        act = MainActivity()
        initialiseViewModel()
        // Without arguments, title stays null and the activity title is set to null.
        arguments?.let {
            title  = it.getString("title")
        }
        activity?.title = title
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from an opened page logs the event again.
        AppFbAgent.logEvent(
            activity as Activity, AppFbUtil.Event.Home_ACCESS
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The order matters. The view model and lifecycle owner are bound first so the layout's
        // data binding can observe. Observers are registered before getHomeFeeds, so each result
        // reaches its loader. attachToRoot is false because the fragment manager attaches the
        // returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initObserver()
        initUi()
        frag = HomeFragment()
        viewModel.getHomeFeeds()

        // Each new view starts with the content shown and both error views hidden.
        // handleInternalError switches them later if needed.
        binding.imgNoInternet.visibility = View.GONE
        binding.parentLinearlayout.visibility = View.VISIBLE
        binding.layErrhandlingHome.visibility = View.GONE

        if (binding.imgNoInternet.visibility == View.VISIBLE) {
            (activity as MainActivity?)?.refreshActivity()
        }
        // Deep links are handled after the feed request has been sent, so the home page keeps
        // loading behind any page opened here.
        setDeepLinkingScreen()
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling stops the ticker from scrolling binding.rclvPrice once the view is gone.
        // Clearing catAdapter makes the next showNews build an adapter for the new view's
        // RecyclerView instead of updating one tied to the old view.
        priceTicker?.cancel()
        catAdapter = null
        super.onDestroyView()
    }

    private fun setDeepLinkingScreen() {
        // A pending deep link is one-shot. Its key is read from "agri_deeplinking_url" and cleared
        // with commit, a synchronous write, before dispatch, so the same link is not opened again
        // when the view is re-created. When no deep link is pending, openWebViewPage checks the
        // other pending-URL keys instead; with a deep link pending, that check runs only for
        // "articles".
        if(!sharedPreferences.getString("agri_deeplinking_url", "").isNullOrEmpty()){
                val deeplinkingScreen = sharedPreferences.getString("agri_deeplinking_url", "")

                sharedPreferences.edit().putString("agri_deeplinking_url", "").commit()

                if(deeplinkingScreen != null){


                    // Dispatch by key. Insurance keys open fixed full URLs in WebviewActivity.
                    // "cropinsurance" opens WebActivity with a string-resource title. Web keys go
                    // through openWebPage, drawer keys through openDrawerPages, and "marketplace"
                    // and "krishiadvice" switch the bottom tab through MainActivity.callTabFrag. A
                    // key matching no branch opens nothing.
                    when (deeplinkingScreen) {
                        //insurance pages
                        "carinsurancepackages" -> openInsurancePages("https://www.insurer.example/motor-insurance/car-insurance-online.html?src=CBM_0480743")
                        "carinsurance" -> openInsurancePages("https://www.insurer.example/motor-insurance/third-party-car-insurance-online.html?src=CBM_0480743")
                        "twowheelerinsurance" -> openInsurancePages("https://www.insurer.example/motor-insurance/two-wheeler-insurance-third-party.html?src=CBM_0480743")
                        "twowheelerpackages" -> openInsurancePages("https://www.insurer.example/motor-insurance/two-wheeler-insurance-online.html?src=CBM_0480743")
                        "twowheelerlongterm" -> openInsurancePages("https://www.insurer.example/motor-insurance/long-term-two-wheeler-insurance.html?src=CBM_0480743")
                        "individualhealthinsurance" -> openInsurancePages("https://www.insurer.example/health-insurance-plans/individual-health-insurance-plans.html?src=CBM_0480743")
                        "familthealthinsurance" -> openInsurancePages("https://www.insurer.example/health-insurance-plans/family-health-insurance-india.html?src=CBM_0480743")

                        "cropinsurance" -> {
                            val intent = Intent(context, WebActivity::class.java)
                            intent.putExtra(
                                AppConstants.APP_PARAM.TITLE.PARAM,
                                this.getString(R.string.govt_info_title)
                            )
                            intent.putExtra(
                                AppConstants.APP_PARAM.URL.PARAM,
                                "https://pmfby.gov.in/"
                            )
                            startActivity(intent)
                        }

                        //webview pages

                        "policycheck" -> openWebPage("policycheck")
                        "govtinfo" -> openWebPage("govtinfo")
                        "cowinhome" -> openWebPage("cowinhome")
                        "sharestoryvideo" -> openWebPage("sharestoryvideo")
                        "premiumcalci" -> openWebPage("premiumcalci")
                        "quizspin" -> openWebPage("quizspin")
                        "claimpolygon" -> openWebPage("claimpolygon")
                        "mypolicy" -> openWebPage("mypolicy")
                        "policystatus" -> openWebPage("policystatus")
                        "claimsection" -> openWebPage("claimsection")
                        "insuranceservice" -> openWebPage("insuranceservice")
                        "intimationstatus" -> openWebPage("intimationstatus")
                        "intimationstatuscheck" -> openWebPage("intimationstatuscheck")
                        "claimintimation" -> openWebPage("claimintimation")
                        "bankaccountupdate" -> openWebPage("bankaccountupdate")
                        "tickethelp" -> openWebPage("tickethelp")
                        "diagnosis" -> openWebPage("diagnosis")
                        "cropinsurancelead" -> openWebPage("cropinsurancelead")
                        "otherinsurancelead" -> openWebPage("otherinsurancelead")

                        //Drawar pages

                        "contactus" -> openDrawerPages(deeplinkingScreen)
                        "aboutus" -> openDrawerPages(deeplinkingScreen)
                        "profile" -> openDrawerPages(deeplinkingScreen)
                        "faq" -> openDrawerPages(deeplinkingScreen)
                        "tnc" -> openDrawerPages(deeplinkingScreen)
                        "notification" -> openDrawerPages(deeplinkingScreen)
                        "cropselection" -> openDrawerPages(deeplinkingScreen)


                        //webview inside pages

                        "articles" -> openWebViewPage()
                        "newsdetails" -> openNewsPage()
                        "weatherdetails" -> openWeatherPage()



                        //bottombar navigation pages

                        "marketplace" -> (activity as MainActivity?)?.callTabFrag("marketplace")
                        "krishiadvice" -> (activity as MainActivity?)?.callTabFrag("krishiadvice")

                    }
                }

        }else{
            openWebViewPage()
        }

    }

    private fun initUi() {
        // The swipe spinner is tinted with the app colour, resolved through the layout's own
        // context.
        binding.laySwipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                binding.laySwipeRefresh.context, R.color.app_blue
            )
        )
        binding.wc.cardWeather.setOnClickListener {
            openWeatherPage()
        }
        binding.layAllNews.setOnClickListener {
            openNewsPage()
        }
        // A swipe re-requests the whole feed. isRefreshing stays true so that feedProgress sees
        // the swipe spinner as active and reports loading through it, not through the progress
        // bar. feedProgress sets it back to false when loading ends.
        binding.laySwipeRefresh.setOnRefreshListener {
            viewModel.getHomeFeeds()
            binding.laySwipeRefresh.isRefreshing = true
        }
        binding.cvideoTitle.setOnClickListener {
            openNewsVideoPage()
        }
        binding.cvideoNext.setOnClickListener {
            openNewsVideoPage()
        }
        binding.cinsuranceNext.setOnClickListener {
            openInsurancePage()
        }
        binding.rclvPrice.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)

                // Loop-back rule for the price strip. When the last visible position is a nonzero
                // multiple of priceItemCount, the strip smooth-scrolls back to position 0. For
                // example, with 4 items this happens at positions 4, 8 and so on. Position 0 is
                // excluded so the start itself does not trigger it. The check runs on every scroll
                // event, including each 1-pixel ticker step.
                val pos = (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                if(pos != 0 && pos%priceItemCount == 0) {
                    rv.smoothScrollToPosition(0)
                }
            }
        })


    }

    /**
     * Opens a crop card's link in WebActivity under the card's title. An empty link shows the
     * localised "msg_cs" text through showError instead.
     */
    fun openCropWebPage(gCropOcta: GCropOcta){
        if(gCropOcta.link.isNotEmpty()){
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                gCropOcta.title
            )
            intent.putExtra(AppConstants.APP_PARAM.URL.PARAM,
                gCropOcta.link
            )
            startActivity(intent)
        }else{
            showError(sharedPreferences.getString("msg_cs","").toString(),1)
        }
    }

    private fun feedProgress(isLoading: Boolean) {
        // While the swipe spinner is active, loading state goes to the spinner. Content visibility
        // then follows a network check: with a network, the content shows and the error layout
        // hides; without one, only the content hides. In every other case, loading is shown
        // through the shared progress helper on progressBar.
        if(binding.laySwipeRefresh.isRefreshing) {

            // checking the no internet connnection
            if(CommonUtils.isNetworkAvailable(requireContext())){
                binding.parentLinearlayout.visibility = View.VISIBLE
                binding.layErrhandlingHome.visibility = View.GONE
            }else{
                binding.parentLinearlayout.visibility = View.GONE
            }


            binding.laySwipeRefresh.isRefreshing = isLoading
        }
        else
            progress(binding.progressBar, isLoading)
    }

    private fun initObserver() {
        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed, and a re-created view gets exactly one set from its own onCreateView. A
        // loading value of true also hides the no-internet image.
        viewModel.isLoading().observe(viewLifecycleOwner, { isloading ->
            feedProgress(isloading);
            if(isloading == true) {
                binding.imgNoInternet.visibility = View.GONE
            }

        })
        viewModel.getErrorMessage().observe(viewLifecycleOwner, { message ->
            showError(message,1)
        })
        viewModel.get_weather().observe(viewLifecycleOwner, { weather ->
            loadWeather(weather)
        })
        // A "Y" flag triggers a second request for that card's items. The answer comes back
        // through get_newsVideo or get_newsInsurance below. Any other value leaves the card
        // untouched.
        viewModel.get_newsvideoflag().observe(viewLifecycleOwner, { flag ->
            if(flag == "Y") {
                loadNewsVideoCard()
            }
        })
        viewModel.get_newsinsuranceflag().observe(viewLifecycleOwner, { flag ->
            if(flag == "Y") {
                loadNewsInsuranceCard()
            }
        })
        // grid1 is the only grid given an isOther value, "Y", which is passed on to
        // HomeInsGridAdapter.
        viewModel.get_grid1().observe(viewLifecycleOwner, { gridMenu ->
            loadInsuranceGrid(gridMenu, binding.rclvGrid1, binding.cardInsurance, "Y")
        })
        viewModel.get_price().observe(viewLifecycleOwner, { priceSection ->
            loadPrice(priceSection)
        })
        viewModel.get_news().observe(viewLifecycleOwner, { news ->
            showNews(news)
        })
        viewModel.get_partner().observe(viewLifecycleOwner, { partner ->
            loadPartner(partner)
        })
        viewModel.get_newsVideo().observe(viewLifecycleOwner, { news_video ->
            loadNewsVideo(news_video)
        })
        viewModel.get_newsInsurance().observe(viewLifecycleOwner, { news_insurance -> loadNewsInsurance(news_insurance) }
        )
        viewModel.get_grid3().observe(viewLifecycleOwner, { banner ->
            loadBanner(banner,binding.bannerwv,binding.banner)
        })

        viewModel.get_grid4().observe(viewLifecycleOwner, { tipoftheDayUrl ->
            loadTipOfTheDay(tipoftheDayUrl,binding.tipwv,binding.tipoftheday)
        })

        viewModel.get_grid16().observe(viewLifecycleOwner, { gridPolicyMenu ->
            loadGridForPolicybenefit(gridPolicyMenu, binding.rclvGrid16, binding.cardPolicydivesh)
        })
        viewModel.get_grid5().observe(viewLifecycleOwner, { quizurl ->
            loadquiz(quizurl,binding.quizwv1,binding.quiz)
        })

        viewModel.get_grid6().observe(viewLifecycleOwner, { gifUrl ->
            loadgif(gifUrl)
        })


        viewModel.get_grid7().observe(viewLifecycleOwner, { videoBannerUrl ->
            loadvideobanner(videoBannerUrl)
        })


        // loadOctaCropSelection reads entries 0, 1 and 2, so this payload needs at least three
        // entries. The list is also kept in cropSelectionList.
        viewModel.get_grid19().observe(viewLifecycleOwner, { gridOcta ->
            binding.cropSelectorTitle.visibility = View.VISIBLE
            loadOctaCropSelection(gridOcta.data_list)
            cropSelectionList = gridOcta.data_list
        })

        viewModel.get_grid9().observe(viewLifecycleOwner, { marketplayer ->
            loadmarketplayer(marketplayer)
        })

        viewModel.get_grid12().observe(viewLifecycleOwner, { diagnostic ->
            loaddiagnostic(diagnostic)
        })
        viewModel.get_grid13().observe(viewLifecycleOwner, { gridMenu ->
            loadGridOtherInsurance(gridMenu, binding.rclvGrid13, binding.cardOtherinsurance)
        })
        viewModel.get_grid14().observe(viewLifecycleOwner, { gridMenu ->
            loadGridForVinAgent(gridMenu, binding.rclvGrid14, binding.cardVinAgent)
        })

        viewModel.get_grid17().observe(viewLifecycleOwner, { gridMenu ->
            loadGridForPremiumCalc(gridMenu, binding.rclvGrid17, binding.cardPremiumCalculator)
        })
        viewModel.get_grid18().observe(viewLifecycleOwner, { gridMenu ->
            loadSocialMediaGrid(gridMenu, binding.rclvGrid18, binding.cardSocialMedia)
        })

        // The language code from the feed is stored under "selected_state". setData, fed by
        // getDataPresent, reads that key, so which language it applies depends on lcode having
        // arrived first.
        viewModel.get_lcode().observe(viewLifecycleOwner, { lcode ->

            loadLanguage(lcode)

        })

        viewModel.getDataPresent().observe(viewLifecycleOwner, { data ->

            setData(data)

        })
    }

    /**
     * An empty list hides the video card. Otherwise the card's title is taken from the category
     * whose tag is exactly "Video"; if several match, the last one wins, and if none match, the
     * title set by loadNewsVideoCard stays. Nested scrolling is turned off for this horizontal
     * list.
     */
    private fun loadNewsVideo(video: NewsVideo){
        binding.rclvNewsVideo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ViewCompat.setNestedScrollingEnabled(binding.rclvNewsVideo, false)
        if(!video.data_list.isEmpty()){
            DriverManager.println("abctrue")
            binding.rclvNewsVideo.adapter = HomeNewsVideoAdapter(video.data_list, this)
            binding.cardNewsVideo.visibility = View.VISIBLE
            for (category in video.news_category) {
                if(category.tag=="Video") {
                    binding.cvideoTitle.setText(category.name)
                }
            }
        } else {
            DriverManager.println("abcfalse")
            binding.cardNewsVideo.visibility = View.GONE
        }
    }

    /**
     * Web-card pattern shared by the diagnostic, market, share-story, quiz, video-banner, tip and
     * banner loaders. A null payload leaves the card hidden. Only the first entry's link is
     * loaded, and get(0) on an empty list throws IndexOutOfBoundsException. The container is shown
     * at once, while the WebView itself is made visible only in onPageFinished. The
     * "appJSInterface" object lets page scripts call back into this fragment.
     */
    private fun loaddiagnostic(diagnosticUrl: DiagnosticUrl?) {

        if (diagnosticUrl != null) {
            if(diagnosticUrl.data_list.get(0)!=null){
                CommonUtils.initWebView(binding.diagnosticwv1, requireContext(),null)
                binding.diagnosticwv1.addJavascriptInterface(AppJSInterface(this), "appJSInterface")
                binding.diagnosticwv1.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onPageFinished(view: WebView?, url: String?){
                        super.onPageFinished(view, url)
                        binding.diagnosticwv1.visibility = View.VISIBLE
                    }
                }
                val settings = binding.diagnosticwv1.settings
                // With the cache off, every load of this card is fetched from the network.
                settings.setAppCacheEnabledCompat(false)

                binding.diagnosticwv1.settings.setBuiltInZoomControls(false)

                val diagnosticcurrent = diagnosticUrl.data_list.get(0)
                // The entry's link goes through the view model's buildWebViewUrl to become the URL
                // that is actually loaded.
                binding.diagnosticwv1.loadUrl(viewModel.buildWebViewUrl(diagnosticcurrent.link))

                binding.diagnostic.visibility=View.VISIBLE

            }
        }
    }

    /**
     * Fills the market card using the same single-link WebView pattern as loaddiagnostic.
     */
    private fun loadmarketplayer(marketPlayerUrl: MarketPlayerUrl?) {

        if (marketPlayerUrl != null) {
            if(marketPlayerUrl.data_list.get(0)!=null){
                CommonUtils.initWebView(binding.marketPlacewv1, requireContext(),null)
                binding.marketPlacewv1.addJavascriptInterface(AppJSInterface(this), "appJSInterface")
                binding.marketPlacewv1.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onPageFinished(view: WebView?, url: String?){
                        super.onPageFinished(view, url)
                        binding.marketPlacewv1.visibility = View.VISIBLE
                    }
                }
                val settings = binding.marketPlacewv1.settings
                settings.setAppCacheEnabledCompat(false)

                binding.marketPlacewv1.settings.setBuiltInZoomControls(false)

                val marketplayercurrent = marketPlayerUrl.data_list.get(0)
                binding.marketPlacewv1.loadUrl(viewModel.buildWebViewUrl(marketplayercurrent.link))

                binding.marketPlace.visibility=View.VISIBLE

            }
        }
    }

    /**
     * Fills the share-story card using the same single-link WebView pattern as loaddiagnostic.
     */
    private fun loadsharestorybanner(shareStoryUrl: ShareStoryUrl?) {

        if (shareStoryUrl != null) {
            if(shareStoryUrl.data_list.get(0)!=null){
                CommonUtils.initWebView(binding.shareStorywv1, requireContext(),null)
                binding.shareStorywv1.addJavascriptInterface(AppJSInterface(this), "appJSInterface")
                binding.shareStorywv1.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onPageFinished(view: WebView?, url: String?){
                        super.onPageFinished(view, url)
                        binding.shareStorywv1.visibility = View.VISIBLE
                    }
                }
                val settings = binding.shareStorywv1.settings
                settings.setAppCacheEnabledCompat(false)

                binding.shareStorywv1.settings.setBuiltInZoomControls(false)

                val sharestorycurrent = shareStoryUrl.data_list.get(0)
                binding.shareStorywv1.loadUrl(viewModel.buildWebViewUrl(sharestorycurrent.link))

                binding.shareStory.visibility=View.VISIBLE

            }
        }
    }

    /**
     * Loads the first quiz link into binding.quizwv1 and shows binding.quiz, following the
     * loaddiagnostic pattern.
     */
    private fun loadquiz(quizUrl: QuizUrl?, quizWv: WebView, quizLt: FrameLayout) {

        if (quizUrl != null) {
            if(quizUrl.data_list.get(0)!=null){
                CommonUtils.initWebView(binding.quizwv1, requireContext(),null)
                binding.quizwv1.addJavascriptInterface(AppJSInterface(this), "appJSInterface")
                binding.quizwv1.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onPageFinished(view: WebView?, url: String?){
                        super.onPageFinished(view, url)
                        binding.quizwv1.visibility = View.VISIBLE
                    }
                }
                val settings = binding.quizwv1.settings
                settings.setAppCacheEnabledCompat(false)

                binding.quizwv1.settings.setBuiltInZoomControls(false)

                val quizcurrent = quizUrl.data_list.get(0)
                binding.quizwv1.loadUrl(viewModel.buildWebViewUrl(quizcurrent.link))

                binding.quiz.visibility=View.VISIBLE

            }
        }
    }

    /**
     * Only the first entry opens an overlay. Its timer is given in seconds and converted to
     * milliseconds in Long arithmetic, so a timer of 5 becomes 5000L.
     */
    private fun loadgif(gifUrl: GifUrl?) {

        if (gifUrl != null) {
            if(gifUrl.data_list.get(0)!=null){

                callDynamicImgFragment(gifUrl.data_list.get(0).link,gifUrl.data_list.get(0).timer.toLong() *1000L)

            }
        }
    }

    /**
     * Fills the video-banner card using the same single-link WebView pattern as loaddiagnostic.
     */
    private fun loadvideobanner(videoBannerUrl: VideoBannerUrl?) {

        if (videoBannerUrl != null) {
            if(videoBannerUrl.data_list.get(0)!=null){
                CommonUtils.initWebView(binding.videoBwv1, requireContext(),null)
                binding.videoBwv1.addJavascriptInterface(AppJSInterface(this), "appJSInterface")
                binding.videoBwv1.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onPageFinished(view: WebView?, url: String?){
                        super.onPageFinished(view, url)
                        binding.videoBwv1.visibility = View.VISIBLE
                    }
                }
                val settings = binding.videoBwv1.settings
                settings.setAppCacheEnabledCompat(false)



                binding.videoBwv1.settings.setBuiltInZoomControls(false)

                val videoBcurrent = videoBannerUrl.data_list.get(0)
                binding.videoBwv1.loadUrl(viewModel.buildWebViewUrl(videoBcurrent.link))

                binding.videobanner.visibility=View.VISIBLE
            }
        }
    }

    // Ticker that keeps the price list moving
    fun timer(millisInFuture: Long, countDownInterval: Long): CountDownTimer {
        // onFinish calls start() on this same timer, so a new full millisInFuture cycle begins and
        // the ticker repeats until cancel() is called. Because onTick reaches binding, the ticker
        // must be cancelled before the view goes away.
        return object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                binding.rclvPrice.scrollBy(1, 0)
            }

            override fun onFinish() {
                start()
            }
        }
    }

    /**
     * The full URL is handed to WebviewActivity under "pageUrl" unchanged. This differs from the
     * WebActivity openers, which pass relative paths.
     */
    fun openInsurancePages(url:String) {
        val intent = Intent(context,WebviewActivity::class.java)
        intent.putExtra("pageUrl",url)
        startActivity(intent)
    }

    /**
     * Loads the first tip link into binding.tipwv. dismissTip hides both the card and its WebView
     * again.
     */
    private fun loadTipOfTheDay(tipOfTheDayUrl:TipOfTheDayUrl?,tipwebView: WebView, tipView: FrameLayout) {

        if (tipOfTheDayUrl != null) {
            if(tipOfTheDayUrl.data_list.get(0)!=null){
                CommonUtils.initWebView(binding.tipwv, requireContext(),null)
                binding.tipwv.addJavascriptInterface(AppJSInterface(this), "appJSInterface")
                binding.tipwv.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onPageFinished(view: WebView?, url: String?){
                        super.onPageFinished(view, url)
                        binding.tipwv.visibility = View.VISIBLE
                    }
                }
                val settings = binding.tipwv.settings
                settings.setAppCacheEnabledCompat(false)

                binding.tipwv.settings.setBuiltInZoomControls(false)
                binding.tipwv.loadUrl(viewModel.buildWebViewUrl(tipOfTheDayUrl.data_list.get(0).link))
                binding.tipoftheday.visibility=View.VISIBLE
            }
        }
    }

    /**
     * Unlike the other web cards, this one is set up with the activity as context, and it
     * intercepts every navigation made inside it.
     */
    private fun loadBanner(bannerUrl: BannerUrl?,bannerwebView: WebView, bannerView: FrameLayout) {


        if (bannerUrl != null) {
            if(bannerUrl.data_list.get(0)!=null){
                CommonUtils.initWebView(binding.bannerwv, requireActivity(),null)
                binding.bannerwv.addJavascriptInterface(AppJSInterface(this), "appJSInterface")
                binding.bannerwv.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onPageFinished(view: WebView?, url: String?){
                        super.onPageFinished(view, url)
                        binding.bannerwv.visibility = View.VISIBLE
                    }

                    // Returning true keeps the banner WebView on its own page. The clicked URL
                    // goes through buildInsideURL and opens in WebviewActivity instead.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        val intent = Intent(activity,WebviewActivity::class.java)
                        intent.putExtra("pageUrl",viewModel.buildInsideURL(url))
                        startActivity(intent)

                        return true
                    }
                }
                val settings = binding.bannerwv.settings
                settings.setAppCacheEnabledCompat(false)

                binding.bannerwv.settings.setBuiltInZoomControls(false)
                binding.bannerwv.loadUrl(viewModel.buildWebViewUrl(bannerUrl.data_list.get(0).link))

                binding.banner.visibility=View.VISIBLE
            }
        }




    }



    /**
     * popBackStack with null and POP_BACK_STACK_INCLUSIVE removes every back-stack entry. That pop
     * is queued and runs before the commit queued after it. The overlay is then added over
     * android.R.id.content and placed on the back stack, so Back removes it. A second call
     * therefore replaces any earlier overlay entry.
     */
    fun callVideoFragment(videoUrl: String) {
        val fragment = VideoFragment.newInstance(videoUrl)

        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

        // Clear the back stack before adding the overlay fragment
        requireActivity().supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE)

        fragmentTransaction.add(android.R.id.content, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }


    /**
     * Same overlay sequence as callVideoFragment. The millisecond timer is passed on to
     * DynamicImgFragment.newInstance.
     */
    fun callDynamicImgFragment(gifLink: String,timer:Long) {
        val fragment = DynamicImgFragment.newInstance(gifLink,timer)

        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

        // Clear the back stack before adding the overlay fragment
        requireActivity().supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE)

        fragmentTransaction.add(android.R.id.content, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }



    private fun initialiseViewModel() {
        // The view model is scoped to this fragment, not to its view. One instance therefore
        // serves every onCreateView of this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModell::class.java)
    }


    /**
     * Stores the feed's language code under "selected_state", where setData reads it.
     */
    private fun loadLanguage(lcode: String) {
        sharedPreferences.edit().remove("selected_state")
        sharedPreferences.edit().putString("selected_state", lcode).apply()
    }
    /**
     * Runs only when "selected_state" passes AppConstants.validationCheck. It saves the whole
     * language list as JSON under "language_data", then copies each key/value pair of the matching
     * languages into plain preference keys. Those are the keys, such as "msg_cs", "see_more" and
     * "wc_welcome", that the loaders here read. Any exception is printed and swallowed.
     */
    private fun setData(data: String) {
        val sharedLang = sharedPreferences.getString("selected_state", "")
        if (AppConstants.validationCheck(sharedLang)) {
            try {
                if (viewModel.getLanguages() != null && !viewModel.getLanguages().isEmpty()) {
                    val str = Gson().toJson(viewModel.getLanguages())
                    sharedPreferences.edit().remove("language_data")
                    sharedPreferences.edit().putString("language_data", str).apply()

                    for (item in viewModel.getLanguages()) {
                        // The match is a substring test on the stored code. A langid of "en"
                        // matches a stored "en", and it would also match any longer stored value
                        // that contains "en".
                        if (sharedLang!!.contains(item.langid)) {
                            for (menu in item.values) {
                                sharedPreferences.edit().remove(menu.key)
                                sharedPreferences.edit().putString(menu.key, menu.value).apply()
                            }
                        }
                    }
                }
                // The flag is cleared before refreshActivity runs, so a "Y" triggers exactly one
                // activity refresh.
                if(AppConstants.refresh == "Y"){
                    println()
                    AppConstants.refresh = ""
                (activity as MainActivity?)?.refreshActivity()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The three cards map by index: entry 0 to crop selection, 1 to quiz, 2 to crop advisory. Each
     * icon is a path appended to a fixed host prefix. setSelected(true) on the advisory
     * description puts that TextView in the selected state it needs for marquee scrolling.
     */
    private fun loadOctaCropSelection(dataList: List<GCropOcta>) {
        binding.mainFrameCropSelection.visibility = View.VISIBLE
        binding.cropSelectorTitle.setText(dataList[0].title)
        binding.cropSelectDesc.setText(dataList[0].description)
        val imagePath = "https://agriweb.prod.insurer.example" + dataList[0].icon
        Glide.with(binding.imgCropSel.context).load(imagePath).into(binding.imgCropSel)
        binding.quizTitle.setText(dataList[1].title)
        binding.cropQuizDesc.setText(dataList[1].description)
        val imagePath1 = "https://agriweb.prod.insurer.example" + dataList[1].icon
        Glide.with(binding.imgQuiz.context).load(imagePath1).into(binding.imgQuiz)
        binding.cropAdvisorTitle.setText(dataList[2].title)
        binding.cropAdvisorDesc.setText(dataList[2].description)
        binding.cropAdvisorDesc.setSelected(true)
        val imagePath2 = "https://agriweb.prod.insurer.example" + dataList[2].icon
        Glide.with(binding.imgCropAdv.context).load(imagePath2).into(binding.imgCropAdv)
        binding.cardCropSelector.setOnClickListener { openCropWebPage(dataList[0]) }
        binding.cardQuiz.setOnClickListener { openCropWebPage(dataList[1]) }
        binding.cardCropAdvisory.setOnClickListener { openCropWebPage(dataList[2]) }


    }

    /**
     * The partner link goes through buildUrl, not buildWebViewUrl. No WebViewClient is set here,
     * so the card shows at once instead of waiting for the page to finish.
     */
    private fun loadPartner(partners: Partners) {
        CommonUtils.initWebView(binding.wvPartner, requireContext(),null)
        binding.wvPartner.addJavascriptInterface(AppJSInterface(this), "appJSInterface")
        binding.wvPartner.loadUrl(viewModel.buildUrl(partners.link))
        binding.cardPartners.visibility = View.VISIBLE
    }

    /**
     * Every price payload replaces the adapter and updates priceItemCount before the ticker
     * restarts. This way the loop-back check in the scroll listener uses the new count.
     */
    private fun loadPrice(priceSection: PSection) {
        binding.rclvPrice.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ViewCompat.setNestedScrollingEnabled(binding.rclvPrice, false)

        this.priceItemCount = priceSection.data_list.size
        binding.rclvPrice.adapter = HomePriceAdapter(priceSection.data_list, this)
        binding.cardPrice.visibility = View.VISIBLE

        priceTicker?.cancel() // Cancel previous instance if exists
        priceTicker = timer(WAIT_TIME, TIME_INTERVAL).start()
    }

    /**
     * Brings the selected category into view with scrollToPosition, which jumps without animation.
     */
    private fun scrollToCategory(newPos: Int) {
        val layoutManager = binding.rclvCategory.layoutManager as LinearLayoutManager

        val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        if(newPos >= lastCompletelyVisibleItemPosition
            && newPos <= firstCompletelyVisibleItemPosition) {
        } else {
            layoutManager.scrollToPosition(newPos)
        }

    }

    /**
     * news_category must not be empty, because get(0) is read first. The value stored under
     * "category_news" ends up as the selected category's tag, since the second commit overwrites
     * the first. The adapter is built on the first call and refilled on later ones. It is then
     * told the selection, redrawn, and scrolled to the selected position.
     */
    private fun showNews(news: News) {
        sharedPreferences.edit().putString("category_news",news.news_category.get(0).toString()).commit()

        if (catAdapter == null) {
            loadNewsCategory(news.news_category)
        } else {
            catAdapter!!.setNewList(news.news_category)
        }
        catAdapter?.setSelected(news.category)
        sharedPreferences.edit().putString("category_news", news.category.tag).commit()
        catAdapter?.notifyDataSetChanged()
        catAdapter?.selectedPosition?.let { scrollToCategory(it) }
        loadNews(news.data_list)
    }

    /**
     * The "viewAll" TextView must exist inside cardNews, or the !! throws. Titles come from the
     * language preference keys.
     */
    private fun loadNews(newsItemList: List<NItem>) {
        binding.cardNews.findViewById<TextView>(R.id.viewAll)!!.setText(sharedPreferences.getString("nc_view_all",""))
        binding.cnewsTitle.setText(sharedPreferences.getString("nav_news_title",""))
        binding.rclvNews.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ViewCompat.setNestedScrollingEnabled(binding.rclvNews, false)
        binding.rclvNews.adapter = HomeNewsAdapter(newsItemList, this)
        binding.cardNews.visibility = View.VISIBLE
    }

    /**
     * The first category is marked selected before the adapter is built, and its name becomes the
     * card title. This covers the case where no selection has been applied yet.
     */
    private fun loadNewsCategory(newsCategoryList: List<NewsCategory>) {
        newsCategoryList[0].isSelected = true
        Log.e(",hhhhhh",newsCategoryList[0].name.toString())
        binding.cnewsCatTitle.setText(newsCategoryList[0].name.toString())
        binding.rclvCategory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        catAdapter = HomeNewsCategoryAdapter(newsCategoryList, this)
        binding.rclvCategory.adapter = catAdapter
    }

    /**
     * Same flow as loadNewsVideo, but the title comes from the category tagged exactly
     * "Insurance". It uses HomeNewsVideoAdapter, so item clicks arrive at onNewsVideoItemClick.
     */
    private fun loadNewsInsurance(video: NewsVideo){
        binding.rclvNewsInsurance.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ViewCompat.setNestedScrollingEnabled(binding.rclvNewsInsurance, false)
        if(!video.data_list.isEmpty()){
            DriverManager.println("abctrue")
            binding.rclvNewsInsurance.adapter = HomeNewsVideoAdapter(video.data_list, this)
            binding.cardInsuranceVideo.visibility = View.VISIBLE
            for (category in video.news_category) {
                if(category.tag=="Insurance") {
                    binding.cinsuranceTitle.setText(category.name)
                }
            }
        } else {
            DriverManager.println("abcfalse")
            binding.cardInsuranceVideo.visibility = View.GONE
        }
    }

    /**
     * The date is parsed with the pattern "dd-MM-yyyy HH:mm:ss" and shown as "dd MMMM yyyy", with
     * the month name in the device's default locale. A string that does not match makes parse
     * throw ParseException, which is not caught here. The welcome line joins the localised
     * greeting and the user's name with one space.
     */
    private fun loadWeather(weatherReport: Weather) {
        val imagePath = "https://agriweb.prod.insurer.example" + weatherReport.icon_url
        Glide.with(binding.wc.imgWeather.context).load(imagePath).into(binding.wc.imgWeather)
        val originalFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        val targetFormat = SimpleDateFormat("dd MMMM yyyy")
        val date: Date? = originalFormat.parse(weatherReport.date)
        val formattedDate = targetFormat.format(date)
        binding.wc.txtWelcome.setText(sharedPreferences.getString("wc_welcome","") + " " + viewModel.getUName()
        )
        binding.wc.txtDate.setText(formattedDate)
        binding.wc.cardWeather.visibility = View.VISIBLE
        binding.wc.txtWind.setText(sharedPreferences.getString("wc_wind_s",""))
        binding.wc.txtRain.setText(sharedPreferences.getString("wc_rain",""))
        binding.wc.txtMore.setText(sharedPreferences.getString("wc_next_days",""))
        binding.wc.txtTemp.setText(sharedPreferences.getString("wc_temp",""))
    }

    /**
     * Sets the link text and asks for insurance news. The result arrives through get_newsInsurance
     * and loadNewsInsurance.
     */
    private fun loadNewsInsuranceCard(){
        binding.cinsuranceNext.setText(sharedPreferences.getString("see_more",""))
        viewModel.getNewsForInsurance("Insurance")
    }

    /**
     * Sets the card texts and asks for video news. The result arrives through get_newsVideo and
     * loadNewsVideo.
     */
    private fun loadNewsVideoCard(){
        binding.cvideoTitle.setText(sharedPreferences.getString("nav_video_title",""))
        binding.cvideoNext.setText(sharedPreferences.getString("see_more",""))
        viewModel.getNewsForVideo("video")
    }

    /**
     * Vertical single-column list using HomeGridAdapter, with isOther passed through to it.
     */
    private fun loadGrid(gridMenu: GridMenu,view: RecyclerView, cardView: CardView, isOther: String) {
        view.layoutManager = LinearLayoutManager(context)
        view.adapter = HomeGridAdapter(gridMenu.data_list, this, isOther)
        cardView.visibility = View.VISIBLE
    }

    /**
     * Opens the item's link in WebActivity under the item title. An empty link shows the localised
     * "msg_cs" message instead.
     */
    override fun onGridItemClick(item: GMenu, position: Int) {

        if(item.link.isNotEmpty()) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM, item.title)
            intent.putExtra(AppConstants.APP_PARAM.URL.PARAM, item.link)
            startActivity(intent)
        }else{
            showError(sharedPreferences.getString("msg_cs","").toString(),1)
        }
    }
    /**
     * Every news item opens under the same localised "tl_news_details" title, whatever its
     * category.
     */
    override fun onNewsItemClick(item: NItem, position: Int) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
            sharedPreferences.getString("tl_news_details", ""))
        intent.putExtra(AppConstants.APP_PARAM.URL.PARAM,
                item.link
        )
        Log.e("hi----","hi--------")

        DriverManager.println(item.link)
        startActivity(intent)
    }

    /**
     * Only starts a new request for the tapped tag. The selection highlight is updated when the
     * result comes back through get_news and showNews.
     */
    override fun onCategoryItemClick(item: NewsCategory, position: Int) {
            viewModel.getNews(item.tag)
    }

    /**
     * Builds a relative price page from the crop code. For example, crop_code "X1" gives
     * "/app/price?crop=X1". The crop name is used as the title.
     */
    override fun onPriceItemClick(item: PCrop, position: Int) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra(
            AppConstants.APP_PARAM.TITLE.PARAM,
            item.crop_name
        )
        intent.putExtra(
            AppConstants.APP_PARAM.URL.PARAM,
            "/app/price?crop=" + item.crop_code
        )
        startActivity(intent)
    }

    /**
     * Same as onNewsItemClick, plus the extra "Video" = "video_card", which lets WebActivity tell
     * video cards apart.
     */
    override fun onNewsVideoItemClick(item: NItem, position: Int) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
            sharedPreferences.getString("tl_news_details", ""))
        intent.putExtra("Video","video_card")
        intent.putExtra(AppConstants.APP_PARAM.URL.PARAM,
                item.link
        )
        Log.e("hi----",item.link)

        DriverManager.println(item.link)
        startActivity(intent)
    }



    /**
     * The span count equals the item count, so all items share one row; for example, 4 items give
     * 4 columns. An empty list gives a span count of 0, which GridLayoutManager rejects, so the
     * payload needs at least one item. The same holds for the premium, social and other-insurance
     * grids below.
     */
    private fun loadGridForVinAgent(gridMenu: GridMenu, view: RecyclerView, cardView: CardView) {
        view.layoutManager = GridLayoutManager(context, gridMenu.data_list.size)
        view.adapter = HomeGridVinAgentAdapter(gridMenu.data_list, this)
        cardView.visibility = View.VISIBLE
    }
    private fun loadGridForPremiumCalc(gridMenu: GridMenu, view: RecyclerView, cardView: CardView) {
        view.layoutManager = GridLayoutManager(context, gridMenu.data_list.size)
        view.adapter = HomeGridPremCalc(gridMenu.data_list, this)
        cardView.visibility = View.VISIBLE
    }

    /**
     * Policy benefits scroll horizontally instead of using a fixed grid, so any number of items
     * fits.
     */
    private fun loadGridForPolicybenefit(gridPolicyMenu: GridPolicyMenu, view: RecyclerView, cardView: CardView) {
        view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val dataList = gridPolicyMenu.data_list
        view.adapter = HomeGridPolicyBenefit(dataList, this)
        cardView.visibility = View.VISIBLE
    }

    private fun loadSocialMediaGrid(gridMenu: GridMenu, view: RecyclerView, cardView: CardView) {
        view.layoutManager = GridLayoutManager(context, gridMenu.data_list.size)
        view.adapter = HomeGridSocialMAdapter(gridMenu.data_list, this)
        cardView.visibility = View.VISIBLE
    }

    private fun loadInsuranceGrid(gridMenu: GridMenu, view: RecyclerView, cardView: CardView, isOther: String) {
        view.layoutManager = GridLayoutManager(context, gridMenu.data_list.size)
        view.adapter = HomeInsGridAdapter(gridMenu.data_list, this, isOther)
        cardView.visibility = View.VISIBLE
    }

    private fun loadGridOtherInsurance(gridMenu: GridMenu,view: RecyclerView, cardView: CardView) {
        view.layoutManager = GridLayoutManager(context, gridMenu.data_list.size)
        view.adapter = HomeGridOtherInsAdapter(gridMenu.data_list, this)
        cardView.visibility = View.VISIBLE
    }


    /**
     * Policy-benefit items open under their name. An empty link does nothing, with no message.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onGridItemClick(item: GPMenu, position: Int) {
        if (item.link.isNotEmpty()) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM, item.name)
            intent.putExtra(AppConstants.APP_PARAM.URL.PARAM, item.link)
            startActivity(intent)
        }
    }

    /**
     * Maps each drawer key to a relative path and a localised title. A key outside these seven
     * starts WebActivity with no extras.
     */
    private fun openDrawerPages(tag: String?) {
        val intent = Intent(activity, WebActivity::class.java)
        when (tag) {
            "profile" -> {
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/user/profile/view"
                )
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("nav_profile", ""))
            }

            "cropselection" -> {
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/user/profile/cropview"
                )
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("nav_profile_crops", ""))
            }

            "faq" -> {

                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/faq"
                )
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("nav_faq", ""))
            }
            "contactus" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("nav_help", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/tickets/get"
                )
            }
            "aboutus" -> {
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/aboutus"
                )
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("nav_about", ""))
            }

            "tnc" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("tl_tnc", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/tnc"
                )
            }

            "notification" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("nav_noti", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/notification/list?"
                )
            }
        }

        startActivity(intent)
    }

    /**
     * Launches another installed app and passes it sample profile fields as string extras; "true"
     * is sent as text, not as a Boolean.
     */
    fun openDvaraApp() {
        val packageManager = requireContext().packageManager
        try {
            val intent: Intent = Intent().apply {
                setAction("android.intent.action.MAIN")
                addCategory("android.intent.category.LAUNCHER")
                putExtra("partnerId", " 0000000000")
                putExtra("district", "Sample District")
                putExtra("state", "Sample State")
                putExtra("farmerData", "true")
                putExtra("farmerName", "Sample Farmer")
                putExtra("village", "Sample Village")
                putExtra("whatsAppAvailable", "true")
            }

            // getLaunchIntentForPackage returns null when the package is not installed. The !!
            // turns that into an exception, which the catch below answers with a toast.
            // putExtras(intent) copies only the carrier intent's extras, not its action or
            // category.
            val dvaraapp = packageManager.getLaunchIntentForPackage("com.sirpi.dvaracattlehealth")!!
            dvaraapp.addCategory(Intent.CATEGORY_LAUNCHER)
            dvaraapp.putExtras(intent)

            requireContext().startActivity(dvaraapp)
        } catch (e: Exception) {
            Toast.makeText(requireContext(),
                " Dvara DSI App Not Installed. Please Install and Try Again",
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * Each web key maps to a localised title key and a relative WebActivity path. Several keys
     * share the "my_policy_title" or "claim_section_title" title. A key matching no branch still
     * starts WebActivity, but with no extras.
     */
    private fun openWebPage(tag: String?) {
        val intent = Intent(context, WebActivity::class.java)
        when (tag) {
            "policycheck" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("my_policy_title", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/policy/inti/step1"
                )
            }
            "govtinfo" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("govt_info_title", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/govt?get_only_govt_schemes=1"
                )
            }
            "cowinhome" -> {
                intent.putExtra(
                    AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("cowinhome","")
                )
                Log.e("cpwin",sharedPreferences.getString("my_policy_title","").toString())
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/cowinhome"
                )
            }
            "premiumcalci" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("premiumcalci", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/premiumcalci"
                )
            }
            "quizspin" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("quizspin", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/quizspin"
                )
            }
            "policystatus" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("my_policy_title", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/policy/inti/step2"
                )
            }
            "claimsection" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("claim_section_title", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/claims/menu"
                )
            }
            "cropinsurancelead" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("cropinsurancelead", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/cropinsurance"
                )
            }
            "otherinsurancelead" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("otherinsurancelead", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/otherinsurance"
                )
            }
            "mypolicy" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("my_policy_title", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/policy/menu"
                )
            }
            "sharestoryvideo" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("sharestoryvideo", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/sharestoryvideo"
                )
            }
            "intimationstatus" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("claim_section_title", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/claims/list/view"
                )
            }
            "insuranceservice" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("insurance_title", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/insurance"
                )
            }
            "intimationstatuscheck" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("claim_section_title", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/claims/inti/appliStatus"
                )
            }
            "diagnosis" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("diagnosis_title", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/cropdoc"
                )
            }
            "claimpolygon" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("my_policy_title", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/claims/claimpolygoninit"
                )
            }
            "claimintimation" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("claim_section_title", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/claims/inti/step1"
                )
            }
            "bankaccountupdate" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("my_policy_title", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/claims/pmfbyaudit"
                )
            }
            "tickethelp" -> {
                intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
                    sharedPreferences.getString("my_policy_title", ""))
                intent.putExtra(
                    AppConstants.APP_PARAM.URL.PARAM,
                    "/app/tickets/get"
                )
            }
        }
        startActivity(intent)
    }


    /**
     * Two one-shot keys are checked in order. "agri_webview_url" wins, and
     * "agri_webview_url_from_message" is only checked when the first is empty. Each key is cleared
     * with commit before its page opens, so a URL opens once. If both are set, the second stays
     * stored for the next call.
     */
    private fun openWebViewPage() {
        if(!sharedPreferences.getString("agri_webview_url", "").isNullOrEmpty()){
            val webviewURL = sharedPreferences.getString("agri_webview_url", "")

            sharedPreferences.edit().putString("agri_webview_url", "").commit()
                val intent = Intent(context,WebviewActivity::class.java)
                intent.putExtra("pageUrl",webviewURL)
                startActivity(intent)
        }else{

                val webviewURL_from_message = sharedPreferences.getString("agri_webview_url_from_message", "")

                    Log.e("url----------",webviewURL_from_message.toString())

                if(!sharedPreferences.getString("agri_webview_url_from_message", "").isNullOrEmpty()) {
                    Log.e("url----------", webviewURL_from_message.toString())
                    sharedPreferences.edit().putString("agri_webview_url_from_message", "").commit()
                        val intent = Intent(context, WebviewActivity::class.java)
                        intent.putExtra("pageUrl", webviewURL_from_message)
                        startActivity(intent)

                }

            }

    }



    /**
     * Opens the weather page under the localised "tl_weather" title. The weather card's click
     * listener calls it, and so does the "weatherdetails" deep link.
     */
    fun openWeatherPage() {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
            sharedPreferences.getString("tl_weather", ""))
        intent.putExtra(
            AppConstants.APP_PARAM.URL.PARAM,
            "/app/weather"
        )
        startActivity(intent)
    }

    /**
     * Opens the full news page. The "View all" link uses it, and so does the "newsdetails" deep
     * link.
     */
    fun openNewsPage() {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
            sharedPreferences.getString("tl_all_news", ""))
        intent.putExtra(
            AppConstants.APP_PARAM.URL.PARAM,
            "/app/news"
        )
        startActivity(intent)
    }

    /**
     * Opens the video news page, reusing the "tl_all_news" title.
     */
    fun openNewsVideoPage() {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
            sharedPreferences.getString("tl_all_news", ""))
        intent.putExtra(
            AppConstants.APP_PARAM.URL.PARAM,
            "/app/newsvideo"
        )
        startActivity(intent)
    }

    /**
     * Opens the insurance news page, reusing the "tl_all_news" title.
     */
    fun openInsurancePage() {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra(AppConstants.APP_PARAM.TITLE.PARAM,
            sharedPreferences.getString("tl_all_news", ""))
        intent.putExtra(
            AppConstants.APP_PARAM.URL.PARAM,
            "/app/news/insurance"
        )
        startActivity(intent)
    }

    /**
     * Both branches hide the main content and show the error layout with a localised button text.
     * true shows the no-internet drawable with "btn_network_issue_text". false loads the animated
     * error image through Glide with "btn_infra_issue_text".
     */
    fun handleInternalError(isNoInternet: Boolean) {
        if (isNoInternet) {
            binding.imgNoInternet.setImageDrawable(resources.getDrawable(R.drawable.show_nointernet))
            binding.imgNoInternet.visibility = View.VISIBLE
            binding.txtErrorhandlingNextHome.visibility = View.VISIBLE
            binding.txtErrorhandlingNextHome.setText(sharedPreferences.getString("btn_network_issue_text",""))
            binding.layErrhandlingHome.visibility = View.VISIBLE
            binding.parentLinearlayout.visibility = View.GONE
        } else {
            Glide.with(this).load(R.drawable.internalerrgif).into(binding.imgNoInternet)
            binding.imgNoInternet.visibility = View.VISIBLE
            binding.txtErrorhandlingNextHome.setText(sharedPreferences.getString("btn_infra_issue_text",""))
            binding.txtErrorhandlingNextHome.visibility = View.VISIBLE
            binding.layErrhandlingHome.visibility = View.VISIBLE
            binding.parentLinearlayout.visibility = View.GONE
        }
    }

    /**
     * Hides the tip card and its WebView; loadTipOfTheDay shows them again on the next payload.
     */
    fun dismissTip() {
        binding.tipoftheday.visibility=View.GONE
        binding.tipwv.visibility=View.GONE
    }
    /**
     * Shows the localised "downloading" text in the status line.
     */
    fun updateUiforDownloading() {
        binding.updatetxt.visibility=View.VISIBLE
        binding.updatetxt.setText(sharedPreferences.getString("downloading",""))
    }

    /**
     * Hides the status line and empties its text.
     */
    fun updateUiforDownloaded() {
        binding.updatetxt.visibility=View.GONE
        binding.updatetxt.setText("")
    }
}

// Replacement for the app cache switch that newer WebView APIs no longer provide. Named ...Compat
// because the compile-time framework jar still has the hidden setAppCacheEnabled member, which
// would otherwise shadow this extension at the call sites above.
fun WebSettings.setAppCacheEnabledCompat(flag: Boolean) {
    // true gives LOAD_DEFAULT, the normal cache use. false gives LOAD_NO_CACHE, so every load
    // bypasses the cache and goes to the network.
    cacheMode = if (flag) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
}

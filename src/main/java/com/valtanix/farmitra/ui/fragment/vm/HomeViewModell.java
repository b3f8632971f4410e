package com.valtanix.farmitra.ui.fragment.vm;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.valtanix.farmitra.data.model.AdvisoryUrl;
import com.valtanix.farmitra.data.model.AppParam;
import com.valtanix.farmitra.data.model.BannerUrl;
import com.valtanix.farmitra.data.model.DiagnosticUrl;
import com.valtanix.farmitra.data.model.GifUrl;
import com.valtanix.farmitra.data.model.GridCropMenu;
import com.valtanix.farmitra.data.model.GridCropOcta;
import com.valtanix.farmitra.data.model.GridMenu;
import com.valtanix.farmitra.data.model.GridPolicyMenu;
import com.valtanix.farmitra.data.model.HomeResp;
import com.valtanix.farmitra.data.model.LanguageApiSet;
import com.valtanix.farmitra.data.model.MarketPlayerUrl;
import com.valtanix.farmitra.data.model.News;
import com.valtanix.farmitra.data.model.NewsForVideoResp;
import com.valtanix.farmitra.data.model.NewsResp;
import com.valtanix.farmitra.data.model.NewsVideo;
import com.valtanix.farmitra.data.model.PSection;
import com.valtanix.farmitra.data.model.Partners;
import com.valtanix.farmitra.data.model.QuizUrl;
import com.valtanix.farmitra.data.model.ShareStoryUrl;
import com.valtanix.farmitra.data.model.TipOfTheDayUrl;
import com.valtanix.farmitra.data.model.User;
import com.valtanix.farmitra.data.model.VideoBannerUrl;
import com.valtanix.farmitra.data.model.Weather;
import com.valtanix.farmitra.data.remote.api.AppApiService;
import com.valtanix.farmitra.ui.base.BaseViewModel;

import f1.l_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

/**
 * Home screen state: one observable per home section, filled from the feeds response and the three
 * news calls below.
 */
public final class HomeViewModell extends BaseViewModel {
    private final AppApiService apiService;
    private final AppParam apiParam;
    private final l_2<GridMenu> _grid1 = new l_2<>();
    private final l_2<GridMenu> _grid2 = new l_2<>();
    private final l_2<BannerUrl> _grid3 = new l_2<>();
    private final l_2<TipOfTheDayUrl> _grid4 = new l_2<>();
    private final l_2<QuizUrl> _grid5 = new l_2<>();
    private final l_2<GifUrl> _grid6 = new l_2<>();
    private final l_2<VideoBannerUrl> _grid7 = new l_2<>();
    private final l_2<GridCropMenu> _grid8 = new l_2<>();
    private final l_2<GridCropOcta> _grid19 = new l_2<>();
    private final l_2<MarketPlayerUrl> _grid9 = new l_2<>();
    private final l_2<AdvisoryUrl> _grid11 = new l_2<>();
    private final l_2<DiagnosticUrl> _grid12 = new l_2<>();
    private final l_2<GridMenu> _grid13 = new l_2<>();
    private final l_2<GridMenu> _grid14 = new l_2<>();
    private final l_2<ShareStoryUrl> _grid15 = new l_2<>();
    private final l_2<GridPolicyMenu> _grid16 = new l_2<>();
    private final l_2<GridMenu> _grid17 = new l_2<>();
    private final l_2<GridMenu> _grid18 = new l_2<>();
    private final l_2<Weather> _weather = new l_2<>();
    private final l_2<PSection> _price = new l_2<>();
    private final l_2<Partners> _partner = new l_2<>();
    private final l_2<News> _news = new l_2<>();
    private final l_2<String> _newsvideoflag = new l_2<>();
    private final l_2<String> _newsinsuranceflag = new l_2<>();
    private final l_2<String> _lcode = new l_2<>();
    private final l_2<String> dataPresent = new l_2<>();
    /**
     * Starts as an empty list rather than null, so reads before a feed with languages see zero
     * entries.
     */
    private List<LanguageApiSet> dataset = CollectionsKt.emptyList();
    private final l_2<NewsVideo> _newsVideo = new l_2<>();
    private final l_2<NewsVideo> _newsInsurance = new l_2<>();
    private final User user;
    private final SharedPreferences sharePref;

    public HomeViewModell(AppApiService apiService, AppParam apiParam, User user, SharedPreferences sharePref) {
        super();
        this.apiService = apiService;
        this.apiParam = apiParam;
        this.user = user;
        this.sharePref = sharePref;
    }

    public final l_2<GridMenu> get_grid1() {
        return this._grid1;
    }

    public final l_2<GridMenu> get_grid2() {
        return this._grid2;
    }

    public final l_2<BannerUrl> get_grid3() {
        return this._grid3;
    }

    public final l_2<TipOfTheDayUrl> get_grid4() {
        return this._grid4;
    }

    public final l_2<QuizUrl> get_grid5() {
        return this._grid5;
    }

    public final l_2<GifUrl> get_grid6() {
        return this._grid6;
    }

    public final l_2<VideoBannerUrl> get_grid7() {
        return this._grid7;
    }

    public final l_2<GridCropMenu> get_grid8() {
        return this._grid8;
    }

    public final l_2<MarketPlayerUrl> get_grid9() {
        return this._grid9;
    }

    public final l_2<AdvisoryUrl> get_grid11() {
        return this._grid11;
    }

    public final l_2<DiagnosticUrl> get_grid12() {
        return this._grid12;
    }

    public final l_2<GridMenu> get_grid13() {
        return this._grid13;
    }

    public final l_2<GridMenu> get_grid14() {
        return this._grid14;
    }

    public final l_2<ShareStoryUrl> get_grid15() {
        return this._grid15;
    }

    public final l_2<GridPolicyMenu> get_grid16() {
        return this._grid16;
    }

    public final l_2<GridMenu> get_grid17() {
        return this._grid17;
    }

    public final l_2<GridMenu> get_grid18() {
        return this._grid18;
    }

    public final l_2<GridCropOcta> get_grid19() {
        return this._grid19;
    }

    public final l_2<Weather> get_weather() {
        return this._weather;
    }

    public final l_2<PSection> get_price() {
        return this._price;
    }

    public final l_2<Partners> get_partner() {
        return this._partner;
    }

    public final l_2<News> get_news() {
        return this._news;
    }

    public final l_2<String> get_newsvideoflag() {
        return this._newsvideoflag;
    }

    public final l_2<String> get_newsinsuranceflag() {
        return this._newsinsuranceflag;
    }

    public final l_2<String> get_lcode() {
        return this._lcode;
    }

    public final l_2<String> getDataPresent() {
        return this.dataPresent;
    }

    public final List<LanguageApiSet> getDataset() {
        return this.dataset;
    }

    public final void setDataset(List<LanguageApiSet> list) {
        this.dataset = list;
    }

    public final l_2<NewsVideo> get_newsVideo() {
        return this._newsVideo;
    }

    public final l_2<NewsVideo> get_newsInsurance() {
        return this._newsInsurance;
    }

    /**
     * These return the same objects as the get_ accessors above, typed as LiveData for read-only
     * observers.
     */
    public final LiveData<Weather> getWeather() {
        return this._weather;
    }

    public final LiveData<GridMenu> getGrid1() {
        return this._grid1;
    }

    public final LiveData<PSection> getPrice() {
        return this._price;
    }

    public final LiveData<BannerUrl> getGrid3() {
        return this._grid3;
    }

    public final LiveData<TipOfTheDayUrl> getGrid4() {
        return this._grid4;
    }

    /**
     * Gives an empty string when no user was supplied.
     */
    public final String getUName() {
        User user = this.user;
        return user == null ? "" : user.getFirst_name();
    }

    /**
     * The response goes to stateResponse and any error to onError; loading is shown and hidden
     * around the request.
     */
    public final void getHomeFeeds() {
        getRetro().a(this.apiService.getFeeds().c(ia.a_2.a()).g(va.a_2.a)
                .a(disposable -> showLoading())
                .b(() -> hideLoading())
                .d(resp -> stateResponse(resp), error -> onError(error)));
    }

    // Publishes each home section that is present and whose feature flag is "Y".
    private final void stateResponse(HomeResp it) {
        // Only status 200 publishes anything; any other status sends the response message to
        // onFailed and leaves every observable as it was.
        if (it.getStatus() == 200) {
            // Weather, grid1 and price have no feature flag and are published whenever present.
            if (it.getResult().getWeather() != null) {
                this._weather.i(it.getResult().getWeather());
            }
            if (it.getResult().getGrid1() != null) {
                this._grid1.i(it.getResult().getGrid1());
            }
            if (it.getResult().getPrice() != null) {
                this._price.i(it.getResult().getPrice());
            }
            // Flags are compared case-sensitively with "Y", so "y", "N" or a missing flag publish
            // nothing and the section keeps its last value.
            if (it.getBannerflag() != null && it.getBannerflag().equals("Y") && it.getResult().getGrid3() != null) {
                this._grid3.i(it.getResult().getGrid3());
            }
            if (it.getTipofday() != null && it.getTipofday().equals("Y") && it.getResult().getGrid4() != null) {
                this._grid4.i(it.getResult().getGrid4());
            }
            if (it.getQuizhome() != null && it.getQuizhome().equals("Y") && it.getResult().getGrid5() != null) {
                this._grid5.i(it.getResult().getGrid5());
            }
            if (it.getSplash() != null && it.getSplash().equals("Y") && it.getResult().getGrid6() != null) {
                this._grid6.i(it.getResult().getGrid6());
            }
            if (it.getVideobannerflag() != null && it.getVideobannerflag().equals("Y") && it.getResult().getGrid7() != null) {
                this._grid7.i(it.getResult().getGrid7());
            }
            // grid19 is gated by the octa design flag; grid8, grid11 and grid15 are never filled
            // by this method.
            if (it.getOcta_design_flag() != null && it.getOcta_design_flag().equals("Y") && it.getResult().getGrid19() != null) {
                this._grid19.i(it.getResult().getGrid19());
            }
            if (it.getMarket_player_flag() != null && it.getMarket_player_flag().equals("Y") && it.getResult().getGrid9() != null) {
                this._grid9.i(it.getResult().getGrid9());
            }
            if (it.getCrop_dignostics_flag() != null && it.getCrop_dignostics_flag().equals("Y") && it.getResult().getGrid12() != null) {
                this._grid12.i(it.getResult().getGrid12());
            }
            if (it.getOtherinsurance_card_flag() != null && it.getOtherinsurance_card_flag().equals("Y") && it.getResult().getGrid13() != null) {
                this._grid13.i(it.getResult().getGrid13());
            }
            // grid14 needs both field_agent_flag and vin_agents_flag to be "Y".
            if (it.getField_agent_flag() != null && it.getField_agent_flag().equals("Y") && it.getVin_agents_flag() != null && it.getVin_agents_flag().equals("Y") && it.getResult().getGrid14() != null) {
                this._grid14.i(it.getResult().getGrid14());
            }
            if (it.getSum_premium_flag() != null && it.getSum_premium_flag().equals("Y") && it.getResult().getGrid16() != null) {
                this._grid16.i(it.getResult().getGrid16());
            }
            if (it.getBank_calci_flag() != null && it.getBank_calci_flag().equals("Y") && it.getResult().getGrid17() != null) {
                this._grid17.i(it.getResult().getGrid17());
            }
            if (it.getSocial_media_flag() != null && it.getSocial_media_flag().equals("Y") && it.getResult().getGrid18() != null) {
                this._grid18.i(it.getResult().getGrid18());
            }
            // These two only ever receive "Y" here; nothing in this class resets them, so once set
            // they stay set.
            if (it.getVideocard() != null && it.getVideocard().equals("Y")) {
                this._newsvideoflag.i("Y");
            }
            if (it.getInsurance_news_flag() != null && it.getInsurance_news_flag().equals("Y")) {
                this._newsinsuranceflag.i("Y");
            }
            if (it.getResult().getNews() != null) {
                this._news.i(it.getResult().getNews());
            }
            if (it.getResult().getNews() != null) {
                this._news.i(it.getResult().getNews());
            }
            if (it.getResult().getPartners() != null) {
                this._partner.i(it.getResult().getPartners());
            }
            // Passed on without a null check, unlike the sections above.
            this._lcode.i(it.getLangcode());
            // dataset is assigned before dataPresent is signalled, so an observer reacting to
            // dataPresent reads the new list.
            if (it.getResult().getLanguage() != null) {
                this.dataset = it.getResult().getLanguage();
                this.dataPresent.i("Y");
                return;
            }
            return;
        }
        onFailed(it.getMsg());
    }

    /**
     * Same flow as getHomeFeeds for the given tag; a 200 response ends up in _newsVideo.
     */
    public final void getNewsForVideo(String tag) {
        getRetro().a(this.apiService.getNewsByCategoryForVideo(tag).c(ia.a_2.a()).g(va.a_2.a)
                .a(disposable -> showLoading())
                .b(() -> hideLoading())
                .d(resp -> newsVideoResponse(resp), error -> onError(error)));
    }

    /**
     * Status 200 publishes the result as given; any other status sends the message to onFailed.
     */
    private final void newsVideoResponse(NewsForVideoResp it) {
        if (it.getStatus() == 200) {
            this._newsVideo.i(it.getResult());
        } else {
            onFailed(it.getMsg());
        }
    }

    /**
     * Same flow as getNewsForVideo, but results go to _newsInsurance and share the
     * NewsForVideoResp shape.
     */
    public final void getNewsForInsurance(String tag) {
        getRetro().a(this.apiService.getNewsByCategoryForInsurance(tag).c(ia.a_2.a()).g(va.a_2.a)
                .a(disposable -> showLoading())
                .b(() -> hideLoading())
                .d(resp -> newsInsuranceResponse(resp), error -> onError(error)));
    }

    private final void newsInsuranceResponse(NewsForVideoResp it) {
        if (it.getStatus() == 200) {
            this._newsInsurance.i(it.getResult());
        } else {
            onFailed(it.getMsg());
        }
    }

    /**
     * Same flow for plain news; a 200 result replaces whatever the home feed put in _news.
     */
    public final void getNews(String tag) {
        getRetro().a(this.apiService.getNewsByCategory(tag).c(ia.a_2.a()).g(va.a_2.a)
                .a(disposable -> showLoading())
                .b(() -> hideLoading())
                .d(resp -> newsResponse(resp), error -> onError(error)));
    }

    private final void newsResponse(NewsResp it) {
        if (it.getStatus() == 200) {
            this._news.i(it.getResult());
        } else {
            onFailed(it.getMsg());
        }
    }

    /**
     * Prefixes the portal base, then joins the app parameter with '&' if the suffix already has a
     * query, otherwise with '?'. Example: "/a" gives base + "/a?" + param; "/a?x=1" gives base +
     * "/a?x=1&" + param.
     */
    public final String buildUrl(String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://web.portal.example");
        sb.append(suffix);
        if (suffix != null) {
            // Any '?' anywhere in the suffix selects '&'.
            if (StringsKt.contains((CharSequence) suffix, (CharSequence) "?", false)) {
                // A char plus a String concatenates, so this appends text, not a numeric sum.
                sb.append('&' + this.apiParam.getParam());
            } else {
                sb.append('?' + this.apiParam.getParam());
            }
        }
        String result = sb.toString();
        return result;
    }

    /**
     * Appends the app parameter to url as given, with no base prefix; the same '?' or '&' rule as
     * buildUrl applies.
     */
    public final String buildInsideURL(String url) {
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        if (StringsKt.contains((CharSequence) url, (CharSequence) "?", false)) {
            sb.append('&' + this.apiParam.getParam());
        } else {
            sb.append('?' + this.apiParam.getParam());
        }
        String result = sb.toString();
        return result;
    }

    /**
     * Builds the same string as buildUrl for any non-null url.
     */
    public final String buildwebview(String url) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://web.portal.example");
        sb.append(url);
        if (StringsKt.contains((CharSequence) url, (CharSequence) "?", false)) {
            sb.append('&' + this.apiParam.getParam());
        } else {
            sb.append('?' + this.apiParam.getParam());
        }
        String result = sb.toString();
        return result;
    }
}

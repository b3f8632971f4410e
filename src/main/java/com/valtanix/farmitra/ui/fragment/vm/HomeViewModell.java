/*
 * Holds the home screen's state as LiveData and fills it from network calls. getHomeFeeds,
 * getNews, getNewsForVideo and getNewsForInsurance each run one AppApiService request on the io
 * scheduler and deliver the result on the main thread. Each shows and hides loading around its
 * request and registers the subscription with getRetro(). A SUCCESS status sends the body to a
 * private handler that sets LiveData, any other status goes to onFailed with the message, and
 * stream errors go to onError. The home feed can publish many sections from one response, while
 * each news call updates a single holder. The three URL builders append the shared query parameter
 * from AppParam.
 */
package com.valtanix.farmitra.ui.fragment.vm;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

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
import com.valtanix.farmitra.data.remote.api.Status;
import com.valtanix.farmitra.ui.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

public final class HomeViewModell extends BaseViewModel {
    private final AppApiService apiService;
    /**
     * Supplies the query parameter that buildUrl, buildInsideURL and buildWebViewUrl append.
     */
    private final AppParam apiParam;
    /**
     * A grid holder is set only by feedsResponse, and only when its section is present and, for
     * most, its flag is "Y". Otherwise it keeps its previous value, so a refresh with a flag
     * turned off does not clear what observers already received.
     */
    private final MutableLiveData<GridMenu> _grid1 = new MutableLiveData<>();
    private final MutableLiveData<GridMenu> _grid2 = new MutableLiveData<>();
    private final MutableLiveData<BannerUrl> _grid3 = new MutableLiveData<>();
    private final MutableLiveData<TipOfTheDayUrl> _grid4 = new MutableLiveData<>();
    private final MutableLiveData<QuizUrl> _grid5 = new MutableLiveData<>();
    private final MutableLiveData<GifUrl> _grid6 = new MutableLiveData<>();
    private final MutableLiveData<VideoBannerUrl> _grid7 = new MutableLiveData<>();
    private final MutableLiveData<GridCropMenu> _grid8 = new MutableLiveData<>();
    private final MutableLiveData<GridCropOcta> _grid19 = new MutableLiveData<>();
    private final MutableLiveData<MarketPlayerUrl> _grid9 = new MutableLiveData<>();
    private final MutableLiveData<AdvisoryUrl> _grid11 = new MutableLiveData<>();
    private final MutableLiveData<DiagnosticUrl> _grid12 = new MutableLiveData<>();
    private final MutableLiveData<GridMenu> _grid13 = new MutableLiveData<>();
    private final MutableLiveData<GridMenu> _grid14 = new MutableLiveData<>();
    private final MutableLiveData<ShareStoryUrl> _grid15 = new MutableLiveData<>();
    private final MutableLiveData<GridPolicyMenu> _grid16 = new MutableLiveData<>();
    private final MutableLiveData<GridMenu> _grid17 = new MutableLiveData<>();
    private final MutableLiveData<GridMenu> _grid18 = new MutableLiveData<>();
    private final MutableLiveData<Weather> _weather = new MutableLiveData<>();
    private final MutableLiveData<PSection> _price = new MutableLiveData<>();
    private final MutableLiveData<Partners> _partner = new MutableLiveData<>();
    /**
     * Written both by the home feed and by getNews, so whichever response arrives last decides
     * what observers see.
     */
    private final MutableLiveData<News> _news = new MutableLiveData<>();
    /**
     * These two holders are only ever set to "Y". A later feed with the flag off leaves an earlier
     * "Y" in place.
     */
    private final MutableLiveData<String> _newsvideoflag = new MutableLiveData<>();
    private final MutableLiveData<String> _newsinsuranceflag = new MutableLiveData<>();
    private final MutableLiveData<String> _lcode = new MutableLiveData<>();
    /**
     * Becomes "Y" only after a successful feed that carries a language list. Nothing in this class
     * resets it.
     */
    private final MutableLiveData<String> dataPresent = new MutableLiveData<>();
    /**
     * A plain field, not LiveData, so changes are not observed. It starts as an empty list so
     * getLanguages returns a usable list before the first feed, unless setLanguages is given null.
     */
    private List<LanguageApiSet> languages = CollectionsKt.emptyList();
    /**
     * _newsVideo and _newsInsurance share the NewsVideo type but are filled by separate endpoints
     * and handlers.
     */
    private final MutableLiveData<NewsVideo> _newsVideo = new MutableLiveData<>();
    private final MutableLiveData<NewsVideo> _newsInsurance = new MutableLiveData<>();
    private final User user;
    private final SharedPreferences sharePref;

    /**
     * All four dependencies are stored as given. user may be null, and getUName handles that case.
     */
    public HomeViewModell(AppApiService apiService, AppParam apiParam, User user, SharedPreferences sharePref) {
        super();
        this.apiService = apiService;
        this.apiParam = apiParam;
        this.user = user;
        this.sharePref = sharePref;
    }

    /**
     * The get_ getters expose the mutable holders, so callers can set values through them. The
     * get* getters further down return these same objects, typed as read-only LiveData.
     */
    public final MutableLiveData<GridMenu> get_grid1() {
        return this._grid1;
    }

    public final MutableLiveData<GridMenu> get_grid2() {
        return this._grid2;
    }

    public final MutableLiveData<BannerUrl> get_grid3() {
        return this._grid3;
    }

    public final MutableLiveData<TipOfTheDayUrl> get_grid4() {
        return this._grid4;
    }

    public final MutableLiveData<QuizUrl> get_grid5() {
        return this._grid5;
    }

    public final MutableLiveData<GifUrl> get_grid6() {
        return this._grid6;
    }

    public final MutableLiveData<VideoBannerUrl> get_grid7() {
        return this._grid7;
    }

    public final MutableLiveData<GridCropMenu> get_grid8() {
        return this._grid8;
    }

    public final MutableLiveData<MarketPlayerUrl> get_grid9() {
        return this._grid9;
    }

    public final MutableLiveData<AdvisoryUrl> get_grid11() {
        return this._grid11;
    }

    public final MutableLiveData<DiagnosticUrl> get_grid12() {
        return this._grid12;
    }

    public final MutableLiveData<GridMenu> get_grid13() {
        return this._grid13;
    }

    public final MutableLiveData<GridMenu> get_grid14() {
        return this._grid14;
    }

    public final MutableLiveData<ShareStoryUrl> get_grid15() {
        return this._grid15;
    }

    public final MutableLiveData<GridPolicyMenu> get_grid16() {
        return this._grid16;
    }

    public final MutableLiveData<GridMenu> get_grid17() {
        return this._grid17;
    }

    public final MutableLiveData<GridMenu> get_grid18() {
        return this._grid18;
    }

    public final MutableLiveData<GridCropOcta> get_grid19() {
        return this._grid19;
    }

    public final MutableLiveData<Weather> get_weather() {
        return this._weather;
    }

    public final MutableLiveData<PSection> get_price() {
        return this._price;
    }

    public final MutableLiveData<Partners> get_partner() {
        return this._partner;
    }

    public final MutableLiveData<News> get_news() {
        return this._news;
    }

    public final MutableLiveData<String> get_newsvideoflag() {
        return this._newsvideoflag;
    }

    public final MutableLiveData<String> get_newsinsuranceflag() {
        return this._newsinsuranceflag;
    }

    public final MutableLiveData<String> get_lcode() {
        return this._lcode;
    }

    public final MutableLiveData<String> getDataPresent() {
        return this.dataPresent;
    }

    public final List<LanguageApiSet> getLanguages() {
        return this.languages;
    }

    public final void setLanguages(List<LanguageApiSet> list) {
        this.languages = list;
    }

    public final MutableLiveData<NewsVideo> get_newsVideo() {
        return this._newsVideo;
    }

    public final MutableLiveData<NewsVideo> get_newsInsurance() {
        return this._newsInsurance;
    }

    /**
     * Returns the same object as get_weather, typed as LiveData so this reference offers no
     * setter.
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

    public final String getUName() {
        User user = this.user;
        // Returns an empty string when no User was supplied, instead of dereferencing null.
        return user == null ? "" : user.getFirst_name();
    }

    /**
     * The response goes to feedsResponse and any error to onError; loading is shown and hidden
     * around the request.
     */
    public final void getHomeFeeds() {
        // subscribeOn(io) moves the request off the main thread wherever it appears in the chain.
        // observeOn(mainThread) lets the handlers call setValue, which LiveData requires on the
        // main thread. The Disposable is added to getRetro() so it is held with this view model's
        // other requests.
        getRetro().add(this.apiService.getFeeds().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .doOnTerminate(() -> hideLoading())
                .subscribe(resp -> feedsResponse(resp), error -> onError(error)));
    }

    // Publishes each home section that is present and whose feature flag is "Y".
    private final void feedsResponse(HomeResp it) {
        // Any status other than SUCCESS publishes nothing and reports it.getMsg() through
        // onFailed, so every holder keeps its earlier value.
        if (it.getStatus() == Status.SUCCESS) {
            // Weather, grid1 and price are published whenever present, without any flag check.
            if (it.getResult().getWeather() != null) {
                this._weather.setValue(it.getResult().getWeather());
            }
            if (it.getResult().getGrid1() != null) {
                this._grid1.setValue(it.getResult().getGrid1());
            }
            if (it.getResult().getPrice() != null) {
                this._price.setValue(it.getResult().getPrice());
            }
            // Each flag is null-checked and then compared with equals("Y"), so only an exact
            // uppercase "Y" enables a section. For example, "y", "yes" or null leave the section
            // unpublished.
            if (it.getBannerflag() != null && it.getBannerflag().equals("Y") && it.getResult().getGrid3() != null) {
                this._grid3.setValue(it.getResult().getGrid3());
            }
            if (it.getTipofday() != null && it.getTipofday().equals("Y") && it.getResult().getGrid4() != null) {
                this._grid4.setValue(it.getResult().getGrid4());
            }
            if (it.getQuizhome() != null && it.getQuizhome().equals("Y") && it.getResult().getGrid5() != null) {
                this._grid5.setValue(it.getResult().getGrid5());
            }
            if (it.getSplash() != null && it.getSplash().equals("Y") && it.getResult().getGrid6() != null) {
                this._grid6.setValue(it.getResult().getGrid6());
            }
            if (it.getVideobannerflag() != null && it.getVideobannerflag().equals("Y") && it.getResult().getGrid7() != null) {
                this._grid7.setValue(it.getResult().getGrid7());
            }
            // Flag names do not follow the grid numbers: grid19 uses octa_design_flag, grid9 uses
            // market_player_flag and grid12 uses crop_dignostics_flag.
            if (it.getOcta_design_flag() != null && it.getOcta_design_flag().equals("Y") && it.getResult().getGrid19() != null) {
                this._grid19.setValue(it.getResult().getGrid19());
            }
            if (it.getMarket_player_flag() != null && it.getMarket_player_flag().equals("Y") && it.getResult().getGrid9() != null) {
                this._grid9.setValue(it.getResult().getGrid9());
            }
            if (it.getCrop_dignostics_flag() != null && it.getCrop_dignostics_flag().equals("Y") && it.getResult().getGrid12() != null) {
                this._grid12.setValue(it.getResult().getGrid12());
            }
            if (it.getOtherinsurance_card_flag() != null && it.getOtherinsurance_card_flag().equals("Y") && it.getResult().getGrid13() != null) {
                this._grid13.setValue(it.getResult().getGrid13());
            }
            // grid14 needs two flags, and field_agent_flag and vin_agents_flag must both be "Y".
            // For example, "Y" with "N" keeps grid14 unpublished.
            if (it.getField_agent_flag() != null && it.getField_agent_flag().equals("Y") && it.getVin_agents_flag() != null && it.getVin_agents_flag().equals("Y") && it.getResult().getGrid14() != null) {
                this._grid14.setValue(it.getResult().getGrid14());
            }
            if (it.getSum_premium_flag() != null && it.getSum_premium_flag().equals("Y") && it.getResult().getGrid16() != null) {
                this._grid16.setValue(it.getResult().getGrid16());
            }
            if (it.getBank_calci_flag() != null && it.getBank_calci_flag().equals("Y") && it.getResult().getGrid17() != null) {
                this._grid17.setValue(it.getResult().getGrid17());
            }
            if (it.getSocial_media_flag() != null && it.getSocial_media_flag().equals("Y") && it.getResult().getGrid18() != null) {
                this._grid18.setValue(it.getResult().getGrid18());
            }
            // These publish only the value "Y", not content. An off or missing flag leaves the
            // holder unchanged.
            if (it.getVideocard() != null && it.getVideocard().equals("Y")) {
                this._newsvideoflag.setValue("Y");
            }
            if (it.getInsurance_news_flag() != null && it.getInsurance_news_flag().equals("Y")) {
                this._newsinsuranceflag.setValue("Y");
            }
            // News from the feed replaces whatever getNews published last.
            if (it.getResult().getNews() != null) {
                this._news.setValue(it.getResult().getNews());
            }
            if (it.getResult().getNews() != null) {
                this._news.setValue(it.getResult().getNews());
            }
            if (it.getResult().getPartners() != null) {
                this._partner.setValue(it.getResult().getPartners());
            }
            // Set on every successful feed. If the response carries no language code, null is
            // published.
            this._lcode.setValue(it.getLangcode());
            // languages is assigned before dataPresent is signalled, so an observer reacting to
            // dataPresent reads the new list.
            if (it.getResult().getLanguage() != null) {
                this.languages = it.getResult().getLanguage();
                this.dataPresent.setValue("Y");
                return;
            }
            // Without a language list, languages keeps its old value and dataPresent is not set.
            return;
        }
        onFailed(it.getMsg());
    }

    /**
     * tag is passed unchanged to the category endpoint, and the result reaches _newsVideo through
     * newsVideoResponse.
     */
    public final void getNewsForVideo(String tag) {
        getRetro().add(this.apiService.getNewsByCategoryForVideo(tag).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .doOnTerminate(() -> hideLoading())
                .subscribe(resp -> newsVideoResponse(resp), error -> onError(error)));
    }

    /**
     * On SUCCESS the result replaces _newsVideo even if it is null. Any other status goes to
     * onFailed and leaves the holder untouched.
     */
    private final void newsVideoResponse(NewsForVideoResp it) {
        if (it.getStatus() == Status.SUCCESS) {
            this._newsVideo.setValue(it.getResult());
        } else {
            onFailed(it.getMsg());
        }
    }

    /**
     * Same pipeline as getNewsForVideo but with a different endpoint and handler. Both responses
     * arrive as NewsForVideoResp.
     */
    public final void getNewsForInsurance(String tag) {
        getRetro().add(this.apiService.getNewsByCategoryForInsurance(tag).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .doOnTerminate(() -> hideLoading())
                .subscribe(resp -> newsInsuranceResponse(resp), error -> onError(error)));
    }

    private final void newsInsuranceResponse(NewsForVideoResp it) {
        if (it.getStatus() == Status.SUCCESS) {
            this._newsInsurance.setValue(it.getResult());
        } else {
            onFailed(it.getMsg());
        }
    }

    public final void getNews(String tag) {
        getRetro().add(this.apiService.getNewsByCategory(tag).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .doOnTerminate(() -> hideLoading())
                .subscribe(resp -> newsResponse(resp), error -> onError(error)));
    }

    /**
     * On SUCCESS the result overwrites _news, which the home feed also writes. Any other status
     * goes to onFailed and leaves _news unchanged.
     */
    private final void newsResponse(NewsResp it) {
        if (it.getStatus() == Status.SUCCESS) {
            this._news.setValue(it.getResult());
        } else {
            onFailed(it.getMsg());
        }
    }

    /**
     * Prefixes the suffix with the fixed portal host, then appends the AppParam parameter. It uses
     * '?' when the suffix has no query yet and '&' when it does. For example, "/a" gives host +
     * "/a?" + param, and "/a?x=1" gives host + "/a?x=1&" + param. A null suffix is appended by
     * StringBuilder as the text "null" and gets no parameter.
     */
    public final String buildUrl(String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://web.portal.example");
        sb.append(suffix);
        if (suffix != null) {
            if (StringsKt.contains(suffix, "?", false)) {
                // '&' + String is string concatenation, not char arithmetic, because the
                // right-hand operand is a String.
                sb.append('&' + this.apiParam.getParam());
            } else {
                sb.append('?' + this.apiParam.getParam());
            }
        }
        return sb.toString();
    }

    /**
     * Uses the same separator rule as buildUrl but on a complete URL with no host prefix. Unlike
     * buildUrl, it does not check url for null before the "?" test.
     */
    public final String buildInsideURL(String url) {
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        if (StringsKt.contains(url, "?", false)) {
            sb.append('&' + this.apiParam.getParam());
        } else {
            sb.append('?' + this.apiParam.getParam());
        }
        return sb.toString();
    }

    /**
     * Builds the same result as buildUrl for a non-null path, with the same host prefix and
     * separator rule. It does not check url for null before the "?" test.
     */
    public final String buildWebViewUrl(String url) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://web.portal.example");
        sb.append(url);
        if (StringsKt.contains(url, "?", false)) {
            sb.append('&' + this.apiParam.getParam());
        } else {
            sb.append('?' + this.apiParam.getParam());
        }
        return sb.toString();
    }
}

/*
 * Sends each value delivered to e to the static HomeFragment handler picked by kind, passing the
 * stored fragment with it. One class serves many data streams: each stream gets its own instance
 * with its own kind. Kinds 0 to 23 each have a handler, and any other kind goes to onNewsVideo.
 * Each value's runtime type must match the cast for its kind.
 */
package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtanix.farmitra.data.model.BannerUrl;
import com.valtanix.farmitra.data.model.DiagnosticUrl;
import com.valtanix.farmitra.data.model.GifUrl;
import com.valtanix.farmitra.data.model.GridCropOcta;
import com.valtanix.farmitra.data.model.GridMenu;
import com.valtanix.farmitra.data.model.GridPolicyMenu;
import com.valtanix.farmitra.data.model.MarketPlayerUrl;
import com.valtanix.farmitra.data.model.News;
import com.valtanix.farmitra.data.model.NewsVideo;
import com.valtanix.farmitra.data.model.PSection;
import com.valtanix.farmitra.data.model.Partners;
import com.valtanix.farmitra.data.model.QuizUrl;
import com.valtanix.farmitra.data.model.TipOfTheDayUrl;
import com.valtanix.farmitra.data.model.VideoBannerUrl;
import com.valtanix.farmitra.data.model.Weather;
import com.valtanix.farmitra.ui.fragment.HomeFragment;

import f1.m_2;

public final class HomeRefreshCallbacks implements m_2, SwipeRefreshLayout.h_2 {
  /**
   * Kind is the only thing that tells the handlers apart. Several handlers take the same type,
   * such as String for 10, 15, 16, 18 and 19 and GridMenu for 11 to 14 and 20, so swapping kinds
   * would still compile and run but feed the wrong handler.
   */
  public final int kind;
  public final HomeFragment fragment;

  public HomeRefreshCallbacks(HomeFragment fragment, int kind) {
    this.kind = kind;
    switch (kind) {
      default:
        break;
    }
    this.fragment = fragment;

  }

  @Override
  public void e(Object object) {
    // Each case casts before the call, so a value of the wrong type for this kind throws
    // ClassCastException here, not inside the handler.
    switch (kind) {
      case 23:
        HomeFragment.onPartners(fragment, (Partners) object);
        break;

      case 22:
        HomeFragment.onNews(fragment, (News) object);
        break;

      case 21:
        HomeFragment.onPriceSection(fragment, (PSection) object);
        break;

      case 20:
        HomeFragment.onInsuranceGrid(fragment, (GridMenu) object);
        break;

      case 19:
        HomeFragment.onInsuranceFlag(fragment, (String) object);
        break;

      case 18:
        HomeFragment.onNewsVideoFlag(fragment, (String) object);
        break;

      case 17:
        HomeFragment.onWeather(fragment, (Weather) object);
        break;

      case 16:
        HomeFragment.onStateSelected(fragment, (String) object);
        break;

      case 15:
        HomeFragment.onLanguageSelected(fragment, (String) object);
        break;

      case 14:
        HomeFragment.onSocialMediaGrid(fragment, (GridMenu) object);
        break;

      case 13:
        HomeFragment.onPremiumCalcGrid(fragment, (GridMenu) object);
        break;

      case 12:
        HomeFragment.onVinAgentGrid(fragment, (GridMenu) object);
        break;

      case 11:
        HomeFragment.onOtherInsuranceGrid(fragment, (GridMenu) object);
        break;

      case 10:
        HomeFragment.onErrorMessage(fragment, (String) object);
        break;

      case 9:
        HomeFragment.onDiagnostic(fragment, (DiagnosticUrl) object);
        break;

      case 8:
        HomeFragment.onMarketPlayer(fragment, (MarketPlayerUrl) object);
        break;

      case 7:
        HomeFragment.onCropSelection(fragment, (GridCropOcta) object);
        break;

      case 6:
        HomeFragment.onVideoBanner(fragment, (VideoBannerUrl) object);
        break;

      case 5:
        HomeFragment.onGif(fragment, (GifUrl) object);
        break;

      case 4:
        HomeFragment.onQuizUrl(fragment, (QuizUrl) object);
        break;

      case 3:
        HomeFragment.onPolicyBenefitGrid(fragment, (GridPolicyMenu) object);
        break;

      case 2:
        HomeFragment.onTipOfTheDay(fragment, (TipOfTheDayUrl) object);
        break;

      case 1:
        HomeFragment.onBanner(fragment, (BannerUrl) object);
        break;

      case 0:
        HomeFragment.onLoadingChanged(fragment, (Boolean) object);
        break;

      // Any kind outside 0 to 23, negative ones included, treats the value as a NewsVideo.
      default:
        HomeFragment.onNewsVideo(fragment, (NewsVideo) object);
        break;
    }
  }
}

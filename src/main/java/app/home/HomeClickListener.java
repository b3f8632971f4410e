package app.home;

import android.view.View;

import com.valtanix.farmitra.ui.fragment.HomeFragment;

/**
 * Routes one click to a HomeFragment handler picked by kind; any kind other than 0 to 3 goes to
 * openInsurancePage.
 */
public final class HomeClickListener implements View.OnClickListener {
  public final int kind;
  public final HomeFragment fragment;

  public HomeClickListener(HomeFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      default:
        fragment.openInsurancePage();
        break;
      case 3:
        fragment.openNewsVideoPage();
        break;
      case 2:
        fragment.openNewsVideoPage();
        break;
      case 1:
        fragment.openNewsPage();
        break;
      case 0:
        fragment.openWeatherPage();
        break;
    }
  }
}

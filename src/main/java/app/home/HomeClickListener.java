package app.home;

import android.view.View;

import com.valtanix.farmitra.ui.fragment.HomeFragment;

/**
 * Routes one click to a HomeFragment handler picked by kind; any kind other than 0 to 3 goes to
 * onInsuranceNextClick.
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
        HomeFragment.onInsuranceNextClick(fragment, view);
        break;
      case 3:
        HomeFragment.onNewsVideoNextClick(fragment, view);
        break;
      case 2:
        HomeFragment.onNewsVideoClick(fragment, view);
        break;
      case 1:
        HomeFragment.onAllNewsClick(fragment, view);
        break;
      case 0:
        HomeFragment.onWeatherClick(fragment, view);
        break;
    }
  }
}

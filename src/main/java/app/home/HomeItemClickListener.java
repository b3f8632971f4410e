package app.home;

import android.view.View;

import com.valtanix.farmitra.ui.fragment.HomeFragment;

import java.util.List;

/**
 * Like HomeClickListener but also passes values through; any kind other than 0 or 1 goes to
 * onCropAdvisoryClick.
 */
public final class HomeItemClickListener implements View.OnClickListener {
  public final int kind;
  public final HomeFragment fragment ;
  public final List values;

  public HomeItemClickListener(HomeFragment fragment, List values, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.values = values;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      default:
        HomeFragment.onCropAdvisoryClick(fragment, values, view);
        break;
      case 1:
        HomeFragment.onQuizClick(fragment, values, view);
        break;
      case 0:
        HomeFragment.onCropSelectorClick(fragment, values, view);
        break;
    }
  }
}

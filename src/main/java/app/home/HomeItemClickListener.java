/*
 * Ties a fragment and a crop list to a fixed index, so each crop tile's click opens the crop page
 * for its own entry.
 */
package app.home;

import android.view.View;

import com.valtanix.farmitra.data.model.GCropOcta;
import com.valtanix.farmitra.ui.fragment.HomeFragment;

import java.util.List;

/**
 * Like HomeClickListener but opens the crop page of values[kind]; any kind other than 0 or 1 opens
 * values[2].
 */
public final class HomeItemClickListener implements View.OnClickListener {
  public final int kind;
  public final HomeFragment fragment ;
  /**
   * Elements are cast to GCropOcta only at click time, and the list must hold at least three
   * elements for kinds other than 0 and 1, or get throws IndexOutOfBoundsException.
   */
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
        fragment.openCropWebPage((GCropOcta) values.get(2));
        break;
      case 1:
        fragment.openCropWebPage((GCropOcta) values.get(1));
        break;
      case 0:
        fragment.openCropWebPage((GCropOcta) values.get(0));
        break;
    }
  }
}

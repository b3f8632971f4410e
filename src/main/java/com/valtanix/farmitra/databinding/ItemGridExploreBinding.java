/*
 * Declares the binding type for the item_grid_explore layout: three public final view references,
 * set once by the constructor, plus static inflate and bind methods. The two-argument and
 * three-argument inflate forms and bind(View) touch the default component, then delegate to
 * deprecated overloads that pass a null component. All creation paths end in inflateInternal or
 * the base-class bind with R.layout.item_grid_explore, and the result is returned as this type.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemGridExploreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMicom;

  @NonNull
  public final RelativeLayout popCardLayout;

  @NonNull
  public final TextView txtMname;

  /**
   * Takes views already found in the inflated layout; the fields are final and keep these
   * references.
   */
  public ItemGridExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMicom, RelativeLayout popCardLayout, TextView txtMname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMicom = imgMicom;
    this.popCardLayout = popCardLayout;
    this.txtMname = txtMname;
  }

  @NonNull
  public static ItemGridExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // calling DataBindingUtil initializes the shared mapper; the value itself is not used
    DataBindingUtil.getDefaultComponent();
    // Goes to the (inflater, Object) overload, so the row has no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemGridExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Keeps the caller's root and attachToRoot and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemGridExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGridExploreBinding>inflateInternal(inflater, R.layout.item_grid_explore, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGridExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGridExploreBinding>inflateInternal(inflater, R.layout.item_grid_explore, null, false, component);
  }

  public static ItemGridExploreBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemGridExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from R.layout.item_grid_explore and casts
    // it to this type.
    return (ItemGridExploreBinding)bind(component, view, R.layout.item_grid_explore);
  }
}

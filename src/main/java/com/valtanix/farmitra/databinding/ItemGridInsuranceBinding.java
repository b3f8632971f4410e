/*
 * Declares the binding type for the item_grid_insurance layout: three public final view
 * references, set once by the constructor, plus static inflate and bind methods. The public
 * non-deprecated methods touch the default component, then delegate to deprecated overloads that
 * supply a null component. Each path ends in inflateInternal or the base-class bind with
 * R.layout.item_grid_insurance, so the layout id appears only in those deprecated overloads.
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

public abstract class ItemGridInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMicom;

  @NonNull
  public final RelativeLayout popCardLayout;

  @NonNull
  public final TextView txtMname;

  /**
   * Receives views already located in the inflated layout; the final fields hold them for the
   * object's lifetime.
   */
  public ItemGridInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMicom, RelativeLayout popCardLayout, TextView txtMname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMicom = imgMicom;
    this.popCardLayout = popCardLayout;
    this.txtMname = txtMname;
  }

  @NonNull
  public static ItemGridInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // calling DataBindingUtil initializes the shared mapper; the value itself is not used
    DataBindingUtil.getDefaultComponent();
    // Routes to the (inflater, Object) overload, giving a row with no parent that is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemGridInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes root and attachToRoot through unchanged with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemGridInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGridInsuranceBinding>inflateInternal(inflater, R.layout.item_grid_insurance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGridInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGridInsuranceBinding>inflateInternal(inflater, R.layout.item_grid_insurance, null, false, component);
  }

  public static ItemGridInsuranceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemGridInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.item_grid_insurance, cast to
    // this type.
    return (ItemGridInsuranceBinding)bind(component, view, R.layout.item_grid_insurance);
  }
}

/*
 * Declares the binding type for the item_grid layout: four public final view references are set
 * once by the constructor, and static inflate and bind methods create or attach an instance. Each
 * non-deprecated overload first touches the default component, then delegates to a deprecated
 * overload that adds a null component. Every path therefore ends in inflateInternal or the
 * base-class bind with R.layout.item_grid, so the layout id is fixed in one place per method.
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

public abstract class ItemGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMicom;

  @NonNull
  public final ImageView imgMicom1;

  @NonNull
  public final RelativeLayout popCardLayout;

  @NonNull
  public final TextView txtMname;

  /**
   * A subclass passes in views it has already looked up from the inflated layout; the fields never
   * change afterwards.
   */
  public ItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMicom, ImageView imgMicom1, RelativeLayout popCardLayout, TextView txtMname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMicom = imgMicom;
    this.imgMicom1 = imgMicom1;
    this.popCardLayout = popCardLayout;
    this.txtMname = txtMname;
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // calling DataBindingUtil initializes the shared mapper; the value itself is not used
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, Object) overload, so the row is inflated with no parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGridBinding>inflateInternal(inflater, R.layout.item_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGridBinding>inflateInternal(inflater, R.layout.item_grid, null, false, component);
  }

  public static ItemGridBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated view, checked against R.layout.item_grid, and casts
    // it to this type.
    return (ItemGridBinding)bind(component, view, R.layout.item_grid);
  }
}

/*
 * Declares the binding type for the item_grid_other_ins layout: four public final view references,
 * one of them a plain View, are set once by the constructor, and static inflate and bind methods
 * create or attach an instance. Non-deprecated methods touch the default component and then
 * forward to deprecated overloads with a null component. Those overloads call inflateInternal or
 * the base-class bind with R.layout.item_grid_other_ins and return the result as this type.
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

public abstract class ItemGridOtherInsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMicom;

  @NonNull
  public final RelativeLayout popCardLayout;

  @NonNull
  public final TextView txtMname;

  /**
   * A plain View rather than a widget; the constructor stores whatever slot 3 holds.
   */
  @NonNull
  public final View view;

  /**
   * The four views come from the subclass after layout mapping; the final fields are never
   * reassigned.
   */
  public ItemGridOtherInsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMicom, RelativeLayout popCardLayout, TextView txtMname, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMicom = imgMicom;
    this.popCardLayout = popCardLayout;
    this.txtMname = txtMname;
    this.view = view;
  }

  @NonNull
  public static ItemGridOtherInsBinding inflate(@NonNull LayoutInflater inflater) {
    // calling DataBindingUtil initializes the shared mapper; the value itself is not used
    DataBindingUtil.getDefaultComponent();
    // Forwards to the (inflater, Object) overload, so the row has no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemGridOtherInsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Hands on root and attachToRoot unchanged, plus a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemGridOtherInsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGridOtherInsBinding>inflateInternal(inflater, R.layout.item_grid_other_ins, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGridOtherInsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGridOtherInsBinding>inflateInternal(inflater, R.layout.item_grid_other_ins, null, false, component);
  }

  public static ItemGridOtherInsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemGridOtherInsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from R.layout.item_grid_other_ins and casts it
    // to this type.
    return (ItemGridOtherInsBinding)bind(component, view, R.layout.item_grid_other_ins);
  }
}

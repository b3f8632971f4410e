/*
 * Declares the binding type for the item_grid_vin_agent layout: four public final view references,
 * one a plain View, are set once by the constructor, and static inflate and bind methods create or
 * attach an instance. The non-deprecated methods touch the default component, then delegate to
 * deprecated overloads that add a null component. Every path reaches inflateInternal or the
 * base-class bind with R.layout.item_grid_vin_agent. The caller gets the result typed as this
 * class.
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

public abstract class ItemGridVinAgentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMicomVinAgent;

  @NonNull
  public final RelativeLayout popCardLayoutVinAgent;

  @NonNull
  public final TextView txtMnameVinAgent;

  /**
   * Holds whatever the subclass places in this slot, typed only as View.
   */
  @NonNull
  public final View view;

  /**
   * The subclass supplies views already found in the inflated layout; the fields stay fixed after
   * this.
   */
  public ItemGridVinAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMicomVinAgent, RelativeLayout popCardLayoutVinAgent, TextView txtMnameVinAgent,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMicomVinAgent = imgMicomVinAgent;
    this.popCardLayoutVinAgent = popCardLayoutVinAgent;
    this.txtMnameVinAgent = txtMnameVinAgent;
    this.view = view;
  }

  @NonNull
  public static ItemGridVinAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // calling DataBindingUtil initializes the shared mapper; the value itself is not used
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, Object) overload, so the row is created with no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemGridVinAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot as given, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemGridVinAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGridVinAgentBinding>inflateInternal(inflater, R.layout.item_grid_vin_agent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGridVinAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGridVinAgentBinding>inflateInternal(inflater, R.layout.item_grid_vin_agent, null, false, component);
  }

  public static ItemGridVinAgentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemGridVinAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from R.layout.item_grid_vin_agent and casts it
    // to this type.
    return (ItemGridVinAgentBinding)bind(component, view, R.layout.item_grid_vin_agent);
  }
}

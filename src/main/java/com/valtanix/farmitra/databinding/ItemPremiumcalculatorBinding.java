/*
 * Holds typed references to the image, the RelativeLayout container, the title TextView and a
 * plain View from the item_premiumcalculator layout, and offers static factories that inflate that
 * layout or bind an already inflated view. The overloads without a component forward null to the
 * deprecated overloads, which go through ViewDataBinding with R.layout.item_premiumcalculator.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemPremiumcalculatorBinding extends ViewDataBinding {
  public final ImageView imgPremCalc;

  public final RelativeLayout popCardLayoutVinAgent;

  public final TextView txtMnamePremium;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  public final View view;

  /**
   * The four views are stored in declaration order; the last parameter is a plain View, so any
   * view type is accepted there.
   */
  public ItemPremiumcalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPremCalc, RelativeLayout popCardLayoutVinAgent, TextView txtMnamePremium,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPremCalc = imgPremCalc;
    this.popCardLayoutVinAgent = popCardLayoutVinAgent;
    this.txtMnamePremium = txtMnamePremium;
    this.view = view;
  }

  public static ItemPremiumcalculatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the shared static value is read, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemPremiumcalculatorBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemPremiumcalculatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the binding made for item_premiumcalculator is an
    // ItemPremiumcalculatorBinding; with attachToRoot true the inflated tree is added to root.
    return (ItemPremiumcalculatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_premiumcalculator, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPremiumcalculatorBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemPremiumcalculatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_premiumcalculator, null, false, component);
  }

  public static ItemPremiumcalculatorBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemPremiumcalculatorBinding bind(View view, Object component) {
    return (ItemPremiumcalculatorBinding)bind(component, view, R.layout.item_premiumcalculator);
  }
}

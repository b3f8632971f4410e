/*
 * Gives typed access to two RelativeLayouts and four TextViews of the item_price layout, and
 * offers static factories that inflate that layout or bind an existing view. The overloads without
 * a component hand null to the deprecated overloads, which reach ViewDataBinding with
 * R.layout.item_price. The final fields are set only by the constructor.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemPriceBinding extends ViewDataBinding {
  public final RelativeLayout lay;

  /**
   * Unlike the other fields, the subclass fills this one with the layout's root view rather than a
   * child.
   */
  public final RelativeLayout priceCardLayout;

  public final TextView txtChange;

  public final TextView txtCname;

  public final TextView txtDemarcation;

  public final TextView txtPrice;

  /**
   * Four TextView parameters in a row mean a swapped argument still compiles, so the order change,
   * cname, demarcation, price must be kept.
   */
  public ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lay, RelativeLayout priceCardLayout, TextView txtChange, TextView txtCname,
      TextView txtDemarcation, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
    this.priceCardLayout = priceCardLayout;
    this.txtChange = txtChange;
    this.txtCname = txtCname;
    this.txtDemarcation = txtDemarcation;
    this.txtPrice = txtPrice;
  }

  public static ItemPriceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // the shared static value is read, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemPriceBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemPriceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_price, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPriceBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return (ItemPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_price, null, false, component);
  }

  public static ItemPriceBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemPriceBinding bind(View view, Object component) {
    return (ItemPriceBinding)bind(component, view, R.layout.item_price);
  }
}

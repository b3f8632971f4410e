/*
 * Exposes fifteen typed views of the item_policybenefit layout as final fields that only the
 * constructor sets: a GifImageView from the pl.droidsonroids.gif library, an ImageView, six
 * LinearLayouts, a RelativeLayout and six TextViews. The static inflate and bind factories without
 * a component forward null to the deprecated overloads. Those overloads inflate or bind
 * R.layout.item_policybenefit through ViewDataBinding and cast the result.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;

import pl.droidsonroids.gif.GifImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ItemPolicybenefitBinding extends ViewDataBinding {
  public final GifImageView giffile;

  public final ImageView imageView2;

  public final LinearLayout linearlayoutsumarea;

  public final LinearLayout linerlayout;

  public final LinearLayout linerlayout1;

  public final LinearLayout linerlayout12;

  public final LinearLayout linerlayout2;

  public final LinearLayout linerlayout3;

  public final RelativeLayout popCardLayoutVinAgent;

  public final TextView tvamount;

  public final TextView tvamount123;

  public final TextView tvapplicationnumber;

  public final TextView tvarea;

  public final TextView tvarea123;

  public final TextView tvpolicynumber;

  /**
   * The fifteen views arrive in the order the fields are declared, which is alphabetical by field
   * name. A subclass must keep that order, because many parameters share a type and a swapped pair
   * would still compile.
   */
  public ItemPolicybenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView giffile, ImageView imageView2, LinearLayout linearlayoutsumarea,
      LinearLayout linerlayout, LinearLayout linerlayout1, LinearLayout linerlayout12,
      LinearLayout linerlayout2, LinearLayout linerlayout3, RelativeLayout popCardLayoutVinAgent,
      TextView tvamount, TextView tvamount123, TextView tvapplicationnumber, TextView tvarea,
      TextView tvarea123, TextView tvpolicynumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giffile = giffile;
    this.imageView2 = imageView2;
    this.linearlayoutsumarea = linearlayoutsumarea;
    this.linerlayout = linerlayout;
    this.linerlayout1 = linerlayout1;
    this.linerlayout12 = linerlayout12;
    this.linerlayout2 = linerlayout2;
    this.linerlayout3 = linerlayout3;
    this.popCardLayoutVinAgent = popCardLayoutVinAgent;
    this.tvamount = tvamount;
    this.tvamount123 = tvamount123;
    this.tvapplicationnumber = tvapplicationnumber;
    this.tvarea = tvarea;
    this.tvarea123 = tvarea123;
    this.tvpolicynumber = tvpolicynumber;
  }

  public static ItemPolicybenefitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the shared static value is read, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemPolicybenefitBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemPolicybenefitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot follow LayoutInflater, so with attachToRoot true the new tree is added
    // to root. The cast assumes the binding made for item_policybenefit is an
    // ItemPolicybenefitBinding.
    return (ItemPolicybenefitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_policybenefit, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPolicybenefitBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and leaves the new tree detached.
    return (ItemPolicybenefitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_policybenefit, null, false, component);
  }

  public static ItemPolicybenefitBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemPolicybenefitBinding bind(View view, Object component) {
    return (ItemPolicybenefitBinding)bind(component, view, R.layout.item_policybenefit);
  }
}

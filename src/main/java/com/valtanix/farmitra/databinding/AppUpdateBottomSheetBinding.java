/*
 * Declares the update sheet's binding type, holding its root layout, dismiss image, update button
 * and two text views as public final fields and the main view model in mViewModel. Each static
 * inflate and bind method resolves to ViewDataBinding with R.layout.app_update_bottom_sheet. The
 * non-deprecated ones touch DataBindingUtil first and pass a null component.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.main.MainViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class AppUpdateBottomSheetBinding extends ViewDataBinding {
  public final LinearLayout bottomSheet;

  public final ImageView dismiss;

  public final Button update;

  public final TextView updateBgText;

  public final TextView updateTxt;

  /**
   * Set through the abstract setViewModel; getViewModel returns whatever was last stored, or null
   * before any set.
   */
  public MainViewModel mViewModel;

  public AppUpdateBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, ImageView dismiss, Button update,
      TextView updateBgText, TextView updateTxt) {
    // The local field count passes to the base class, which sizes its observed-field table from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.dismiss = dismiss;
    this.update = update;
    this.updateBgText = updateBgText;
    this.updateTxt = updateTxt;
  }

  public abstract void setViewModel(MainViewModel ViewModel);

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public static AppUpdateBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Calling DataBindingUtil makes sure the shared mapper's holder is initialized.
    DataBindingUtil.getDefaultComponent();
    // Passing root with attachToRoot false uses root only for layout parameters, per
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static AppUpdateBottomSheetBinding inflate(LayoutInflater inflater) {
    // Calling DataBindingUtil makes sure the shared mapper's holder is initialized.
    DataBindingUtil.getDefaultComponent();
    // Resolves to the Object overload, inflating with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  public static AppUpdateBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AppUpdateBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_update_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  public static AppUpdateBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    return (AppUpdateBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_update_bottom_sheet, null, false, component);
  }

  public static AppUpdateBottomSheetBinding bind(View view) {
    // Calling DataBindingUtil makes sure the shared mapper's holder is initialized.
    DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from app_update_bottom_sheet rather than inflating anew.
    return bind(view, null);
  }

  @Deprecated
  public static AppUpdateBottomSheetBinding bind(View view, Object component) {
    return (AppUpdateBottomSheetBinding)bind(component, view, R.layout.app_update_bottom_sheet);
  }
}

/*
 * Declares the camera sheet's binding type: its root LinearLayout and three table rows named
 * camera, gallery and pdf are public final fields, and the web view model sits in mViewModel
 * behind an abstract setter. Every static factory ends in a ViewDataBinding inflate or bind call
 * for R.layout.camera_bottom_sheet. The non-deprecated ones touch DataBindingUtil first and pass a
 * null component.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.common.web.WebActViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class CameraBottomSheetBinding extends ViewDataBinding {
  public final LinearLayout bottomSheet;

  public final TableRow camera;

  public final TableRow gallery;

  public final TableRow pdf;

  public WebActViewModel mViewModel;

  public CameraBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, TableRow camera, TableRow gallery, TableRow pdf) {
    // The base class sizes its observed-field table from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.camera = camera;
    this.gallery = gallery;
    this.pdf = pdf;
  }

  public abstract void setViewModel(WebActViewModel ViewModel);

  public WebActViewModel getViewModel() {
    return mViewModel;
  }

  public static CameraBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Calling DataBindingUtil makes sure the shared mapper's holder is initialized.
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root supplies only layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CameraBottomSheetBinding inflate(LayoutInflater inflater) {
    // Calling DataBindingUtil makes sure the shared mapper's holder is initialized.
    DataBindingUtil.getDefaultComponent();
    // Resolves to the Object overload below: no parent, not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static CameraBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (CameraBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.camera_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  public static CameraBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    return (CameraBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.camera_bottom_sheet, null, false, component);
  }

  public static CameraBottomSheetBinding bind(View view) {
    // Calling DataBindingUtil makes sure the shared mapper's holder is initialized.
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static CameraBottomSheetBinding bind(View view, Object component) {
    return (CameraBottomSheetBinding)bind(component, view, R.layout.camera_bottom_sheet);
  }
}

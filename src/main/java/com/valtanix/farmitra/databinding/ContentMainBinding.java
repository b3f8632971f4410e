/*
 * Declares the main content layout's binding type, with a bottom navigation view and a fragment
 * container as public final fields and the main view model in mCntrobj. Its static inflate and
 * bind methods route to ViewDataBinding with R.layout.content_main. The non-deprecated ones touch
 * DataBindingUtil first and pass a null component.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.DataBindingUtil;

public abstract class ContentMainBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final FrameLayout frgContainer;

  /**
   * Stored by setCntrobj; null until then.
   */
  public MainViewModel mCntrobj;

  public ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FrameLayout frgContainer) {
    // The base class sizes its observed-field table from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.frgContainer = frgContainer;
  }

  public abstract void setCntrobj(MainViewModel Cntrobj);

  public MainViewModel getCntrobj() {
    return mCntrobj;
  }

  public static ContentMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Calling DataBindingUtil makes sure the shared mapper's holder is initialized.
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root gives layout parameters only; true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ContentMainBinding inflate(LayoutInflater inflater) {
    // Calling DataBindingUtil makes sure the shared mapper's holder is initialized.
    DataBindingUtil.getDefaultComponent();
    // Lands in the Object overload: no parent, not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ContentMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ContentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @Deprecated
  public static ContentMainBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ContentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(View view) {
    // Calling DataBindingUtil makes sure the shared mapper's holder is initialized.
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ContentMainBinding bind(View view, Object component) {
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}

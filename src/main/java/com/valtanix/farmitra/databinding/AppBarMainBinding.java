/*
 * Declares the app bar layout's binding type: public final fields hold the views found in the
 * layout, including the nested update sheet's own binding, and mBarobj holds the main view model
 * set through the abstract setter. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.app_bar_main. The non-deprecated ones
 * first touch DataBindingUtil, then pass a null component.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.main.MainViewModel;
import com.valtanix.farmitra.util.BottomNavigationCircles;

import androidx.databinding.DataBindingUtil;

public abstract class AppBarMainBinding extends ViewDataBinding {
  public final View bg;

  public final BottomNavigationCircles bottomNavigation;

  public final RelativeLayout bottomNavigationViewParentRL;

  public final ImageButton btnHome;

  public final FrameLayout frgContainer;

  public final CoordinatorLayout main;

  public final Toolbar toolbar;

  public final ImageView tvHeaderTitle;

  /**
   * Nested binding for the included update sheet, so its views are reached through this field
   * rather than directly.
   */
  public final AppUpdateBottomSheetBinding updateContainer;

  public MainViewModel mBarobj;

  public AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, BottomNavigationCircles bottomNavigation,
      RelativeLayout bottomNavigationViewParentRL, ImageButton btnHome, FrameLayout frgContainer,
      CoordinatorLayout main, Toolbar toolbar, ImageView tvHeaderTitle,
      AppUpdateBottomSheetBinding updateContainer) {
    // The local field count sizes the base class's table of observed objects; subclasses pass how
    // many they watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationViewParentRL = bottomNavigationViewParentRL;
    this.btnHome = btnHome;
    this.frgContainer = frgContainer;
    this.main = main;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.updateContainer = updateContainer;
  }

  public abstract void setBarobj(MainViewModel Barobj);

  public MainViewModel getBarobj() {
    return mBarobj;
  }

  public static AppBarMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Calling DataBindingUtil makes sure the shared mapper's holder is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static AppBarMainBinding inflate(LayoutInflater inflater) {
    // Calling DataBindingUtil makes sure the shared mapper's holder is initialized.
    DataBindingUtil.getDefaultComponent();
    // This resolves to the Object overload below, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static AppBarMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the data binding mapper returning this layout's binding type for
    // R.layout.app_bar_main.
    return (AppBarMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @Deprecated
  public static AppBarMainBinding inflate(LayoutInflater inflater, Object component) {
    return (AppBarMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(View view) {
    // Calling DataBindingUtil makes sure the shared mapper's holder is initialized.
    DataBindingUtil.getDefaultComponent();
    // Binds a view that was already inflated, instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static AppBarMainBinding bind(View view, Object component) {
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}

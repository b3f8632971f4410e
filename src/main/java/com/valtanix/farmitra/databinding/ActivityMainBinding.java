/*
 * Binding for the activity_main layout. It exposes the drawer, navigation view, version text,
 * image and included app bar binding as final fields, and holds the MainViewModel that the layout
 * reads. A subclass supplies setViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main, so callers never name the
 * layout id themselves.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.main.MainViewModel;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The drawer layout used for the main navigation drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView img;

  /**
   * Binding of the included app bar layout rather than a plain view; its own bindings are run
   * through this one.
   */
  @NonNull
  public final AppBarMainBinding mainBar;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView txtVersion;

  @Bindable
  public MainViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount tells the base class how
   * many observable sources it tracks.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ImageView img, AppBarMainBinding mainBar, NavigationView navView,
      TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.img = img;
    this.mainBar = mainBar;
    this.navView = navView;
    this.txtVersion = txtVersion;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A two-argument call with null resolves to the inflate(LayoutInflater, Object) overload, so
    // this inflates with no parent, unattached and with no component.
    return inflate(inflater, null);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} or {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Delegates with a null component, ending in ViewDataBinding.bind for activity_main and a cast
    // of its result.
    return bind(view, null);
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

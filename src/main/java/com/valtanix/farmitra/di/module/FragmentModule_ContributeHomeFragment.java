/*
 * Binds an AndroidInjector factory for HomeFragment. The nested subcomponent, through its Builder,
 * supplies the factory used to inject that fragment.
 */
package com.valtanix.farmitra.di.module;

import androidx.fragment.app.Fragment;

import com.valtanix.farmitra.ui.fragment.HomeFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeHomeFragment {
  /**
   * The private constructor stops this holder from being instantiated.
   */
  private FragmentModule_ContributeHomeFragment() {}

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

  /**
   * The Builder inherits AndroidInjector.Builder's methods for creating the HomeFragment injector.
   */
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
    }
  }
}

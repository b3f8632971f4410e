/*
 * Binds an AndroidInjector factory for WebFragment. The nested subcomponent, through its Builder,
 * supplies the factory used to inject that fragment.
 */
package com.valtanix.farmitra.di.module;

import androidx.fragment.app.Fragment;

import com.valtanix.farmitra.ui.common.web.WebFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeWebFragment {
  /**
   * The private constructor prevents instantiation.
   */
  private FragmentModule_ContributeWebFragment() {}

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebFragmentSubcomponent.Builder builder);

  /**
   * The Builder inherits AndroidInjector.Builder's methods for creating the WebFragment injector.
   */
  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    abstract class Builder extends AndroidInjector.Builder<WebFragment> {
    }
  }
}

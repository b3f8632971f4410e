/*
 * Declares one method for each fragment type that returns that type, HomeFragment and WebFragment,
 * each matched by a per-fragment injector class.
 */
package com.valtanix.farmitra.di.module;

import com.valtanix.farmitra.ui.common.web.WebFragment;
import com.valtanix.farmitra.ui.fragment.HomeFragment;

public abstract class FragmentModule {

  public abstract HomeFragment contributeHomeFragment();

  public abstract WebFragment contributeWebFragment();
}

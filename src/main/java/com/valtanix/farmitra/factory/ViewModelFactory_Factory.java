/*
 * Builds ViewModelFactory instances for Dagger from a provider of the class-to-provider ViewModel
 * map. get() and provideInstance resolve that map on each call and pass it to a new factory.
 * newViewModelFactory takes a ready-made map instead.
 */
package com.valtanix.farmitra.factory;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory_Factory implements Provider<ViewModelFactory> {
  // The map is held behind a Provider and resolved only when a factory is built, not when this
  // object is created.
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Each call builds a new ViewModelFactory instead of reusing one.
    return provideInstance(viewModelsProvider);
  }

  public static ViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelFactory_Factory(viewModelsProvider);
  }

  // The map is used as given, with no provider lookup.
  public static ViewModelFactory newViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    return new ViewModelFactory(viewModels);
  }

  public static ViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelFactory(viewModelsProvider.get());
  }
}

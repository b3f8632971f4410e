package com.valtanix.farmitra.factory;

import f1.p_2;

import java.util.Map;

import wa.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory_Factory implements a_2<ViewModelFactory> {
  private final a_2<Map<Class<? extends p_2>, a_2<p_2>>> viewModelsProvider;

  public ViewModelFactory_Factory(
      a_2<Map<Class<? extends p_2>, a_2<p_2>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideInstance(viewModelsProvider);
  }

  public static ViewModelFactory_Factory create(a_2<Map<Class<? extends p_2>, a_2<p_2>>> viewModelsProvider) {
    return new ViewModelFactory_Factory(viewModelsProvider);
  }

  // This takes an already resolved map and skips the provider.
  public static ViewModelFactory newViewModelFactory(
      Map<Class<? extends p_2>, a_2<p_2>> viewModels) {
    return new ViewModelFactory(viewModels);
  }

  public static ViewModelFactory provideInstance(
      a_2<Map<Class<? extends p_2>, a_2<p_2>>> viewModelsProvider) {
    return new ViewModelFactory(viewModelsProvider.get());
  }
}

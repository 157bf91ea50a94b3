package com.zenvitec.booster.internal.feature.list.presentation;

import Kg.a_2;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import yd.b_2;

/**
 * Fills the view model factory and image loader fields of a ListEntryPointFragment; both providers
 * are asked on each injectMembers call.
 */
public final class ListEntryPointFragment_MembersInjector implements b_2<ListEntryPointFragment> {
  public final a_2<ListEntryPointViewModelFactory> listEntryPointViewModelFactoryProvider;

  public final a_2<ImageLoader> imageLoaderProvider;

  public ListEntryPointFragment_MembersInjector(
      a_2<ListEntryPointViewModelFactory> listEntryPointViewModelFactoryProvider,
      a_2<ImageLoader> imageLoaderProvider) {
    this.listEntryPointViewModelFactoryProvider = listEntryPointViewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static b_2<ListEntryPointFragment> create(
      a_2<ListEntryPointViewModelFactory> listEntryPointViewModelFactoryProvider,
      a_2<ImageLoader> imageLoaderProvider) {
    return new ListEntryPointFragment_MembersInjector(listEntryPointViewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ListEntryPointFragment instance) {
    // Only field assignment happens here, so the fields stay unset until injectMembers runs for
    // the instance.
    injectViewModelFactory(instance, listEntryPointViewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(ListEntryPointFragment instance,
      ListEntryPointViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Static setter usable on its own to replace just the image loader.
   */
  public static void injectImageLoader(ListEntryPointFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

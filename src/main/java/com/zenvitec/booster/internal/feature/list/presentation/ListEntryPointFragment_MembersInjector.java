/*
 * Sets the view model factory and image loader fields of a ListEntryPointFragment. injectMembers
 * reads each of its two providers once per call, view model factory first and then image loader.
 * It passes the values to static setters that write the fields directly, which needs those fields
 * to be non-private and visible in this package.
 */
package com.zenvitec.booster.internal.feature.list.presentation;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class ListEntryPointFragment_MembersInjector implements MembersInjector<ListEntryPointFragment> {
  public final Provider<ListEntryPointViewModelFactory> listEntryPointViewModelFactoryProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public ListEntryPointFragment_MembersInjector(
      Provider<ListEntryPointViewModelFactory> listEntryPointViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.listEntryPointViewModelFactoryProvider = listEntryPointViewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ListEntryPointFragment> create(
      Provider<ListEntryPointViewModelFactory> listEntryPointViewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ListEntryPointFragment_MembersInjector(listEntryPointViewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ListEntryPointFragment instance) {
    injectViewModelFactory(instance, listEntryPointViewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field with no check, so a null argument leaves the fragment with a null factory.
   */
  public static void injectViewModelFactory(ListEntryPointFragment instance,
      ListEntryPointViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Usable on its own to replace only the image loader, for example when the view model factory is
   * already set.
   */
  public static void injectImageLoader(ListEntryPointFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

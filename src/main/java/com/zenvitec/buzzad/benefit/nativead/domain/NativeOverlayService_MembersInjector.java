/*
 * Fills the requestPriorityContentUseCase and dataStore fields of an already built
 * NativeOverlayService through Dagger. create wraps two providers. injectMembers takes one value
 * from each provider and hands it to the static setters, which assign the fields directly. The
 * static setters can also be called on their own with ready values, without any provider.
 */
package com.zenvitec.buzzad.benefit.nativead.domain;

import javax.inject.Provider;

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase;
import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.MembersInjector;

public final class NativeOverlayService_MembersInjector implements MembersInjector<NativeOverlayService> {
  public final Provider requestPriorityContentUseCaseProvider;

  public final Provider dataStoreProvider;

  public NativeOverlayService_MembersInjector(
      Provider requestPriorityContentUseCaseProvider,
      Provider dataStoreProvider) {
    this.requestPriorityContentUseCaseProvider = requestPriorityContentUseCaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<NativeOverlayService> create(
      Provider requestPriorityContentUseCaseProvider,
      Provider dataStoreProvider) {
    return new NativeOverlayService_MembersInjector(requestPriorityContentUseCaseProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(NativeOverlayService instance) {
    // Each provider's get() result is cast to its expected type. The use case is assigned before
    // the data store, so if the second provider throws or returns a wrong type, the first field
    // has already been set.
    injectRequestPriorityContentUseCase(instance, (RequestPriorityContentUseCase) requestPriorityContentUseCaseProvider.get());
    injectDataStore(instance, (DataStore) dataStoreProvider.get());
  }

  public static void injectRequestPriorityContentUseCase(NativeOverlayService instance,
      RequestPriorityContentUseCase requestPriorityContentUseCase) {
    // The field is written directly, so it must be reachable from this package, and whatever value
    // is passed is stored, null included.
    instance.requestPriorityContentUseCase = requestPriorityContentUseCase;
  }

  public static void injectDataStore(NativeOverlayService instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }
}

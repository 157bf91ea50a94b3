/*
 * Lazily builds the objects of a service component. Each instance is fixed to one index, and get()
 * constructs the object for that index using providers of the application component and of the
 * service component. The use case at index 1 asks the service component for the repository at
 * index 2, which in turn asks for the data sources at indexes 3 and 4, so one get() can set off
 * the whole chain. Every call to get() builds a new object; ServiceComponentImpl wraps each
 * instance in DoubleCheck so that each object is built once.
 */
package com.dradalia.talsaro;

import api.ApiService;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import com.talsaro.data.datasource.entrysend.EntrySendLocalDataSource;
import com.talsaro.data.datasource.entrysend.EntrySendLocalDataSourceImpl;
import com.talsaro.data.datasource.entrysend.EntrySendRemoteDataSource;
import com.talsaro.data.datasource.entrysend.EntrySendRemoteDataSourceImpl;
import com.talsaro.data.datasource.entrysend.EntrySendRemoteDataSourceImpl_Factory;
import com.talsaro.data.db.EntrySendDao;
import com.talsaro.data.repository.BaseRepositoryMembersInjector;
import com.talsaro.data.repository.KinolinkRepository;
import com.talsaro.data.repository.entrysend.EntrySendRepository;
import com.talsaro.data.repository.entrysend.EntrySendRepositoryImpl;
import com.talsaro.data.usecase.EntrySendUseCaseImpl;
import com.dradalia.talsaro.data.usecase.KinolinkCallUseCaseImpl;

public final class EntrySendProvider implements Provider {
  public final TalsaroComponent componentImpl;

  public final ServiceComponentImpl serviceCImpl;

  /**
   * Chooses which binding get() builds. It is fixed at construction, and only the values 0 through
   * 4 are handled.
   */
  public final int providerIndex;

  public EntrySendProvider(TalsaroComponent componentImpl, ServiceComponentImpl serviceCImpl,
      int providerIndex) {
    this.componentImpl = componentImpl;
    this.serviceCImpl = serviceCImpl;
    this.providerIndex = providerIndex;
  }

  @Override
  public Object get() {
    // Cases 1 and 4 also reach the application component through serviceCImpl.componentImpl.
    // ServiceComponentImpl passes the same TalsaroComponent to both, so both routes give the same
    // providers.
    TalsaroComponent componentImpl = this.componentImpl;
    int providerIndex = this.providerIndex;
    // Each index builds one binding of the service component.
    switch (providerIndex) {
      case 0:
        return new KinolinkCallUseCaseImpl((KinolinkRepository) componentImpl.kinolinkRepository.get());
      case 1:
        return new EntrySendUseCaseImpl((CoroutineDispatcher) serviceCImpl.componentImpl.ioDispatcher.get(), (EntrySendRepository) serviceCImpl.entrySendRepositoryProvider.get());
      case 2:
        return new EntrySendRepositoryImpl((EntrySendLocalDataSource) serviceCImpl.entrySendLocalDataSourceProvider.get(), (EntrySendRemoteDataSource) serviceCImpl.entrySendRemoteDataSourceProvider.get());
      case 3:
        return new EntrySendLocalDataSourceImpl((CoroutineDispatcher) componentImpl.ioDispatcher.get(), (EntrySendDao) componentImpl.entrySendDao.get());
      case 4:
        // The factory creates the remote data source. Its role-change object from
        // createRoleChange() and its IO dispatcher are injected only after construction, so both
        // must be set here before the object is returned.
        EntrySendRemoteDataSourceImpl remoteDataSource = EntrySendRemoteDataSourceImpl_Factory.newInstance((ApiService) componentImpl.kApiService.get());
        BaseRepositoryMembersInjector.injectRoleChange(remoteDataSource, serviceCImpl.componentImpl.createRoleChange());
        BaseRepositoryMembersInjector.injectIoDispatcher(remoteDataSource, (CoroutineDispatcher) serviceCImpl.componentImpl.ioDispatcher.get());
        return remoteDataSource;
      default:
        // Reached only if the constructor was given an index outside 0–4. The error carries the
        // bad index.
        throw new AssertionError(providerIndex);
    }
  }
}

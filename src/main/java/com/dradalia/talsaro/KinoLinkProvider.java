/*
 * Index-switched provider for a fragment component. Index 0 builds a KinoLink update-check use
 * case and index 1 builds a memory repository. Every dependency comes from
 * fragmentCImpl.singletonComponent, and each get() constructs a new object.
 */
package com.dradalia.talsaro;

import api.ApiService;
import app.config.AppConfig;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import com.talsaro.data.repository.BaseRepositoryMembersInjector;
import com.talsaro.data.repository.KinolinkRepository;
import com.talsaro.data.repository.MemoryRepositoryImpl;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.KinoLinkCheckUpdateUseCaseImpl;

public final class KinoLinkProvider implements Provider {
  public final FragmentComponentImpl fragmentCImpl;

  public final int providerIndex;

  public KinoLinkProvider(FragmentComponentImpl fragmentCImpl, int providerIndex) {
    this.fragmentCImpl = fragmentCImpl;
    this.providerIndex = providerIndex;
  }

  @Override
  public Object get() {
    FragmentComponentImpl fragmentCImpl = this.fragmentCImpl;
    int providerIndex = this.providerIndex;
    // Each index builds one binding of the fragment component.
    switch (providerIndex) {
      case 0:
        // The use case takes three dependencies from the singleton component, cast to the types
        // its constructor expects: the Kinolink repository, the user-role state and the app
        // config.
        return new KinoLinkCheckUpdateUseCaseImpl((KinolinkRepository) fragmentCImpl.singletonComponent.kinolinkRepository.get(), (UserRoleState) fragmentCImpl.singletonComponent.roleInfoRepository.get(), (AppConfig) fragmentCImpl.singletonComponent.apiConfig.get());
      case 1:
        // The repository gets its role-change object and IO dispatcher injected after
        // construction. Both steps must run before it is returned.
        MemoryRepositoryImpl memoryRepository = new MemoryRepositoryImpl((ApiService) fragmentCImpl.singletonComponent.kApiService.get());
        BaseRepositoryMembersInjector.injectRoleChange(memoryRepository, fragmentCImpl.singletonComponent.createRoleChange());
        BaseRepositoryMembersInjector.injectIoDispatcher(memoryRepository, (CoroutineDispatcher) fragmentCImpl.singletonComponent.ioDispatcher.get());
        return memoryRepository;
      default:
        // Only an index other than 0 or 1 reaches here.
        throw new AssertionError(providerIndex);
    }
  }
}

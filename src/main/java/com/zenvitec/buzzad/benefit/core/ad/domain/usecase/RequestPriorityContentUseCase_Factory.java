/*
 * Builds RequestPriorityContentUseCase objects for the Dagger graph from a
 * PriorityContentRepository provider. create wraps the provider in a factory. Each get call asks
 * the provider again and passes the result to newInstance, which calls the constructor, so every
 * call yields a distinct use case object.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestPriorityContentUseCase_Factory implements Factory<RequestPriorityContentUseCase> {
  public final Provider<PriorityContentRepository> repositoryProvider;

  public RequestPriorityContentUseCase_Factory(Provider<PriorityContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestPriorityContentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestPriorityContentUseCase_Factory create(
      Provider<PriorityContentRepository> repositoryProvider) {
    return new RequestPriorityContentUseCase_Factory(repositoryProvider);
  }

  public static RequestPriorityContentUseCase newInstance(PriorityContentRepository repository) {
    return new RequestPriorityContentUseCase(repository);
  }
}

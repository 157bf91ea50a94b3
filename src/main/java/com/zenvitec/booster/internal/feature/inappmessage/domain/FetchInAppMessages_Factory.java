/*
 * Creates FetchInAppMessages use cases around an InAppMessageRepository: get() draws a repository
 * from the provider and builds a new use case each time, while newInstance accepts a repository
 * directly and create() wraps a provider in a new factory.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchInAppMessages_Factory implements Factory<FetchInAppMessages> {
  public final Provider<InAppMessageRepository> repositoryProvider;

  public FetchInAppMessages_Factory(Provider<InAppMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchInAppMessages get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchInAppMessages_Factory create(
      Provider<InAppMessageRepository> repositoryProvider) {
    return new FetchInAppMessages_Factory(repositoryProvider);
  }

  public static FetchInAppMessages newInstance(InAppMessageRepository repository) {
    return new FetchInAppMessages(repository);
  }
}

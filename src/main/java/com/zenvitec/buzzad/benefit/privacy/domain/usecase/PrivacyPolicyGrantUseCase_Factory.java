/*
 * Dagger factory that builds a PrivacyPolicyGrantUseCase around a repository taken from its
 * provider when get is called.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository;

public final class PrivacyPolicyGrantUseCase_Factory implements Factory<PrivacyPolicyGrantUseCase> {
  public final Provider<PrivacyPolicyRepository> repositoryProvider;

  public PrivacyPolicyGrantUseCase_Factory(Provider<PrivacyPolicyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrivacyPolicyGrantUseCase get() {
    // The repository is fetched on each get, so the provider's scoping decides whether the built
    // use cases share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static PrivacyPolicyGrantUseCase_Factory create(
      Provider<PrivacyPolicyRepository> repositoryProvider) {
    return new PrivacyPolicyGrantUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds straight from a repository already in hand, skipping the provider.
   */
  public static PrivacyPolicyGrantUseCase newInstance(PrivacyPolicyRepository repository) {
    return new PrivacyPolicyGrantUseCase(repository);
  }
}

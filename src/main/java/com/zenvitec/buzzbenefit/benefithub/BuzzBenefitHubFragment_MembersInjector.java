/*
 * Dagger members injector that fills the fragment's optInPopUseCase field. create wraps a
 * provider, and injectMembers asks that provider for an instance and passes it to
 * injectOptInPopUseCase, which writes the field directly.
 */
package com.zenvitec.buzzbenefit.benefithub;

import javax.inject.Provider;

import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase;

import dagger.MembersInjector;

public final class BuzzBenefitHubFragment_MembersInjector implements MembersInjector<BuzzBenefitHubFragment> {
  public final Provider<OptInPopUseCase> optInPopUseCaseProvider;

  public BuzzBenefitHubFragment_MembersInjector(Provider<OptInPopUseCase> optInPopUseCaseProvider) {
    this.optInPopUseCaseProvider = optInPopUseCaseProvider;
  }

  public static MembersInjector<BuzzBenefitHubFragment> create(
      Provider<OptInPopUseCase> optInPopUseCaseProvider) {
    return new BuzzBenefitHubFragment_MembersInjector(optInPopUseCaseProvider);
  }

  public static void injectOptInPopUseCase(BuzzBenefitHubFragment instance,
      OptInPopUseCase optInPopUseCase) {
    instance.optInPopUseCase = optInPopUseCase;
  }

  @Override
  public void injectMembers(BuzzBenefitHubFragment instance) {
    // get() is called again on each injection, so whether fragments share one use case depends on
    // how the provider is bound.
    injectOptInPopUseCase(instance, optInPopUseCaseProvider.get());
  }
}

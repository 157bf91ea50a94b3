/*
 * Supplies a BaseRewardUseCase from a BuzzAdBenefitBaseComponent: get() takes the component from
 * its provider and passes it through providesBaseRewardUseCase to BuzzAdBenefitModule.INSTANCE.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvidesBaseRewardUseCaseFactory implements Factory<BaseRewardUseCase> {
  /**
   * Queried once per get() call; this class stores the provider, not the component it returns.
   */
  public final Provider<BuzzAdBenefitBaseComponent> componentProvider;

  public BuzzAdBenefitModule_ProvidesBaseRewardUseCaseFactory(
      Provider<BuzzAdBenefitBaseComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public BaseRewardUseCase get() {
    return providesBaseRewardUseCase(componentProvider.get());
  }

  public static BuzzAdBenefitModule_ProvidesBaseRewardUseCaseFactory create(
      Provider<BuzzAdBenefitBaseComponent> componentProvider) {
    return new BuzzAdBenefitModule_ProvidesBaseRewardUseCaseFactory(componentProvider);
  }

  /**
   * A null result from the module is turned into a NullPointerException rather than returned.
   */
  public static BaseRewardUseCase providesBaseRewardUseCase(
      BuzzAdBenefitBaseComponent component) {
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.providesBaseRewardUseCase(component));
  }
}

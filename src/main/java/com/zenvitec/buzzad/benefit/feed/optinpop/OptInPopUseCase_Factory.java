/*
 * Builds an OptInPopUseCase around an OptInAndShowCommand. The command comes either from a stored
 * provider via get() or from a command the caller already holds via newInstance.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptInPopUseCase_Factory implements Factory<OptInPopUseCase> {
  public final Provider<OptInAndShowCommand> commandProvider;

  public OptInPopUseCase_Factory(Provider<OptInAndShowCommand> commandProvider) {
    this.commandProvider = commandProvider;
  }

  /**
   * Each call creates a new use case and asks the provider for a command again.
   */
  @Override
  public OptInPopUseCase get() {
    return newInstance(commandProvider.get());
  }

  public static OptInPopUseCase_Factory create(Provider<OptInAndShowCommand> commandProvider) {
    return new OptInPopUseCase_Factory(commandProvider);
  }

  public static OptInPopUseCase newInstance(OptInAndShowCommand command) {
    return new OptInPopUseCase(command);
  }
}

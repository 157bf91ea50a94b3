/*
 * Holds one Provider for each dependency of DeleteChildActivity. injectMembers pulls a value from
 * each provider and writes it straight into the activity's matching field. The static setters let
 * a caller set a single field without a full injector.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.PasswordTokenUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeleteChildActivityMembersInjector implements MembersInjector<DeleteChildActivity> {
  public final Provider<PasswordTokenUseCase> oAuthTokenUseCaseProvider;

  public final Provider<ChildService> childRepositoryProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public DeleteChildActivityMembersInjector(
      Provider<PasswordTokenUseCase> oAuthTokenUseCaseProvider,
      Provider<ChildService> childRepositoryProvider,
      Provider<UserSession> memberInfoRepositoryProvider) {
    this.oAuthTokenUseCaseProvider = oAuthTokenUseCaseProvider;
    this.childRepositoryProvider = childRepositoryProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
  }

  public static MembersInjector<DeleteChildActivity> create(
      Provider<PasswordTokenUseCase> oAuthTokenUseCaseProvider,
      Provider<ChildService> childRepositoryProvider,
      Provider<UserSession> memberInfoRepositoryProvider) {
    // Factory equivalent of the constructor; the providers are stored as given and are not
    // resolved yet.
    return new DeleteChildActivityMembersInjector(oAuthTokenUseCaseProvider, childRepositoryProvider, memberInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(DeleteChildActivity instance) {
    // Provider.get() runs on every call, so each injection pulls values again; whether that yields
    // a new or a shared instance depends on the provider's binding.
    injectOAuthTokenUseCase(instance, oAuthTokenUseCaseProvider.get());
    injectChildRepository(instance, childRepositoryProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
  }

  public static void injectOAuthTokenUseCase(DeleteChildActivity instance,
      PasswordTokenUseCase oAuthTokenUseCase) {
    // This is a plain field assignment, so the target field must be visible from this package, and
    // it receives whatever is passed, null included.
    instance.oAuthTokenUseCase = oAuthTokenUseCase;
  }

  public static void injectChildRepository(DeleteChildActivity instance,
      ChildService childRepository) {
    instance.childRepository = childRepository;
  }

  public static void injectMemberInfoRepository(DeleteChildActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }
}

/*
 * Fills four fields of a JoinAdminNewActivity from Dagger providers. The providers are stored at
 * construction. Each injectMembers call pulls one value from each provider, casts it to the
 * field's type, and assigns it through a static setter. The static setters can also be called on
 * their own to set a single field.
 */
package com.dradalia.talsaro.presentation.join;

import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ContactInfoProvider;
import app.local.RemoteConfig;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class JoinAdminNewActivity_MembersInjector implements MembersInjector {
  /**
   * The provider fields are raw, so their expected types are fixed only by the casts in
   * injectMembers. This one must yield a RemoteConfig.
   */
  public final Provider remoteConfigProvider;

  public final Provider contactUseCaseProvider;

  /**
   * This provider must yield a UserSession, which is stored in the activity's memberInfoRepository
   * field.
   */
  public final Provider memberInfoRepositoryProvider;

  public final Provider allInfoUseCaseProvider;

  public JoinAdminNewActivity_MembersInjector(Provider remoteConfigProvider,
      Provider contactUseCaseProvider,
      Provider memberInfoRepositoryProvider,
      Provider allInfoUseCaseProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
  }

  /**
   * Raw MembersInjector entry point. An argument that is not a JoinAdminNewActivity fails the cast
   * before any field is set.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((JoinAdminNewActivity) instance);
  }

  /**
   * Calls get() once per provider for each injection. If a provider throws or returns the wrong
   * type, the fields assigned before it stay set and the rest are left untouched.
   */
  public void injectMembers(JoinAdminNewActivity instance) {
    injectRemoteConfig(instance, (RemoteConfig) remoteConfigProvider.get());
    injectContactUseCase(instance, (ContactInfoProvider) contactUseCaseProvider.get());
    injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor. Because every parameter is a raw Provider, swapping two
   * compiles but fails at the casts in injectMembers.
   */
  public static MembersInjector create(
      Provider remoteConfigProvider,
      Provider contactUseCaseProvider,
      Provider memberInfoRepositoryProvider,
      Provider allInfoUseCaseProvider) {
    return new JoinAdminNewActivity_MembersInjector(remoteConfigProvider, contactUseCaseProvider, memberInfoRepositoryProvider, allInfoUseCaseProvider);
  }

  public static void injectRemoteConfig(JoinAdminNewActivity instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectContactUseCase(JoinAdminNewActivity instance,
      ContactInfoProvider contactUseCase) {
    instance.contactUseCase = contactUseCase;
  }

  public static void injectMemberInfoRepository(JoinAdminNewActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectAllInfoUseCase(JoinAdminNewActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }
}

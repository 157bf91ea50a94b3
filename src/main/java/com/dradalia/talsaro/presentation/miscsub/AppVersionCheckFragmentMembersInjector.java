/*
 * Fills the injected fields of an AppVersionCheckFragment from six Dagger providers. The
 * constructor or create only stores the providers; nothing is resolved until injectMembers runs.
 * Each injectMembers call asks every provider for a value once, in a fixed order. The error
 * handler goes through the shared base-fragment injector, and the other five go through this
 * class's static setters. Because the setters write the fragment's fields directly, they can also
 * be called on their own, for example to set one field in a test.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ContactInfoProvider;
import com.talsaro.data.usecase.MobileConfigUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import app.config.AppConfig;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.local.RemoteConfig;

public final class AppVersionCheckFragmentMembersInjector implements MembersInjector<AppVersionCheckFragment> {
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public final Provider<MobileConfigUseCase> cdnGlobalUseCaseProvider;

  public final Provider<AppConfig> appServiceProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<ContactInfoProvider> contactUseCaseProvider;

  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  /**
   * Keeps each provider as given without calling it, so building the injector never creates any
   * dependency.
   */
  public AppVersionCheckFragmentMembersInjector(Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<MobileConfigUseCase> cdnGlobalUseCaseProvider,
      Provider<AppConfig> appServiceProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ContactInfoProvider> contactUseCaseProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.cdnGlobalUseCaseProvider = cdnGlobalUseCaseProvider;
    this.appServiceProvider = appServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
  }

  /**
   * Returns a new injector on every call, with no caching between calls.
   */
  public static MembersInjector<AppVersionCheckFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<MobileConfigUseCase> cdnGlobalUseCaseProvider,
      Provider<AppConfig> appServiceProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ContactInfoProvider> contactUseCaseProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider) {
    return new AppVersionCheckFragmentMembersInjector(errorHandlerProvider, cdnGlobalUseCaseProvider, appServiceProvider, remoteConfigProvider, contactUseCaseProvider, allInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(AppVersionCheckFragment instance) {
    // Only the error handler is set outside this class, through BaseFragment_MembersInjector; the
    // other five use the setters below.
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The provider decides whether get returns a shared or a fresh object, so a second
    // injectMembers call may replace the fields with new objects.
    injectCdnGlobalUseCase(instance, cdnGlobalUseCaseProvider.get());
    injectAppService(instance, appServiceProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectContactUseCase(instance, contactUseCaseProvider.get());
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
  }

  /**
   * Writes the field with no check, so passing null leaves cdnGlobalUseCase null on the fragment.
   */
  public static void injectCdnGlobalUseCase(AppVersionCheckFragment instance,
      MobileConfigUseCase cdnGlobalUseCase) {
    instance.cdnGlobalUseCase = cdnGlobalUseCase;
  }

  public static void injectAppService(AppVersionCheckFragment instance, AppConfig appService) {
    instance.appService = appService;
  }

  public static void injectRemoteConfig(AppVersionCheckFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectContactUseCase(AppVersionCheckFragment instance,
      ContactInfoProvider contactUseCase) {
    instance.contactUseCase = contactUseCase;
  }

  public static void injectAllInfoUseCase(AppVersionCheckFragment instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }
}

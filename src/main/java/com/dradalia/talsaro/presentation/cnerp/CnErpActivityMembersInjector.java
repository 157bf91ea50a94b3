/*
 * Fills a CnErpActivity's dependency fields from ten providers held since construction. Each
 * injectMembers call asks every provider for a value once. The four values that belong to the
 * bridge activity base class go through BridgeActivityMembersInjector's static setters first. The
 * six that CnErpActivity declares itself then go through this class's own static setters, which
 * assign the activity's fields directly.
 */
package com.dradalia.talsaro.presentation.cnerp;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.TokenUseCase;
import com.dradalia.talsaro.inapp.InAppPaymentModule;
import com.dradalia.talsaro.webview2.BridgeActivityMembersInjector;

import app.config.AppConfig;
import dagger.MembersInjector;
import app.talsaro.facade.SettingsRepository;
import javax.inject.Provider;
import board.cache.AppPreference;
import board.cache.DebugPreference;

/**
 * Stateless apart from its final provider references, so one instance can inject any number of
 * CnErpActivity objects.
 */
public final class CnErpActivityMembersInjector implements MembersInjector<CnErpActivity> {
  /**
   * Read only inside injectMembers, never at construction, so the provider need not be ready until
   * injection time.
   */
  public final Provider<DebugPreference> debugPreferenceProvider;

  public final Provider<TokenUseCase> thirdPartyTokenUseCaseProvider;

  public final Provider<AppConfig> appServiceProvider;

  public final Provider<InAppPaymentModule> inAppPaymentModuleProvider;

  /**
   * Supplies a SettingsRepository, which injectMembers passes to injectLoginUseCase to store in
   * the activity's loginUseCase field.
   */
  public final Provider<SettingsRepository> loginUseCaseProvider;

  public final Provider<RoleUseCase> roleUseCaseProvider;

  public final Provider<AppPreference> appPreferenceProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  /**
   * Stores the providers without calling get on any of them. Whether repeated injections share a
   * value or get a new one therefore depends on each provider, not on this class.
   */
  public CnErpActivityMembersInjector(Provider<DebugPreference> debugPreferenceProvider,
      Provider<TokenUseCase> thirdPartyTokenUseCaseProvider, Provider<AppConfig> appServiceProvider,
      Provider<InAppPaymentModule> inAppPaymentModuleProvider,
      Provider<SettingsRepository> loginUseCaseProvider, Provider<RoleUseCase> roleUseCaseProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    this.debugPreferenceProvider = debugPreferenceProvider;
    this.thirdPartyTokenUseCaseProvider = thirdPartyTokenUseCaseProvider;
    this.appServiceProvider = appServiceProvider;
    this.inAppPaymentModuleProvider = inAppPaymentModuleProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.roleUseCaseProvider = roleUseCaseProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  /**
   * Static factory that calls the constructor with the same ten providers in the same order. Every
   * parameter has a different type, so a misordered call fails to compile instead of wiring the
   * wrong dependency.
   */
  public static MembersInjector<CnErpActivity> create(
      Provider<DebugPreference> debugPreferenceProvider,
      Provider<TokenUseCase> thirdPartyTokenUseCaseProvider,
      Provider<AppConfig> appServiceProvider,
      Provider<InAppPaymentModule> inAppPaymentModuleProvider,
      Provider<SettingsRepository> loginUseCaseProvider,
      Provider<RoleUseCase> roleUseCaseProvider, Provider<AppPreference> appPreferenceProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    return new CnErpActivityMembersInjector(debugPreferenceProvider, thirdPartyTokenUseCaseProvider, appServiceProvider, inAppPaymentModuleProvider, loginUseCaseProvider, roleUseCaseProvider, appPreferenceProvider, memberInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider);
  }

  /**
   * Each provider's get runs once here. Its result is assigned as returned, because every setter
   * used is a plain field assignment with no check.
   */
  @Override
  public void injectMembers(CnErpActivity instance) {
    // Fields declared by the bridge activity base class come first.
    BridgeActivityMembersInjector.injectDebugPreference(instance, debugPreferenceProvider.get());
    BridgeActivityMembersInjector.injectThirdPartyTokenUseCase(instance, thirdPartyTokenUseCaseProvider.get());
    BridgeActivityMembersInjector.injectAppService(instance, appServiceProvider.get());
    BridgeActivityMembersInjector.injectInAppPaymentModule(instance, inAppPaymentModuleProvider.get());
    // The remaining six fields are declared on CnErpActivity, so they are set through this class's
    // own setters. Those setters write the fields directly, which requires that the fields be
    // non-private.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectRoleUseCase(instance, roleUseCaseProvider.get());
    injectAppPreference(instance, appPreferenceProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
  }

  /**
   * Public and static, the same shape as the BridgeActivityMembersInjector setters used above, so
   * any caller can set this field without an injector instance.
   */
  public static void injectAllInfoUseCase(CnErpActivity instance, ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static void injectAppPreference(CnErpActivity instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectLoginUseCase(CnErpActivity instance, SettingsRepository loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectMemberInfoRepository(CnErpActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectRoleInfoRepository(CnErpActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }

  public static void injectRoleUseCase(CnErpActivity instance, RoleUseCase roleUseCase) {
    instance.roleUseCase = roleUseCase;
  }
}

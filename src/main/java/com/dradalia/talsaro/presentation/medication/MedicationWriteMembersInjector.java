/*
 * Fills nine dependencies of a MedicationWriteActivity from providers kept since construction.
 * injectMembers resolves each provider once per call and assigns the values in a fixed order. The
 * user preference goes through GenericUserPreferenceInjector, and the other eight go through this
 * class's static setters, which write the activity's fields directly. create is a factory with the
 * same effect as the constructor. The static setters let a caller set one field without building
 * an injector.
 */
package com.dradalia.talsaro.presentation.medication;

import app.local.RemoteConfig;

import board.cache.UserPreference;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.MedicationApi;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.data.usecase.KageUseCase;
import com.dradalia.talsaro.presentation.core.GenericUserPreferenceInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;

public final class MedicationWriteMembersInjector implements MembersInjector<MedicationWriteActivity> {
  /**
   * Its value goes to GenericUserPreferenceInjector rather than to a setter in this class.
   */
  public final Provider<UserPreference> userPreferenceProvider;

  public final Provider<MedicationApi> medicationRepositoryProvider;

  public final Provider<KageUseCase> kageUseCaseProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<RoleUseCase> roleUseCaseProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  /**
   * Only stores the providers, so nothing is fetched or checked for null until injectMembers runs.
   */
  public MedicationWriteMembersInjector(Provider<UserPreference> userPreferenceProvider,
      Provider<MedicationApi> medicationRepositoryProvider,
      Provider<KageUseCase> kageUseCaseProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<RoleUseCase> roleUseCaseProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.medicationRepositoryProvider = medicationRepositoryProvider;
    this.kageUseCaseProvider = kageUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.roleUseCaseProvider = roleUseCaseProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  /**
   * Passes its arguments on in the same order. All nine parameter types differ, so swapping any
   * two arguments fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<MedicationWriteActivity> create(
      Provider<UserPreference> userPreferenceProvider,
      Provider<MedicationApi> medicationRepositoryProvider,
      Provider<KageUseCase> kageUseCaseProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<RoleUseCase> roleUseCaseProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    return new MedicationWriteMembersInjector(userPreferenceProvider, medicationRepositoryProvider, kageUseCaseProvider, remoteConfigProvider, memberInfoRepositoryProvider, roleUseCaseProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MedicationWriteActivity instance) {
    // Each get() runs here, at injection time. If a provider throws, every field set before it
    // stays set and the rest stay unset.
    GenericUserPreferenceInjector.injectUserPreference(instance, userPreferenceProvider.get());
    injectMedicationRepository(instance, medicationRepositoryProvider.get());
    injectKageUseCase(instance, kageUseCaseProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    injectRoleUseCase(instance, roleUseCaseProvider.get());
    injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    // The role state is set last, after the use cases and caches, following the constructor's
    // parameter order.
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
  }

  /**
   * Assigns directly with no null check, so passing null clears the field. The other setters below
   * follow the same rule.
   */
  public static void injectMedicationRepository(MedicationWriteActivity instance,
      MedicationApi medicationRepository) {
    instance.medicationRepository = medicationRepository;
  }

  public static void injectKageUseCase(MedicationWriteActivity instance, KageUseCase kageUseCase) {
    instance.kageUseCase = kageUseCase;
  }

  public static void injectRemoteConfig(MedicationWriteActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectMemberInfoRepository(MedicationWriteActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  /**
   * Like the other setters, it can be called alone to replace one dependency on an activity that
   * has already been injected.
   */
  public static void injectRoleUseCase(MedicationWriteActivity instance, RoleUseCase roleUseCase) {
    instance.roleUseCase = roleUseCase;
  }

  public static void injectCenterInfoRepository(MedicationWriteActivity instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static void injectAllInfoUseCase(MedicationWriteActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static void injectRoleInfoRepository(MedicationWriteActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }
}

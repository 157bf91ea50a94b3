/*
 * Injects eight dependencies into an InstructorRegisterActivity. The constructor captures one
 * Provider per field, and injectMembers resolves each provider and assigns the result to the
 * matching field. Each static inject method performs exactly one assignment, so injectMembers is
 * those eight calls in a fixed order, and callers can also set a single field directly.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.AfterSchoolRepository;
import com.talsaro.data.repository.ContractRepository;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.RoleUseCase;
import app.talsaro.facade.SettingsRepository;
import com.dradalia.talsaro.data.usecase.KageUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.talsaro.data.repository.UserRoleState;

public final class InstructorRegisterActivityMembersInjector implements MembersInjector<InstructorRegisterActivity> {
  /**
   * Each field holds a provider rather than a value, so resolution waits until injectMembers runs
   * and is repeated on every call.
   */
  public final Provider<SettingsRepository> loginUseCaseProvider;

  public final Provider<RoleUseCase> roleUseCaseProvider;

  public final Provider<AfterSchoolRepository> afterSchoolRepositoryProvider;

  public final Provider<ContractRepository> contractsRepositoryProvider;

  public final Provider<UserApi> userRepositoryProvider;

  public final Provider<KageUseCase> kageUseCaseProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  /**
   * The arguments are stored without null checks; a null provider fails only later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public InstructorRegisterActivityMembersInjector(Provider<SettingsRepository> loginUseCaseProvider,
      Provider<RoleUseCase> roleUseCaseProvider,
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider,
      Provider<ContractRepository> contractsRepositoryProvider,
      Provider<UserApi> userRepositoryProvider, Provider<KageUseCase> kageUseCaseProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.roleUseCaseProvider = roleUseCaseProvider;
    this.afterSchoolRepositoryProvider = afterSchoolRepositoryProvider;
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.kageUseCaseProvider = kageUseCaseProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  /**
   * Forwards its eight providers, in the same order, to the constructor. Every provider has a
   * distinct type, so arguments passed in the wrong order fail to compile.
   */
  public static MembersInjector<InstructorRegisterActivity> create(
      Provider<SettingsRepository> loginUseCaseProvider,
      Provider<RoleUseCase> roleUseCaseProvider,
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider,
      Provider<ContractRepository> contractsRepositoryProvider,
      Provider<UserApi> userRepositoryProvider, Provider<KageUseCase> kageUseCaseProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    return new InstructorRegisterActivityMembersInjector(loginUseCaseProvider, roleUseCaseProvider, afterSchoolRepositoryProvider, contractsRepositoryProvider, userRepositoryProvider, kageUseCaseProvider, memberInfoRepositoryProvider, roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(InstructorRegisterActivity instance) {
    // The assignments run in declaration order and each get() finishes before the next starts, so
    // a provider that throws leaves the later fields unset.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectRoleUseCase(instance, roleUseCaseProvider.get());
    injectAfterSchoolRepository(instance, afterSchoolRepositoryProvider.get());
    injectContractsRepository(instance, contractsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectKageUseCase(instance, kageUseCaseProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    // This is the last assignment; once it returns, all eight fields handled here hold values from
    // their providers.
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
  }

  public static void injectLoginUseCase(InstructorRegisterActivity instance,
      SettingsRepository loginUseCase) {
    // Writes a field of the activity directly, so that field must be non-private and accessible
    // from this package; a null argument is stored as is.
    instance.loginUseCase = loginUseCase;
  }

  public static void injectRoleUseCase(InstructorRegisterActivity instance,
      RoleUseCase roleUseCase) {
    instance.roleUseCase = roleUseCase;
  }

  public static void injectAfterSchoolRepository(InstructorRegisterActivity instance,
      AfterSchoolRepository afterSchoolRepository) {
    // Same single-field pattern as injectLoginUseCase. The value replaces any earlier one, so
    // calling it after injectMembers overrides the injected instance.
    instance.afterSchoolRepository = afterSchoolRepository;
  }

  public static void injectContractsRepository(InstructorRegisterActivity instance,
      ContractRepository contractsRepository) {
    instance.contractsRepository = contractsRepository;
  }

  public static void injectUserRepository(InstructorRegisterActivity instance,
      UserApi userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectKageUseCase(InstructorRegisterActivity instance,
      KageUseCase kageUseCase) {
    instance.kageUseCase = kageUseCase;
  }

  public static void injectMemberInfoRepository(InstructorRegisterActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectRoleInfoRepository(InstructorRegisterActivity instance,
      UserRoleState roleInfoRepository) {
    // Can be called on its own, for example to give a test instance a particular UserRoleState
    // without building the other seven providers.
    instance.roleInfoRepository = roleInfoRepository;
  }
}

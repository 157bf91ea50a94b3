/*
 * Injects eight dependencies into a TeacherRegisterActivity. A Provider for each field is captured
 * when the injector is built. injectMembers later calls every provider and hands each result to a
 * static setter that assigns one field. The setters are public, so a single dependency can also be
 * set without the others.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.EmploymentRepository;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.RoleUseCase;
import app.talsaro.facade.SettingsRepository;
import com.dradalia.talsaro.data.usecase.KageUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.talsaro.data.repository.UserRoleState;

public final class TeacherRegisterActivityMembersInjector implements MembersInjector<TeacherRegisterActivity> {
  /**
   * These fields store providers, not instances, so nothing is resolved until injectMembers runs,
   * and each run resolves again.
   */
  public final Provider<SettingsRepository> loginUseCaseProvider;

  public final Provider<RoleUseCase> roleUseCaseProvider;

  public final Provider<ClassService> classRepositoryProvider;

  public final Provider<EmploymentRepository> employmentRepositoryProvider;

  public final Provider<UserApi> userRepositoryProvider;

  public final Provider<KageUseCase> kageUseCaseProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  /**
   * Stores the eight providers without checking them; a null provider only fails, with a
   * NullPointerException, when injectMembers reaches it.
   */
  public TeacherRegisterActivityMembersInjector(Provider<SettingsRepository> loginUseCaseProvider,
      Provider<RoleUseCase> roleUseCaseProvider,
      Provider<ClassService> classRepositoryProvider,
      Provider<EmploymentRepository> employmentRepositoryProvider,
      Provider<UserApi> userRepositoryProvider, Provider<KageUseCase> kageUseCaseProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.roleUseCaseProvider = roleUseCaseProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.employmentRepositoryProvider = employmentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.kageUseCaseProvider = kageUseCaseProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  /**
   * Thin factory that passes its arguments straight to the constructor in the same order. The
   * eight provider types all differ, so a swapped argument is a compile error.
   */
  public static MembersInjector<TeacherRegisterActivity> create(
      Provider<SettingsRepository> loginUseCaseProvider,
      Provider<RoleUseCase> roleUseCaseProvider, Provider<ClassService> classRepositoryProvider,
      Provider<EmploymentRepository> employmentRepositoryProvider,
      Provider<UserApi> userRepositoryProvider, Provider<KageUseCase> kageUseCaseProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    return new TeacherRegisterActivityMembersInjector(loginUseCaseProvider, roleUseCaseProvider, classRepositoryProvider, employmentRepositoryProvider, userRepositoryProvider, kageUseCaseProvider, memberInfoRepositoryProvider, roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(TeacherRegisterActivity instance) {
    // The setters run top to bottom and each get() completes before the next one; an exception
    // from a provider leaves the remaining fields as they were.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectRoleUseCase(instance, roleUseCaseProvider.get());
    injectClassRepository(instance, classRepositoryProvider.get());
    injectEmploymentRepository(instance, employmentRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectKageUseCase(instance, kageUseCaseProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    // Final step; after it, every field this injector covers holds a value from its provider.
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
  }

  public static void injectLoginUseCase(TeacherRegisterActivity instance,
      SettingsRepository loginUseCase) {
    // Direct assignment to the activity's field, which therefore cannot be private; whatever is
    // passed, null included, is stored.
    instance.loginUseCase = loginUseCase;
  }

  public static void injectRoleUseCase(TeacherRegisterActivity instance,
      RoleUseCase roleUseCase) {
    instance.roleUseCase = roleUseCase;
  }

  public static void injectClassRepository(TeacherRegisterActivity instance,
      ClassService classRepository) {
    // Like the other setters, this replaces any earlier value, so a call after injectMembers
    // overrides just this one dependency.
    instance.classRepository = classRepository;
  }

  public static void injectEmploymentRepository(TeacherRegisterActivity instance,
      EmploymentRepository employmentRepository) {
    instance.employmentRepository = employmentRepository;
  }

  public static void injectUserRepository(TeacherRegisterActivity instance,
      UserApi userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectKageUseCase(TeacherRegisterActivity instance, KageUseCase kageUseCase) {
    instance.kageUseCase = kageUseCase;
  }

  public static void injectMemberInfoRepository(TeacherRegisterActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectRoleInfoRepository(TeacherRegisterActivity instance,
      UserRoleState roleInfoRepository) {
    // Usable alone, for example to give an instance a specific UserRoleState without building the
    // other seven providers.
    instance.roleInfoRepository = roleInfoRepository;
  }
}

/*
 * Fills the eight dependency fields of a ReturnHomeListActivity from eight javax.inject Providers,
 * following Dagger's MembersInjector contract. The providers are captured once, through create or
 * the constructor, and are kept in final fields. Each injectMembers call asks every provider for a
 * value and passes it to one static setter per field. The setters write straight into the
 * activity's fields, so any one of them can also be called alone to set a single dependency. Field
 * names on the activity do not always follow the declared types; for example, childRepository
 * holds a ChildService.
 */
package com.dradalia.talsaro.presentation.returnhome;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.EnrollmentListStore;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.ReturnHomeApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ReturnHomeListActivityMembersInjector implements MembersInjector<ReturnHomeListActivity> {
  /**
   * The providers are stored rather than their values, so no dependency is resolved until
   * injectMembers runs.
   */
  public final Provider<RoleUseCase> roleUseCaseProvider;

  public final Provider<ChildService> childRepositoryProvider;

  public final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  public final Provider<ReturnHomeApi> returnHomeRepositoryProvider;

  public final Provider<EnrollmentListStore> enrollmentListRepositoryProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public ReturnHomeListActivityMembersInjector(Provider<RoleUseCase> roleUseCaseProvider,
      Provider<ChildService> childRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<ReturnHomeApi> returnHomeRepositoryProvider,
      Provider<EnrollmentListStore> enrollmentListRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    this.roleUseCaseProvider = roleUseCaseProvider;
    this.childRepositoryProvider = childRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.returnHomeRepositoryProvider = returnHomeRepositoryProvider;
    this.enrollmentListRepositoryProvider = enrollmentListRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
  }

  /**
   * Returns a new injector on every call and caches nothing, so two calls give two injectors over
   * the same providers.
   */
  public static MembersInjector<ReturnHomeListActivity> create(
      Provider<RoleUseCase> roleUseCaseProvider, Provider<ChildService> childRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<ReturnHomeApi> returnHomeRepositoryProvider,
      Provider<EnrollmentListStore> enrollmentListRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider) {
    return new ReturnHomeListActivityMembersInjector(roleUseCaseProvider, childRepositoryProvider, enrollmentRepositoryProvider, returnHomeRepositoryProvider, enrollmentListRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(ReturnHomeListActivity instance) {
    // get() runs on every injection, so the activity receives whatever each provider yields at
    // that moment; whether that object is shared or fresh depends on how the provider is bound.
    // Fields are set in this fixed order, and if a get() throws, the fields after it stay unset.
    injectRoleUseCase(instance, roleUseCaseProvider.get());
    injectChildRepository(instance, childRepositoryProvider.get());
    injectEnrollmentRepository(instance, enrollmentRepositoryProvider.get());
    injectReturnHomeRepository(instance, returnHomeRepositoryProvider.get());
    injectEnrollmentListRepository(instance, enrollmentListRepositoryProvider.get());
    injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
  }

  /**
   * Assigns directly to the activity's field, so the field must not be private and must be visible
   * from this package; the same holds for every setter below.
   */
  public static void injectAllInfoUseCase(ReturnHomeListActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static void injectCenterInfoRepository(ReturnHomeListActivity instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static void injectChildRepository(ReturnHomeListActivity instance,
      ChildService childRepository) {
    instance.childRepository = childRepository;
  }

  public static void injectEnrollmentListRepository(ReturnHomeListActivity instance,
      EnrollmentListStore enrollmentListRepository) {
    instance.enrollmentListRepository = enrollmentListRepository;
  }

  public static void injectEnrollmentRepository(ReturnHomeListActivity instance,
      EnrollmentRepository enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }

  public static void injectReturnHomeRepository(ReturnHomeListActivity instance,
      ReturnHomeApi returnHomeRepository) {
    instance.returnHomeRepository = returnHomeRepository;
  }

  public static void injectRoleInfoRepository(ReturnHomeListActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }

  public static void injectRoleUseCase(ReturnHomeListActivity instance, RoleUseCase roleUseCase) {
    instance.roleUseCase = roleUseCase;
  }
}

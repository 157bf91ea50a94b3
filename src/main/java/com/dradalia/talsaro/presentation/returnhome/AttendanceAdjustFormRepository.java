package com.dradalia.talsaro.presentation.returnhome;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.EnrollmentListStore;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.ReturnHomeApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;

/**
 * Members injector for ReturnHomeListActivity: each field is filled from its own provider, so one
 * injection call fetches eight dependencies.
 */
public final class AttendanceAdjustFormRepository implements yd.b_2<ReturnHomeListActivity> {
  public final Kg.a_2<RoleUseCase> roleUseCaseProvider;

  public final Kg.a_2<ChildService> childRepositoryProvider;

  public final Kg.a_2<EnrollmentRepository> enrollmentRepositoryProvider;

  public final Kg.a_2<ReturnHomeApi> returnHomeRepositoryProvider;

  public final Kg.a_2<EnrollmentListStore> enrollmentListRepositoryProvider;

  public final Kg.a_2<CenterCache> centerInfoRepositoryProvider;

  public final Kg.a_2<ChildUseCase> allInfoUseCaseProvider;

  public final Kg.a_2<UserRoleState> roleInfoRepositoryProvider;

  /**
   * Providers are kept, not values; nothing is fetched until injectMembers runs.
   */
  public AttendanceAdjustFormRepository(Kg.a_2<RoleUseCase> roleUseCaseProvider,
      Kg.a_2<ChildService> childRepositoryProvider,
      Kg.a_2<EnrollmentRepository> enrollmentRepositoryProvider,
      Kg.a_2<ReturnHomeApi> returnHomeRepositoryProvider,
      Kg.a_2<EnrollmentListStore> enrollmentListRepositoryProvider,
      Kg.a_2<CenterCache> centerInfoRepositoryProvider,
      Kg.a_2<ChildUseCase> allInfoUseCaseProvider,
      Kg.a_2<UserRoleState> roleInfoRepositoryProvider) {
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
   * Static factory that builds the same injector as the constructor; the argument order must match
   * the constructor's parameter order.
   */
  public static yd.b_2<ReturnHomeListActivity> create(
      Kg.a_2<RoleUseCase> roleUseCaseProvider, Kg.a_2<ChildService> childRepositoryProvider,
      Kg.a_2<EnrollmentRepository> enrollmentRepositoryProvider,
      Kg.a_2<ReturnHomeApi> returnHomeRepositoryProvider,
      Kg.a_2<EnrollmentListStore> enrollmentListRepositoryProvider,
      Kg.a_2<CenterCache> centerInfoRepositoryProvider,
      Kg.a_2<ChildUseCase> allInfoUseCaseProvider,
      Kg.a_2<UserRoleState> roleInfoRepositoryProvider) {
    return new AttendanceAdjustFormRepository(roleUseCaseProvider, childRepositoryProvider, enrollmentRepositoryProvider, returnHomeRepositoryProvider, enrollmentListRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider);
  }

  /**
   * Calls get() on every provider for each activity instance, so a provider that gives a new
   * object each time gives each injection its own copy.
   */
  @Override
  public void injectMembers(ReturnHomeListActivity instance) {
    // The order of these calls does not matter, since each one only assigns a separate field on
    // the activity.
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
   * The static setters assign the activity's fields directly, so those fields must stay
   * non-private and keep these exact names.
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

/*
 * Fills the injectable fields of a medication list activity from eleven Dagger providers. The
 * static create method builds an injector holding the providers. injectMembers pulls one value
 * from each provider per call and passes it to a field setter. The center info and role info
 * values go through UploadTemplateMembersInjector. The other nine use this class's own static
 * setters, which can also be called on their own.
 */
package com.dradalia.talsaro.presentation.medication;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.EnrollmentListStore;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.MedicationApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.presentation.core.UploadTemplateMembersInjector;

import dagger.internal.Provider;
import board.cache.DebugPreference;
import dagger.MembersInjector;

/**
 * Providers are stored instead of values, so each injection asks them again. Whether the same
 * object comes back depends on how each binding is scoped.
 */
public final class MedicationListActivityMembersInjector implements MembersInjector<MedicationListActivity> {
  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<ChildService> childRepositoryProvider;

  public final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  public final Provider<MedicationApi> medicationRepositoryProvider;

  public final Provider<UploadDataUseCase> uploadDataUseCaseProvider;

  public final Provider<DebugPreference> debugPreferenceProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<RoleUseCase> roleUseCaseProvider;

  public final Provider<EnrollmentListStore> enrollmentListRepositoryProvider;

  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  /**
   * Stores the providers unchanged. None of them is called until injectMembers runs.
   */
  public MedicationListActivityMembersInjector(
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<ChildService> childRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<MedicationApi> medicationRepositoryProvider,
      Provider<UploadDataUseCase> uploadDataUseCaseProvider,
      Provider<DebugPreference> debugPreferenceProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<RoleUseCase> roleUseCaseProvider,
      Provider<EnrollmentListStore> enrollmentListRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider) {
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.childRepositoryProvider = childRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.medicationRepositoryProvider = medicationRepositoryProvider;
    this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
    this.debugPreferenceProvider = debugPreferenceProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.roleUseCaseProvider = roleUseCaseProvider;
    this.enrollmentListRepositoryProvider = enrollmentListRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
  }

  /**
   * Forwards to the constructor with the same parameter order. Every provider has a distinct type
   * argument, so swapping two arguments fails to compile rather than filling the wrong field.
   */
  public static MembersInjector<MedicationListActivity> create(
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<ChildService> childRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<MedicationApi> medicationRepositoryProvider,
      Provider<UploadDataUseCase> uploadDataUseCaseProvider,
      Provider<DebugPreference> debugPreferenceProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<RoleUseCase> roleUseCaseProvider,
      Provider<EnrollmentListStore> enrollmentListRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider) {
    return new MedicationListActivityMembersInjector(centerInfoRepositoryProvider, roleInfoRepositoryProvider, childRepositoryProvider, enrollmentRepositoryProvider, medicationRepositoryProvider, uploadDataUseCaseProvider, debugPreferenceProvider, memberInfoRepositoryProvider, roleUseCaseProvider, enrollmentListRepositoryProvider, allInfoUseCaseProvider);
  }

  /**
   * Fields are set in the order listed, base injector setters first. If a provider throws, the
   * fields after it stay unset and the exception reaches the caller.
   */
  @Override
  public void injectMembers(MedicationListActivity instance) {
    // These two values are set through the upload template's members injector rather than setters
    // in this class.
    UploadTemplateMembersInjector.injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    UploadTemplateMembersInjector.injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    // Each provider's get is called exactly once per injectMembers call.
    injectChildRepository(instance, childRepositoryProvider.get());
    injectEnrollmentRepository(instance, enrollmentRepositoryProvider.get());
    injectMedicationRepository(instance, medicationRepositoryProvider.get());
    injectUploadDataUseCase(instance, uploadDataUseCaseProvider.get());
    injectDebugPreference(instance, debugPreferenceProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    injectRoleUseCase(instance, roleUseCaseProvider.get());
    injectEnrollmentListRepository(instance, enrollmentListRepositoryProvider.get());
    injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectMedicationRepository(MedicationListActivity instance,
      MedicationApi medicationRepository) {
    instance.medicationRepository = medicationRepository;
  }

  /**
   * Like the other setters here, this is public and static, so a single field can be set without
   * an injector instance.
   */
  public static void injectUploadDataUseCase(MedicationListActivity instance,
      UploadDataUseCase uploadDataUseCase) {
    instance.uploadDataUseCase = uploadDataUseCase;
  }

  public static void injectDebugPreference(MedicationListActivity instance,
      DebugPreference debugPreference) {
    instance.debugPreference = debugPreference;
  }

  public static void injectMemberInfoRepository(MedicationListActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectRoleUseCase(MedicationListActivity instance, RoleUseCase roleUseCase) {
    instance.roleUseCase = roleUseCase;
  }

  public static void injectEnrollmentListRepository(MedicationListActivity instance,
      EnrollmentListStore enrollmentListRepository) {
    instance.enrollmentListRepository = enrollmentListRepository;
  }

  public static void injectChildRepository(MedicationListActivity instance,
      ChildService childRepository) {
    // The ChildService value is cast to ChildRepository, so a provider that supplies any other
    // implementation causes ClassCastException here.
    instance.childRepository = (com.talsaro.data.repository.ChildRepository) childRepository;
  }

  public static void injectAllInfoUseCase(MedicationListActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static void injectEnrollmentRepository(MedicationListActivity instance,
      EnrollmentRepository enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }
}

/*
 * Fills the injectable fields of a NoticeArchiveListFragment from eleven Dagger providers. create
 * only forwards its arguments to the constructor, which stores them. injectMembers then calls
 * get() on every provider and passes each value to a static setter. The setters run from the
 * farthest ancestor's field, the error handler on BaseFragment, through the nine archive list
 * fields, to the one field this fragment declares. The injector keeps no other state, so one
 * instance can serve many fragments.
 */
package com.dradalia.talsaro.presentation.notice;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.DraftBoxRepository;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import board.cache.UserPreference;

public final class NoticeArchiveMembersInjector implements MembersInjector<NoticeArchiveListFragment> {
  /**
   * Dependencies are held as Providers rather than values, so nothing is resolved when the
   * injector is built; each provider's get() runs once per injectMembers call.
   */
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  public final Provider<ScheduledService> scheduledRepositoryProvider;

  public final Provider<DraftBoxRepository> draftBoxRepositoryProvider;

  public final Provider<UploadDataUseCase> uploadDataUseCaseProvider;

  public final Provider<UserPreference> userPreferenceProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<ClassRepository> classListRepositoryProvider;

  /**
   * Keeps the providers as given without calling them; a null provider would only fail later, with
   * a NullPointerException when injectMembers calls get() on it.
   */
  public NoticeArchiveMembersInjector(Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<ScheduledService> scheduledRepositoryProvider,
      Provider<DraftBoxRepository> draftBoxRepositoryProvider,
      Provider<UploadDataUseCase> uploadDataUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.scheduledRepositoryProvider = scheduledRepositoryProvider;
    this.draftBoxRepositoryProvider = draftBoxRepositoryProvider;
    this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.classListRepositoryProvider = classListRepositoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it returns the interface
   * type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<NoticeArchiveListFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<ScheduledService> scheduledRepositoryProvider,
      Provider<DraftBoxRepository> draftBoxRepositoryProvider,
      Provider<UploadDataUseCase> uploadDataUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider) {
    return new NoticeArchiveMembersInjector(errorHandlerProvider, enrollmentRepositoryProvider, scheduledRepositoryProvider, draftBoxRepositoryProvider, uploadDataUseCaseProvider, userPreferenceProvider, memberInfoRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, classListRepositoryProvider);
  }

  /**
   * Fields are set from superclass to subclass: BaseFragment's helper first, then the archive list
   * helpers, then this class's own setter. If a provider throws partway, fields set by earlier
   * lines stay set and later ones are left as they were.
   */
  @Override
  public void injectMembers(NoticeArchiveListFragment instance) {
    com.dradalia.talsaro.fragment.BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, enrollmentRepositoryProvider.get());
    com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, scheduledRepositoryProvider.get());
    com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, draftBoxRepositoryProvider.get());
    com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector.injectUploadDataUseCase(instance, uploadDataUseCaseProvider.get());
    com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
    com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector.injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector.injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector.injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector.injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    // classListRepository is the only field set through this injector's own setter rather than an
    // ancestor's.
    injectClassListRepository(instance, classListRepositoryProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance; it writes the value
   * straight into the field with no check, so null is stored as null.
   */
  public static void injectClassListRepository(NoticeArchiveListFragment instance,
      ClassRepository classListRepository) {
    instance.classListRepository = classListRepository;
  }
}

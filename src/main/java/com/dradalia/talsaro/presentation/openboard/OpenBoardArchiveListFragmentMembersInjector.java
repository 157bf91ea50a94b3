/*
 * Fills the dependencies of an OpenBoardArchiveListFragment from eleven providers held in fields.
 * A caller builds the injector with create or the constructor, then calls injectMembers for each
 * fragment instance. Each provider's get runs only at that moment, so the providers' own scoping
 * decides whether fragments share instances. Ten values go through the static helpers of
 * BaseFragment_MembersInjector and ArchiveListFragmentMembersInjector, and only the class
 * repository is written by this class's own helper.
 */
package com.dradalia.talsaro.presentation.openboard;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.DraftBoxRepository;
import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.UserPreference;

public final class OpenBoardArchiveListFragmentMembersInjector implements MembersInjector<OpenBoardArchiveListFragment> {
  /**
   * Each field keeps a Provider rather than a value, so nothing is resolved until injectMembers
   * runs. Field names need not match the type they supply.
   */
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  /**
   * Supplies a ScheduledService, which is passed on as the scheduled repository.
   */
  public final Provider<ScheduledService> scheduledRepositoryProvider;

  public final Provider<DraftBoxRepository> draftBoxRepositoryProvider;

  public final Provider<UploadDataUseCase> uploadDataUseCaseProvider;

  public final Provider<UserPreference> userPreferenceProvider;

  /**
   * Supplies a UserSession, which ArchiveListFragmentMembersInjector stores under the
   * memberInfoRepository name.
   */
  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  /**
   * Supplies a ChildUseCase, which is handed over as the all-info use case.
   */
  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  /**
   * Supplies a UserRoleState, which is stored as the role info repository.
   */
  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<ClassRepository> classListRepositoryProvider;

  /**
   * Only stores the providers. Nothing is fetched here, so a provider that cannot resolve fails
   * later, inside injectMembers.
   */
  public OpenBoardArchiveListFragmentMembersInjector(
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
   * Static entry point that forwards the same eleven providers to the constructor. It returns the
   * object under the MembersInjector interface, so callers depend only on that type.
   */
  public static MembersInjector<OpenBoardArchiveListFragment> create(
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
    return new OpenBoardArchiveListFragmentMembersInjector(errorHandlerProvider, enrollmentRepositoryProvider, scheduledRepositoryProvider, draftBoxRepositoryProvider, uploadDataUseCaseProvider, userPreferenceProvider, memberInfoRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, classListRepositoryProvider);
  }

  /**
   * Resolves every provider once per call and writes each result into instance. The base-class
   * error handler goes first, then the archive-list members, then this class's own field.
   */
  @Override
  public void injectMembers(OpenBoardArchiveListFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, enrollmentRepositoryProvider.get());
    ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, scheduledRepositoryProvider.get());
    ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, draftBoxRepositoryProvider.get());
    ArchiveListFragmentMembersInjector.injectUploadDataUseCase(instance, uploadDataUseCaseProvider.get());
    ArchiveListFragmentMembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
    ArchiveListFragmentMembersInjector.injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    ArchiveListFragmentMembersInjector.injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    ArchiveListFragmentMembersInjector.injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    ArchiveListFragmentMembersInjector.injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    // The class repository is written through this class's helper rather than
    // ArchiveListFragmentMembersInjector.
    injectClassListRepository(instance, classListRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so classListRepository must stay non-private and visible from this
   * package. Because the helper is static, other code can set the field without an instance of
   * this injector.
   */
  public static void injectClassListRepository(OpenBoardArchiveListFragment instance,
      ClassRepository classListRepository) {
    instance.classListRepository = classListRepository;
  }
}

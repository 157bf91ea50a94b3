/*
 * Fills an AlbumArchiveFragment's injected fields from eleven providers. injectMembers calls get()
 * on each provider in turn and passes the value to a setter: the error handler goes through
 * BaseFragment_MembersInjector, nine fields go through the archive package's
 * ArchiveListFragmentMembersInjector, and classListRepository goes through this class's own static
 * method. The constructor and create take the providers in one fixed order. Every provider type is
 * distinct, so a swapped pair fails to compile instead of injecting the wrong object.
 */
package com.dradalia.talsaro.presentation.album;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.DraftBoxRepository;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.UserPreference;
import com.talsaro.data.repository.UserSession;

public final class AlbumArchiveListFragmentMembersInjector implements MembersInjector<AlbumArchiveFragment> {
  /**
   * Providers are queried again on every injectMembers call, so whether two fragments share an
   * instance depends on each provider's scoping, not on this class.
   */
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<ScheduledService> scheduledRepositoryProvider;

  private final Provider<DraftBoxRepository> draftBoxRepositoryProvider;

  private final Provider<UploadDataUseCase> uploadDataUseCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<UserSession> memberInfoRepositoryProvider;

  private final Provider<CenterCache> centerInfoRepositoryProvider;

  private final Provider<ChildUseCase> allInfoUseCaseProvider;

  private final Provider<UserRoleState> roleInfoRepositoryProvider;

  private final Provider<ClassRepository> classListRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public AlbumArchiveListFragmentMembersInjector(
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
   * Static entry point that forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<AlbumArchiveFragment> create(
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
    return new AlbumArchiveListFragmentMembersInjector(errorHandlerProvider, enrollmentRepositoryProvider, scheduledRepositoryProvider, draftBoxRepositoryProvider, uploadDataUseCaseProvider, userPreferenceProvider, memberInfoRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, classListRepositoryProvider);
  }

  @Override
  public void injectMembers(AlbumArchiveFragment instance) {
    // Fields are filled from the base class down, in this fixed order; if a provider throws, the
    // fields after it stay unset and the fragment is left partly injected.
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
    // This is the one field this class assigns directly instead of through an ancestor's injector.
    injectClassListRepository(instance, classListRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check. It is public and static so that a single dependency can
   * be set without the whole injector, and the fragment's field must be visible from this package.
   */
  public static void injectClassListRepository(AlbumArchiveFragment instance,
      ClassRepository classListRepository) {
    instance.classListRepository = classListRepository;
  }
}

/*
 * Fills four dependencies of a MedicationArchiveListActivity from providers that are stored at
 * construction and only asked for values when injectMembers runs. Three values are handed to the
 * static setters of ArchiveListActivityMembersInjector, and only the archive list use case goes
 * through this class's own static setter. create and the constructor do nothing but keep the
 * providers.
 */
package com.dradalia.talsaro.presentation.medication;

import com.talsaro.data.usecase.ContentListUseCase;
import com.dradalia.talsaro.archive.ArchiveListActivityMembersInjector;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;

public final class MedicationArchiveListMembersInjector implements MembersInjector<MedicationArchiveListActivity> {
  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<UploadDataUseCase> uploadDataUseCaseProvider;

  public final Provider<ContentListUseCase> getArchiveListUseCaseProvider;

  public MedicationArchiveListMembersInjector(
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<UploadDataUseCase> uploadDataUseCaseProvider,
      Provider<ContentListUseCase> getArchiveListUseCaseProvider) {
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
    this.getArchiveListUseCaseProvider = getArchiveListUseCaseProvider;
  }

  /**
   * Factory that does the same as the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MedicationArchiveListActivity> create(
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<UploadDataUseCase> uploadDataUseCaseProvider,
      Provider<ContentListUseCase> getArchiveListUseCaseProvider) {
    return new MedicationArchiveListMembersInjector(roleInfoRepositoryProvider, memberInfoRepositoryProvider, uploadDataUseCaseProvider, getArchiveListUseCaseProvider);
  }

  @Override
  public void injectMembers(MedicationArchiveListActivity instance) {
    // Each get() runs at injection time, once per injectMembers call. If a provider throws, the
    // setters before it have already run, so the activity is left partly injected.
    ArchiveListActivityMembersInjector.injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    ArchiveListActivityMembersInjector.injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    ArchiveListActivityMembersInjector.injectUploadDataUseCase(instance, uploadDataUseCaseProvider.get());
    injectGetArchiveListUseCase(instance, getArchiveListUseCaseProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building an injector. The value is written
   * straight into the activity with no null check, so passing null clears the field.
   */
  public static void injectGetArchiveListUseCase(MedicationArchiveListActivity instance,
      ContentListUseCase getArchiveListUseCase) {
    instance.getArchiveListUseCase = getArchiveListUseCase;
  }
}

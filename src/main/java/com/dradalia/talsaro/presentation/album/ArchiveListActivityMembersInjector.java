/*
 * Fills the four injected fields of AlbumArchiveListActivity. Three belong to the
 * ArchiveListActivity level and are set through the archive package's injector, which shares this
 * class's simple name and so is called by its fully qualified name. The fourth,
 * getArchiveListUseCase, is set by this class's own static method.
 */
package com.dradalia.talsaro.presentation.album;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ContentListUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.talsaro.data.repository.UserSession;

public final class ArchiveListActivityMembersInjector implements MembersInjector<AlbumArchiveListActivity> {
  private final Provider<UserRoleState> roleInfoRepositoryProvider;

  private final Provider<UserSession> memberInfoRepositoryProvider;

  private final Provider<UploadDataUseCase> uploadDataUseCaseProvider;

  private final Provider<ContentListUseCase> getArchiveListUseCaseProvider;

  /**
   * Only stores the providers; each one is queried on every injectMembers call.
   */
  public ArchiveListActivityMembersInjector(
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<UploadDataUseCase> uploadDataUseCaseProvider,
      Provider<ContentListUseCase> getArchiveListUseCaseProvider) {
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
    this.getArchiveListUseCaseProvider = getArchiveListUseCaseProvider;
  }

  public static MembersInjector<AlbumArchiveListActivity> create(
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<UploadDataUseCase> uploadDataUseCaseProvider,
      Provider<ContentListUseCase> getArchiveListUseCaseProvider) {
    // Forwards to the constructor in the same order; the four provider types differ, so a swapped
    // pair fails to compile.
    return new ArchiveListActivityMembersInjector(roleInfoRepositoryProvider, memberInfoRepositoryProvider, uploadDataUseCaseProvider, getArchiveListUseCaseProvider);
  }

  @Override
  public void injectMembers(AlbumArchiveListActivity instance) {
    // Base-level fields are set before the album-specific one; if a provider throws, the fields
    // after it stay unset.
    com.dradalia.talsaro.archive.ArchiveListActivityMembersInjector.injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    com.dradalia.talsaro.archive.ArchiveListActivityMembersInjector.injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    com.dradalia.talsaro.archive.ArchiveListActivityMembersInjector.injectUploadDataUseCase(instance, uploadDataUseCaseProvider.get());
    injectGetArchiveListUseCase(instance, getArchiveListUseCaseProvider.get());
  }

  /**
   * Plain assignment with no null check; the activity's field must be visible from this package.
   */
  public static void injectGetArchiveListUseCase(AlbumArchiveListActivity instance,
      ContentListUseCase getArchiveListUseCase) {
    instance.getArchiveListUseCase = getArchiveListUseCase;
  }
}

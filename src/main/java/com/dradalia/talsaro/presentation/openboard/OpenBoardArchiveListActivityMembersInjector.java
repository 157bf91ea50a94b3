/*
 * Fills an OpenBoardArchiveListActivity's injected fields from four providers. Three of them feed
 * fields declared on ArchiveListActivity through that class's static helpers, and the fourth feeds
 * the archive-list use case field of the subclass. The providers are raw, so each get() result is
 * cast to its expected type, and a provider returning another type fails with ClassCastException
 * during injection. Every injectMembers call asks each provider again, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.dradalia.talsaro.presentation.openboard;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ContentListUseCase;
import com.dradalia.talsaro.archive.ArchiveListActivityMembersInjector;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OpenBoardArchiveListActivityMembersInjector implements MembersInjector {
  public final Provider roleInfoRepositoryProvider;

  public final Provider memberInfoRepositoryProvider;

  public final Provider uploadDataUseCaseProvider;

  public final Provider getArchiveListUseCaseProvider;

  public OpenBoardArchiveListActivityMembersInjector(
      Provider roleInfoRepositoryProvider,
      Provider memberInfoRepositoryProvider,
      Provider uploadDataUseCaseProvider,
      Provider getArchiveListUseCaseProvider) {
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
    this.getArchiveListUseCaseProvider = getArchiveListUseCaseProvider;
  }

  public static MembersInjector create(
      Provider roleInfoRepositoryProvider,
      Provider memberInfoRepositoryProvider,
      Provider uploadDataUseCaseProvider,
      Provider getArchiveListUseCaseProvider) {
    return new OpenBoardArchiveListActivityMembersInjector(roleInfoRepositoryProvider, memberInfoRepositoryProvider, uploadDataUseCaseProvider, getArchiveListUseCaseProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Bridges the untyped MembersInjector interface; an argument that is not an
    // OpenBoardArchiveListActivity throws ClassCastException.
    injectMembers((OpenBoardArchiveListActivity) instance);
  }

  public void injectMembers(OpenBoardArchiveListActivity instance) {
    // Fields declared on ArchiveListActivity are set through that class's own helpers first, then
    // the field this subclass declares.
    ArchiveListActivityMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
    ArchiveListActivityMembersInjector.injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
    ArchiveListActivityMembersInjector.injectUploadDataUseCase(instance, (UploadDataUseCase) uploadDataUseCaseProvider.get());
    injectGetArchiveListUseCase(instance, (ContentListUseCase) getArchiveListUseCaseProvider.get());
  }

  public static void injectGetArchiveListUseCase(OpenBoardArchiveListActivity instance,
      ContentListUseCase getArchiveListUseCase) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.getArchiveListUseCase = getArchiveListUseCase;
  }
}

/*
 * Fills NoticeArchiveListActivity's injected fields from four providers. injectMembers first sets
 * the three fields shared with ArchiveListActivity through that class's injector. It then sets the
 * activity's own getArchiveListUseCase. Each provider is held as a raw Provider, and its result is
 * cast to the expected type when it is injected. A wrong binding therefore fails with a
 * ClassCastException at injection time, not at construction.
 */
package com.dradalia.talsaro.presentation.notice;

import com.talsaro.data.usecase.ContentListUseCase;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.dradalia.talsaro.archive.ArchiveListActivityMembersInjector;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoticeArchiveListActivityMembersInjector implements MembersInjector<NoticeArchiveListActivity> {
   /**
    * Supplies the UserRoleState passed to ArchiveListActivity's role setter.
    */
   public final Provider roleInfoRepositoryProvider;
   /**
    * Supplies the UserSession passed to ArchiveListActivity's member setter.
    */
   public final Provider memberInfoRepositoryProvider;
   public final Provider uploadDataUseCaseProvider;
   /**
    * Supplies the ContentListUseCase for the activity's own field.
    */
   public final Provider getArchiveListUseCaseProvider;

   public NoticeArchiveListActivityMembersInjector(Provider roleInfoRepositoryProvider, Provider memberInfoRepositoryProvider, Provider uploadDataUseCaseProvider, Provider getArchiveListUseCaseProvider) {
      this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
      this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
      this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
      this.getArchiveListUseCaseProvider = getArchiveListUseCaseProvider;
   }

   public static MembersInjector<NoticeArchiveListActivity> create(Provider roleInfoRepositoryProvider, Provider memberInfoRepositoryProvider, Provider uploadDataUseCaseProvider, Provider getArchiveListUseCaseProvider) {
      return new NoticeArchiveListActivityMembersInjector(roleInfoRepositoryProvider, memberInfoRepositoryProvider, uploadDataUseCaseProvider, getArchiveListUseCaseProvider);
   }

   /**
    * Writes the field directly, so getArchiveListUseCase on NoticeArchiveListActivity must stay
    * visible to this package.
    */
   public static void injectGetArchiveListUseCase(NoticeArchiveListActivity activity, ContentListUseCase getArchiveListUseCase) {
      activity.getArchiveListUseCase = getArchiveListUseCase;
   }

   @Override
   public void injectMembers(NoticeArchiveListActivity activity) {
      // The superclass fields are set first, then the subclass field; each injection calls get()
      // anew, and what it returns depends on how that binding is scoped.
      ArchiveListActivityMembersInjector.injectRoleInfoRepository(activity, (UserRoleState)this.roleInfoRepositoryProvider.get());
      ArchiveListActivityMembersInjector.injectMemberInfoRepository(activity, (UserSession)this.memberInfoRepositoryProvider.get());
      ArchiveListActivityMembersInjector.injectUploadDataUseCase(activity, (UploadDataUseCase)this.uploadDataUseCaseProvider.get());
      injectGetArchiveListUseCase(activity, (ContentListUseCase)this.getArchiveListUseCaseProvider.get());
   }
}

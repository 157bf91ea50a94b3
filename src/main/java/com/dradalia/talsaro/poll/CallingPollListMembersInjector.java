/*
 * Supplies the notice repository and role state fields of a CallingPollListActivity. injectMembers
 * takes one value from each stored provider and assigns it through a static setter, and create is
 * a factory for the injector.
 */
package com.dradalia.talsaro.poll;

import com.talsaro.data.repository.NoticeRepository;
import com.talsaro.data.repository.UserRoleState;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CallingPollListMembersInjector implements MembersInjector<CallingPollListActivity> {
   public final Provider<NoticeRepository> noticeRepositoryProvider;
   public final Provider<UserRoleState> roleInfoRepositoryProvider;

   /**
    * The providers are kept unresolved; their values are fetched again on each injectMembers call.
    */
   public CallingPollListMembersInjector(Provider<NoticeRepository> noticeRepositoryProvider, Provider<UserRoleState> roleInfoRepositoryProvider) {
      this.noticeRepositoryProvider = noticeRepositoryProvider;
      this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
   }

   public static MembersInjector<CallingPollListActivity> create(Provider<NoticeRepository> noticeRepositoryProvider, Provider<UserRoleState> roleInfoRepositoryProvider) {
      return new CallingPollListMembersInjector(noticeRepositoryProvider, roleInfoRepositoryProvider);
   }

   @Override
   public void injectMembers(CallingPollListActivity activity) {
      // The notice repository is assigned before the role state; if its provider throws, the role
      // field is not set.
      injectNoticeRepository(activity, this.noticeRepositoryProvider.get());
      injectRoleInfoRepository(activity, this.roleInfoRepositoryProvider.get());
   }

   /**
    * Direct field write with no null check.
    */
   public static void injectNoticeRepository(CallingPollListActivity activity, NoticeRepository noticeRepository) {
      activity.noticeRepository = noticeRepository;
   }

   public static void injectRoleInfoRepository(CallingPollListActivity activity, UserRoleState roleInfoRepository) {
      activity.roleInfoRepository = roleInfoRepository;
   }
}

/*
 * Fills the nine injected dependencies of a PollWriteActivity. create bundles the providers into
 * an instance. injectMembers resolves each provider once per call and assigns the result: the user
 * preference goes through GenericUserPreferenceInjector and the other eight go through this
 * class's static setters, which write the activity fields directly. The static setters can also be
 * used on their own to replace one field.
 */
package com.dradalia.talsaro.poll;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.NoticeRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.presentation.core.GenericUserPreferenceInjector;

import app.local.RemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.AppPreference;
import board.cache.UserPreference;

/**
 * Implements Dagger's MembersInjector for PollWriteActivity, so a component can call injectMembers
 * on an activity that is already built.
 */
public final class PollWriteMembersInjector implements MembersInjector<PollWriteActivity> {
   /**
    * Unlike the other eight providers, this value is assigned through
    * GenericUserPreferenceInjector, not through a setter in this class.
    */
   public final Provider<UserPreference> userPreferenceProvider;
   public final Provider<UserSession> memberInfoRepositoryProvider;
   public final Provider<ClassRepository> classListRepositoryProvider;
   public final Provider<CenterCache> centerInfoRepositoryProvider;
   public final Provider<ChildUseCase> allInfoUseCaseProvider;
   public final Provider<UserRoleState> roleInfoRepositoryProvider;
   public final Provider<NoticeRepository> noticeRepositoryProvider;
   public final Provider<AppPreference> appPreferenceProvider;
   /**
    * Each provider field is final and public, and it is read only in injectMembers.
    */
   public final Provider<RemoteConfig> remoteConfigProvider;

   /**
    * Only stores the providers; nothing is resolved until injectMembers runs, and each call
    * resolves every provider again.
    */
   public PollWriteMembersInjector(Provider<UserPreference> userPreferenceProvider, Provider<UserSession> memberInfoRepositoryProvider, Provider<ClassRepository> classListRepositoryProvider, Provider<CenterCache> centerInfoRepositoryProvider, Provider<ChildUseCase> allInfoUseCaseProvider, Provider<UserRoleState> roleInfoRepositoryProvider, Provider<NoticeRepository> noticeRepositoryProvider, Provider<AppPreference> appPreferenceProvider, Provider<RemoteConfig> remoteConfigProvider) {
      this.userPreferenceProvider = userPreferenceProvider;
      this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
      this.classListRepositoryProvider = classListRepositoryProvider;
      this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
      this.allInfoUseCaseProvider = allInfoUseCaseProvider;
      this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
      this.noticeRepositoryProvider = noticeRepositoryProvider;
      this.appPreferenceProvider = appPreferenceProvider;
      this.remoteConfigProvider = remoteConfigProvider;
   }

   /**
    * Static factory that takes the same argument order as the constructor. Swapping two providers
    * would not compile, because each Provider has a different type argument.
    */
   public static MembersInjector<PollWriteActivity> create(Provider<UserPreference> userPreferenceProvider, Provider<UserSession> memberInfoRepositoryProvider, Provider<ClassRepository> classListRepositoryProvider, Provider<CenterCache> centerInfoRepositoryProvider, Provider<ChildUseCase> allInfoUseCaseProvider, Provider<UserRoleState> roleInfoRepositoryProvider, Provider<NoticeRepository> noticeRepositoryProvider, Provider<AppPreference> appPreferenceProvider, Provider<RemoteConfig> remoteConfigProvider) {
      return new PollWriteMembersInjector(userPreferenceProvider, memberInfoRepositoryProvider, classListRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, noticeRepositoryProvider, appPreferenceProvider, remoteConfigProvider);
   }

   @Override
   public void injectMembers(PollWriteActivity activity) {
      // Assignment order is fixed: user preference first, then member info, class list, center
      // info, all-info, role, notice repository, app preference and remote config. A provider that
      // throws stops the sequence and leaves the later fields at their prior values.
      GenericUserPreferenceInjector.injectUserPreference(activity, this.userPreferenceProvider.get());
      injectMemberInfoRepository(activity, this.memberInfoRepositoryProvider.get());
      injectClassListRepository(activity, this.classListRepositoryProvider.get());
      injectCenterInfoRepository(activity, this.centerInfoRepositoryProvider.get());
      injectAllInfoUseCase(activity, this.allInfoUseCaseProvider.get());
      injectRoleInfoRepository(activity, this.roleInfoRepositoryProvider.get());
      // CallingPollListActivity is injected with the same repository type; whether both get one
      // instance depends on its binding scope.
      injectNoticeRepository(activity, this.noticeRepositoryProvider.get());
      injectAppPreference(activity, this.appPreferenceProvider.get());
      injectRemoteConfig(activity, this.remoteConfigProvider.get());
   }

   /**
    * Each setter writes one activity field with no null check, so a null argument leaves that
    * field null.
    */
   public static void injectMemberInfoRepository(PollWriteActivity activity, UserSession memberInfoRepository) {
      activity.memberInfoRepository = memberInfoRepository;
   }

   public static void injectClassListRepository(PollWriteActivity activity, ClassRepository classListRepository) {
      activity.classListRepository = classListRepository;
   }

   public static void injectCenterInfoRepository(PollWriteActivity activity, CenterCache centerInfoRepository) {
      activity.centerInfoRepository = centerInfoRepository;
   }

   public static void injectAllInfoUseCase(PollWriteActivity activity, ChildUseCase allInfoUseCase) {
      activity.allInfoUseCase = allInfoUseCase;
   }

   public static void injectRoleInfoRepository(PollWriteActivity activity, UserRoleState roleInfoRepository) {
      activity.roleInfoRepository = roleInfoRepository;
   }

   public static void injectNoticeRepository(PollWriteActivity activity, NoticeRepository noticeRepository) {
      activity.noticeRepository = noticeRepository;
   }

   public static void injectAppPreference(PollWriteActivity activity, AppPreference appPreference) {
      activity.appPreference = appPreference;
   }

   public static void injectRemoteConfig(PollWriteActivity activity, RemoteConfig remoteConfig) {
      activity.remoteConfig = remoteConfig;
   }
}

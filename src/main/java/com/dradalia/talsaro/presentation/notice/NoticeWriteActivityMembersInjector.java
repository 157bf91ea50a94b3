/*
 * Fills NoticeWriteActivity's injected fields from ten raw providers, casting each result to its
 * field type when injecting. injectMembers first sets the user preference through
 * GenericUserPreferenceInjector, the setter for a field outside this class. It then calls this
 * class's static setters, one per remaining field. The static setters write fields directly, so
 * the activity's fields must stay reachable from this package. Because casts happen at injection,
 * a provider bound to the wrong type fails only when injectMembers runs.
 */
package com.dradalia.talsaro.presentation.notice;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RequestCallbackUseCase;
import com.dradalia.talsaro.presentation.core.GenericUserPreferenceInjector;

import app.local.RemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.AppPreference;
import board.cache.UserPreference;

public final class NoticeWriteActivityMembersInjector implements MembersInjector<NoticeWriteActivity> {
   /**
    * Supplies the UserPreference that GenericUserPreferenceInjector places on the activity.
    */
   public final Provider userPreferenceProvider;
   /**
    * Supplies the RequestCallbackUseCase for requestClassChildUseCase.
    */
   public final Provider requestClassChildUseCaseProvider;
   /**
    * Supplies a ClassService despite its name, and feeds the classRepository field.
    */
   public final Provider classRepositoryProvider;
   /**
    * Supplies the AppPreference.
    */
   public final Provider appPreferenceProvider;
   /**
    * Supplies the RemoteConfig.
    */
   public final Provider remoteConfigProvider;
   /**
    * Supplies the UserSession for memberInfoRepository.
    */
   public final Provider memberInfoRepositoryProvider;
   /**
    * Supplies a ClassRepository, which goes into classListRepository, not into classRepository.
    */
   public final Provider classListRepositoryProvider;
   /**
    * Supplies the CenterCache for centerInfoRepository.
    */
   public final Provider centerInfoRepositoryProvider;
   /**
    * Supplies the ChildUseCase for allInfoUseCase.
    */
   public final Provider allInfoUseCaseProvider;
   /**
    * Supplies the UserRoleState for roleInfoRepository.
    */
   public final Provider roleInfoRepositoryProvider;

   /**
    * The parameter order must match create and the component's call site, since every parameter
    * has the same raw Provider type and a swap would not be caught until a cast fails.
    */
   public NoticeWriteActivityMembersInjector(Provider userPreferenceProvider, Provider requestClassChildUseCaseProvider, Provider classRepositoryProvider, Provider appPreferenceProvider, Provider remoteConfigProvider, Provider memberInfoRepositoryProvider, Provider classListRepositoryProvider, Provider centerInfoRepositoryProvider, Provider allInfoUseCaseProvider, Provider roleInfoRepositoryProvider) {
      this.userPreferenceProvider = userPreferenceProvider;
      this.requestClassChildUseCaseProvider = requestClassChildUseCaseProvider;
      this.classRepositoryProvider = classRepositoryProvider;
      this.appPreferenceProvider = appPreferenceProvider;
      this.remoteConfigProvider = remoteConfigProvider;
      this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
      this.classListRepositoryProvider = classListRepositoryProvider;
      this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
      this.allInfoUseCaseProvider = allInfoUseCaseProvider;
      this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
   }

   public static MembersInjector<NoticeWriteActivity> create(Provider userPreferenceProvider, Provider requestClassChildUseCaseProvider, Provider classRepositoryProvider, Provider appPreferenceProvider, Provider remoteConfigProvider, Provider memberInfoRepositoryProvider, Provider classListRepositoryProvider, Provider centerInfoRepositoryProvider, Provider allInfoUseCaseProvider, Provider roleInfoRepositoryProvider) {
      return new NoticeWriteActivityMembersInjector(userPreferenceProvider, requestClassChildUseCaseProvider, classRepositoryProvider, appPreferenceProvider, remoteConfigProvider, memberInfoRepositoryProvider, classListRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider);
   }

   /**
    * The static setters also let another injector set a single field without building this class.
    */
   public static void injectAllInfoUseCase(NoticeWriteActivity activity, ChildUseCase allInfoUseCase) {
      activity.allInfoUseCase = allInfoUseCase;
   }

   public static void injectAppPreference(NoticeWriteActivity activity, AppPreference appPreference) {
      activity.appPreference = appPreference;
   }

   public static void injectCenterInfoRepository(NoticeWriteActivity activity, CenterCache centerInfoRepository) {
      activity.centerInfoRepository = centerInfoRepository;
   }

   public static void injectClassListRepository(NoticeWriteActivity activity, ClassRepository classListRepository) {
      activity.classListRepository = classListRepository;
   }

   /**
    * The field named classRepository takes a ClassService; the ClassRepository type goes into
    * classListRepository.
    */
   public static void injectClassRepository(NoticeWriteActivity activity, ClassService classRepository) {
      activity.classRepository = classRepository;
   }

   public static void injectMemberInfoRepository(NoticeWriteActivity activity, UserSession memberInfoRepository) {
      activity.memberInfoRepository = memberInfoRepository;
   }

   public static void injectRemoteConfig(NoticeWriteActivity activity, RemoteConfig remoteConfig) {
      activity.remoteConfig = remoteConfig;
   }

   public static void injectRequestClassChildUseCase(NoticeWriteActivity activity, RequestCallbackUseCase requestClassChildUseCase) {
      activity.requestClassChildUseCase = requestClassChildUseCase;
   }

   public static void injectRoleInfoRepository(NoticeWriteActivity activity, UserRoleState roleInfoRepository) {
      activity.roleInfoRepository = roleInfoRepository;
   }

   @Override
   public void injectMembers(NoticeWriteActivity activity) {
      // The user preference is set first; each get() call here may return a new instance,
      // depending on the binding's scope.
      GenericUserPreferenceInjector.injectUserPreference(activity, (UserPreference)this.userPreferenceProvider.get());
      injectRequestClassChildUseCase(activity, (RequestCallbackUseCase)this.requestClassChildUseCaseProvider.get());
      injectClassRepository(activity, (ClassService)this.classRepositoryProvider.get());
      injectAppPreference(activity, (AppPreference)this.appPreferenceProvider.get());
      injectRemoteConfig(activity, (RemoteConfig)this.remoteConfigProvider.get());
      injectMemberInfoRepository(activity, (UserSession)this.memberInfoRepositoryProvider.get());
      injectClassListRepository(activity, (ClassRepository)this.classListRepositoryProvider.get());
      injectCenterInfoRepository(activity, (CenterCache)this.centerInfoRepositoryProvider.get());
      injectAllInfoUseCase(activity, (ChildUseCase)this.allInfoUseCaseProvider.get());
      injectRoleInfoRepository(activity, (UserRoleState)this.roleInfoRepositoryProvider.get());
   }
}

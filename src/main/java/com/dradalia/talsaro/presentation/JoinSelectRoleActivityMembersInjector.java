/*
 * Dagger members injector that fills eleven fields of an existing JoinSelectRoleActivity. The
 * constructor, or the static create helper, only stores the providers. Each injectMembers call
 * then asks every provider for an instance and passes it to a static setter that assigns one
 * activity field. Because get is called on every injection, whether two activities share an
 * instance depends on how each provider was bound.
 */
package com.dradalia.talsaro.presentation;

import app.talsaro.facade.SessionManager;
import app.local.RemoteConfig;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.InviteService;
import com.talsaro.data.repository.UserSession;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.UserPreference;
import androidx.core.app.NotificationManagerCompat;

/**
 * Implements Dagger's MembersInjector, so it works on an activity that has already been
 * constructed instead of building one.
 */
public final class JoinSelectRoleActivityMembersInjector implements MembersInjector<JoinSelectRoleActivity> {
    /**
     * Provider names follow the activity fields they feed, not the types they yield: this one
     * yields a SessionManager that is stored in logoutUseCase.
     */
    public final Provider<SessionManager> logoutUseCaseProvider;
    public final Provider<InviteService> inviteRepositoryProvider;
    public final Provider<UserPreference> userPreferenceProvider;
    public final Provider<RemoteConfig> remoteConfigProvider;
    public final Provider<NotificationManagerCompat> notificationManagerProvider;
    /**
     * Yields an AlarmScheduler that is stored in the activity's knAlarmManager field.
     */
    public final Provider<AlarmScheduler> knAlarmManagerProvider;
    public final Provider<FenvaTroManager> fenvaTroManagerProvider;
    /**
     * Yields a UserSession that is stored in the activity's memberInfoRepository field.
     */
    public final Provider<UserSession> memberInfoRepositoryProvider;
    /**
     * Yields a CenterCache that is stored in the activity's centerInfoRepository field.
     */
    public final Provider<CenterCache> centerInfoRepositoryProvider;
    public final Provider<AdPopupUseCase> adPopupUseCaseProvider;
    public final Provider<SendBirdInitializeUseCase> sendBirdInitializeUseCaseProvider;

    /**
     * Only stores the eleven providers; no instance is requested until injectMembers runs. Every
     * parameter has a distinct type, so passing them in the wrong order fails to compile instead
     * of silently mixing fields.
     */
    public JoinSelectRoleActivityMembersInjector(Provider<SessionManager> logoutUseCaseProvider,
                                                 Provider<InviteService> inviteRepositoryProvider,
                                                 Provider<UserPreference> userPreferenceProvider,
                                                 Provider<RemoteConfig> remoteConfigProvider,
                                                 Provider<NotificationManagerCompat> notificationManagerProvider,
                                                 Provider<AlarmScheduler> knAlarmManagerProvider,
                                                 Provider<FenvaTroManager> fenvaTroManagerProvider,
                                                 Provider<UserSession> memberInfoRepositoryProvider,
                                                 Provider<CenterCache> centerInfoRepositoryProvider,
                                                 Provider<AdPopupUseCase> adPopupUseCaseProvider,
                                                 Provider<SendBirdInitializeUseCase> sendBirdInitializeUseCaseProvider) {
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.inviteRepositoryProvider = inviteRepositoryProvider;
        this.userPreferenceProvider = userPreferenceProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.knAlarmManagerProvider = knAlarmManagerProvider;
        this.fenvaTroManagerProvider = fenvaTroManagerProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.adPopupUseCaseProvider = adPopupUseCaseProvider;
        this.sendBirdInitializeUseCaseProvider = sendBirdInitializeUseCaseProvider;
    }

    /**
     * Static factory with the same argument order as the constructor. It adds no checks and
     * returns a new injector on each call.
     */
    public static MembersInjector<JoinSelectRoleActivity> create(Provider<SessionManager> logoutUseCaseProvider, Provider<InviteService> inviteRepositoryProvider, Provider<UserPreference> userPreferenceProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<AlarmScheduler> knAlarmManagerProvider, Provider<FenvaTroManager> fenvaTroManagerProvider, Provider<UserSession> memberInfoRepositoryProvider, Provider<CenterCache> centerInfoRepositoryProvider, Provider<AdPopupUseCase> adPopupUseCaseProvider, Provider<SendBirdInitializeUseCase> sendBirdInitializeUseCaseProvider) {
        return new JoinSelectRoleActivityMembersInjector(logoutUseCaseProvider, inviteRepositoryProvider, userPreferenceProvider, remoteConfigProvider, notificationManagerProvider, knAlarmManagerProvider, fenvaTroManagerProvider, memberInfoRepositoryProvider, centerInfoRepositoryProvider, adPopupUseCaseProvider, sendBirdInitializeUseCaseProvider);
    }

    /**
     * Requests one instance per provider, in field declaration order, and assigns each one at
     * once. If a get call throws, the fields assigned before it keep their values and the fields
     * after it stay unset. Calling this again on the same activity overwrites every field with
     * fresh provider results.
     */
    public void injectMembers(JoinSelectRoleActivity joinSelectRoleActivity) {
        injectLogoutUseCase(joinSelectRoleActivity, this.logoutUseCaseProvider.get());
        injectInviteRepository(joinSelectRoleActivity, this.inviteRepositoryProvider.get());
        injectUserPreference(joinSelectRoleActivity, this.userPreferenceProvider.get());
        injectRemoteConfig(joinSelectRoleActivity, this.remoteConfigProvider.get());
        injectNotificationManager(joinSelectRoleActivity, this.notificationManagerProvider.get());
        injectKnAlarmManager(joinSelectRoleActivity, this.knAlarmManagerProvider.get());
        injectFenvaTroManager(joinSelectRoleActivity, this.fenvaTroManagerProvider.get());
        injectMemberInfoRepository(joinSelectRoleActivity, this.memberInfoRepositoryProvider.get());
        injectCenterInfoRepository(joinSelectRoleActivity, this.centerInfoRepositoryProvider.get());
        injectAdPopupUseCase(joinSelectRoleActivity, this.adPopupUseCaseProvider.get());
        injectSendBirdInitializeUseCase(joinSelectRoleActivity, this.sendBirdInitializeUseCaseProvider.get());
    }

    /**
     * Each static setter is a plain field assignment with no null check. A null argument therefore
     * leaves the field null, and no injector instance is needed to call a setter.
     */
    public static void injectLogoutUseCase(JoinSelectRoleActivity instance, SessionManager logoutUseCase) {
        instance.logoutUseCase = logoutUseCase;
    }

    public static void injectInviteRepository(JoinSelectRoleActivity instance, InviteService inviteRepository) {
        instance.inviteRepository = inviteRepository;
    }

    public static void injectUserPreference(JoinSelectRoleActivity instance, UserPreference userPreference) {
        instance.userPreference = userPreference;
    }

    public static void injectRemoteConfig(JoinSelectRoleActivity instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectNotificationManager(JoinSelectRoleActivity instance, NotificationManagerCompat notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectKnAlarmManager(JoinSelectRoleActivity instance, AlarmScheduler knAlarmManager) {
        instance.knAlarmManager = knAlarmManager;
    }

    public static void injectFenvaTroManager(JoinSelectRoleActivity instance, FenvaTroManager fenvaTroManager) {
        instance.fenvaTroManager = fenvaTroManager;
    }

    public static void injectMemberInfoRepository(JoinSelectRoleActivity instance, UserSession memberInfoRepository) {
        instance.memberInfoRepository = memberInfoRepository;
    }

    public static void injectCenterInfoRepository(JoinSelectRoleActivity instance, CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }

    public static void injectAdPopupUseCase(JoinSelectRoleActivity instance, AdPopupUseCase adPopupUseCase) {
        instance.adPopupUseCase = adPopupUseCase;
    }

    public static void injectSendBirdInitializeUseCase(JoinSelectRoleActivity instance, SendBirdInitializeUseCase sendBirdInitializeUseCase) {
        instance.sendBirdInitializeUseCase = sendBirdInitializeUseCase;
    }
}

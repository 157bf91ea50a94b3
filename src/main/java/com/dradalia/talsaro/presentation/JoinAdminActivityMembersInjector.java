package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ContactInfoProvider;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.manager.AlarmScheduler;
import app.local.RemoteConfig;
import notification.NotificationManager2;
import app.talsaro.facade.SessionManager;

/**
 * Sets the dependencies of the admin join activity from providers, one get() per field on each
 * injection.
 */
public final class JoinAdminActivityMembersInjector implements yd.b_2<JoinAdminActivity> {
    public final Kg.a_2<AdPopupUseCase> adPopupUseCase;
    public final Kg.a_2<ChildUseCase> allInfoUseCase;
    public final Kg.a_2<FenvaTroManager> fenvaTroManager;
    public final Kg.a_2<ContactInfoProvider> contactUseCase;
    public final Kg.a_2<UserSession> memberInfoRepository;
    public final Kg.a_2<AlarmScheduler> knAlarmManager;
    public final Kg.a_2<SessionManager> logoutUseCase;
    public final Kg.a_2<RemoteConfig> remoteConfig;
    public final Kg.a_2<NotificationManager2> notificationManager;
    public final Kg.a_2<SendBirdInitializeUseCase> sendBirdInitializeUseCase;

    /**
     * The parameter order here must match create and the caller; all ten share one provider type,
     * so a swap would not fail to compile.
     */
    public JoinAdminActivityMembersInjector(Kg.a_2<SessionManager> logoutUseCase, Kg.a_2<RemoteConfig> remoteConfig, Kg.a_2<NotificationManager2> notificationManager, Kg.a_2<AlarmScheduler> knAlarmManager, Kg.a_2<FenvaTroManager> fenvaTroManager, Kg.a_2<ContactInfoProvider> contactUseCase, Kg.a_2<UserSession> memberInfoRepository, Kg.a_2<ChildUseCase> allInfoUseCase, Kg.a_2<AdPopupUseCase> adPopupUseCase, Kg.a_2<SendBirdInitializeUseCase> sendBirdInitializeUseCase) {
        this.logoutUseCase = logoutUseCase;
        this.remoteConfig = remoteConfig;
        this.notificationManager = notificationManager;
        this.knAlarmManager = knAlarmManager;
        this.fenvaTroManager = fenvaTroManager;
        this.contactUseCase = contactUseCase;
        this.memberInfoRepository = memberInfoRepository;
        this.allInfoUseCase = allInfoUseCase;
        this.adPopupUseCase = adPopupUseCase;
        this.sendBirdInitializeUseCase = sendBirdInitializeUseCase;
    }

    /**
     * Static factory that passes the providers through in the same order.
     */
    public static yd.b_2<JoinAdminActivity> create(Kg.a_2<SessionManager> logoutUseCase, Kg.a_2<RemoteConfig> remoteConfig, Kg.a_2<NotificationManager2> notificationManager, Kg.a_2<AlarmScheduler> knAlarmManager, Kg.a_2<FenvaTroManager> fenvaTroManager, Kg.a_2<ContactInfoProvider> contactUseCase, Kg.a_2<UserSession> memberInfoRepository, Kg.a_2<ChildUseCase> allInfoUseCase, Kg.a_2<AdPopupUseCase> adPopupUseCase, Kg.a_2<SendBirdInitializeUseCase> sendBirdInitializeUseCase) {
        return new JoinAdminActivityMembersInjector(logoutUseCase, remoteConfig, notificationManager, knAlarmManager, fenvaTroManager, contactUseCase, memberInfoRepository, allInfoUseCase, adPopupUseCase, sendBirdInitializeUseCase);
    }

    /**
     * Each static setter writes one public field directly, with no null check.
     */
    public static void injectAdPopupUseCase(JoinAdminActivity joinAdminActivity, AdPopupUseCase adPopupUseCase) {
        joinAdminActivity.adPopupUseCase = adPopupUseCase;
    }

    public static void injectAllInfoUseCase(JoinAdminActivity joinAdminActivity, ChildUseCase childUseCase) {
        joinAdminActivity.allInfoUseCase = childUseCase;
    }

    public static void injectFenvaTroManager(JoinAdminActivity joinAdminActivity, FenvaTroManager fenvaTroManager) {
        joinAdminActivity.fenvaTroManager = fenvaTroManager;
    }

    public static void injectContactUseCase(JoinAdminActivity joinAdminActivity, ContactInfoProvider contactInfoProvider) {
        joinAdminActivity.contactUseCase = contactInfoProvider;
    }

    public static void injectKnAlarmManager(JoinAdminActivity joinAdminActivity, AlarmScheduler alarmScheduler) {
        joinAdminActivity.knAlarmManager = alarmScheduler;
    }

    /**
     * Fills the logoutUseCase field with a SessionManager, despite the field name.
     */
    public static void injectLogoutUseCase(JoinAdminActivity joinAdminActivity, SessionManager sessionManager) {
        joinAdminActivity.logoutUseCase = sessionManager;
    }

    /**
     * Fills the memberInfoRepository field with a UserSession.
     */
    public static void injectMemberInfoRepository(JoinAdminActivity joinAdminActivity, UserSession userSession) {
        joinAdminActivity.memberInfoRepository = userSession;
    }

    public static void injectNotificationManager(JoinAdminActivity joinAdminActivity, NotificationManager2 notificationManager2) {
        joinAdminActivity.notificationManager = notificationManager2;
    }

    public static void injectRemoteConfig(JoinAdminActivity joinAdminActivity, RemoteConfig remoteConfig) {
        joinAdminActivity.remoteConfig = remoteConfig;
    }

    public static void injectSendBirdInitializeUseCase(JoinAdminActivity joinAdminActivity, SendBirdInitializeUseCase sendBirdInitializeUseCase) {
        joinAdminActivity.sendBirdInitializeUseCase = sendBirdInitializeUseCase;
    }

    @Override // yd.b_2
    public void injectMembers(JoinAdminActivity joinAdminActivity) {
        injectLogoutUseCase(joinAdminActivity, this.logoutUseCase.get());
        injectRemoteConfig(joinAdminActivity, this.remoteConfig.get());
        injectNotificationManager(joinAdminActivity, this.notificationManager.get());
        injectKnAlarmManager(joinAdminActivity, this.knAlarmManager.get());
        injectFenvaTroManager(joinAdminActivity, this.fenvaTroManager.get());
        injectContactUseCase(joinAdminActivity, this.contactUseCase.get());
        injectMemberInfoRepository(joinAdminActivity, this.memberInfoRepository.get());
        injectAllInfoUseCase(joinAdminActivity, this.allInfoUseCase.get());
        injectAdPopupUseCase(joinAdminActivity, this.adPopupUseCase.get());
        injectSendBirdInitializeUseCase(joinAdminActivity, this.sendBirdInitializeUseCase.get());
    }
}

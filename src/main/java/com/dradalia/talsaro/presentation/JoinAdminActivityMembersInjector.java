/*
 * Supplies the join-admin screen's ten dependencies from Dagger providers. The constructor, or
 * create, keeps one provider per dependency. injectMembers fetches one instance from each provider
 * and writes it into the activity through the matching static inject method, starting with the
 * session manager and ending with the SendBird initializer. Each static method assigns only one
 * field and can be used alone.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ContactInfoProvider;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.manager.AlarmScheduler;
import app.local.RemoteConfig;
import androidx.core.app.NotificationManagerCompat;
import app.talsaro.facade.SessionManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class JoinAdminActivityMembersInjector implements MembersInjector<JoinAdminActivity> {
    /**
     * Fields are declared in an order unrelated to the constructor; only the constructor parameter
     * order matters to callers of create.
     */
    public final Provider<AdPopupUseCase> adPopupUseCase;
    /**
     * Provides a ChildUseCase, which injectAllInfoUseCase stores in the activity's allInfoUseCase
     * field.
     */
    public final Provider<ChildUseCase> allInfoUseCase;
    public final Provider<FenvaTroManager> fenvaTroManager;
    /**
     * Provides a ContactInfoProvider for the activity's contactUseCase field.
     */
    public final Provider<ContactInfoProvider> contactUseCase;
    /**
     * Provides a UserSession, stored in the activity's memberInfoRepository field.
     */
    public final Provider<UserSession> memberInfoRepository;
    /**
     * Provides the AlarmScheduler that goes into the activity's knAlarmManager field.
     */
    public final Provider<AlarmScheduler> knAlarmManager;
    /**
     * Provides a SessionManager, which injectLogoutUseCase places in the activity's logoutUseCase
     * field.
     */
    public final Provider<SessionManager> logoutUseCase;
    public final Provider<RemoteConfig> remoteConfig;
    public final Provider<NotificationManagerCompat> notificationManager;
    public final Provider<SendBirdInitializeUseCase> sendBirdInitializeUseCase;

    /**
     * The ten providers are positional; injectMembers fetches them in this same order, so a new
     * dependency added here also needs a field, a static inject method, a create parameter and a
     * line in injectMembers.
     */
    public JoinAdminActivityMembersInjector(Provider<SessionManager> logoutUseCase, Provider<RemoteConfig> remoteConfig, Provider<NotificationManagerCompat> notificationManager, Provider<AlarmScheduler> knAlarmManager, Provider<FenvaTroManager> fenvaTroManager, Provider<ContactInfoProvider> contactUseCase, Provider<UserSession> memberInfoRepository, Provider<ChildUseCase> allInfoUseCase, Provider<AdPopupUseCase> adPopupUseCase, Provider<SendBirdInitializeUseCase> sendBirdInitializeUseCase) {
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
     * Equivalent to calling the constructor, with its arguments in the same positions.
     */
    public static MembersInjector<JoinAdminActivity> create(Provider<SessionManager> logoutUseCase, Provider<RemoteConfig> remoteConfig, Provider<NotificationManagerCompat> notificationManager, Provider<AlarmScheduler> knAlarmManager, Provider<FenvaTroManager> fenvaTroManager, Provider<ContactInfoProvider> contactUseCase, Provider<UserSession> memberInfoRepository, Provider<ChildUseCase> allInfoUseCase, Provider<AdPopupUseCase> adPopupUseCase, Provider<SendBirdInitializeUseCase> sendBirdInitializeUseCase) {
        return new JoinAdminActivityMembersInjector(logoutUseCase, remoteConfig, notificationManager, knAlarmManager, fenvaTroManager, contactUseCase, memberInfoRepository, allInfoUseCase, adPopupUseCase, sendBirdInitializeUseCase);
    }

    /**
     * Each static inject method is a plain field assignment that replaces whatever value the
     * activity held, null included.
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

    public static void injectLogoutUseCase(JoinAdminActivity joinAdminActivity, SessionManager sessionManager) {
        joinAdminActivity.logoutUseCase = sessionManager;
    }

    public static void injectMemberInfoRepository(JoinAdminActivity joinAdminActivity, UserSession userSession) {
        joinAdminActivity.memberInfoRepository = userSession;
    }

    /**
     * Stores the NotificationManagerCompat instance on the activity, replacing any earlier one.
     */
    public static void injectNotificationManager(JoinAdminActivity joinAdminActivity, NotificationManagerCompat notificationManager2) {
        joinAdminActivity.notificationManager = notificationManager2;
    }

    public static void injectRemoteConfig(JoinAdminActivity joinAdminActivity, RemoteConfig remoteConfig) {
        joinAdminActivity.remoteConfig = remoteConfig;
    }

    /**
     * Last dependency set by injectMembers; it is written only after the other nine have been
     * assigned.
     */
    public static void injectSendBirdInitializeUseCase(JoinAdminActivity joinAdminActivity, SendBirdInitializeUseCase sendBirdInitializeUseCase) {
        joinAdminActivity.sendBirdInitializeUseCase = sendBirdInitializeUseCase;
    }

    @Override // MembersInjector
    public void injectMembers(JoinAdminActivity joinAdminActivity) {
        // If a provider's get throws, the fields assigned before it keep their new values and the
        // later fields are left as they were.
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

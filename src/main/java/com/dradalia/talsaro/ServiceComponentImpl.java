package com.dradalia.talsaro;

import com.talsaro.data.repository.DeviceRepository;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.usecase.EntrySendUseCase;
import com.talsaro.platform.service.NotificationChannelManager;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.datacall.RingMediaManager;
import com.dradalia.talsaro.datacall.service.RingService;
import com.dradalia.talsaro.datacall.service.RingServiceMembersInjector;
import com.dradalia.talsaro.domain.usecase.SendbirdCallUseCase;
import com.dradalia.talsaro.domain.usecase.SendbirdInitializeUseCase;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import com.dradalia.talsaro.manager.AlarmScheduler;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import fcm.KFirebaseMessagingService_MembersInjector;
import board.cache.AppPreference;
import board.cache.UserPreference;

import t0.q1_2;

/**
 * Service scoped component. Each provider is wrapped by DoubleCheck.provider, so one instance is
 * created per binding for each ServiceComponentImpl.
 */
public final class ServiceComponentImpl extends ServiceComponentBase {
  public final TalsaroComponent componentImpl;

  public final Provider sendbirdCallUseCaseProvider;

  public final Provider entrySendLocalDataSourceProvider;

  public final Provider entrySendRemoteDataSourceProvider;

  public final Provider entrySendRepositoryProvider;

  public final Provider entrySendUseCaseProvider;

  public ServiceComponentImpl(TalsaroComponent componentImpl) {
    this.componentImpl = componentImpl;
    // Index 0 is the Kinolink call use case. It is later cast to SendbirdCallUseCase in
    // injectRingService, so the class built for index 0 has to implement that type or injection
    // fails with ClassCastException.
    this.sendbirdCallUseCaseProvider = DoubleCheck.provider(new EntrySendProvider(componentImpl, this, 0));
    // Providers are created lazily, so assigning them in the order 3, 4, 2, 1 is fine. Each
    // provider runs only on get(), and by then every field has been assigned.
    this.entrySendLocalDataSourceProvider = DoubleCheck.provider(new EntrySendProvider(componentImpl, this, 3));
    this.entrySendRemoteDataSourceProvider = DoubleCheck.provider(new EntrySendProvider(componentImpl, this, 4));
    this.entrySendRepositoryProvider = DoubleCheck.provider(new EntrySendProvider(componentImpl, this, 2));
    this.entrySendUseCaseProvider = DoubleCheck.provider(new EntrySendProvider(componentImpl, this, 1));
  }

  @Override
  public void injectKFirebaseMessagingService(KFirebaseMessagingService kFirebaseMessagingService) {
    // q1_2 is the type the notification manager binding yields here.
    KFirebaseMessagingService_MembersInjector.injectNotificationManager(kFirebaseMessagingService, (q1_2) componentImpl.notificationManagerProvider.get());
    KFirebaseMessagingService_MembersInjector.injectDeviceRepository(kFirebaseMessagingService, (DeviceRepository) componentImpl.provideDeviceRepositoryProvider.get());
    KFirebaseMessagingService_MembersInjector.injectSendbirdInitializeUseCase(kFirebaseMessagingService, (SendbirdInitializeUseCase) componentImpl.provideSendBirdInitializeUseCaseProvider.get());
    KFirebaseMessagingService_MembersInjector.injectEntrySendUseCase(kFirebaseMessagingService, (EntrySendUseCase) entrySendUseCaseProvider.get());
    KFirebaseMessagingService_MembersInjector.injectAppPreference(kFirebaseMessagingService, (AppPreference) componentImpl.bindAppPreferenceProvider.get());
    KFirebaseMessagingService_MembersInjector.injectUserPreference(kFirebaseMessagingService, (UserPreference) componentImpl.bindUserPreferenceProvider.get());
    KFirebaseMessagingService_MembersInjector.injectKnAlarmManager(kFirebaseMessagingService, (AlarmScheduler) componentImpl.alarmSchedulerProvider.get());
    KFirebaseMessagingService_MembersInjector.injectNotificationChannelUtil(kFirebaseMessagingService, (NotificationChannelManager) componentImpl.notificationChannelManagerProvider.get());
    KFirebaseMessagingService_MembersInjector.injectOAuthTokenRepository(kFirebaseMessagingService, (TokenStorage) componentImpl.tokenStorageProvider.get());
    KFirebaseMessagingService_MembersInjector.injectFenvaTroManager(kFirebaseMessagingService, (FenvaTroManager) componentImpl.fenvaTroManagerProvider.get());
  }

  @Override
  public void injectRingService(RingService ringService) {
    // The kageUseCaseProvider binding is cast to RingMediaManager; its real type must match or
    // this throws at injection.
    RingServiceMembersInjector.injectRingMediaManager(ringService, (RingMediaManager) componentImpl.kageUseCaseProvider.get());
    RingServiceMembersInjector.injectSendbirdCallUseCase(ringService, (SendbirdCallUseCase) sendbirdCallUseCaseProvider.get());
  }
}

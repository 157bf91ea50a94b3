/*
 * Service-level component. The constructor wires five EntrySendProvider instances, each chosen by
 * index and wrapped in DoubleCheck.provider, so each object is built on its first get() and then
 * reused by this component. The two inject methods fill the fields of the messaging service and
 * the ring service, mixing these providers with those of the application component. The providers
 * depend on each other only inside get(), so the order in which the constructor creates them does
 * not matter.
 */
package com.dradalia.talsaro;

import com.talsaro.data.repository.DeviceRepository;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.usecase.EntrySendUseCase;
import com.talsaro.platform.service.NotificationChannelManager;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.datacall.RingtonePlayer;
import com.dradalia.talsaro.datacall.service.RingService;
import com.dradalia.talsaro.datacall.service.RingServiceMembersInjector;
import com.dradalia.talsaro.domain.usecase.CallUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import com.dradalia.talsaro.manager.AlarmScheduler;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import board.cache.AppPreference;
import board.cache.UserPreference;

import androidx.core.app.NotificationManagerCompat;

public final class ServiceComponentImpl extends ServiceComponentBase {
  public final TalsaroComponent componentImpl;

  /**
   * Index 0 holds a KinolinkCallUseCaseImpl, which injectRingService hands to RingService as its
   * CallUseCase.
   */
  public final Provider sendbirdCallUseCaseProvider;

  public final Provider entrySendLocalDataSourceProvider;

  public final Provider entrySendRemoteDataSourceProvider;

  public final Provider entrySendRepositoryProvider;

  public final Provider entrySendUseCaseProvider;

  public ServiceComponentImpl(TalsaroComponent componentImpl) {
    this.componentImpl = componentImpl;
    // EntrySendProvider only stores the reference to this, and DoubleCheck.provider does not call
    // get(). The other providers are therefore read only later, after all five fields have been
    // assigned.
    this.sendbirdCallUseCaseProvider = DoubleCheck.provider(new EntrySendProvider(componentImpl, this, 0));
    this.entrySendLocalDataSourceProvider = DoubleCheck.provider(new EntrySendProvider(componentImpl, this, 3));
    this.entrySendRemoteDataSourceProvider = DoubleCheck.provider(new EntrySendProvider(componentImpl, this, 4));
    this.entrySendRepositoryProvider = DoubleCheck.provider(new EntrySendProvider(componentImpl, this, 2));
    this.entrySendUseCaseProvider = DoubleCheck.provider(new EntrySendProvider(componentImpl, this, 1));
  }

  @Override
  public void injectKFirebaseMessagingService(KFirebaseMessagingService kFirebaseMessagingService) {
    // The service's injected fields, set through their setters.
    kFirebaseMessagingService.setNotificationManager((NotificationManagerCompat) componentImpl.notificationManagerCompat.get());
    kFirebaseMessagingService.setDeviceRepository((DeviceRepository) componentImpl.deviceRepository.get());
    kFirebaseMessagingService.setSendbirdInitializeUseCase((SendBirdInitializeUseCase) componentImpl.sendBirdInitializeUseCase.get());
    // The only one of these ten dependencies that comes from this component rather than from the
    // application component. The first call builds the use case, its repository and both data
    // sources through the cached providers.
    kFirebaseMessagingService.setEntrySendUseCase((EntrySendUseCase) entrySendUseCaseProvider.get());
    kFirebaseMessagingService.setAppPreference((AppPreference) componentImpl.appPreference.get());
    kFirebaseMessagingService.setUserPreference((UserPreference) componentImpl.userPreference.get());
    kFirebaseMessagingService.setKnAlarmManager((AlarmScheduler) componentImpl.alarmScheduler.get());
    kFirebaseMessagingService.setNotificationChannelUtil((NotificationChannelManager) componentImpl.notificationChannelUtil.get());
    kFirebaseMessagingService.setOAuthTokenRepository((TokenStorage) componentImpl.oAuthTokenRepository.get());
    kFirebaseMessagingService.setFenvaTroManager((FenvaTroManager) componentImpl.fenvaTroManager.get());
  }

  @Override
  public void injectRingService(RingService ringService) {
    RingServiceMembersInjector.injectRingMediaManager(ringService, (RingtonePlayer) componentImpl.ringtonePlayer.get());
    // The first get() builds the call use case from the application component's Kinolink
    // repository. Later RingService injections through this same component receive that same
    // object.
    RingServiceMembersInjector.injectSendbirdCallUseCase(ringService, (CallUseCase) sendbirdCallUseCaseProvider.get());
  }
}

/*
 * Fills the dependency fields of a BabyRegisterActivity from sixteen providers, as a Dagger
 * MembersInjector. The providers are captured once, through the constructor or the static create
 * factory, and kept in final fields. Each injectMembers call asks every provider for one value,
 * casts it to the type the activity field expects, and passes it to the matching static inject
 * method, which does the plain field assignment. The static setters can also be called on their
 * own to set a single field without building the injector.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.ChildList;
import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ContactInfoProvider;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.data.usecase.KageUseCase;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.manager.AlarmScheduler;

import app.talsaro.facade.SessionManager;
import app.talsaro.facade.SettingsRepository;
import androidx.core.app.NotificationManagerCompat;
import javax.inject.Provider;
import dagger.MembersInjector;
import com.talsaro.data.repository.UserSession;

public final class BabyRegisterActivityMembersInjector implements MembersInjector {
  /**
   * Raw Provider fields, so value types are checked only by the casts in injectMembers;
   * loginUseCaseProvider must yield a SettingsRepository and logoutUseCaseProvider a
   * SessionManager, despite their names.
   */
  public final Provider loginUseCaseProvider;

  public final Provider logoutUseCaseProvider;

  public final Provider roleUseCaseProvider;

  public final Provider classRepositoryProvider;

  public final Provider childRepositoryProvider;

  public final Provider enrollmentRepositoryProvider;

  /**
   * This provider must supply an object that is both a UserSession and a MemberInfoRepositoryImpl,
   * because injectMemberInfoRepository narrows it further before storing it.
   */
  public final Provider memberInfoRepositoryProvider;

  public final Provider childListRepositoryProvider;

  public final Provider kageUseCaseProvider;

  public final Provider notificationManagerProvider;

  public final Provider knAlarmManagerProvider;

  public final Provider fenvaTroManagerProvider;

  public final Provider contactUseCaseProvider;

  public final Provider allInfoUseCaseProvider;

  public final Provider adPopupUseCaseProvider;

  public final Provider sendBirdInitializeUseCaseProvider;

  /**
   * Stores each provider without calling it, so nothing is obtained until injectMembers runs. All
   * parameters share the raw Provider type, so the compiler cannot catch two swapped arguments.
   * Such a swap shows up only at injection, as a ClassCastException, unless the swapped objects
   * happen to fit both casts.
   */
  public BabyRegisterActivityMembersInjector(Provider loginUseCaseProvider,
      Provider logoutUseCaseProvider, Provider roleUseCaseProvider,
      Provider classRepositoryProvider,
      Provider childRepositoryProvider,
      Provider enrollmentRepositoryProvider,
      Provider memberInfoRepositoryProvider,
      Provider childListRepositoryProvider,
      Provider kageUseCaseProvider,
      Provider notificationManagerProvider,
      Provider knAlarmManagerProvider,
      Provider fenvaTroManagerProvider,
      Provider contactUseCaseProvider,
      Provider allInfoUseCaseProvider,
      Provider adPopupUseCaseProvider,
      Provider sendBirdInitializeUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.roleUseCaseProvider = roleUseCaseProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.childRepositoryProvider = childRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.childListRepositoryProvider = childListRepositoryProvider;
    this.kageUseCaseProvider = kageUseCaseProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.knAlarmManagerProvider = knAlarmManagerProvider;
    this.fenvaTroManagerProvider = fenvaTroManagerProvider;
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.adPopupUseCaseProvider = adPopupUseCaseProvider;
    this.sendBirdInitializeUseCaseProvider = sendBirdInitializeUseCaseProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, forwarding the sixteen providers
   * to the constructor in the same order.
   */
  public static MembersInjector create(
      Provider loginUseCaseProvider,
      Provider logoutUseCaseProvider, Provider roleUseCaseProvider,
      Provider classRepositoryProvider,
      Provider childRepositoryProvider,
      Provider enrollmentRepositoryProvider,
      Provider memberInfoRepositoryProvider,
      Provider childListRepositoryProvider,
      Provider kageUseCaseProvider,
      Provider notificationManagerProvider,
      Provider knAlarmManagerProvider,
      Provider fenvaTroManagerProvider,
      Provider contactUseCaseProvider,
      Provider allInfoUseCaseProvider,
      Provider adPopupUseCaseProvider,
      Provider sendBirdInitializeUseCaseProvider) {
    return new BabyRegisterActivityMembersInjector(loginUseCaseProvider, logoutUseCaseProvider, roleUseCaseProvider, classRepositoryProvider, childRepositoryProvider, enrollmentRepositoryProvider, memberInfoRepositoryProvider, childListRepositoryProvider, kageUseCaseProvider, notificationManagerProvider, knAlarmManagerProvider, fenvaTroManagerProvider, contactUseCaseProvider, allInfoUseCaseProvider, adPopupUseCaseProvider, sendBirdInitializeUseCaseProvider);
  }

  /**
   * Bridges the untyped MembersInjector contract to the typed overload; an object that is not a
   * BabyRegisterActivity throws ClassCastException before any provider is called.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((BabyRegisterActivity) instance);
  }

  /**
   * Calls get() on each provider exactly once per call, in field order, so injecting the same
   * activity twice requests values again and overwrites all sixteen fields. If a provider or cast
   * throws partway, the fields already assigned stay set and the later ones keep their previous
   * values.
   */
  public void injectMembers(BabyRegisterActivity instance) {
    injectLoginUseCase(instance, (SettingsRepository) loginUseCaseProvider.get());
    injectLogoutUseCase(instance, (SessionManager) logoutUseCaseProvider.get());
    injectRoleUseCase(instance, (RoleUseCase) roleUseCaseProvider.get());
    injectClassRepository(instance, (ClassService) classRepositoryProvider.get());
    injectChildRepository(instance, (ChildService) childRepositoryProvider.get());
    injectEnrollmentRepository(instance, (EnrollmentRepository) enrollmentRepositoryProvider.get());
    injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
    injectChildListRepository(instance, (ChildList) childListRepositoryProvider.get());
    injectKageUseCase(instance, (KageUseCase) kageUseCaseProvider.get());
    injectNotificationManager(instance, (NotificationManagerCompat) notificationManagerProvider.get());
    injectKnAlarmManager(instance, (AlarmScheduler) knAlarmManagerProvider.get());
    injectFenvaTroManager(instance, (FenvaTroManager) fenvaTroManagerProvider.get());
    injectContactUseCase(instance, (ContactInfoProvider) contactUseCaseProvider.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
    injectAdPopupUseCase(instance, (AdPopupUseCase) adPopupUseCaseProvider.get());
    injectSendBirdInitializeUseCase(instance, (SendBirdInitializeUseCase) sendBirdInitializeUseCaseProvider.get());
  }

  /**
   * Each static setter below is a single unchecked field write on the activity. A null argument is
   * stored as null, and a caller can use a setter to replace one dependency without rerunning the
   * whole injection.
   */
  public static void injectLoginUseCase(BabyRegisterActivity instance,
      SettingsRepository loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectLogoutUseCase(BabyRegisterActivity instance,
      SessionManager logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  public static void injectRoleUseCase(BabyRegisterActivity instance, RoleUseCase roleUseCase) {
    instance.roleUseCase = roleUseCase;
  }

  public static void injectClassRepository(BabyRegisterActivity instance,
      ClassService classRepository) {
    instance.classRepository = classRepository;
  }

  public static void injectChildRepository(BabyRegisterActivity instance,
      ChildService childRepository) {
    instance.childRepository = childRepository;
  }

  public static void injectEnrollmentRepository(BabyRegisterActivity instance,
      EnrollmentRepository enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }

  /**
   * The parameter is declared as UserSession but the activity field takes
   * MemberInfoRepositoryImpl. This downcast therefore throws ClassCastException for any other
   * UserSession implementation, while null passes the cast and is stored.
   */
  public static void injectMemberInfoRepository(BabyRegisterActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = (com.talsaro.data.repository.MemberInfoRepositoryImpl) memberInfoRepository;
  }

  public static void injectChildListRepository(BabyRegisterActivity instance,
      ChildList childListRepository) {
    instance.childListRepository = childListRepository;
  }

  public static void injectKageUseCase(BabyRegisterActivity instance, KageUseCase kageUseCase) {
    instance.kageUseCase = kageUseCase;
  }

  public static void injectNotificationManager(BabyRegisterActivity instance,
      NotificationManagerCompat notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectKnAlarmManager(BabyRegisterActivity instance,
      AlarmScheduler knAlarmManager) {
    instance.knAlarmManager = knAlarmManager;
  }

  public static void injectFenvaTroManager(BabyRegisterActivity instance,
      FenvaTroManager fenvaTroManager) {
    instance.fenvaTroManager = fenvaTroManager;
  }

  public static void injectContactUseCase(BabyRegisterActivity instance,
      ContactInfoProvider contactUseCase) {
    instance.contactUseCase = contactUseCase;
  }

  public static void injectAllInfoUseCase(BabyRegisterActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }

  public static void injectAdPopupUseCase(BabyRegisterActivity instance,
      AdPopupUseCase adPopupUseCase) {
    instance.adPopupUseCase = adPopupUseCase;
  }

  /**
   * Like the other setters, this overwrites any value already in the field, so calling it after
   * injection swaps the instance the activity uses.
   */
  public static void injectSendBirdInitializeUseCase(BabyRegisterActivity instance,
      SendBirdInitializeUseCase sendBirdInitializeUseCase) {
    instance.sendBirdInitializeUseCase = sendBirdInitializeUseCase;
  }
}

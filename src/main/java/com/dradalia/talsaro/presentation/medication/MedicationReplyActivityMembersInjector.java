/*
 * Injects the medication API and the user session into a MedicationReplyActivity. Providers are
 * kept from construction and asked for values only inside injectMembers, always the repository
 * first and then the session.
 */
package com.dradalia.talsaro.presentation.medication;

import com.talsaro.data.repository.MedicationApi;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.talsaro.data.repository.UserSession;

public final class MedicationReplyActivityMembersInjector implements MembersInjector<MedicationReplyActivity> {
  public final Provider<MedicationApi> medicationRepositoryProvider;

  public final Provider<UserSession> memberInfoRepositoryProvider;

  public MedicationReplyActivityMembersInjector(
      Provider<MedicationApi> medicationRepositoryProvider,
      Provider<UserSession> memberInfoRepositoryProvider) {
    this.medicationRepositoryProvider = medicationRepositoryProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
  }

  public static MembersInjector<MedicationReplyActivity> create(
      Provider<MedicationApi> medicationRepositoryProvider,
      Provider<UserSession> memberInfoRepositoryProvider) {
    // Same as calling the constructor, returned as the MembersInjector interface.
    return new MedicationReplyActivityMembersInjector(medicationRepositoryProvider, memberInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MedicationReplyActivity instance) {
    // get() runs on every injectMembers call, so injecting two activities asks each provider
    // twice.
    injectMedicationRepository(instance, medicationRepositoryProvider.get());
    injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
  }

  /**
   * Static setter that needs no injector instance. It assigns the field directly with no null
   * check.
   */
  public static void injectMedicationRepository(MedicationReplyActivity instance,
      MedicationApi medicationRepository) {
    instance.medicationRepository = medicationRepository;
  }

  public static void injectMemberInfoRepository(MedicationReplyActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }
}

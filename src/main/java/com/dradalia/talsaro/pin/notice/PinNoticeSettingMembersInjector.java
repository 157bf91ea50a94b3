/*
 * Fills the three injected fields of a PinNoticeSettingActivity from Dagger providers. create
 * wraps the providers in an instance, and injectMembers pulls one value from each provider and
 * writes it through the matching static setter. Those setters can also be called on their own to
 * set a single field.
 */
package com.dradalia.talsaro.pin.notice;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ContactInfoProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PinNoticeSettingMembersInjector implements MembersInjector<PinNoticeSettingActivity> {
   public final Provider<ContactInfoProvider> contactUseCaseProvider;
   public final Provider<ChildUseCase> allInfoUseCaseProvider;
   public final Provider<UserRoleState> roleInfoRepositoryProvider;

   /**
    * The providers are stored, not resolved; each injectMembers call asks them again, so the
    * binding scope decides whether the same object is reused.
    */
   public PinNoticeSettingMembersInjector(Provider<ContactInfoProvider> contactUseCaseProvider, Provider<ChildUseCase> allInfoUseCaseProvider, Provider<UserRoleState> roleInfoRepositoryProvider) {
      this.contactUseCaseProvider = contactUseCaseProvider;
      this.allInfoUseCaseProvider = allInfoUseCaseProvider;
      this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
   }

   public static MembersInjector<PinNoticeSettingActivity> create(Provider<ContactInfoProvider> contactUseCaseProvider, Provider<ChildUseCase> allInfoUseCaseProvider, Provider<UserRoleState> roleInfoRepositoryProvider) {
      return new PinNoticeSettingMembersInjector(contactUseCaseProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider);
   }

   @Override
   public void injectMembers(PinNoticeSettingActivity activity) {
      // Fields are assigned in a fixed order: contact, then all-info, then role. A provider that
      // throws leaves the later fields unset.
      injectContactUseCase(activity, this.contactUseCaseProvider.get());
      injectAllInfoUseCase(activity, this.allInfoUseCaseProvider.get());
      injectRoleInfoRepository(activity, this.roleInfoRepositoryProvider.get());
   }

   /**
    * Writes the activity field directly, with no null check.
    */
   public static void injectContactUseCase(PinNoticeSettingActivity activity, ContactInfoProvider contactUseCase) {
      activity.contactUseCase = contactUseCase;
   }

   public static void injectAllInfoUseCase(PinNoticeSettingActivity activity, ChildUseCase allInfoUseCase) {
      activity.allInfoUseCase = allInfoUseCase;
   }

   public static void injectRoleInfoRepository(PinNoticeSettingActivity activity, UserRoleState roleInfoRepository) {
      activity.roleInfoRepository = roleInfoRepository;
   }
}

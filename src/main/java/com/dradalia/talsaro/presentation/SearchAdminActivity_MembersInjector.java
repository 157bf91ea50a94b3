/*
 * Dagger members injector that fills four fields of a SearchAdminActivity from providers captured
 * at construction. The typed injectMembers pulls one value from each provider and routes it
 * through a static setter. Each setter can also be called directly to set one field. The
 * constructor and create both take providers in this order: contact use case, member info, join,
 * center. This differs from the field declaration order, so callers must match the parameter
 * order.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterService;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ContactInfoProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchAdminActivity_MembersInjector implements MembersInjector {
   /**
    * The providers are raw, so each get result is cast in injectMembers, and a wrong type throws
    * ClassCastException there.
    */
   public final Provider centerRepositoryProvider;
   public final Provider contactUseCaseProvider;
   public final Provider joinRepositoryProvider;
   public final Provider memberInfoRepositoryProvider;

   public SearchAdminActivity_MembersInjector(Provider contactUseCaseProvider, Provider memberInfoRepositoryProvider, Provider joinRepositoryProvider, Provider centerRepositoryProvider) {
      this.contactUseCaseProvider = contactUseCaseProvider;
      this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
      this.joinRepositoryProvider = joinRepositoryProvider;
      this.centerRepositoryProvider = centerRepositoryProvider;
   }

   /**
    * Every call creates a separate injector around the given providers.
    */
   public static MembersInjector create(Provider contactUseCaseProvider, Provider memberInfoRepositoryProvider, Provider joinRepositoryProvider, Provider centerRepositoryProvider) {
      return new SearchAdminActivity_MembersInjector(contactUseCaseProvider, memberInfoRepositoryProvider, joinRepositoryProvider, centerRepositoryProvider);
   }

   /**
    * Assigns the field directly without a null check, so null is stored as given.
    */
   public static void injectCenterRepository(SearchAdminActivity activity, CenterApi centerRepository) {
      activity.centerRepository = centerRepository;
   }

   public static void injectContactUseCase(SearchAdminActivity activity, ContactInfoProvider contactUseCase) {
      activity.contactUseCase = contactUseCase;
   }

   public static void injectJoinRepository(SearchAdminActivity activity, CenterService joinRepository) {
      activity.joinRepository = joinRepository;
   }

   public static void injectMemberInfoRepository(SearchAdminActivity activity, UserSession memberInfoRepository) {
      activity.memberInfoRepository = memberInfoRepository;
   }

   @Override
   public void injectMembers(Object instance) {
      // Connects the untyped MembersInjector method to the typed overload. An instance that is not
      // a SearchAdminActivity throws ClassCastException.
      this.injectMembers((SearchAdminActivity)instance);
   }

   public void injectMembers(SearchAdminActivity activity) {
      // Fields are assigned in provider order. Each provider is queried anew on every call, so
      // scoping decides whether instances are shared between activities.
      injectContactUseCase(activity, (ContactInfoProvider)this.contactUseCaseProvider.get());
      injectMemberInfoRepository(activity, (UserSession)this.memberInfoRepositoryProvider.get());
      injectJoinRepository(activity, (CenterService)this.joinRepositoryProvider.get());
      injectCenterRepository(activity, (CenterApi)this.centerRepositoryProvider.get());
   }
}

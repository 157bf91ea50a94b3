/*
 * Dagger members injector that fills four fields of a CommentModifyActivity from providers
 * captured at construction. The typed injectMembers takes one instance from each provider and
 * hands it to a static setter. Those setters can also be called on their own to set a single
 * field. The constructor and create take their providers in this order: emoticon use case,
 * emoticon repository, member info, global setting. This order differs from the field declaration
 * order, so arguments must be passed in the parameter order, not the field order.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.EmoticonUseCase;

import dagger.MembersInjector;
import emoticon.EmoticonRepository;
import javax.inject.Provider;

public final class CommentModifyActivity_MembersInjector implements MembersInjector {
   /**
    * The providers are raw, so their results are cast in injectMembers. A provider that returns
    * the wrong type fails there with ClassCastException.
    */
   public final Provider emoticonRepositoryProvider;
   public final Provider emoticonUseCaseProvider;
   public final Provider globalSettingRepositoryProvider;
   public final Provider memberInfoRepositoryProvider;

   public CommentModifyActivity_MembersInjector(Provider emoticonUseCaseProvider, Provider emoticonRepositoryProvider, Provider memberInfoRepositoryProvider, Provider globalSettingRepositoryProvider) {
      this.emoticonUseCaseProvider = emoticonUseCaseProvider;
      this.emoticonRepositoryProvider = emoticonRepositoryProvider;
      this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
      this.globalSettingRepositoryProvider = globalSettingRepositoryProvider;
   }

   /**
    * Each call returns a new injector that wraps the same four providers.
    */
   public static MembersInjector create(Provider emoticonUseCaseProvider, Provider emoticonRepositoryProvider, Provider memberInfoRepositoryProvider, Provider globalSettingRepositoryProvider) {
      return new CommentModifyActivity_MembersInjector(emoticonUseCaseProvider, emoticonRepositoryProvider, memberInfoRepositoryProvider, globalSettingRepositoryProvider);
   }

   /**
    * Assigns the field directly with no null check, so passing null leaves the field null.
    */
   public static void injectEmoticonRepository(CommentModifyActivity activity, EmoticonRepository emoticonRepository) {
      activity.emoticonRepository = emoticonRepository;
   }

   public static void injectEmoticonUseCase(CommentModifyActivity activity, EmoticonUseCase emoticonUseCase) {
      activity.emoticonUseCase = emoticonUseCase;
   }

   public static void injectGlobalSettingRepository(CommentModifyActivity activity, AppConfigRepository globalSettingRepository) {
      activity.globalSettingRepository = globalSettingRepository;
   }

   public static void injectMemberInfoRepository(CommentModifyActivity activity, UserSession memberInfoRepository) {
      activity.memberInfoRepository = memberInfoRepository;
   }

   @Override
   public void injectMembers(Object instance) {
      // Bridges the raw MembersInjector interface to the typed overload. Passing an instance that
      // is not a CommentModifyActivity throws ClassCastException.
      this.injectMembers((CommentModifyActivity)instance);
   }

   public void injectMembers(CommentModifyActivity activity) {
      // Every provider is queried on each call. Whether the activity gets a fresh or a shared
      // instance depends on how that provider is scoped.
      injectEmoticonUseCase(activity, (EmoticonUseCase)this.emoticonUseCaseProvider.get());
      injectEmoticonRepository(activity, (EmoticonRepository)this.emoticonRepositoryProvider.get());
      injectMemberInfoRepository(activity, (UserSession)this.memberInfoRepositoryProvider.get());
      injectGlobalSettingRepository(activity, (AppConfigRepository)this.globalSettingRepositoryProvider.get());
   }
}

/*
 * Assembles FCMNotificationHandler from four collaborators: a MessageRenderer, a SendFCMToken, a
 * DeleteFCMToken and an ActivityNavigator. The factory keeps one provider for each collaborator.
 * get() resolves all of them, and newInstance passes them to the handler's constructor in that
 * fixed order. create stores the providers without resolving any of them.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken;
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;

public final class FCMNotificationHandler_Factory implements Factory<FCMNotificationHandler> {
  public final Provider<MessageRenderer> rendererProvider;

  /**
   * Sending and deleting the token come from separate providers of distinct types, so each can be
   * bound independently.
   */
  public final Provider<SendFCMToken> sendTokenProvider;

  public final Provider<DeleteFCMToken> deleteTokenProvider;

  public final Provider<ActivityNavigator> navigatorProvider;

  public FCMNotificationHandler_Factory(Provider<MessageRenderer> rendererProvider,
      Provider<SendFCMToken> sendTokenProvider, Provider<DeleteFCMToken> deleteTokenProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    this.rendererProvider = rendererProvider;
    this.sendTokenProvider = sendTokenProvider;
    this.deleteTokenProvider = deleteTokenProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FCMNotificationHandler get() {
    // All four providers are queried on every call, left to right. If one throws, the remaining
    // ones are not asked and no handler is returned.
    return newInstance(rendererProvider.get(), sendTokenProvider.get(), deleteTokenProvider.get(), navigatorProvider.get());
  }

  public static FCMNotificationHandler_Factory create(Provider<MessageRenderer> rendererProvider,
      Provider<SendFCMToken> sendTokenProvider, Provider<DeleteFCMToken> deleteTokenProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    return new FCMNotificationHandler_Factory(rendererProvider, sendTokenProvider, deleteTokenProvider, navigatorProvider);
  }

  /**
   * The argument order here follows the constructor: renderer, send, delete, navigator.
   */
  public static FCMNotificationHandler newInstance(MessageRenderer messageRenderer,
      SendFCMToken sendToken, DeleteFCMToken deleteToken, ActivityNavigator activityNavigator) {
    return new FCMNotificationHandler(messageRenderer, sendToken, deleteToken, activityNavigator);
  }
}

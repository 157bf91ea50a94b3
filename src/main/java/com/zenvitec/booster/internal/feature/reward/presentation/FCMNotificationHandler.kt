/*
 * Registers the device's FCM token with the backend once a user is logged in, deletes a user's
 * token, and handles pushes whose data carries a "BuzzBooster" key. Tokens pass through setToken
 * into a BehaviorSubject, which the init pipeline combines with the login stream before calling
 * sendFCMToken. Foreground messages become a Message drawn by MessageRenderer, and clicks on
 * background notifications are routed through ActivityNavigator. Subscriptions from init and from
 * deleteToken are collected in one CompositeDisposable.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import android.app.Activity
import android.content.Intent
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken
import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

@BuzzBoosterScope
internal class FCMNotificationHandler(
  private val messageRenderer: MessageRenderer,
  private val sendFCMToken: SendFCMToken,
  private val deleteFCMToken: DeleteFCMToken,
  private val activityNavigator: ActivityNavigator
) {

  /**
   * BehaviorSubject keeps the latest value, so a token set before combineLatest has subscribed is kept. The
   * init subscription is made at construction so later setToken calls are caught.
   */
  private val tokenSubject = BehaviorSubject.create<String>()
  private val disposables = CompositeDisposable()

  // Sends the latest token together with the current user id once a user is logged in
  init {
    // Emits only once a token exists and login has emitted true, then again for each new token or
    // each later true. The user id is read from BuzzBooster.user at that moment. A send failure is
    // logged and completed empty, so it does not end the stream. For example, setToken("a") before
    // login sends nothing; login as "u1" then calls sendFCMToken("a", "u1").
    disposables.add(
      Observable.combineLatest(
        tokenSubject
          .subscribeOn(Schedulers.io()),
        BuzzBooster.isUserLoggedIn()
          .filter { it }
          .subscribeOn(Schedulers.io()),
        BiFunction<String, Boolean, Pair<String, String?>> { token, _ -> token to BuzzBooster.user?.userId }
      )
        .subscribeOn(Schedulers.io())
        .flatMapMaybe { (token, userId) ->
          userId?.let { uid ->
            sendFCMToken(token, uid)
              .toSingleDefault(token to uid)
              .subscribeOn(Schedulers.io())
              .doOnError { throwable -> BuzzLog.e("FCMNotificationHandler", "FCM token sending failed", throwable) }
              .toMaybe()
              .onErrorComplete()
          } ?: Maybe.just(token to userId)
        }
        .subscribe(
          { (token, userId) ->
            if (userId == null) {
              // Reached only when login emitted true but BuzzBooster.user was null, so no send was
              // attempted.
              BuzzLog.w("FCMNotificationHandler", "FCM token sending failed: userId is null")
            } else {
              BuzzLog.d("FCMNotificationHandler", "FCM token sent. token: $token, userId: $userId")
            }
          },
          { throwable -> BuzzLog.e("FCMNotificationHandler", "FCM token sending failed: tokenStream finished", throwable) }
        )
    )
  }

  fun setToken(token: String) {
    // BehaviorSubject does not drop repeats, so setting the same token again triggers another send
    // while a user is logged in.
    tokenSubject.onNext(token)
    BuzzLog.d("FCMNotificationHandler", "FCM token is set: $token")
  }

  fun deleteToken(userId: String) {
    // The result is only logged, and each call adds one more subscription to disposables.
    disposables.add(
      deleteFCMToken(userId)
        .subscribeOn(Schedulers.io())
        .subscribe(
          {
            BuzzLog.d("FCMNotificationHandler", "FCM token deletion success: token of $userId is deleted")
          },
          { throwable ->
            BuzzLog.e("FCMNotificationHandler", "FCM token deletion failed", throwable)
          }
        )
    )
  }

  fun isBuzzBoosterNotification(map: Map<String, String>): Boolean {
    // Only the presence of the key counts; its value is ignored.
    val isBuzzBoosterNotification = map.containsKey("BuzzBooster")
    BuzzLog.d("FCMNotificationHandler", "isBuzzBoosterNotification: $isBuzzBoosterNotification")
    return isBuzzBoosterNotification
  }

  fun handleForegroundNotification(map: Map<String, String>) {
    BuzzLog.d("FCMNotificationHandler", "handleForegroundNotification(map: Map<String, String>), map:$map")
    val messageId = map["id"]
    val title = map["title"]
    val body = map["body"]

    // All three fields are required, and a map missing any of them is dropped after an error log.
    if (messageId == null || title == null || body == null) {
      BuzzLog.e("FCMNotificationHandler", "handleForegroundNotification: invalid notification map: $map")
      return
    }
    // toInt throws NumberFormatException when id is not a decimal integer, and nothing here
    // catches it.
    val message = Message(messageId.toInt(), title, body)
    // The navigator reads whatever keys it needs from the whole data map. A null result means the
    // message is rendered without a target intent.
    val targetIntent = activityNavigator.getTargetIntent(map::get)?.apply {
      putExtra("isBuzzBoosterNotificationEntry", true)
    }
    messageRenderer.render(message, targetIntent)
  }

  fun hasUnhandledNotificationClick(activity: Activity): Boolean {
    // Looks for the same "BuzzBooster" key that marks the push data, here among the launching
    // intent's extras.
    val hasUnhandledNotificationClick = activity.intent.hasExtra("BuzzBooster")
    BuzzLog.d("FCMNotificationHandler", "hasUnhandledNotificationClick: $hasUnhandledNotificationClick")
    return hasUnhandledNotificationClick
  }

  fun hasUnhandledNotificationClick(intent: Intent): Boolean {
    val hasUnhandledNotificationClick = intent.hasExtra("BuzzBooster")
    BuzzLog.d("FCMNotificationHandler", "hasUnhandledNotificationClick: $hasUnhandledNotificationClick")
    return hasUnhandledNotificationClick
  }

  fun handleBackgroundNotificationClick(activity: Activity) {
    BuzzLog.d("FCMNotificationHandler", "handleBackgroundNotificationClick(activity: Activity), activity:$activity")
    // The extra is removed only after navigation succeeds, so the click is not handled twice.
    // After a failure the extra stays and hasUnhandledNotificationClick keeps returning true.
    if (activityNavigator.navigate(activity, { key: String -> activity.intent.getStringExtra(key) }, true)) {
      activity.intent.removeExtra("BuzzBooster")
    }
  }

  fun handleBackgroundNotificationClick(activity: Activity, intent: Intent) {
    BuzzLog.d("FCMNotificationHandler", "handleBackgroundNotificationClick(activity: Activity), activity:$activity")
    // Same as above, but both reading and removal apply to the supplied intent rather than
    // activity.intent.
    if (activityNavigator.navigate(activity, { key: String -> intent.getStringExtra(key) }, true)) {
      intent.removeExtra("BuzzBooster")
    }
  }

  companion object
}

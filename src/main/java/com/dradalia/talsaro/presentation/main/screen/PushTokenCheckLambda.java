/*
 * Defers building a message from a list until invoke. Key 0 describes token validity, key 1 joins
 * the messages, and any other key joins them in an alternate form.
 */
package com.dradalia.talsaro.presentation.main.screen;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PushTokenCheckLambda implements Function0 {
  public final ArrayList list;

  public final int callerKey;

  /**
   * The list is held by reference, so changes made to it before invoke appear in the message.
   */
  public PushTokenCheckLambda(int callerKey, ArrayList list) {
    this.callerKey = callerKey;
    this.list = list;
  }

  @Override
  public final Object invoke() {
    switch (callerKey) {
      case 0: return MainViewModel$checkPushToken$1.describeTokenValidity(list);
      case 1: return MainViewModel$checkPushToken$1$1.joinMessages(list);
      default: return MainViewModel$checkPushToken$1$1.joinMessagesForSlack(list);
    }
  }
}

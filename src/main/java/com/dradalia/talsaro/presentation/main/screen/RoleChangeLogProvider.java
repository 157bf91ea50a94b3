/*
 * Defers a role-change log line until invoke. Key 0 delegates to the partner list result message.
 * Any other key builds a line from fixed text around the skipNotify flag through StringFormatter.
 */
package com.dradalia.talsaro.presentation.main.screen;

import kotlin.jvm.functions.Function0;

/**
 * Builds log messages for role changes; callerKey selects the message.
 */
public final class RoleChangeLogProvider implements Function0 {
  public final boolean skipNotify;

  public final int callerKey;

  public RoleChangeLogProvider(boolean skipNotify, int callerKey) {
    this.callerKey = callerKey;
    this.skipNotify = skipNotify;
  }

  @Override
  public final Object invoke() {
    switch (callerKey) {
      case 0: return MainViewModel$updateForChangedRole$1$1$1$1.partnerListResultMessage(skipNotify);
      default: return text.StringFormatter.appendBoolean(new StringBuilder("[main] MainBottomNavigationListener skipNotifyDataChange:"), skipNotify, " onMainEventListener?.notifyMainDataChanged");
    }
  }
}

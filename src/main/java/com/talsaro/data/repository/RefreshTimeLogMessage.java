/*
 * Acts as a Kotlin Function0, so the log text is built only when invoke() is called. invoke()
 * formats the stored Calendar with the pattern yyyy-MM-dd HH:mm:ss and picks the prefix from kind.
 */
package com.talsaro.data.repository;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;

import util.DateTimeHelper;

/**
 * 토큰 갱신 시각 로그 메시지 (kind 0: RT, 그 외: OAT)
 */
public final class RefreshTimeLogMessage implements Function0 {
  public final int kind;

  public final Calendar refreshTime;

  public RefreshTimeLogMessage(Calendar refreshTime, int kind) {
    this.kind = kind;
    this.refreshTime = refreshTime;
  }

  @Override
  public final String invoke() {
    String msg;
    DateTimeHelper helper;
    // Any kind other than 0, negative values included, takes the default branch.
    switch (this.kind) {
      case 0:
        helper = DateTimeHelper.INSTANCE;
        msg = "RT, refreshTime=" + helper.format(this.refreshTime, "yyyy-MM-dd HH:mm:ss");
        return msg;

      default:
        helper = DateTimeHelper.INSTANCE;
        msg = "OAT, refreshTime=" + helper.format(this.refreshTime, "yyyy-MM-dd HH:mm:ss");
        return msg;
    }
  }

}

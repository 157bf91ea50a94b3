/*
 * Captures an ad ID lookup exception together with a numeric kind. When invoked as a Kotlin
 * Function0, it passes that exception to the matching handler on GmsManager$fetchGoogleAdId$1,
 * cast to the type the kind selects.
 */
package com.talsaro.data.gms;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class FetchAdIdErrorMapper implements Function0 {
  /**
   * Selects the handler: 0 for not available, 1 for repairable, 2 for I/O, and any other value for
   * the generic one. For 0 to 2 it must agree with the runtime type of cause, because invoke casts
   * cause to that type.
   */
  public final int kind;
  public final Exception cause;

  public FetchAdIdErrorMapper(Exception exception, int kind) {
    this.kind = kind;
    this.cause = exception;
  }

  // 예외 종류에 따라 광고 ID 조회 실패 처리를 위임
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return GmsManager$fetchGoogleAdId$1.onNotAvailable((GooglePlayServicesNotAvailableException) cause);
      case 1:
        return GmsManager$fetchGoogleAdId$1.onRepairable((GooglePlayServicesRepairableException) cause);
      case 2:
        return GmsManager$fetchGoogleAdId$1.onIoException((IOException) cause);
      default:
        return GmsManager$fetchGoogleAdId$1.onException(cause);
    }
  }
}

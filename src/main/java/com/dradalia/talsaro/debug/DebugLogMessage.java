/*
 * Supplies a debug log message chosen by an int code. Code 0 delegates to
 * DebugGcmFragment$updateRegistrationId$2.message(), codes 1 to 5 return fixed test messages
 * naming KLog.v, d, i, w and e, and any other code returns the KLog.wtf one.
 */
package com.dradalia.talsaro.debug;

import kotlin.jvm.functions.Function0;

public final class DebugLogMessage 
    implements Function0 {
    /**
     * Code 1 names KLog.v and code 5 names KLog.e, while 6, 42 or -1 all reach the default.
     */
    public final int type;

    public DebugLogMessage(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // Only this case gets its text from elsewhere; every other case returns a
                // constant.
                return DebugGcmFragment$updateRegistrationId$2.message();
            case 1:
                {
                    DebugGcmFragment.Companion companion = DebugGcmFragment.Companion;
                    return "테스트 로깅 메세지 'KLog.v(TAG)' 호출";
                }
            case 2:
                {
                    DebugGcmFragment.Companion companion = DebugGcmFragment.Companion;
                    return "테스트 로깅 메세지 'KLog.d(TAG)' 호출";
                }
            case 3:
                {
                    DebugGcmFragment.Companion companion = DebugGcmFragment.Companion;
                    return "테스트 로깅 메세지 'KLog.i(TAG)' 호출";
                }
            case 4:
                {
                    DebugGcmFragment.Companion companion = DebugGcmFragment.Companion;
                    return "테스트 로깅 메세지 'KLog.w(TAG)' 호출";
                }
            case 5:
                {
                    DebugGcmFragment.Companion companion = DebugGcmFragment.Companion;
                    return "테스트 로깅 메세지 'KLog.e(TAG)' 호출";
                }
            default:
                {
                    DebugGcmFragment.Companion companion = DebugGcmFragment.Companion;
                    return "테스트 로깅 메세지 'KLog.wtf(TAG)' 호출";
                }
        }
    }
}

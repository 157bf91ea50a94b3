/*
 * Lazy supplier of log texts chosen by an integer kind, for popup, benefit alarm and Kage delete
 * logging. Most kinds return a constant string. Kinds 1, 2, 3, 5, 7 and 8 also pass caller info
 * from LazyLogFacade.getCallerInfo to StringFormatter.o. That info is fetched when invoke runs,
 * not when the supplier is created.
 */
package com.dradalia.talsaro.data.usecase;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import logging.LazyLogFacade;

import text.StringFormatter;

public final class LogMessageProvider implements Function0 {
    public final int kind;

    public LogMessageProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // Kinds 1, 7 and 8 pass a Pair to getCallerInfo, while kinds 2, 3 and 5 use the
                // no-argument form; kind 1 passes (3, 2), whereas kinds 7 and 8 pass (3, 1).
                return StringFormatter.o("[popup][ending] request, but in 6hour by ", LazyLogFacade.getCallerInfo(new Pair(3, 2)));
            case 2:
                return StringFormatter.o("[popup][main] request, but in 6hour from ", LazyLogFacade.getCallerInfo());
            case 3:
                return StringFormatter.o("[popup][main] has no role or no user type. from ", LazyLogFacade.getCallerInfo());
            case 4:
                return "[popup][main] isTrial";
            case 5:
                return StringFormatter.o("[popup][main] request completed from ", LazyLogFacade.getCallerInfo());
            case 6:
                return "[popup][ending] isTrial";
            case 7:
                return StringFormatter.o("[popup][ending] roll or userType is null by ", LazyLogFacade.getCallerInfo(new Pair(3, 1)));
            case 8:
                return StringFormatter.o("[popup][ending] getPopUpEnding by ", LazyLogFacade.getCallerInfo(new Pair(3, 1)));
            case 9:
                return "[popup][ending] not yet preload.";
            case 10:
                return "[popup][ending] different date. no show ending popup";
            case 11:
                return "[popup][ending] bgImage preload start";
            case 12:
                return "[popup][ending] startPreloadEndingPopup.start()";
            case 13: {
                Object companion = BenefitAlarmUseCaseImpl.Companion;
                // Kinds 13 to 18 describe benefit alarm validation and registration failures, and
                // kind 19 covers a Kage delete with a null access key.
                return "[BenefitAlarmUseCase] isValidateAlarm - is not valid alarm by cycle";
            }
            case 14: {
                Object companion = BenefitAlarmUseCaseImpl.Companion;
                return "[BenefitAlarmUseCase] isValidateAlarm - app alarm is not turned on";
            }
            case 15: {
                Object companion = BenefitAlarmUseCaseImpl.Companion;
                return "[BenefitAlarmUseCase] isValidateAlarm - channel is not turned on";
            }
            case 16: {
                Object companion = BenefitAlarmUseCaseImpl.Companion;
                return "[BenefitAlarmUseCase] deleteActiveAllAlarms - FAIL_ALARM_REMOVE";
            }
            case 17: {
                Object companion = BenefitAlarmUseCaseImpl.Companion;
                return "[BenefitAlarmUseCase] registerActiveAllAlarmsByUserID - FAIL_DB_INSERT";
            }
            case 18: {
                Object companion = BenefitAlarmUseCaseImpl.Companion;
                return "[BenefitAlarmUseCase] registerActiveAllAlarmsByUserID - FAIL_ALARM_REMOVE";
            }
            case 19: {
                Object companion = KageUploadImmediateUseCase.Companion;
                return "delete kage access_key is null";
            }
            // Every kind not listed above, including 0, 20 and any negative value, returns the
            // "delete kage onSuccess" text; KageUploadImmediateAction uses kind 20 for it.
            default: {
                Object companion = KageUploadImmediateUseCase.Companion;
                return "delete kage onSuccess";
            }
        }
    }
}

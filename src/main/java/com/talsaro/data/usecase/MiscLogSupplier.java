/*
 * Returns one log message from a fixed set, chosen by the type given at construction. Most are
 * constant strings, a few come from message builders in other classes, and two append caller text
 * from LazyLogFacade. All work happens inside invoke, so string building and the caller lookup
 * occur only when the message is requested, not when the supplier is created.
 */
package com.talsaro.data.usecase;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import logging.LazyLogFacade;

// Builds a fixed log message lazily; the type selects the message.
public final class MiscLogSupplier implements Function0 {
    /**
     * Types 0 to 26 each have their own branch. Any other value returns the default "no exist
     * secure preference file" message.
     */
    public final int type;

    public MiscLogSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Types 0 to 7 delegate to builder methods. Types 4 and 6 call the alternate form of
            // the same builders that 5 and 7 call.
            case 0:
                return DeleteAccountUseCaseImpl$validatePassword$1$1.logMessage();
            case 1:
                return EmoticonUseCaseImpl$fetchEmoticonList$2.logMessage();
            case 2:
                return EmoticonUseCaseImpl$getEmoticonDetailWithImage$3.logMessage();
            case 3:
                return EntrySendUseCaseImpl$sendEntryList$2.logMessage();
            case 4:
                return LoginUseCaseImpl$getAllInfo$2.alternateLogMessage();
            case 5:
                return LoginUseCaseImpl$getAllInfo$2.logMessage();
            case 6:
                return LoginUseCaseImpl$updateAllInfo$2$meInfo$1$1.alternateLogMessage();
            case 7:
                return LoginUseCaseImpl$updateAllInfo$2$meInfo$1$1.logMessage();
            case 8:
                return "fetchGlobalsInfo, global info in null";
            case 9:
                // Types 9 and 10 are fixed non-ASCII texts written as unicode escapes, so any
                // wording change means replacing the whole escaped string.
                return "[EmoticonUseCase] \ub0b4\ubd80DB \ub9ac\uc2a4\ud2b8\uc640 \uc11c\ubc84 \ub9ac\uc2a4\ud2b8\uc758 \uc0ac\uc774\uc988\uac00 \ub2e4\ub985\ub2c8\ub2e4.";
            case 10:
                return "[EmoticonUseCase] \ub0b4\ubd80DB \ub9ac\uc2a4\ud2b8\uc640 \uc11c\ubc84 \ub9ac\uc2a4\ud2b8\uc758 \ub0b4\uc6a9\uc774 \ub2e4\ub985\ub2c8\ub2e4.";
            case 11:
                return "showTodayDialogIfNeedWhenSkinAreaClicked";
            case 12:
                return "showRemindDialogIfNeed";
            case 13:
                return "showRemindDialogIfNeed - Already Showed. FALSE";
            case 14:
                return "showTodayDialogIfNeed";
            case 15:
                // getCallerInfo is called only when invoke runs, here with a Pair of 3 and 3. Type
                // 20 calls the form that takes no arguments.
                return "updateStatus() FAIL, caller:" + LazyLogFacade.getCallerInfo(new Pair<Integer, Integer>(3, 3));
            case 16:
                return "updateStatus() onFinish.invoke";
            case 17:
                return "updateLoginData, id is NULL, skip";
            case 18:
                return "updateTokenByUserId";
            case 19:
                return "###### revoke Token";
            case 20:
                return "###### revoke Token by " + LazyLogFacade.getCallerInfo();
            case 21:
                return "onMenuSelected - check false, clear data";
            case 22:
                return "onMenuCreated - Sunbeam, \ud14c\uc2a4\ud2b8 \uc870\uac74\uc5d0 \ub9de\uc9c0 \uc54a\uc74c";
            case 23:
                return "getStartMenuLabel - \uc870\uac74\uc5d0 \ub9de\uc9c0 \uc54a\uac70\ub098 \uc608\uc678\ucc98\ub9ac\ub85c \ud648 \uc774\ub3d9";
            case 24:
                return "role is null";
            case 25:
                return "not found Role";
            case 26:
                // Type 26 and the default carry the two opposite outcomes of the secure preference
                // file check.
                return "exist secure preference file. run migration";
            default:
                return "no exist secure preference file. do not run migration";
        }
    }
}

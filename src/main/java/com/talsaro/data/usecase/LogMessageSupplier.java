/*
 * Builds one log line from a single captured string when invoke runs. Types 0 and 1 delegate to
 * message builders in other classes, types 2 to 7 add a fixed label in front of the value, and any
 * other type gives the prefPath form.
 */
package com.talsaro.data.usecase;

import kotlin.jvm.functions.Function0;

// Builds a log message for a single string value lazily; the type selects the message.
public final class LogMessageSupplier implements Function0 {
    public final int type;
    public final String value;

    public LogMessageSupplier(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return KageVideoUploadUseCaseImpl$finalizeUp$2.logMessage(this.value);
            case 1:
                return ThirdPartyTokenUseCaseImpl$refreshToken$2.logMessage(this.value);
            case 2:
                // A null value is concatenated as the text null. For example, type 4 with null
                // gives "updateLoginData, id:null".
                return "fetchCommunityNotice, value:" + this.value;
            case 3:
                return "fetchCommunityReportNotice, value:" + this.value;
            case 4:
                return "updateLoginData, id:" + this.value;
            case 5:
                return "onMenuCreated - getPref menuLabel: " + this.value;
            case 6:
                return "getMenuLabel : " + this.value;
            case 7:
                return "mainProfilePointBadgeBenefitInduce groupType : " + this.value;
            // The default branch also catches out-of-range types such as 8 or -1.
            default:
                return "prefPath:" + this.value;
        }
    }
}

/*
 * Declares one suspending call that sends a string-to-string map and resumes with a DataResult.
 */
package com.talsaro.data.datasource.benefitalarm;

import com.talsaro.domain.datasource.DataResult;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface BenefitAlarmRemoteDataSource {
    Object sendBenefitAlarmLogToServer(HashMap<String, String> map, Continuation<? super DataResult> $completion);
}

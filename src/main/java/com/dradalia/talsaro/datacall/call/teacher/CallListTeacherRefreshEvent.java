/*
 * Stateless refresh event, shared through the single INSTANCE; $stable is the constant 0.
 */
package com.dradalia.talsaro.datacall.call.teacher;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class CallListTeacherRefreshEvent extends StableConstants {
    public static final int $stable = 0;
    public static final CallListTeacherRefreshEvent INSTANCE = new CallListTeacherRefreshEvent();
}

/*
 * Extends StableConstants, keeps one shared instance in INSTANCE and declares a $stable constant
 * of zero.
 */
package com.dradalia.talsaro.presentation.admin.classlist;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class AdminClassListDefaultObject extends StableConstants {
    public static final int $stable = 0;
    public static final AdminClassListDefaultObject INSTANCE = new AdminClassListDefaultObject();
}

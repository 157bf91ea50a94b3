/*
 * Final StableConstants subtype; its only instance is created once and published through INSTANCE.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ChildDetailStateC extends StableConstants {

    public static final ChildDetailStateC INSTANCE = new ChildDetailStateC();
}

/*
 * Final StableConstants subtype exposing one eagerly built shared instance through the INSTANCE
 * field.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ChildDetailStateD extends StableConstants {

    public static final ChildDetailStateD INSTANCE = new ChildDetailStateD();
}

/*
 * Marker event; the consultation event collector answers any instance of it by calling the
 * activity's onBackPressed.
 */
package com.dradalia.talsaro.datacall.consultation;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ConsultationBackPressedEvent extends StableConstants {
    public static final ConsultationBackPressedEvent INSTANCE = new ConsultationBackPressedEvent();
    public ConsultationBackPressedEvent() {
        super();
    }
}

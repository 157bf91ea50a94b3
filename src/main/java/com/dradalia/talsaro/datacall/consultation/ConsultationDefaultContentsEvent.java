/*
 * Marker event; on receiving any instance, the consultation event collector fills the consult-info
 * field with the default contents string resource.
 */
package com.dradalia.talsaro.datacall.consultation;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ConsultationDefaultContentsEvent extends StableConstants {
    public static final ConsultationDefaultContentsEvent INSTANCE = new ConsultationDefaultContentsEvent();
    public ConsultationDefaultContentsEvent() {
        super();
    }
}

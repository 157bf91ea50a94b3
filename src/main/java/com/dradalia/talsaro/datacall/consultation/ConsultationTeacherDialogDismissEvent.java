/*
 * Marker event; the consultation event collector responds to any instance of it by dismissing the
 * teacher selection dialog.
 */
package com.dradalia.talsaro.datacall.consultation;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ConsultationTeacherDialogDismissEvent extends StableConstants {
    public static final ConsultationTeacherDialogDismissEvent INSTANCE = new ConsultationTeacherDialogDismissEvent();

    public ConsultationTeacherDialogDismissEvent() {
        super();
    }

}

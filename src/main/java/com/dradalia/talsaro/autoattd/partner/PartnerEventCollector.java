/*
 * Collects the partner screen's events from a flow and sends each one to the matching activity
 * method. The events cover confirm-button enablement, a partner list refresh together with the
 * current partner, and finishing with a success flag. Events of any other type are ignored, and
 * every emission returns Unit without suspending.
 */
package com.dradalia.talsaro.autoattd.partner;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PartnerEventCollector implements FlowCollector {
    public final AttdSettingPartnerActivity activity;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Bridges the erased FlowCollector signature; a value that is not a StableConstants throws
        // ClassCastException here.
        return emit((StableConstants) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> $completion) {
        if (stableConstants instanceof ChangeConfirmButton) {
            this.activity.changeConfirmButton(((ChangeConfirmButton) stableConstants).getEnabled());
        } else if (stableConstants instanceof UpdatePartner) {
            UpdatePartner updatePartnersEvent = (UpdatePartner) stableConstants;
            // The list and the current partner arrive in one event, so the activity gets both in a
            // single updatePartner call.
            this.activity.updatePartner(updatePartnersEvent.getPartners(), updatePartnersEvent.getCurrentPartner());
        } else if (stableConstants instanceof Finish) {
            this.activity.exit(((Finish) stableConstants).isResultOk());
        }
        return Unit.INSTANCE;
    }

    public PartnerEventCollector(AttdSettingPartnerActivity attdSettingPartnerActivity) {
        this.activity = attdSettingPartnerActivity;
    }
}

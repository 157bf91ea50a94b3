/*
 * One Function1 serves two callbacks chosen by caseId; the owner and captured fields change type
 * with the case, so each branch casts them to what it expects.
 */
package com.dradalia.talsaro.datacall.call.teacher;

import app.ui.event.CheckOverCall;

import com.talsaro.data.model.device.DeviceModel;
import com.talsaro.data.network.retrofit.ApiSuccess;
import com.dradalia.talsaro.presentation.core.StableConstants;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * caseId 1 handles the admin list response of the teacher list. Any other id opens the over-call
 * button link in the browser.
 */
public final class CallListTeacherLambda implements Function1 {
    // Selects which of the shared lambda bodies runs.
    public final int caseId;
    /**
     * The view model for case 1, the activity for other ids.
     */
    public final Object owner;
    /**
     * The admin list for case 1, the over-call event for other ids.
     */
    public final Object captured;

    public CallListTeacherLambda(int caseId, Object owner, Object captured) {
        this.caseId = caseId;
        this.owner = owner;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        Object owner = this.owner;
        Object captured = this.captured;
        switch (caseId) {
            case 1:
                // Argument order is the captured list, the view model, then the incoming
                // ApiSuccess.
                CallListTeacherInitKt.handleAdminListResponse((ArrayList) captured, (CallListTeacherViewModel) owner, (ApiSuccess) obj);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                CheckOverCall checkOverCall = (CheckOverCall) ((StableConstants) captured);
                ((CallListTeacherActivity) owner).startKbrowser(checkOverCall.getData().getBtnLink());
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for case 1 with the list and view model put in their slots.
     */
    public CallListTeacherLambda(ArrayList arrayList, CallListTeacherViewModel callListTeacherViewModel) {
        this.caseId = 1;
        this.captured = arrayList;
        this.owner = callListTeacherViewModel;
    }
}

/*
 * Each emitted value is cast to StableConstants and checked against the screen's event types in a
 * fixed instanceof chain. The first match calls one AttdSettingActivity method and passes along
 * any payload the event carries. The method never returns a suspension marker; it returns
 * Unit.INSTANCE straight away, so the flow moves to the next value as soon as the activity call
 * finishes.
 */
package com.dradalia.talsaro.autoattd;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * ViewModel 이벤트를 받아 액티비티의 동작으로 연결한다
 */
public final class AttdSettingEventCollector implements FlowCollector {
    public final AttdSettingActivity activity;

    public AttdSettingEventCollector(AttdSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        // Bridge from the untyped FlowCollector signature. A value that is not a StableConstants
        // throws a ClassCastException here, before any dispatch.
        return emit((StableConstants) o, continuation);
    }

    public Object emit(StableConstants stableConstants, Continuation continuation) {
        // Payload-free events such as RefreshEvent are told apart only by their type, so the order
        // of these checks matters only if one event class extends another.
        if (stableConstants instanceof RefreshEvent) {
            activity.refresh();
        } else if (stableConstants instanceof UpdatePartner) {
            UpdatePartner updatePartner = (UpdatePartner) stableConstants;
            // The partner, reader count and child count are forwarded in this order, unchanged.
            activity.updatePartner(updatePartner.getPartner(), updatePartner.getReaderCount(), updatePartner.getChildCount());
        } else if (stableConstants instanceof UpdateCenterServiceSystemInfo) {
            activity.updateCenterServiceSystemInfo(((UpdateCenterServiceSystemInfo) stableConstants).isRegistered());
        } else if (stableConstants instanceof UpdateKidConnectionManagement) {
            activity.updateKidConnectionManagement(((UpdateKidConnectionManagement) stableConstants).getLinkedCount());
        } else if (stableConstants instanceof MoveCenterAuthenticationKeyEvent) {
            activity.moveCenterAuthenticationKey();
        } else if (stableConstants instanceof MoveKidConnectionManagementEvent) {
            activity.moveKidConnectionManagement();
        } else if (stableConstants instanceof MoveNotifyAbsenceToParentEvent) {
            activity.moveNotifyAbsenceToParent();
        } else if (stableConstants instanceof MoveAttendanceNotificationSettingEvent) {
            activity.moveAttendanceNotificationSetting();
        } else if (stableConstants instanceof MoveSelectPartner) {
            activity.moveSelectPartner(((MoveSelectPartner) stableConstants).getPartnerId());
        } else if (stableConstants instanceof MoveManReaderEvent) {
            activity.moveManReader();
        } else if (stableConstants instanceof MoveManChildTag) {
            activity.moveManChildTag(((MoveManChildTag) stableConstants).isSelectedChildTagRegistered());
        } else if (stableConstants instanceof MoveRegChildTagAll) {
            activity.moveRegChildTagAll(((MoveRegChildTagAll) stableConstants).getIds());
        } else if (stableConstants instanceof ShowChooseTagRegisterTypeEvent) {
            activity.showChooseTagRegisterType();
        } else if (stableConstants instanceof MoveAttdSettingGuide) {
            activity.moveAttdSettingGuide(((MoveAttdSettingGuide) stableConstants).getUrlForHelpMenu());
        } else if (stableConstants instanceof MoveAttdSettingWebView) {
            activity.moveAttdSettingWebView(((MoveAttdSettingWebView) stableConstants).getUrl());
        }
        // An event that matches no branch also reaches this line, so it is dropped without any
        // effect and without failing the flow.
        return Unit.INSTANCE;
    }
}

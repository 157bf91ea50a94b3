/*
 * Turns each event emitted on the admin menu flow into a call on the activity. An instanceof chain
 * picks the handler and unpacks the event's menu item. Where the event has them, it also unpacks
 * the partner flag or the scheduled count and passes them on. Nothing suspends; emit returns Unit
 * at once.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AdminMenuEventCollector implements FlowCollector<StableConstants> {
    public final AdminMenuActivity activity;

    public AdminMenuEventCollector(AdminMenuActivity adminMenuActivity) {
        this.activity = adminMenuActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        AdminMenuActivity adminMenuActivity = this.activity;
        // Branches are tested top to bottom and only the first match runs, so if one event class
        // extends another, the earlier branch takes it.
        if (stableConstants instanceof MenuLoadingEvent) {
            adminMenuActivity.eventCenterUpdateSuccess();
        } else if (stableConstants instanceof RefreshMenuListEvent) {
            adminMenuActivity.eventRefreshAdapter(((RefreshMenuListEvent) stableConstants).getMenuList());
        } else if (stableConstants instanceof MenuRetryEvent) {
            // A MenuRetryEvent carries no data that is read here; it only triggers the
            // access-denied toast.
            adminMenuActivity.eventShowAccessDeniedToast();
        } else if (stableConstants instanceof UpdateItemEvent) {
            adminMenuActivity.eventUpdateItem(((UpdateItemEvent) stableConstants).getCenterMenuItem());
        } else if (stableConstants instanceof UpdateMealEvent) {
            adminMenuActivity.eventUpdateMeal(((UpdateMealEvent) stableConstants).getCenterMenuItem());
        } else if (stableConstants instanceof ShowAttendanceBottomSheetEvent) {
            // Besides the menu item, the attendance sheet also receives the event's partner flag.
            ShowAttendanceBottomSheetEvent attendanceEvent = (ShowAttendanceBottomSheetEvent) stableConstants;
            adminMenuActivity.eventShowAttendanceBottomSheet(attendanceEvent.getCenterMenuItem(), attendanceEvent.getHasPartner());
        } else if (stableConstants instanceof UpdateCalendarEvent) {
            adminMenuActivity.eventUpdateCalendar(((UpdateCalendarEvent) stableConstants).getCenterMenuItem());
        } else if (stableConstants instanceof UpdateReportEvent) {
            // Report, album, inject and bbs events share one shape: a menu item plus a scheduled
            // count, passed as the second argument.
            UpdateReportEvent reportEvent = (UpdateReportEvent) stableConstants;
            adminMenuActivity.eventUpdateReport(reportEvent.getCenterMenuItem(), reportEvent.getCenterScheduledCount());
        } else if (stableConstants instanceof UpdateAlbumEvent) {
            UpdateAlbumEvent albumEvent = (UpdateAlbumEvent) stableConstants;
            adminMenuActivity.eventUpdateAlbum(albumEvent.getCenterMenuItem(), albumEvent.getCenterScheduledCount());
        } else if (stableConstants instanceof UpdateInjectEvent) {
            UpdateInjectEvent injectEvent = (UpdateInjectEvent) stableConstants;
            adminMenuActivity.eventUpdateInject(injectEvent.getCenterMenuItem(), injectEvent.getCenterScheduledCount());
        } else if (stableConstants instanceof UpdateBbsEvent) {
            UpdateBbsEvent bbsEvent = (UpdateBbsEvent) stableConstants;
            adminMenuActivity.eventUpdateBbs(bbsEvent.getCenterMenuItem(), bbsEvent.getCenterScheduledCount());
        }
        // Event types without a branch fall through to here and are silently ignored, so a new
        // event class needs its own branch to reach the activity.
        return Unit.INSTANCE;
    }
}

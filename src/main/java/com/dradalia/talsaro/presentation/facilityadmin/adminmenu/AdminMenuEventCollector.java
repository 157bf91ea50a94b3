package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Dispatches each event from the view model's flow to the matching handler on the activity.
 */
public final class AdminMenuEventCollector implements FlowCollector<StableConstants> {
    public final AdminMenuActivity activity;

    public AdminMenuEventCollector(AdminMenuActivity adminMenuActivity) {
        this.activity = adminMenuActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        AdminMenuActivity adminMenuActivity = this.activity;
        // The checks are independent type tests, so their order only matters if one event type
        // extends another.
        if (stableConstants instanceof MenuLoadingEvent) {
            AdminMenuActivity._access$eventCenterUpdateSuccess(adminMenuActivity);
        } else if (stableConstants instanceof RefreshMenuListEvent) {
            AdminMenuActivity._access$eventRefreshAdapter(adminMenuActivity, ((RefreshMenuListEvent) stableConstants).getMenuList());
        } else if (stableConstants instanceof MenuRetryEvent) {
            // A MenuRetryEvent shows the access-denied toast rather than retrying the request.
            AdminMenuActivity._access$eventShowAccessDeniedToast(adminMenuActivity);
        } else if (stableConstants instanceof UpdateItemEvent) {
            AdminMenuActivity._access$eventUpdateItem(adminMenuActivity, ((UpdateItemEvent) stableConstants).getCenterMenuItem());
        } else if (stableConstants instanceof UpdateMealEvent) {
            AdminMenuActivity._access$eventUpdateMeal(adminMenuActivity, ((UpdateMealEvent) stableConstants).getCenterMenuItem());
        } else if (stableConstants instanceof ShowAttendanceBottomSheetEvent) {
            ShowAttendanceBottomSheetEvent attendanceEvent = (ShowAttendanceBottomSheetEvent) stableConstants;
            // The attendance sheet also needs to know whether a partner is present.
            AdminMenuActivity._access$eventShowAttendanceBottomSheet(adminMenuActivity, attendanceEvent.getCenterMenuItem(), attendanceEvent.getHasPartner());
        } else if (stableConstants instanceof UpdateCalendarEvent) {
            AdminMenuActivity._access$eventUpdateCalendar(adminMenuActivity, ((UpdateCalendarEvent) stableConstants).getCenterMenuItem());
        } else if (stableConstants instanceof UpdateReportEvent) {
            UpdateReportEvent reportEvent = (UpdateReportEvent) stableConstants;
            // Reports, albums, inject and bbs updates carry a scheduled count next to the menu
            // item.
            AdminMenuActivity._access$eventUpdateReport(adminMenuActivity, reportEvent.getCenterMenuItem(), reportEvent.getCenterScheduledCount());
        } else if (stableConstants instanceof UpdateAlbumEvent) {
            UpdateAlbumEvent albumEvent = (UpdateAlbumEvent) stableConstants;
            AdminMenuActivity._access$eventUpdateAlbum(adminMenuActivity, albumEvent.getCenterMenuItem(), albumEvent.getCenterScheduledCount());
        } else if (stableConstants instanceof UpdateInjectEvent) {
            UpdateInjectEvent injectEvent = (UpdateInjectEvent) stableConstants;
            AdminMenuActivity._access$eventUpdateInject(adminMenuActivity, injectEvent.getCenterMenuItem(), injectEvent.getCenterScheduledCount());
        } else if (stableConstants instanceof UpdateBbsEvent) {
            UpdateBbsEvent bbsEvent = (UpdateBbsEvent) stableConstants;
            // An event matching none of these types is ignored and still returns Unit.
            AdminMenuActivity._access$eventUpdateBbs(adminMenuActivity, bbsEvent.getCenterMenuItem(), bbsEvent.getCenterScheduledCount());
        }
        return Unit.INSTANCE;
    }
}

package com.dradalia.talsaro.rollbook.qr;

import android.content.Intent;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Dispatches each StableConstants event to RollBookDetailActivity. Events of an unlisted subtype
 * are ignored, and emit always returns Unit without suspending.
 */
public final class UiEventCollector implements FlowCollector {
    public final RollBookDetailActivity activity;

    public UiEventCollector(RollBookDetailActivity rollBookDetailActivity) {
        this.activity = rollBookDetailActivity;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for values that are not StableConstants.
        return emit((StableConstants) obj, continuation);
    }

    public final Object emit(StableConstants event, Continuation<? super Unit> continuation) {
        RollBookDetailActivity activity = this.activity;
        // Checks run in order and the first matching type wins. An event that is an instance of
        // two listed types only reaches the earlier branch.
        if (event instanceof RollbookItemClick) {
            RollbookItemClick rollbookItemClick = (RollbookItemClick) event;
            RollBookDetailActivity._access$onRollbookItemClick(activity, rollbookItemClick.getCalendar(), rollbookItemClick.getAttendanceStatus(), rollbookItemClick.getSelectedClass());
        } else if (event instanceof UnIdentifiedSign) {
            RollBookDetailActivity._access$onUnIdentifiedSign(activity, ((UnIdentifiedSign) event).getUnidentifiedAllSignList());
        } else if (event instanceof ShowLoadRecentRollbookPopup) {
            ShowLoadRecentRollbookPopup showLoadRecentRollbookPopup = (ShowLoadRecentRollbookPopup) event;
            RollBookDetailActivity._access$showLoadRecentRollbookPopup(activity, showLoadRecentRollbookPopup.getRecentDay(), showLoadRecentRollbookPopup.getCalendar());
        } else if (event instanceof RollBookModeState) {
            RollBookModeState rollBookModeState = (RollBookModeState) event;
            RollBookDetailActivity._access$onAnalytics(activity, rollBookModeState.isModeView(), rollBookModeState.isModeModify());
        } else if (event instanceof UpdateUIFloatingButton) {
            UpdateUIFloatingButton updateUIFloatingButton = (UpdateUIFloatingButton) event;
            RollBookDetailActivity._access$onUpdateUIFloatingButton(activity, updateUIFloatingButton.isShown(), updateUIFloatingButton.isOpen());
        } else if (event instanceof ShowUpdateErrorDialog) {
            ShowUpdateErrorDialog showUpdateErrorDialog = (ShowUpdateErrorDialog) event;
            RollBookDetailActivity._access$showUpdateErrorDialog(activity, showUpdateErrorDialog.getChildName(), showUpdateErrorDialog.getFailedCount());
        } else if (event instanceof ShowEditingAttendanceRestrictionDialog) {
            ShowEditingAttendanceRestrictionDialog showEditingAttendanceRestrictionDialog = (ShowEditingAttendanceRestrictionDialog) event;
            RollBookDetailActivity._access$showEditingAttendanceRestrictionDialog(activity, showEditingAttendanceRestrictionDialog.getCalendar(), showEditingAttendanceRestrictionDialog.getOnConfirmed());
        } else if (event instanceof UpdateAdapter) {
            // A null adapter silently drops the update. After the whole list is replaced,
            // notifyDataSetChanged redraws every row.
            RollBookAdapter rollBookAdapter = activity.rollBookAdapter;
            if (rollBookAdapter != null) {
                rollBookAdapter.setItems(((UpdateAdapter) event).getItemList());
            }
            RollBookAdapter rollBookAdapter2 = activity.rollBookAdapter;
            if (rollBookAdapter2 != null) {
                rollBookAdapter2.notifyDataSetChanged();
            }
        } else if (event instanceof UpdateAdapterItem) {
            // Only the row at the event's position is replaced and notified, so the position must
            // be within the adapter's current items.
            RollBookAdapter rollBookAdapter3 = activity.rollBookAdapter;
            if (rollBookAdapter3 != null) {
                UpdateAdapterItem updateAdapterItem = (UpdateAdapterItem) event;
                rollBookAdapter3.setItem(updateAdapterItem.getItem(), updateAdapterItem.getPosition());
            }
            RollBookAdapter rollBookAdapter4 = activity.rollBookAdapter;
            if (rollBookAdapter4 != null) {
                rollBookAdapter4.notifyItemChanged(((UpdateAdapterItem) event).getPosition());
            }
        } else if (event instanceof RollbookStatsResetEvent) {
            // A reset event only triggers the empty-body analytics call here.
            RollBookDetailActivity._access$analyticsEmptyBody(activity);
        } else if (event instanceof UpdateUITitle) {
            UpdateUITitle updateUiTitleState = (UpdateUITitle) event;
            RollBookDetailActivity._access$updateUITitle(activity, updateUiTitleState.isModeModify(), updateUiTitleState.isModeWrite());
        } else if (event instanceof ShowDeleteRollbookDialog) {
            ShowDeleteRollbookDialog showDeleteRollbookDialog = (ShowDeleteRollbookDialog) event;
            RollBookDetailActivity._access$showDeleteRollbookDialog(activity, showDeleteRollbookDialog.isKoreaNurseryCenter(), showDeleteRollbookDialog.isAllowedToUseElectronicAttendance(), showDeleteRollbookDialog.getCalendar(), showDeleteRollbookDialog.getDeleteConfirm());
        } else if (event instanceof RequestListSuccess) {
            // The extra keys "type", "data", "cls" and "cal" must match the keys
            // RollBookRequestActivity reads.
            Intent intent = new Intent(activity, RollBookRequestActivity.class);
            RequestListSuccess requestListSuccess = (RequestListSuccess) event;
            intent.putExtra("type", requestListSuccess.getRequestType());
            intent.putExtra("data", requestListSuccess.getRecordData());
            intent.putExtra("cls", requestListSuccess.getSelectedClass());
            intent.putExtra("cal", requestListSuccess.getCalendar());
            activity.startActivity(intent);
        } else if (event instanceof RollbookRefreshEvent) {
            // A refresh event only shows the electric attendance guide popup. No data is reloaded
            // in this branch.
            RollBookDetailActivity._access$showElectricAttendanceGuidePopup(activity);
        } else if (event instanceof ChangeCreateRollBookButtonColor) {
            RollBookDetailActivity._access$changeCreateRollBookButtonColor(activity, ((ChangeCreateRollBookButtonColor) event).isFutureDay());
        }
        return Unit.INSTANCE;
    }
}

/*
 * Collects UI events from a flow and turns each one into a single call on MealWriteActivity.
 * Events are tested with instanceof in a fixed order, and the first matching type decides the
 * call, which receives that event's fields. Null or unrecognized events fall through every branch
 * and are ignored. Every emit completes at once with Unit, so collection never suspends here.
 */
package com.dradalia.talsaro.meal;

import com.dradalia.talsaro.presentation.core.UiEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MealWriteEventCollector implements FlowCollector {
    public final MealWriteActivity activity;

    public MealWriteEventCollector(MealWriteActivity mealWriteActivity) {
        this.activity = mealWriteActivity;
    }

    /**
     * Bridge for the untyped FlowCollector interface; a value that is not a UiEvent throws
     * ClassCastException here.
     */
    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((UiEvent) obj, continuation);
    }

    public final Object emit(UiEvent obj, Continuation<? super Unit> continuation) {
        boolean z = obj instanceof RequestGetMealListSuccessUpdateView;
        MealWriteActivity mealWriteActivity = this.activity;
        // Both meal list success events pass the existing meal item and the initial data. One
        // makes the activity update the view and the other makes it show a dialog.
        if (z) {
            RequestGetMealListSuccessUpdateView requestGetMealListSuccessUpdateView = (RequestGetMealListSuccessUpdateView) obj;
            mealWriteActivity.eventMealListSuccessUpdateView(requestGetMealListSuccessUpdateView.getExistedMealItem(), requestGetMealListSuccessUpdateView.getInitialData());
        } else if (obj instanceof RequestGetMealListSuccessShowDialog) {
            RequestGetMealListSuccessShowDialog requestGetMealListSuccessShowDialog = (RequestGetMealListSuccessShowDialog) obj;
            mealWriteActivity.eventMealListSuccessShowDialog(requestGetMealListSuccessShowDialog.getExistedMealItem(), requestGetMealListSuccessShowDialog.getInitialData());
        } else if (obj instanceof RequestGetMealListSuccessEmptyData) {
            mealWriteActivity.eventMealListSuccessEmptyData(((RequestGetMealListSuccessEmptyData) obj).getMealModel());
        } else if (obj instanceof RequestGetMealListEmpty) {
            mealWriteActivity.eventMealListSuccessShowCalendar();
        } else if (obj instanceof RequestCreateMealSuccess) {
            // Create, update and delete each pair a success event that carries a payload with a
            // failure event that carries none. MealAlreadyExists ends creation as a failure,
            // RequestMealListViewEmpty ends an update as a failure, and MealDeleteNotFound ends a
            // delete as a failure.
            mealWriteActivity.eventCreateMealSuccess(((RequestCreateMealSuccess) obj).getMealModelJson());
        } else if (obj instanceof MealAlreadyExists) {
            mealWriteActivity.eventCreateMealFailure();
        } else if (obj instanceof RequestUpdateMealSuccess) {
            mealWriteActivity.eventUpdateMealSuccess(((RequestUpdateMealSuccess) obj).getMealModelJson());
        } else if (obj instanceof RequestMealListViewEmpty) {
            mealWriteActivity.eventUpdateMealFailure();
        } else if (obj instanceof RequestDeleteMealSuccess) {
            mealWriteActivity.eventDeleteMealSuccess(((RequestDeleteMealSuccess) obj).getWrid());
        } else if (obj instanceof MealDeleteNotFound) {
            mealWriteActivity.eventDeleteMealFailure();
        } else if (obj instanceof UpdateDateView) {
            UpdateDateView updateDateView = (UpdateDateView) obj;
            mealWriteActivity.eventUpdateDateView(updateDateView.getDateText(), updateDateView.getDateTag());
        } else if (obj instanceof SetDateViewEnable) {
            mealWriteActivity.eventSetDateViewEnable(((SetDateViewEnable) obj).isEnable());
        } else if (obj instanceof MealEmptyEvent) {
            // MealEmptyEvent is handled as a back press, and RequestMealListViewInitial below
            // opens the send push dialog.
            mealWriteActivity.eventBackPressed();
        } else if (obj instanceof ShowCancelDialog) {
            mealWriteActivity.eventShowCancelDialog(((ShowCancelDialog) obj).isNewPost());
        } else if (obj instanceof UploadPost) {
            mealWriteActivity.eventUploadPost(((UploadPost) obj).getMealModel());
        } else if (obj instanceof ShowInvalidationToast) {
            mealWriteActivity.eventShowInvalidationToast(((ShowInvalidationToast) obj).getMessage());
        } else if (obj instanceof RequestMealListViewInitial) {
            mealWriteActivity.eventShowSendPushDialog();
        } else if (obj instanceof UpdateActionBar) {
            mealWriteActivity.eventUpdateActionBar(((UpdateActionBar) obj).getTitle());
        } else if (obj instanceof UpdateNone) {
            // UpdateNone triggers an options menu refresh.
            mealWriteActivity.eventUpdateOptionsMenu();
        } else if (obj instanceof SetMealWriteViewTag) {
            // This event and the next four each pass a mealStateIndex as the first argument to
            // their activity method.
            mealWriteActivity.eventSetMealWriteViewTag(((SetMealWriteViewTag) obj).getMealStateIndex());
        } else if (obj instanceof SetMealWriteViewVisible) {
            mealWriteActivity.eventSetMealWriteViewVisible(((SetMealWriteViewVisible) obj).getMealStateIndex());
        } else if (obj instanceof UpdateEditText) {
            UpdateEditText updateEditText = (UpdateEditText) obj;
            mealWriteActivity.eventUpdateEditText(updateEditText.getMealStateIndex(), updateEditText.getContent());
        } else if (obj instanceof UpdateImageView) {
            UpdateImageView updateImageView = (UpdateImageView) obj;
            mealWriteActivity.eventUpdateImageView(updateImageView.getMealStateIndex(), updateImageView.getImageInfo(), updateImageView.getTargetUrl());
        } else if (obj instanceof ShowNotExistImageToast) {
            mealWriteActivity.eventShowNotExistImageToast(((ShowNotExistImageToast) obj).getFileUrl());
        } else if (obj instanceof UpdateAddImageButton) {
            mealWriteActivity.eventUpdateAddImageButton(((UpdateAddImageButton) obj).getMealStateIndex());
        } else if (obj instanceof ShowDatePickerDialog) {
            ShowDatePickerDialog showDatePickerDialog = (ShowDatePickerDialog) obj;
            // The current, maximum and minimum dates are passed in that order.
            mealWriteActivity.eventShowDatePickerDialog(showDatePickerDialog.getCurrentCal(), showDatePickerDialog.getMaxCal(), showDatePickerDialog.getMinCal());
        }
        // Returned for every event, including ignored ones.
        return Unit.INSTANCE;
    }
}

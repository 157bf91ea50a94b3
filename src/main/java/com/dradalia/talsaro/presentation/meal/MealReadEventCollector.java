/*
 * Collects events for the meal read screen and applies each one to MealReadActivity according to
 * the event's runtime type. Two activity flags are kept in step: isMealEmpty records that the last
 * data had no meal, and isAdReloadPending records a refresh request. Together they decide when the
 * banner is shown and bound again. UpdateUI and unmatched events do nothing, and every path
 * returns Unit without suspending.
 */
package com.dradalia.talsaro.presentation.meal;

import com.dradalia.talsaro.presentation.core.StableConstants;
import com.dradalia.talsaro.presentation.popup.ErrorDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MealReadEventCollector implements FlowCollector<StableConstants> {
    public final MealReadActivity activity;

    public MealReadEventCollector(MealReadActivity mealReadActivity) {
        this.activity = mealReadActivity;
    }

    @Override
    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> $completion) {
        if (!(stableConstants instanceof UpdateUI)) {
            if (stableConstants instanceof UpdateData) {
                // With no meal, the activity is marked empty and the banner is hidden, and
                // updateData is skipped entirely.
                if (((UpdateData) stableConstants).getItem().getMealModel() == null) {
                    this.activity.isMealEmpty = true;
                    this.activity.hideBanner();
                    return Unit.INSTANCE;
                }
                // The banner returns when leaving the empty state or after a refresh. It is bound
                // here only on the empty-to-meal path, and only if the container does not already
                // update on resume, because a pending refresh binds below after the data.
                if (this.activity.isMealEmpty || this.activity.isAdReloadPending) {
                    this.activity.showBanner();
                    if (!this.activity.isAdReloadPending && !this.activity.getBinding().bannerContainer.getUpdateOnResume()) {
                        this.activity.getBinding().bannerContainer.onBindAdContainer();
                    }
                }
                this.activity.isMealEmpty = false;
                this.activity.updateData(((UpdateData) stableConstants).getItem());
                // The flag is cleared before binding. For example, Refresh followed by UpdateData
                // with a meal shows the banner, updates the data, then binds once.
                if (this.activity.isAdReloadPending) {
                    this.activity.isAdReloadPending = false;
                    this.activity.getBinding().bannerContainer.onBindAdContainer();
                }
            } else if (stableConstants instanceof GoMealWriteActivity) {
                this.activity.isShowExistdialog(((GoMealWriteActivity) stableConstants).getWritedArticle());
            } else if (stableConstants instanceof GoPhotoDetailActivity) {
                this.activity.goPhotoDetailActivity(((GoPhotoDetailActivity) stableConstants).getImageList());
            } else if (stableConstants instanceof FinishResultCode) {
                Number resultCode = ((FinishResultCode) stableConstants).getResultCode();
                // A null code finishes the activity without setting a result.
                if (resultCode != null) {
                    this.activity.setResult(resultCode.intValue());
                }
                this.activity.finish();
            } else if (stableConstants instanceof MealReadErrorEvent) {
                // The callback uses id 2, which sets result 309 with the current intent and
                // finishes.
                ErrorDialog.INSTANCE.showDialogError403(this.activity, new MealReadLambda(this.activity, 2));
            } else if (stableConstants instanceof MealReadRefreshEvent) {
                this.activity.isAdReloadPending = true;
            }
        }
        return Unit.INSTANCE;
    }
}

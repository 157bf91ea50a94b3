/*
 * Function1 for EducationTopicListActivity, chosen by selector. Selector 0 sends an ApiFailure to
 * the report-list request's failure handler. Any other selector takes a String argument and opens
 * InviteUserActivity in mode 2, with the activity's current model serialized to JSON as an extra.
 */
package com.dradalia.talsaro.presentation.education;

import android.content.Intent;

import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.network.retrofit.ApiFailure;
import com.dradalia.talsaro.presentation.invite.InviteUserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EducationTopicListLambda implements Function1 {

    public final EducationTopicListActivity activity;
    public final int selector;

    public EducationTopicListLambda(EducationTopicListActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0) {
        EducationTopicListActivity a = this.activity;
        switch (selector) {
            // An argument of the wrong type for the selector throws ClassCastException.
            case 0: return EducationTopicListActivity$apiActivityReportList$1.onFailure(a, (ApiFailure) p0);
            default:
                String str = (String) p0;
                Object companion = EducationTopicListActivity.Companion;
                Intent intent = new Intent(a, InviteUserActivity.class);
                intent.putExtra("mode", 2);
                // The model is read when the function runs, so the invite screen gets its state at
                // that moment, sent as JSON text.
                intent.putExtra("jsonActivityModel", CommonClass.toJson(a.getActivityModel()));
                a.startActivity(intent);
                return Unit.INSTANCE;
        }
    }

}

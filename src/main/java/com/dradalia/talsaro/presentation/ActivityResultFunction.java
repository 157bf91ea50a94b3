/*
 * Formats a stored ActivityResult into a log string each time it is invoked, with id choosing the
 * wording. Id 1 includes the result's data, while id 0 and every other id pass only the result
 * code and a fixed text to StringConcat.concatInt.
 */
package com.dradalia.talsaro.presentation;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function0;
import text.StringConcat;

/* Shared Function0 building log messages from an activity result; id selects the message. */
public final class ActivityResultFunction implements Function0 {
    public final int id;
    public final ActivityResult result;

    public ActivityResultFunction(ActivityResult activityResult, int i) {
        this.id = i;
        this.result = activityResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch dereferences the result, so a null ActivityResult fails on invoke, not at
        // construction.
        ActivityResult result = this.result;
        switch (this.id) {
            case 0:
                return StringConcat.concatInt(result.getResultCode(), "setActivityResultByPhotoChooser(), else ResultCode(");
            case 1:
                return "[CommentModifyActivity_Comment_attached] resultCode : " + result.getResultCode() + ", data : "
                        + result.getData();
            default:
                return StringConcat.concatInt(result.getResultCode(), "deleteChildLauncher, delete child result=");
        }
    }
}

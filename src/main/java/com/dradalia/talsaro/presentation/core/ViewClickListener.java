/*
 * Click listener whose target and action depend on kind. Kinds 0 to 2 act on a
 * GoodbyeTeacherDialog: they dismiss it or run its primary or secondary callback. Any other kind
 * restarts a BaseQRScanActivity. A target of the wrong type throws ClassCastException on click.
 */
package com.dradalia.talsaro.presentation.core;

import android.content.Intent;
import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((GoodbyeTeacherDialog)target).dismiss();
                break;
            case 1:
                {
                    GoodbyeTeacherDialog dialog = (GoodbyeTeacherDialog)target;
                    // The callbacks receive the dialog rather than the view, and the dialog is not
                    // dismissed here.
                    dialog.primaryCallback.invoke(dialog);
                    break;
                }
            case 2:
                {
                    GoodbyeTeacherDialog dialog = (GoodbyeTeacherDialog)target;
                    dialog.secondaryCallback.invoke(dialog);
                    break;
                }
            default:
                {
                    // Restart the activity with the other camera selected
                    BaseQRScanActivity activity = (BaseQRScanActivity)target;
                    activity.releaseCamera();
                    Intent intent = activity.getIntent();
                    intent.setClass(activity, activity.getClass());
                    // Inverts the current camera choice, so each click toggles between the front
                    // and back camera.
                    intent.putExtra("isFrontCamera", !activity.isFrontCamera());
                    intent.putExtra("skipTransition", true);
                    intent.putExtra("bundleExtra", activity.getBundleExtra());
                    // setFlags replaces every flag the reused intent had.
                    // FLAG_ACTIVITY_FORWARD_RESULT makes the new activity deliver its result to
                    // this activity's caller, since this activity finishes right after.
                    intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    activity.startActivity(intent);
                    activity.finish();
                }
        }
    }
}

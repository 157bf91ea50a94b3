/*
 * On click, parses the scheme browser URL from NotifyAbsenceToParentsActivity, asks SchemeUtil for
 * a matching intent, and starts that intent from the activity.
 */
package com.dradalia.talsaro.autoattd.absent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradalia.talsaro.util.SchemeUtil;

public final class TalsaroSchemeClickListener implements View.OnClickListener {

    public final NotifyAbsenceToParentsActivity activity;

    public TalsaroSchemeClickListener(NotifyAbsenceToParentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SchemeUtil schemeUtil = SchemeUtil.INSTANCE;
        Uri uri = Uri.parse(NotifyAbsenceToParentsActivity.Companion.getSchemeBrowserUrl());
        Context context = this.activity;
        Intent intent = schemeUtil.getIntentByTalsaroScheme(context, uri, null);
        // If SchemeUtil returns no intent for the URI, the click does nothing.
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}

/*
 * Click listener that parses the activity's static kbrowserUrl, asks SchemeUtil for a matching
 * intent with no extra argument, and starts that intent from the activity.
 */
package com.dradalia.talsaro.autoattd.authkey;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradalia.talsaro.util.SchemeUtil;

public final class CenterUniqueKeyOpenSchemeListener implements View.OnClickListener {
    public final CenterUniqueKeyActivity activity;

    public CenterUniqueKeyOpenSchemeListener(CenterUniqueKeyActivity centerUniqueKeyActivity) {
        this.activity = centerUniqueKeyActivity;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse(CenterUniqueKeyActivity.kbrowserUrl);
        Intent intentByTalsaroScheme = SchemeUtil.INSTANCE.getIntentByTalsaroScheme(this.activity, uri, null);
        // When SchemeUtil returns no intent for the URI, the click does nothing.
        if (intentByTalsaroScheme != null) {
            this.activity.startActivity(intentByTalsaroScheme);
        }
    }
}

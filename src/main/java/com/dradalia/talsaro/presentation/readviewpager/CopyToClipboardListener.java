/*
 * Dialog button listener that copies a string fixed at construction to the clipboard, through
 * ActivityUtil with the given activity.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import android.content.DialogInterface;

import com.dradalia.talsaro.util.ActivityUtil;

public final class CopyToClipboardListener implements DialogInterface.OnClickListener {
    public final ReadViewPagerBaseActivity activity;
    public final String text;

    public CopyToClipboardListener(ReadViewPagerBaseActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so every button wired to this listener copies the same
        // text.
        ActivityUtil.INSTANCE.copyToClipboard(this.activity, this.text);
    }
}

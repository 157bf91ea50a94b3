/*
 * Runnable that recolours the end of a TextView's current text with the highlight colour, using
 * StringHelper.changeColorAtLastIndex.
 */
package com.dradalia.talsaro.presentation.join;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.talsaro.common.ext.ViewUtils;

import util.StringHelper;

public final class JoinConditionColorRunnable implements Runnable {
    public final TextView textView;
    public JoinConditionColorRunnable(TextView textView) {
        super();
        this.textView = textView;
    }
    @Override
    public final void run() {
        JoinConditionAgreeFragment.Companion companion = JoinConditionAgreeFragment.Companion;
        StringHelper helper = StringHelper.INSTANCE;
        TextView textView = this.textView;
        SpannableStringBuilder result = helper.changeColorAtLastIndex(textView.getText().toString(), ViewUtils.INSTANCE.getColor(com.dradalia.talsaro.ResourceIds2.color_highlight));
        // The text is read when run executes, not when the runnable is built; a null result from
        // the helper leaves the view's text unchanged.
        if (result != null) {
            textView.setText(result);
        }
    }
}

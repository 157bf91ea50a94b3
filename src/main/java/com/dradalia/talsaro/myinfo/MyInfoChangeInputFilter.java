/*
 * Input filter for the info-change screen that accepts an edit only when the whole resulting text,
 * built by StringHelper.compileFilter, is digits. An empty result passes. A rejected edit also
 * puts an error message on the fragment's layoutInfo view.
 */
package com.dradalia.talsaro.myinfo;


import android.text.InputFilter;
import android.text.Spanned;

import com.talsaro.common.ext.ViewUtils;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.StringResourceIds;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.StringHelper;

public final class MyInfoChangeInputFilter implements InputFilter {
    public final MyInfoChangeFragment fragment;

    public MyInfoChangeInputFilter(MyInfoChangeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String contents     = source.toString();
        String destContents = dest.toString();
        // Checks the full text after the edit rather than just the inserted characters, so the
        // pattern judges the final value.
        String result       = StringHelper.INSTANCE.compileFilter(contents, start, end, destContents, dstart, dend);

        Pattern p = Pattern.compile("^[0-9]*$");
        Matcher m = p.matcher(result);

        // Non-digit input shows an error and is dropped, unless the app runs in debug mode
        if (!m.matches() && !MyApp.Companion.getMDebugMode()) {
            // Requires the fragment's binding to exist, so the filter must only run while the view
            // is alive. Valid input does not clear this error here.
            ViewUtils.INSTANCE.setErrorText(fragment.getBinding().layoutInfo, fragment.getString(StringResourceIds.input_only_num));
            return "";
        }
        // Null accepts the edit as typed.
        return null;
    }
}

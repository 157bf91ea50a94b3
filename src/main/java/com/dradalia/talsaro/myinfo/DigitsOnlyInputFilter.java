/*
 * Input filter that lets an edit through only if the whole resulting text is digits. It checks the
 * text built by StringHelper.compileFilter against ^[0-9]*$. An empty result also matches, so
 * deleting everything is allowed; "12a" is rejected.
 */
package com.dradalia.talsaro.myinfo;

import android.text.InputFilter;
import android.text.Spanned;

import com.dradalia.talsaro.MyApp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.StringHelper;

public final class DigitsOnlyInputFilter implements InputFilter {


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String contents = String.valueOf(source);
        String destContents = String.valueOf(dest);
        String result    = StringHelper.INSTANCE.compileFilter(contents, start, end, destContents, dstart, dend);

        Pattern p = Pattern.compile("^[0-9]*$");
        Matcher m = p.matcher(result);

        // Non-digit input is dropped unless the app runs in debug mode
        if (!m.matches() && !MyApp.Companion.getMDebugMode()) {
            // Per InputFilter, an empty replacement discards the typed text.
            return "";
        }
        // Null tells the framework to accept the edit unchanged.
        return null;
    }


}

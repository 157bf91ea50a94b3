/*
 * Input filter that tests the text an edit would produce against a digits-only pattern and rejects
 * the edit when it fails.
 */
package com.dradalia.talsaro.presentation.join;

import android.text.InputFilter;
import android.text.Spanned;

import com.dradalia.talsaro.MyApp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.StringHelper;

public final class DigitOnlyInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Anchored at both ends, so the whole string must be digits; an empty string also matches.
        Pattern pattern = Pattern.compile("^[0-9]*$");
        StringHelper stringHelper = StringHelper.INSTANCE;

        // compileFilter receives the source and dest strings with both ranges, and the pattern
        // tests whatever string it returns.
        String s = stringHelper.compileFilter(String.valueOf(source), start, end, String.valueOf(dest), dstart, dend);
        final Matcher matcher = pattern.matcher(s);
        boolean matches = matcher.matches();
        // non-digit input is rejected unless running in debug mode
        if (!matches && !MyApp.Companion.getMDebugMode()) {
            // Under the InputFilter contract an empty result drops the incoming text, while the
            // null below keeps the edit unchanged.
            return "";
        }
        return null;
    }
}

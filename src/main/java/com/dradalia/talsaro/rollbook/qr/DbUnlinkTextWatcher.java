/*
 * Recolors the detail screen's tvDbUnlink label each time the watched text changes, using
 * ResourceIds2.r500 for a positive whole number and ResourceIds2.n700 for anything else. Only
 * afterTextChanged acts; the other two callbacks are empty.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.text.Editable;
import android.text.TextWatcher;
import com.dradalia.talsaro.ResourceIds2;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

public final class DbUnlinkTextWatcher implements TextWatcher {
    public final RollBookDetailActivity activity;

    public DbUnlinkTextWatcher(RollBookDetailActivity rollBookDetailActivity) {
        this.activity = rollBookDetailActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        RollBookDetailActivity rollBookDetailActivity = this.activity;
        // toIntOrNull returns null for empty text, for non-numeric text and for values past the
        // int range, so "", "abc" and "99999999999" all fall to the 0 branch below.
        Integer intOrNull = StringsKt.toIntOrNull(String.valueOf(editable));
        // Example: "3" parses to 3, which is above 0, so r500 is used; "0" or "-2" gives n700. The
        // color is resolved with the activity as the context.
        rollBookDetailActivity.getBinding().tvDbUnlink.setTextColor(ContextCompat.getColor(rollBookDetailActivity, (intOrNull != null ? intOrNull.intValue() : 0) > 0 ? ResourceIds2.r500 : ResourceIds2.n700));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

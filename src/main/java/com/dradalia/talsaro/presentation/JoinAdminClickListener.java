/*
 * Click listener whose meaning depends on kind. Kinds 0 and 1 run the Function0 held in first and
 * then dismiss the AlertDialog held in second. Any other kind treats first as a
 * PickerDirViewHolder and second as the PickerDir to hand to the holder's onItemClick.
 */
package com.dradalia.talsaro.presentation;

import android.app.AlertDialog;
import android.view.View;

import com.talsaro.platform.model.PickerDir;

import kotlin.jvm.functions.Function0;

public final class JoinAdminClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public JoinAdminClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The action runs before dismiss, so it still executes even if it changes what the
            // dialog shows.
            case 0: {
                int stable = JoinAdminActivity.$stable;
                ((Function0) first).invoke();
                ((AlertDialog) second).dismiss();
                return;
            }
            case 1: {
                int stable = JoinAdminActivity.$stable;
                ((Function0) first).invoke();
                ((AlertDialog) second).dismiss();
                return;
            }
            default: {
                PickerDirViewHolder holder = (PickerDirViewHolder) first;
                // -1 is RecyclerView's NO_POSITION, meaning the holder no longer has a bound item,
                // so such a stale click is dropped.
                if (holder.getBindingAdapterPosition() != -1) {
                    holder.onItemClick.invoke((PickerDir) second);
                }
            }
        }
    }
}

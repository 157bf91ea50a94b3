/*
 * A single click listener serves several AlbumReadFragment actions, picking one by kind. Kind 0
 * cancels the schedule through the ViewModel with a callback that does nothing. Kind 1 sends the
 * scheduled album now. Any other kind treats target as a Function0 and invokes it.
 */
package com.dradalia.talsaro.presentation.album;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class AlbumReadFragmentClickListener implements View.OnClickListener {
    public AlbumReadFragmentClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((AlbumReadFragment) this.target).getViewModel().onClickCancelSchedule(true, () -> kotlin.Unit.INSTANCE);
                return;
            case 1:
                ((AlbumReadFragment) this.target).getViewModel().onClickScheduleSendNow("album", null);
                return;
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }

}

/*
 * Routes a click to one of two actions, chosen by kind. Kind 0 closes a LifecycleDialog2 if it is
 * showing. Any other kind reports the clicked MediaViewHolder's adapter position to that holder's
 * item-click callback. Each instance is bound to one target, so the target's type must match the
 * kind, or the cast throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import android.view.View;

import com.dradalia.talsaro.presentation.core.LifecycleDialog2;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                LifecycleDialog2 lifecycleDialog2 = (LifecycleDialog2) obj;
                if (lifecycleDialog2.isShowing()) {
                    lifecycleDialog2.dismiss();
                    return;
                }
                return;
            default:
                MediaViewHolder mediaViewHolder = (MediaViewHolder) obj;
                // With no callback set, the click does nothing. The position is passed on
                // unchanged, even if it is RecyclerView.NO_POSITION.
                Function1 function1 = mediaViewHolder.getOnItemClick();
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(mediaViewHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
        }
    }
}

/*
 * Forwards an Rx emission to a static LoungeActivity method chosen by kind: kind 0 treats the
 * value as a User for applyUser, and every other kind treats it as a ColorSpec for applyTabColor.
 */
package io.channel.plugin.android.feature.lounge;

import com.dordavel.channel.plugin.android.model.rest.User;
import rx.functions.Action1;

import io.channel.plugin.android.model.color.ColorSpec;

public final class LoungeActivityAction implements Action1 {
    public final int kind;
    public final LoungeActivity activity;

    /**
     * kind is not checked here, so a value whose type does not match the chosen branch fails with
     * ClassCastException inside call.
     */
    public LoungeActivityAction(LoungeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void call(Object object) {
        switch (this.kind) {
            case 0: {
                LoungeActivity.applyUser(this.activity, (User) object);
                break;
            }
            default: {
                LoungeActivity.applyTabColor(this.activity, (ColorSpec) object);
                break;
            }
        }
    }
}

/*
 * Hides the software keyboard and then forwards a post item change and its Long id to another
 * two-argument handler, returning Unit. The keyboard controller may be null, in which case only
 * the forwarding happens.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PostItemChangeHandler implements Function2 {
    public final SoftwareKeyboardController popupState;
    public final Function2 onConfirm;

    public PostItemChangeHandler(SoftwareKeyboardController state, Function2 handler) {
        this.popupState = state;
        this.onConfirm = handler;
    }

    @Override
    public final Object invoke(Object obj, Object remoteId) {
        CommunityPostItemChangeModel model = (CommunityPostItemChangeModel)obj;
        // Cast only, so a null id passes through to onConfirm. A non-Long value throws
        // ClassCastException before the keyboard is touched.
        Long id = (Long)remoteId;
        SoftwareKeyboardController keyboard = this.popupState;
        if (keyboard != null) {
            keyboard.hide();
        }

        this.onConfirm.invoke(model, id);
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback whose integer selects how its stored object is used. The object is
 * treated as a Throwable to describe, as a String message to describe, or as the view model that
 * receives a password-mismatch focus event.
 */
package com.dradalia.talsaro.myinfo;

import com.talsaro.common.ext.ViewUtils;
import com.dradalia.talsaro.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyInfoResetPasswordErrorAction implements Function0 {
    // Selects which action this instance runs
    public final int action;
    /**
     * Its expected type depends on action: Throwable for 0, String for 1,
     * MyInfoResetPasswordViewModel otherwise. A mismatch throws ClassCastException when invoke
     * runs.
     */
    public final Object $it;

    public MyInfoResetPasswordErrorAction(Object obj, int action) {
        this.action = action;
        this.$it = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (action) {
            case 0:
                return MyInfoResetPasswordFragment$onViewCreated$2$3.describeError((Throwable) $it);
            case 1:
                return MyInfoResetPasswordViewModel$onClickConfirm$1$2.describeMessage((String) $it);
            default: {
                // The event carries the localized mismatch text. The fragment's event collector
                // then focuses and clears the current-password field and shows this text as its
                // error.
                RequestFocusPassword event = new RequestFocusPassword(ViewUtils.getString(StringResourceIds.mismatch_two_passwords));
                ((MyInfoResetPasswordViewModel) $it).fireEvent(event);
                return Unit.INSTANCE;
            }
        }
    }
}

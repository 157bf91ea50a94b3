/*
 * Returns one of three log texts on invoke, chosen by kind and built from an int, a flag and a
 * target object whose type depends on that kind. Kind 0 expects an InfiniteRotationView, kind 1 a
 * SendingTypeWritingController, and any other kind a String. A target of another type makes the
 * cast throw ClassCastException.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.data.model.draftbox.ArchiveModel;
import com.dradalia.talsaro.presentation.SendingTypeWritingController;
import com.dradalia.talsaro.widget.layout.InfiniteRotationView;

import kotlin.jvm.functions.Function0;

public final class FragmentLogMessage implements Function0 {

    public final int kind;
    public final boolean flag;
    public final int value;
    public final Object target;

    /**
     * Parameters arrive in the order value, kind, target, flag, which differs from the field
     * order.
     */
    public FragmentLogMessage(int value, int kind, Object target, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.target = target;
    }
    @Override
    public final Object invoke() {
        int kind = this.kind;
        int value = this.value;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                InfiniteRotationView infiniteRotationView = (InfiniteRotationView) target;
                return "onScrollChanged, infiniteRotationViewTop > isVisible:" + flag + ", visiblePercent:" + value + "%, pauseAutoScroll:" + infiniteRotationView.getPauseAutoScroll();
            case 1:
                SendingTypeWritingController sendingTypeWritingController = (SendingTypeWritingController) target;
                return "sendingTypeWriting >> value:" + value + ", flag:" + flag + ", controller:" + sendingTypeWritingController;
            default:
                return "onUpdateStatus >> index:" + value + ", isSuccess:" + flag + ", accessKey:" + ((String) target);
        }
    }

  
    /**
     * This is a shortcut for kind 0. The target must be the rotation view whose pause state the
     * text reports, and getPauseAutoScroll is read at invoke time.
     */
    public FragmentLogMessage(boolean flag, int value, InfiniteRotationView infiniteRotationView) {
        this.kind = 0;
        this.flag = flag;
        this.value = value;
        this.target = infiniteRotationView;
    }
}

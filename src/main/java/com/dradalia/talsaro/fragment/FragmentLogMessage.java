package com.dradalia.talsaro.fragment;

import com.talsaro.data.model.draftbox.ArchiveModel;
import com.dradalia.talsaro.presentation.SendingTypeWritingController;
import com.dradalia.talsaro.widget.layout.InfiniteRotationView;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message whose target type depends on kind: 0 InfiniteRotationView, 1
 * SendingTypeWritingController, otherwise a String access key.
 */
public final class FragmentLogMessage implements Function0 {

    public final int kind;
    public final boolean flag;
    public final int value;
    public final Object target;

    /**
     * Parameters arrive as value, kind, target, flag; swapping value and kind picks the wrong cast
     * in invoke.
     */
    public FragmentLogMessage(int i, int i2, Object obj, boolean z) {
        this.kind = i2;
        this.value = i;
        this.flag = z;
        this.target = obj;
    }
    @Override
    public final Object invoke() {
        int i = this.kind;
        int i2 = this.value;
        boolean z = this.flag;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if target does not match the kind given at
                // construction.
                InfiniteRotationView infiniteRotationView = (InfiniteRotationView) obj;
                return "onScrollChanged, infiniteRotationViewTop > isVisible:" + z + ", visiblePercent:" + i2 + "%, pauseAutoScroll:" + infiniteRotationView.getPauseAutoScroll();
            case 1:
                SendingTypeWritingController sendingTypeWritingController = (SendingTypeWritingController) obj;
                return "sendingTypeWriting >> value:" + i2 + ", flag:" + z + ", controller:" + sendingTypeWritingController;
            default:
                return "onUpdateStatus >> index:" + i2 + ", isSuccess:" + z + ", accessKey:" + ((String) obj);
        }
    }

  
    /**
     * Shortcut that fixes kind to 0, so target must be the rotation view.
     */
    public FragmentLogMessage(boolean z, int i, InfiniteRotationView infiniteRotationView) {
        this.kind = 0;
        this.flag = z;
        this.value = i;
        this.target = infiniteRotationView;
    }
}

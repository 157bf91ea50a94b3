/*
 * Builds lazy log text for a failure tied to an integer. Kind 0 reports a view type error and any
 * other kind an onScrollStateChanged error. Both append the exception's message, which becomes the
 * text "null" when the exception has none.
 */
package com.dradalia.talsaro.adapter;

import com.dradalia.talsaro.widget.ConstructorHelperC;
import com.dradalia.talsaro.widget.WrapStaggeredGridLayoutManager;

import kotlin.jvm.functions.Function0;

// Log messages
public final class LogMessageSupplier implements Function0 {

    public final int kind;

    public final int viewType;

    public final Exception error;

    public LogMessageSupplier(int viewType, Exception error, int kind) {
        this.kind = kind;
        this.viewType = viewType;
        this.error = error;

    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "[view Type error] viewType=" + viewType + ", error:" + error.getMessage();

            default:
                ConstructorHelperC x = WrapStaggeredGridLayoutManager.Companion;
                return "onScrollStateChanged(" +  viewType + "), Exception:" + error.getMessage();
        }
    }
}

/*
 * Handles a long press by passing the text currently in the binding's tvContent view to the stored
 * callback and returning that callback's answer as whether the press was consumed.
 */
package com.dradalia.talsaro.presentation.report;

import app.databinding.BoardReportBodyBinding;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ContentLongClickListener implements View.OnLongClickListener {

    public final Function1 callback;
    public final BoardReportBodyBinding binding;
    public ContentLongClickListener(Function1 callback, BoardReportBodyBinding binding) {

        this.callback = callback;
        this.binding = binding;
    }

    @Override
    public final boolean onLongClick(View view) {
        String s = this.binding.tvContent.getText().toString();
        // The result is cast and unboxed, so the callback must return a non-null Boolean; true
        // tells Android the long press was handled.
        return ((Boolean) this.callback.invoke(s)).booleanValue();
    }
}

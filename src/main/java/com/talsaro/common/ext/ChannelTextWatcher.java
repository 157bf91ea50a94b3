/*
 * Sends the full current text into a coroutine ProducerScope through
 * CoroutineExtensionKt.trySendFromJava each time onTextChanged fires. The before and after
 * callbacks do nothing, so each edit sends exactly once.
 */
package com.talsaro.common.ext;

import android.text.Editable;
import android.text.TextWatcher;

public final class ChannelTextWatcher implements TextWatcher {
    public final kotlinx.coroutines.channels.ProducerScope channel;

    public ChannelTextWatcher(kotlinx.coroutines.channels.ProducerScope channel) {
        this.channel = channel;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        CoroutineExtensionKt.trySendFromJava(channel, s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

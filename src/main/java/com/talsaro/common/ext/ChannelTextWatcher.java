package com.talsaro.common.ext;

import android.text.Editable;
import android.text.TextWatcher;

public final class ChannelTextWatcher implements TextWatcher {
    public final kotlinx.coroutines.channels.u_2 channel;

    public ChannelTextWatcher(kotlinx.coroutines.channels.u_2 channel) {
        this.channel = channel;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        ((kotlinx.coroutines.channels.i_2) channel).trySend_JP2dKIU(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

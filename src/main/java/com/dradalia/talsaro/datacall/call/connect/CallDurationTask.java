/*
 * Timer task that formats the call's current duration on each run and pushes it to the view model
 * twice: once posted to the main UI event LiveData, and once through fireEvent.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.sendbird.calls.DirectCall;

import util.StringHelper;

import java.util.TimerTask;

/* Publishes the formatted duration of the running call. */
public final class CallDurationTask extends TimerTask {
    public final DirectCall call;
    public final ConnectingViewModel viewModel;

    public CallDurationTask(DirectCall directCall, ConnectingViewModel connectingViewModel) {
        this.call = directCall;
        this.viewModel = connectingViewModel;
    }

    @Override
    public void run() {
        String str = StringHelper.INSTANCE.getDurationTime(this.call.getDuration());
        // A null result from the formatter skips both updates for this tick.
        if (str != null) {
            ConnectingViewModel connectingViewModel = this.viewModel;
            // postValue is used because a TimerTask runs on the timer's thread, not the main
            // thread.
            connectingViewModel.getUiMainEvent().postValue(new CallDurationTimer(str));
            connectingViewModel.fireEvent(new CallDurationTimer(str));
        }
    }
}

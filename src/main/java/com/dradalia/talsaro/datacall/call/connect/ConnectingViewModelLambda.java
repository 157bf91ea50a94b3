/*
 * Runs deferred work for ConnectingViewModel chosen by caseId: ids 0 and 1 build debug text about
 * the current directCall, and any other id marks the outgoing dial as done.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.talsaro.data.model.datacall.call.SendBirdCallModel;
import com.sendbird.calls.DirectCall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.LazyLogFacade;

public final class ConnectingViewModelLambda implements Function0 {
    // Selects which of the shared lambda bodies runs.
    public final int caseId;
    public final ConnectingViewModel viewModel;

    public ConnectingViewModelLambda(ConnectingViewModel connectingViewModel, int i) {
        this.caseId = i;
        this.viewModel = connectingViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        ConnectingViewModel connectingViewModel = this.viewModel;
        switch (i) {
            case 0:
                DirectCall directCall = connectingViewModel.directCall;
                // A null directCall passes null as the call ID instead of throwing.
                return text.StringFormatter.concat("[SendBirdCall_directCallEnd] call ID : ", directCall != null ? directCall.getCallId() : null);
            case 1:
                DirectCall directCall2 = connectingViewModel.directCall;
                String callId = directCall2 != null ? directCall2.getCallId() : null;
                DirectCall directCall3 = connectingViewModel.directCall;
                // Reads directCall twice; with no call the text shows null for both the callId and
                // isEnded parts.
                return "[SendBirdCall_startCall] accept(), callId : " + callId + ", isEnded " + (directCall3 != null ? Boolean.valueOf(directCall3.isEnded()) : null);
            default:
                // Logs the dial() success message from CallConnectingLambda case 3, then sets
                // STATE_OUTGOING before firing MutedState, so the state change comes first.
                LazyLogFacade.debug(connectingViewModel.tag, new CallConnectingLambda(3));
                connectingViewModel.setCallState(SendBirdCallModel.STATE.STATE_OUTGOING);
                connectingViewModel.fireEvent(MutedState.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}

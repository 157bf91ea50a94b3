/*
 * Sendbird completion callback that logs the outcome at debug level under the view model's tag,
 * handing ConnectingLazyValue the exception with selector 1 instead of a finished string.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.sendbird.calls.SendBirdException;
import com.sendbird.calls.handler.CompletionHandler;

import logging.LazyLogFacade;

public final class ConnectingResultHandler implements CompletionHandler {
    public final ConnectingViewModel viewModel;

    public ConnectingResultHandler(ConnectingViewModel connectingViewModel) {
        this.viewModel = connectingViewModel;
    }

    @Override // com.sendbird.calls.handler.CompletionHandler
    public final void onResult(SendBirdException sendBirdException) {
        LazyLogFacade.debug(this.viewModel.tag, new ConnectingLazyValue(sendBirdException, 1));
    }
}

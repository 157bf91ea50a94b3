/*
 * Handles a call failure in this order: it logs the code and message as a warning, stops the
 * ringtone and vibration, sets the state to STATE_UNKNOWN, then fires an ActionSheetAdapter event
 * with the same code and message.
 */
package com.dradalia.talsaro.datacall.call.connect

import com.talsaro.data.model.datacall.call.SendBirdCallModel
import app.interceptor.ErrorLogTask
import logging.LazyLogFacade

class ConnectingErrorHandler(val viewModel: ConnectingViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        LazyLogFacade.w(viewModel.tag, ErrorLogTask(code, message, 2))
        viewModel.ringtoneAndVibrator.stopRingtoneAndVibrator()
        viewModel.setCallState(SendBirdCallModel.STATE.STATE_UNKNOWN)
        viewModel.fireEvent(ActionSheetAdapter(code, message))
    }
}

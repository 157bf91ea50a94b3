/*
 * Adds the model to SimpleDialogActivity's shared callbackDeque before starting that activity. The
 * model is therefore queued before the activity can read it, and the deque keeps the models in
 * first-in, first-out order.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.content.Intent
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectValueSupplier
import logging.LazyLogFacade

object SimpleDialogCompanion {
    fun startActivity(context: Context, dialogModel: DialogModel) {
        SimpleDialogActivity.callbackDeque.addLast(dialogModel)

        val intent = Intent(context, SimpleDialogActivity::class.java)
        // With no caller flags, the activity starts in a new, cleared task with NO_USER_ACTION.
        // Otherwise, only the caller's flags are combined onto the intent.
        if (dialogModel.flags.isEmpty()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
        } else {
            dialogModel.flags.forEach { flag ->
                intent.addFlags(flag)
            }
        }
        LazyLogFacade.debug("SimpleDialogActivity", MediaSelectValueSupplier(17))
        context.startActivity(intent)
    }
}

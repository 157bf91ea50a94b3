/*
 * Shows queued confirm dialogs one at a time from a static deque shared across the process, and
 * finishes once the deque is empty. Each creation or new intent pops the next DialogModel, builds
 * a dialog from its fields and attaches a SimpleDialogCallbackAdapter that holds this activity.
 * Window animations are turned off when the activity opens and when it closes.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayDeque
import java.util.Deque

class SimpleDialogActivity : AppCompatActivity() {

    companion object {
        /**
         * pop removes from the head, so the display order depends on whether producers push or add
         * their models.
         */
        val callbackDeque: Deque<DialogModel> = ArrayDeque()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() so the activity closes with no animation.
        overridePendingTransition(0, 0)
    }

    /**
     * Pops one model per call; when the deque is empty the activity closes instead.
     */
    fun showNextDialog() {
        if (!callbackDeque.isEmpty()) {
            val dialogModel = callbackDeque.pop()
            val simpleDialogCallbackAdapter = SimpleDialogCallbackAdapter(dialogModel, this@SimpleDialogActivity)
            ConfirmDialogBuilder()
                    .with(this)
                    .title(dialogModel.title)
                    .content(dialogModel.contents)
                    .cancel(dialogModel.cancel)
                    .confirm(dialogModel.confirm)
                    .listener(simpleDialogCallbackAdapter)
                    .cancelable(dialogModel.cancelable)
                    .cancelOnTouchOutside(dialogModel.cancelOnTouchOutside)
                    .colorTitle(dialogModel.resColorTitle)
                    .colorConfirm(dialogModel.resColorConfirm)
                    .build().show()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turns off the entry animation before the first dialog is shown.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        showNextDialog()
    }

    /**
     * A new intent delivered while the activity is running replaces getIntent() and shows the next
     * queued dialog.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showNextDialog()
    }
}

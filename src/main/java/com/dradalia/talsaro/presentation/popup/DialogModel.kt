/*
 * Mutable settings for one simple dialog. SimpleDialogBuilder fills them and SimpleDialogCompanion
 * queues them.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.View

class DialogModel {
    var title: CharSequence? = null
    var contents: CharSequence? = null

    var cancel: String? = null
    var confirm: String? = null

    var callback: CompletionCallback? = null
    var cancelable = true
    var cancelOnTouchOutside = true

    var resColorTitle = View.NO_ID
    var resColorConfirm = View.NO_ID

    /**
     * If this is left empty, SimpleDialogCompanion applies its own default Intent flags in place
     * of these.
     */
    var flags: MutableList<Int> = mutableListOf()
}

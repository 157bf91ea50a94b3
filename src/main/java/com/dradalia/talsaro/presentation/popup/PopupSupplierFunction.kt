/*
 * Wraps a payload in a no-argument supplier whose kind code picks what it returns. Some kinds run
 * an action on the payload, and others only build a text description of it.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.View
import android.widget.LinearLayout
import java.util.Arrays

class PopupSupplierFunction(val payload: Any?, val kind: Int) : () -> Any? {

  override fun invoke(): Any? {
    return when (kind) {
      // Runs the listener with a null view and returns its Unit result.
      0 -> ((payload) as View.OnClickListener).onClick(null)
      1 -> {
        val cd = payload as ConfirmDialog
        "dismiss, ConfirmDialog:" + cd.toString() + ", inner dialog:" + cd.dialog.toString()
      }
      2 -> {
        // Arrays.toString prints "null" when items is null.
        val items = (payload) as Array<CharSequence>?
        "createListView, items:" + Arrays.toString(items)
      }
      3 -> {
        ((payload) as ListAlertDialog).dialog?.hide()
        // Gives an explicit Unit result whether or not a dialog was present.
        Unit
      }
      4 -> {
        val failTrigger = payload as String?
        "CustomCallback[failure]:$failTrigger"
      }
      else -> {
        // Prints "null" when the layout has no parent.
        val layout = payload as LinearLayout
        "Unsupported parent view type: ${(layout.parent)?.javaClass?.simpleName}"
      }
    }
  }
}

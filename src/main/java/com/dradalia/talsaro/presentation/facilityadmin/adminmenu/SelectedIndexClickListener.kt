/*
 * Stores the clicked dialog index in a shared AtomicReference and leaves the dialog open, so other
 * code can read the choice later.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import android.content.DialogInterface
import java.util.concurrent.atomic.AtomicReference

class SelectedIndexClickListener(val selection: AtomicReference<Int?>) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        this.selection.set(which)
    }
}

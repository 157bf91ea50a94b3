/*
 * Closes the bound bottom sheet dialog whenever the view it listens to is clicked.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.View

// Every type dismisses the dialog.
internal class DismissDialogClickListener(val dialog: BottomSheetDialog, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

package com.dordavel.channel.plugin.android.view.dialog.bottom_sheet

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The chat SDK's bottom sheets: a material BottomSheetDialog that shows the one view its subclass
 * adds.
 */
open class BaseBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    fun addContentView(view: View) {
        setContentView(view)
    }
}

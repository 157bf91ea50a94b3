/*
 * When a dialog closes on a QR rollbook screen that is not finishing, refreshes the current month
 * page, but only if moveToStartPosition returns false.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.DialogInterface

class QrRollBookDismissListener(private val activity: QrRollBookMainActivity) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        with(activity) {
            if (!isFinishing && !moveToStartPosition()) {
                val curPosition = binding.viewpager.currentItem
                mAdapter.getFragment(curPosition)?.refresh(false, null)
            }
        }
    }
}

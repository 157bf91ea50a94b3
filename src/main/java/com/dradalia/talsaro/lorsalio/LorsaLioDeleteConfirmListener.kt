/*
 * On confirm, looks up the model at the holder's current layout position in the fragment's adapter
 * and passes its id, as a Long, to apiLorsaLioDelete; a null adapter or item skips the call.
 */
package com.dradalia.talsaro.lorsalio

import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.dradalia.talsaro.presentation.popup.ConfirmCallback

class LorsaLioDeleteConfirmListener constructor(
    val holder: LorsaLioViewHolder,
    val fragment: LorsaLioFragment
) : ConfirmCallback {

    override fun onConfirmed(value: String?) {
        val position = holder.layoutPosition
        val item = fragment.adapter?.getItem(position) as LorsaLioModel?
        item?.let {
            fragment.apiLorsaLioDelete(it.getId().toLong())
        }
    }
}

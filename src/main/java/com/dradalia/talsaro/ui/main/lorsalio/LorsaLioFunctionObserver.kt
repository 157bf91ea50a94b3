/*
 * Adapts a LorsaLioStateHandler to a lifecycle Observer and passes each changed value to it
 * unchanged.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import androidx.lifecycle.Observer

class LorsaLioFunctionObserver(val handler: LorsaLioStateHandler) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler(value)
    }
}

package com.zenvitec.booster.external

import androidx.lifecycle.Observer

// Shared observer for several screens; kind tells which screen registered it, each forwards the value to the callback.
class ObserverDispatcher(val callback: (Any?) -> Unit, private val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> callback(t)
            1 -> callback(t)
            2 -> callback(t)
            3 -> callback(t)
            4 -> callback(t)
            5 -> callback(t)
            6 -> callback(t)
            else -> callback(t)
        }
    }
}

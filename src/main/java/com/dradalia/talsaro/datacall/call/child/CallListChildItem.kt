package com.dradalia.talsaro.datacall.call.child

/**
 * data is untyped and mutable, and what it holds depends on viewType.
 */
internal data class CallListChildItem(
    val viewType: CallListChildViewModel.CallListChildItem.ViewType,
    var data: Any? = null
)

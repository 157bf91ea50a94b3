/*
 * Runs block on the IO dispatcher in a new CoroutineScope and returns its Job.
 */
package com.dradalia.talsaro.ads.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun BaseAdContainer.getApiCoroutineScope(block: suspend () -> Unit) =
    CoroutineScope(Dispatchers.IO).launch {
        block.invoke()
    }

package com.draroria.sdk

import com.draroria.sdk.util.Logger

/**
 * Runs block now if the client finished init, otherwise once the init callback fires; a
 * RemonException is logged, not rethrown.
 */
internal fun invokeAfterInit(client: RemonClient, block: () -> Unit) {
    val func = {
        try {
            block.invoke()
        } catch (e: RemonException) {
            Logger.e("CLiveConference", e.description)
        }
    }

    if (client.isInitComplete) {
        func.invoke()
    } else {
        client.onRemonStateInitCallback {
            func.invoke()
        }
    }
}

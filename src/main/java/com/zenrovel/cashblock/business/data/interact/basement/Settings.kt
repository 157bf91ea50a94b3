/*
 * Holds this package's shared logger, created on first use.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    val pixel by lazy {
        Pixelog("Business:Data:Interact:Basement")
    }
}

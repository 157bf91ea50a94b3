/*
 * Holds a single lazily created Pixelog logger that the advertising-ID task logs through.
 */
package com.zenrovel.cashblock.library.adid

import com.zenrovel.cashblock.library.pixel.Pixelog

object AdidSettings {

    val pixel: Pixelog by lazy { Pixelog("Library:Basement:Adid") }

}

/*
 * Holds one Pixelog for this package, created lazily on first access.
 */
package com.zenrovel.cashblock.domain.connect.product

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    val pixel: Pixelog by lazy {
        Pixelog("Domain:Connect:Product")
    }
}

/*
 * Holds a logger for the remote config use case, created on first access.
 */
package com.zenrovel.cashblock.business.usecase.remoteconfig

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    val pixel: Pixelog by lazy { Pixelog("Business:UseCase:RemoteConfig") }
}

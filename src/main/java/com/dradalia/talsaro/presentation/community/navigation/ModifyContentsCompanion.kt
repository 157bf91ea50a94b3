/*
 * Exposes ModifyContentsSerializer as the serializer for ModifyContents.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.KSerializer

object ModifyContentsCompanion {
    fun serializer(): KSerializer<ModifyContents> = ModifyContentsSerializer
}

/*
 * Carries one attendance string, which defaults to empty when not given.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class MissionSetting(
    val attendance: String = ""
)

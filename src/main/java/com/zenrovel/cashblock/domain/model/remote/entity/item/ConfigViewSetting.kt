/*
 * Holds eight view flags, each defaulting to false, so an instance built with no arguments has
 * every option turned off.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class ConfigViewSetting(
    val allowNotice: Boolean = false,
    val allowContact: Boolean = false,
    val allowInquiry: Boolean = false,
    val allowTerms: Boolean = false,
    val allowPersonalTerms: Boolean = false,
    val allowVersion: Boolean = false,
    val allowAlliance: Boolean = false,
    val allowItemRecovery: Boolean = false
)

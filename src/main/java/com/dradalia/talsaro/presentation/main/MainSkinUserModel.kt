/*
 * Immutable value holding role, center and class numbers, an optional child birthday and three
 * boolean flags.
 */
package com.dradalia.talsaro.presentation.main

data class MainSkinUserModel(
    val roleNo: Long,
    val centerNo: Long,
    val classNo: Long,
    val childBirthday: String?,
    val isBirthday: Boolean,
    val isMemory: Boolean,
    val isTrial: Boolean
)

/*
 * Immutable value holding one center entry's two labels, two flags and an icon value.
 */
package com.talsaro.data.model.join

data class CenterSupportModel(
    val kind: String,
    val centerName: String,
    val centerDescription: String,
    val isNew: Boolean,
    val isDedicatedApp: Boolean,
    val icon: Int
)

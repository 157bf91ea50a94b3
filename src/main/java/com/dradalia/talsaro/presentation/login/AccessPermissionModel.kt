/*
 * Holds an icon resource id, title and description as one value.
 */
package com.dradalia.talsaro.presentation.login

data class AccessPermissionModel(
    val iconResourceId: Int,
    val title: String,
    val description: String,
)

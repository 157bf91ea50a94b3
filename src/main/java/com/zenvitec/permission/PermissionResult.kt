/*
 * Pairs a manifest permission name with its GrantStatus.
 */
package com.zenvitec.permission

data class PermissionResult(
    val permission: String,
    val grantStatus: GrantStatus,
)

package com.zenvitec.permission.internal.eventbus

import com.zenvitec.permission.PermissionResult

/**
 * Published on RxBus when a permission screen closes, with the result of each permission it
 * handled.
 */
data class PermissionCompleteEvent(val permissionResultList: List<PermissionResult>)

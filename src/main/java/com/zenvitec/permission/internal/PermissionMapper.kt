package com.zenvitec.permission.internal

import com.zenvitec.permission.internal.data.model.Permission

/**
 * Turns manifest permission names into the permission models BuzzPermission checks.
 */
class PermissionMapper {
    fun map(manifestPermission: String): Permission = Permission(manifestPermission)

    fun map(manifestPermissions: List<String>): List<Permission> = manifestPermissions.map { map(it) }
}

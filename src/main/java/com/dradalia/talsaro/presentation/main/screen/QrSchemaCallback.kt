package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.role.Role

/**
 * What a QR or memories scheme link does once the post it names has been looked up: not found, no
 * permission, read-only access, or the role that may open it.
 */
interface QrSchemaCallback {

    fun onFailNotFound()

    fun onFailNotPermission()

    fun onOnlyReadPost()

    fun onSuccess(role: Role?)
}

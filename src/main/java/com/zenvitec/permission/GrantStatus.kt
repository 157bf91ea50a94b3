/*
 * Holds the outcome of a permission request: granted or denied.
 */
package com.zenvitec.permission

enum class GrantStatus {
    GRANTED,
    DENIED,
}

/*
 * Holds two optional, reassignable no-argument callbacks; both start as null.
 */
package com.talsaro.data.db

class MigrationCallbacks(
    var migration33: (() -> Unit)? = null,
    var migration34: (() -> Unit)? = null
)

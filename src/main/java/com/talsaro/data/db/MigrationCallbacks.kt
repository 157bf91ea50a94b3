package com.talsaro.data.db

/**
 * These hooks are optional. A null value means no action is registered.
 */
class MigrationCallbacks(
    var isMigration33: (() -> Unit)? = null,
    var isMigration34: (() -> Unit)? = null
)

/*
 * Holds one process-wide mutable map from string keys to arbitrary provider objects.
 */
package com.zenvitec.dagger.base

object Injection {
    val providerMap = mutableMapOf<String, Any>()
}

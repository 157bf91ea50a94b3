/*
 * Outcomes that the cache-loading flows emit about a fetched value.
 */
package com.talsaro.data.usecase

enum class CacheLoadingResult {
    Fail,
    Cached,
    Same,
    New
}

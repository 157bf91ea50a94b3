/*
 * Pairs a ResultKey with an untyped value, starting as RemoteError with code -1.
 */
package com.talsaro.domain.datasource

class DataResult(
    var resultKey: com.talsaro.domain.datasource.ResultKey = com.talsaro.domain.datasource.RemoteError(-1, ""),
    var value: Any? = null
)

/*
 * Exposes a TalsaroApiRequest through one read-only property.
 */
package com.dradalia.talsaro.upload

interface TalsaroApiRequestProvider {
    val talsaroApiRequest: TalsaroApiRequest
}

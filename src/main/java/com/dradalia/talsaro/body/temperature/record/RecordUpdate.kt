/*
 * Sealed root type for record updates, so a when over its subclasses can be exhaustive.
 */
package com.dradalia.talsaro.body.temperature.record

sealed class RecordUpdate

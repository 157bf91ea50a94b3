/*
 * Sealed base for list actions such as DispatchUpdates, so when-checks over them can be
 * exhaustive.
 */
package com.dradalia.talsaro.body.temperature.detail

sealed class ListAction

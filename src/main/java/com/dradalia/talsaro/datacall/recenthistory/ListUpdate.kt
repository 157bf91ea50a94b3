/*
 * Sealed base for list update messages, such as DispatchUpdates.
 */
package com.dradalia.talsaro.datacall.recenthistory

sealed class ListUpdate

/*
 * Sentinel that BoardModel.getSendingItemCount returns when no sending item count applies.
 */
package com.dradalia.talsaro.network.model

const val HAS_NO_SENDING_ITEM_ON_BOARD = -1

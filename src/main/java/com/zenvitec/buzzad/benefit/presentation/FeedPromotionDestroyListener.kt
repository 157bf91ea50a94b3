/*
 * Callback invoked when a feed promotion is destroyed.
 */
package com.zenvitec.buzzad.benefit.presentation

interface FeedPromotionDestroyListener {
    fun onDestroy()
}

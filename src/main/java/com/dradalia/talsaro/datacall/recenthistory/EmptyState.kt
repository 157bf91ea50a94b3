/*
 * Declares a single shared StateBase instance that stands for the empty state.
 */
package com.dradalia.talsaro.datacall.recenthistory

object EmptyState:StateBase()

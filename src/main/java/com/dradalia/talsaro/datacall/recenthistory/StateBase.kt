package com.dradalia.talsaro.datacall.recenthistory

/**
 * Sealed, so its subclasses must be declared in this module and package.
 */
sealed class StateBase

/*
 * Gives instance access to ConsBoardDetailActivity.consBoardPath, so every holder shares one
 * value.
 */
package com.dradalia.talsaro.presentation

class ConsBoardPathHolder {
    var consBoardPath: String?
        get() = ConsBoardDetailActivity.consBoardPath
        set(value) {
            ConsBoardDetailActivity.consBoardPath = value
        }
}

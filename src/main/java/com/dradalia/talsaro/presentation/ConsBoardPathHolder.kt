package com.dradalia.talsaro.presentation

class ConsBoardPathHolder {
    /**
     * Reads and writes the static value on ConsBoardDetailActivity, so every holder shares it.
     */
    var consBoardPath: String?
        get() = ConsBoardDetailActivity.consBoardPathValue
        set(value) {
            ConsBoardDetailActivity.consBoardPathValue = value
        }
}

package com.zenvitec.buzzad.benefit.presentation.common

/**
 * Tells whether a participation converted: its listener hears success or failure.
 */
class ConversionTracker {
    enum class ConversionEvent {
        Success,
        Failure,
    }

    interface OnConversionEventListener {
        fun onConversionEvent(event: ConversionEvent)
    }
}

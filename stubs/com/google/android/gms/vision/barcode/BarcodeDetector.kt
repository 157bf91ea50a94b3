// A stand-in for Google Mobile Vision's BarcodeDetector (play-services-vision, not served here); not the real library.
package com.google.android.gms.vision.barcode

import android.content.Context
import com.google.android.gms.vision.Detector

/** A barcode detector for the formats asked of its builder; it decodes nothing itself. */
class BarcodeDetector private constructor(val barcodeFormats: Int) : Detector<Barcode>() {

    class Builder(private val context: Context) {
        private var formats = Barcode.ALL_FORMATS

        fun setBarcodeFormats(formats: Int): Builder = apply { this.formats = formats }

        fun build(): BarcodeDetector = BarcodeDetector(formats)
    }
}

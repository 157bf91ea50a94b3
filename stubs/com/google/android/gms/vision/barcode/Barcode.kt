// A stand-in for Google Mobile Vision's Barcode (play-services-vision, not served here); not the real library.
package com.google.android.gms.vision.barcode

/** One decoded barcode: its format and its value as read and as shown. */
class Barcode(
    @JvmField var format: Int,
    @JvmField var rawValue: String?,
    @JvmField var displayValue: String?,
) {
    companion object {
        const val ALL_FORMATS = 0
        const val QR_CODE = 256
    }
}

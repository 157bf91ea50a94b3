package barcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Draws a barcode (the attendance screens' QR codes) into a bitmap with ZXing's writer: one pixel
 * a module cell, black on white, at the size asked for.
 */
class BarcodeQrEncoder {

    @Throws(WriterException::class)
    fun encodeBitmap(contents: String?, format: BarcodeFormat, width: Int, height: Int): Bitmap {
        val matrix = try {
            MultiFormatWriter().encode(contents, format, width, height)
        } catch (e: IllegalArgumentException) {
            // ZXing rejects empty contents and bad sizes this way; callers handle WriterException.
            throw WriterException(e)
        }
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            val row = y * matrix.width
            for (x in 0 until matrix.width) {
                pixels[row + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}

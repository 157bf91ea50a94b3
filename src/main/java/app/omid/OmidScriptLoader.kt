/*
 * Reads the raw resource omsdk_v1 fully and decodes it as UTF-8 for OmidSessionFactory. An
 * IOException is rethrown as UnsupportedOperationException carrying the original cause.
 */
package app.omid

import android.content.Context
import java.io.IOException
import java.lang.UnsupportedOperationException

object OmidScriptLoader {
    fun getOmidJs(context: Context): String {
        val resources = context.resources
        try {
                // The use block closes the stream even when reading fails.
                resources.openRawResource(R.raw.omsdk_v1).use { inputStream ->
                val buffer = inputStream.readBytes()
                val len = buffer.size
                return String(buffer, 0, len)
            }
        } catch (e: IOException) {
            throw UnsupportedOperationException("Yikes, omid resource not found", e)
        }
    }

}

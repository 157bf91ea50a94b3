/*
 * Converts a color string to an Android color int. Null, empty or unparseable input yields the
 * given default, and parse failures are logged and reported.
 */
package util

import android.graphics.Color
import logging.LazyLogFacade

object ColorParser {
    fun parseColor(colorString: String?, defaultColorInt: Int = 0): Int {
        var returnColor: Int = defaultColorInt


        if (colorString.isNullOrEmpty()) {
            return defaultColorInt
        }

        try {
            // 6-digit color or 8-digit color without # Not allowed
            returnColor = Color.parseColor(colorString)
        } catch (e: IllegalArgumentException) {
            LazyLogFacade.e("ResourceUtil", e) { "colorString:$colorString, defaultColorInt:$defaultColorInt, ${e.message}" }
            LazyLogFacade.report("ResourceUtil.parseColor", "colorString:$colorString, defaultColorInt:$defaultColorInt", e?.message)

            val len = colorString.length

            // A 6 or 8 character string without '#' is retried once with '#' prepended, for
            // example "FF0000" becomes "#FF0000". The retry starts with '#', so it cannot recurse
            // further.
            if (!colorString.startsWith("#") && (len == 6 || len == 8)) {
                // 6-digit color or 8-digit color with # Allowed
                returnColor = parseColor("#" + colorString, defaultColorInt)
            } else {
                returnColor = defaultColorInt
            }
        } catch (e: Exception) {
            LazyLogFacade.e("ResourceUtil", e) { "colorString:$colorString, defaultColorInt:$defaultColorInt, ${e.message}" }
            LazyLogFacade.report("ResourceUtil.parseColor", "colorString:$colorString, defaultColorInt:$defaultColorInt", e?.message)
        }

        return returnColor
    }
}

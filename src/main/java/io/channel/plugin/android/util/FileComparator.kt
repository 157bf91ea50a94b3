/*
 * Orders files so videos come first; every other pair, nulls included, compares equal.
 */
package io.channel.plugin.android.util

import com.dordavel.channel.plugin.android.model.rest.File
import java.util.Comparator

internal val FileComparator = Comparator<File?> { a, b ->
    when {
        a?.isImage() == true && b?.isImage() == true -> 0
        a?.isVideo() == true && b?.isVideo() == true -> 0
        // This case is reached only when b is not a video, so a sorts first.
        a?.isVideo() == true -> -1
        b?.isVideo() == true -> 1
        else -> 0
    }
}

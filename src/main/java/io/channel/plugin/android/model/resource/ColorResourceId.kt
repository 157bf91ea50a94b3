/*
 * Wraps an Android color resource id and resolves it to a packed color int for a given context.
 */
package io.channel.plugin.android.model.resource

import android.content.Context
import com.dordavel.channel.plugin.android.util.ResUtils

internal class ColorResourceId(
    resId: Int
) : ResourceId(resId) {
    fun getColorInt(context: Context) = ResUtils.getColor(context, resId)

    override fun toString(): String {
        return "ColorResourceId($resId)"
    }
}

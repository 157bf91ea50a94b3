/*
 * Reads attributes from an AttributeSet and maps each one that points at a resource to a
 * ResourceId. A resource becomes a color when it resolves to a color value and a drawable
 * otherwise. The single-id and list overloads both lead into the vararg overload, which obtains
 * the TypedArray and recycles it.
 */
package io.channel.plugin.android.util

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import io.channel.plugin.android.model.resource.ColorResourceId
import io.channel.plugin.android.model.resource.DrawableResourceId
import io.channel.plugin.android.model.resource.ResourceId
import io.channel.plugin.android.model.resource.ResourceIds
import kotlin.jvm.JvmStatic

internal object ResourceIdUtils {
    /**
     * Sentinel passed to TypedArray.getResourceId and then filtered out as meaning no resource.
     */
    private const val DEFAULT_RESOURCE_ID = -1

    @JvmStatic
    fun getResourceId(context: Context, attributeSet: AttributeSet, attributeId: Int): ResourceId? {
        return getResourceIds(
            context = context,
            attributeSet = attributeSet,
            attributeIds = listOf(attributeId),
        ).get(attributeId)
    }

    @JvmStatic
    fun getResourceIds(
        context: Context,
        attributeSet: AttributeSet,
        attributeIds: List<Int>,
    ): ResourceIds {
        return getResourceIds(
            context,
            attributeSet,
            *attributeIds.toIntArray(),
        )
    }

    private fun isColorResId(resId: Int, resources: Resources): Boolean {
        val value = TypedValue()
        resources.getValue(resId, value, true)
        // References are resolved first, so only a value that ends in a literal color int counts
        // as a color.
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
            value.type <= TypedValue.TYPE_LAST_COLOR_INT
    }

    @JvmStatic
    fun getResourceIds(
        context: Context,
        attributeSet: AttributeSet,
        vararg attributeIds: Int,
    ): ResourceIds {
        // obtainStyledAttributes needs the ids sorted, and the indices of its result follow that
        // sorted order.
        val typedArray = context.obtainStyledAttributes(attributeSet, attributeIds.sortedArray())
        val resources = context.resources
        // The ids are sorted again so each index matches its TypedArray slot. Attributes without a
        // resource are dropped, and a duplicate id keeps its last entry.
        val resourceIds = attributeIds.asSequence().sorted().mapIndexedNotNull { index, attributeId ->
            val resourceId = getResourceId(typedArray, resources, index)
            if (resourceId != null) attributeId to resourceId else null
        }.toMap()

        // Recycling happens only after toMap has eagerly read every index.
        typedArray.recycle()

        return ResourceIds(resourceIds)
    }

    private fun getResourceId(typedArray: TypedArray, resources: Resources, index: Int): ResourceId? {
        return typedArray.getResourceId(index, DEFAULT_RESOURCE_ID).takeIf { it != DEFAULT_RESOURCE_ID }
            ?.let { resId ->
                if (isColorResId(resId, resources)) {
                    ColorResourceId(resId)
                } else {
                    DrawableResourceId(resId)
                }
            }
    }
}

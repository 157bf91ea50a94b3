/*
 * Tags a resource id as a drawable and prints it with that type name.
 */
package io.channel.plugin.android.model.resource

internal class DrawableResourceId(
    resId: Int
) : ResourceId(resId) {
    override fun toString(): String {
        return "DrawableResourceId($resId)"
    }
}

/*
 * Wraps an optional image-list callback as a plain function, forwarding index and list, or doing
 * nothing when the callback is null.
 */
package com.dradalia.talsaro.widget.recyclerview

class ImageListListener(
    private val listener: ((Int, ArrayList<*>) -> Unit)?
) : (Int, ArrayList<*>) -> Unit {
    override fun invoke(idx: Int, imageList: ArrayList<*>) {
        listener?.invoke(idx, imageList)
    }
}

/*
 * A view holder whose view is a new, empty FrameLayout, with no binding logic.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.content.Context
import android.widget.FrameLayout

class EmptyViewHolder(
    context: Context,
) : CoroutineViewHolder(
    FrameLayout(context),
)

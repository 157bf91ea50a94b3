/*
 * View holder for a loading layout binding, widened to match its parent when created.
 */
package com.dradalia.talsaro.widget.recyclerview

import app.databinding.LoadingLayoutBinding2

class ProgressViewHolder(
    binding: LoadingLayoutBinding2
): CoroutineViewHolder(binding.root) {
    init {
        setWidthMatchParent(isMathParent = true)
    }
}

package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event telling that only the writer may delete this post.
 */
object ShowOnlyWriterDeleteError : StableConstants()

package com.zenvitec.booster.internal.feature.component

/**
 * Holds a share button's label, its share message and its fill flag.
 */
internal data class SharingButtonComponent(
    val buttonText: String,
    val shareMessage: String,
    val isColorFilled: Boolean
)

/*
 * Serializable menu entry holding a drawable resource id and a name string.
 */
package com.talsaro.domain.model.belvora

import androidx.annotation.DrawableRes
import java.io.Serializable

@Suppress("PropertyName")
data class BelvoRaMenuItem(
    @DrawableRes val menuImageResource: Int,
    val menuName: String,
) : Serializable

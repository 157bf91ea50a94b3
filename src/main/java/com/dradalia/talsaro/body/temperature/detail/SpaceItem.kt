/*
 * Sealed base for spacing items such as BottomSpace, allowing exhaustive when-checks.
 */
package com.dradalia.talsaro.body.temperature.detail

sealed class SpaceItem

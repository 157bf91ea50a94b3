/*
 * Singleton HomeEffect whose toString returns CategoryNotFound rather than the class name.
 */
package com.dradalia.talsaro.presentation.community.home

internal data object CategoryNotFoundState : HomeEffect() {
    override fun toString(): String = "CategoryNotFound"
}

/*
 * Declares an empty internal class with no body or state.
 */
package com.dradalia.talsaro.ads.views.view

internal class DefaultConstructorHolder

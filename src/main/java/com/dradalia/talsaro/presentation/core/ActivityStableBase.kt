/*
 * Declares an empty sealed class, so any subclasses have to sit in the same package and module.
 */
package com.dradalia.talsaro.presentation.core

sealed class ActivityStableBase

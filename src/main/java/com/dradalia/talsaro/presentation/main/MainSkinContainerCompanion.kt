/*
 * Declares a singleton object with no members or state.
 */
package com.dradalia.talsaro.presentation.main

object MainSkinContainerCompanion

/*
 * Singleton HomeEffect with no fields; as a data object it gets value-style equality and a
 * readable toString.
 */
package com.dradalia.talsaro.presentation.community.home

data object CommonFailureToast : HomeEffect()

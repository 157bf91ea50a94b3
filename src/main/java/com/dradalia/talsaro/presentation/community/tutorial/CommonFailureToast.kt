/*
 * Data-free tutorial effect used when profile creation yields no profile.
 */
package com.dradalia.talsaro.presentation.community.tutorial

data object CommonFailureToast : TutorialEffect()

/*
 * Data-free tutorial event singleton with generated equality and toString.
 */
package com.dradalia.talsaro.presentation.community.tutorial

data object OnClickAgreement : TutorialEvent()

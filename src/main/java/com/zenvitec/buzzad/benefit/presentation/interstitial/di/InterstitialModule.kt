/*
 * Declares an empty singleton object named InterstitialModule, with no members.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.di

object InterstitialModule

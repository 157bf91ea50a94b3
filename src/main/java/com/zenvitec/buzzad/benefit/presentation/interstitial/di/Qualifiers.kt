/*
 * Declares an annotation class named Qualifiers with no parameters.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.di

annotation class Qualifiers

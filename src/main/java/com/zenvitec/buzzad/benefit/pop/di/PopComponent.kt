package com.zenvitec.buzzad.benefit.pop.di

/**
 * The pop unit's object graph, which BuzzAdBenefitPopProvider builds for a unit. The pop module is
 * not part of this app (see pop.BuildConfig), so the graph holds nothing the main module reads.
 */
interface PopComponent

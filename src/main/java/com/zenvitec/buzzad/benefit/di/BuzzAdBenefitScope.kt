package com.zenvitec.buzzad.benefit.di

import javax.inject.Scope

/**
 * Marks bindings that live as long as one BuzzAdBenefitBaseComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzAdBenefitScope

/*
 * Custom Dagger scope whose scoped bindings live as long as the component annotated with it.
 */
package com.zenvitec.booster.internal.feature.campaign.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ReferralScope

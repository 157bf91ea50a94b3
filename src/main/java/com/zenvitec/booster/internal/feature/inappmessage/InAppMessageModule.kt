/*
 * Declares an abstract function that takes InAppMessageRepositoryImpl and returns it as
 * InAppMessageRepository, tying the domain interface to its implementation.
 */
package com.zenvitec.booster.internal.feature.inappmessage

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessageRepository
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageRepositoryImpl

internal abstract class InAppMessageModule {

    abstract fun bindsInAppMessageRepository(repositoryImpl: InAppMessageRepositoryImpl): InAppMessageRepository
}

/*
 * Contract with a setup call and an asynchronous update that maps one creative to another.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.service

import com.zenvitec.buzzad.benefit.core.models.Creative
import io.reactivex.Single

internal interface CreativeSupplementService {
    fun init()
    fun update(creative: Creative): Single<Creative>
}

/*
 * Collects a flow of image lists by storing each emitted list into a shared reference, so the last
 * emission wins.
 */
package com.dradalia.talsaro.image

import com.talsaro.data.model.common.ImageInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ImageListCollector(val result: Ref.ObjectRef<ArrayList<ImageInfo>>): FlowCollector<ArrayList<ImageInfo>> {

    override suspend fun emit(value: ArrayList<ImageInfo>) {
        result.element = value
    }
}

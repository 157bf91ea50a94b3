/*
 * Wraps an upstream flow so that each collection forwards its values to the caller's collector
 * through a FilteredCollector.
 */
package com.kakao.adfit.ads.na

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// upstream 의 값을 FilteredCollector 를 거쳐 전달하는 flow.
internal class FilteredImageFlow(
    private val upstream: Flow<Any?>,
    private val filter: Boolean,
    private val label: String,
    private val imageContainer: ImageLoader2,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new FilteredCollector is built on every collect call.
        upstream.collect(FilteredCollector(collector, filter, label, imageContainer))
    }
}

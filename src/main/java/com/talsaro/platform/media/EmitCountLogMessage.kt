package com.talsaro.platform.media

import kotlin.jvm.internal.Ref

/**
 * List Emit 시마다 저장하는 라벨을 위한 fn 생성
 */
val listEmitLabelGen =
    fun(
        sizes: LinkedHashMap<*, *>,
        emitCounter: Ref.IntRef,
        i: Int,
        to: Int,
        startTime: Long
    ) = { "emitCount:${emitCounter.element}, from:$i, to:$to size:${sizes.size}, ${(System.currentTimeMillis() - startTime)}" }

/**
 * List Range Emit시 저장하는 라벨 generation
 */
val listRangeEmitLabelGen =
    fun(
        sizes: LinkedHashMap<*, *>,
        emitCounter: Ref.IntRef,
        i: Int,
        startTime: Long,
        size: Int
    ) = { "emitCount:${emitCounter.element}, from:$i, to:${i + size} size:${sizes.size}, ${(System.currentTimeMillis() - startTime)}" }

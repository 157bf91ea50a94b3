/*
 * Four-argument function that ignores its arguments and returns Unit.
 */
package com.dradalia.talsaro.data.usecase

class NoOpFunction4 : Function4<Int, String, Long, Long, Unit> {
    override fun invoke(p1: Int, p2: String, p3: Long, p4: Long) {
        return
    }

}

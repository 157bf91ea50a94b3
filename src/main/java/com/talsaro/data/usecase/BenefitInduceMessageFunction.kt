/*
 * Acts as a one-argument function whose behaviour depends on kind. For kind 0 it casts target,
 * context and the argument, then passes them with groupType to OffsetUpResultError.onResultError
 * and returns that result. For any other kind it reads today's benefit-tab DAU from a
 * BenefitUserStatusModel and invokes target as a callback with a BenefitInduceMessageModel.
 */
package com.talsaro.data.usecase

import app.model.BenefitInduceMessageModel
import com.talsaro.data.model.ad.v2.benefit.BenefitUserStatusModel
import com.talsaro.data.network.retrofit.ExceptionFailure
import java.text.NumberFormat
import java.util.Locale

// kind 0 forwards an upload result error; any other kind builds the benefit induce message
class BenefitInduceMessageFunction(
    private val kind: Int, 
    private val groupType: String,
    private val target: Any,
    private val context: Any
) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? = when(kind) {
        0 -> OffsetUpResultError.onResultError(
            target as kotlin.jvm.internal.Ref.ObjectRef<*>,
            context as VideoUploadManager, 
            groupType, 
            p1 as ExceptionFailure
        )
        else -> {
        val res = p1 as BenefitUserStatusModel
        // toString then toLongOrNull means a missing or non-numeric value becomes null, and the
        // callback then gets an empty BenefitInduceMessageModel.
        val dau = res.benefitTabTodayDau.toString().toLongOrNull()

            (target as Function1<BenefitInduceMessageModel, Unit>).invoke(
                dau?.let {
                    // The US number format adds grouping, so 1234567 becomes "1,234,567".
                    val numberFormat = NumberFormat.getNumberInstance(Locale.US)
                    val formatDau = numberFormat.format(it)
                    // Only group A gets the formatted count as its message; other groups get a
                    // default model even when the DAU parsed.
                    if(groupType == ProfileBenefitInduceUseCaseImpl.InduceMessageGroupType.A.type) {
                        BenefitInduceMessageModel(
                            message = formatDau
                        )
                    } else {
                        BenefitInduceMessageModel()
                    }
                } ?: BenefitInduceMessageModel()
            )
        }
    }
}

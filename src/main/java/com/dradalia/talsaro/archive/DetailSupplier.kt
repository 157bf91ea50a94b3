package com.dradalia.talsaro.archive

import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.network.retrofit.ApiFailure

/**
 * Supplier selected by [kind]: 0 gives a Glide helper for the detail activity, 1 reads the
 * original board class from the activity's intent extras, any other kind delegates for a failure.
 */
class DetailSupplier(val source: Any, val kind: Int) : () -> Any? {
    /**
     * Each kind casts source to a different type, so a kind that does not match the source throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        val b = source
        return when (kind) {
            0 -> {
                val activity = b as ScheduledCommentDetailActivity
                activity.let { GlideHelper.with(it) }
            }
            1 -> {
                val prior = b as ScheduledCommentDetailActivity
                // Throws if the intent carries no extras; a missing or non-Class extra yields
                // null.
                val extras = prior.intent.extras!!
                extras.getSerializable(ArchiveConstants.ORIGINAL_BOARD_CLASS_NAME) as? Class<*>
            }
            else -> ArchiveListFragmentApiDraftToScheduledCreateClosure1x2.failureResult(b as ApiFailure)
        }
    }
}

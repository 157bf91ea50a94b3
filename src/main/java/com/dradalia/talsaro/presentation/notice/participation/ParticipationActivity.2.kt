package com.dradalia.talsaro.presentation.notice.participation

import android.content.Context
import android.content.Intent

class ParticipationActivity {

    companion object {
        /**
         * Nullable arguments are added only when non-null, so readers must treat those extras as
         * possibly absent; wr_id and isExpired are always present.
         */
        fun newIntent(
            packageContext: Context, isCenterNotice: Boolean?, wrId: Long, contentId: Long?, listType: Int?,
            isExpired: Boolean, tabPosition: Int?, selectPosition: Int?
        ): Intent {
            val intent = Intent(packageContext, ParticipationActivity::class.java)

            isCenterNotice?.let { b ->
                intent.putExtra("isCenterNotice", b)
            }
            // This key uses the wr_id spelling, unlike the camel-case keys of the other extras.
            intent.putExtra("wr_id", wrId)
            contentId?.let { l ->
                intent.putExtra("contentId", l)
            }
            listType?.let { i ->
                intent.putExtra("listType", i)
            }
            intent.putExtra("isExpired", isExpired)

            tabPosition?.let { i ->
                intent.putExtra("tabPosition", i)
            }
            selectPosition?.let { i ->
                intent.putExtra("selectPosition", i)
            }

            return intent
        }
    }
}

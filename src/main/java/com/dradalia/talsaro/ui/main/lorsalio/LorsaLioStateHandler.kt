/*
 * Applies view model output to LorsaLioNewFragment, chosen by kind. Kind 0 takes the complete list
 * and rebuilds the adapter and the empty-state guide. Any other kind opens a fixed market details
 * link. If that link fails, it falls back to a toast through LorsaLioViewModelAction.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import android.content.Intent
import android.net.Uri
import app.binding.setVisibleIf
import com.talsaro.common.ext.safeStartActivity
import app.databinding.LorsaLioNewBinding
import com.talsaro.data.model.lorsalio.LorsaLioModel

class LorsaLioStateHandler(
    val fragment: LorsaLioNewFragment,
    val viewModel: LorsaLioNewViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The view model posts its whole list after each page it loads.
            0 -> (value as ArrayList<LorsaLioModel>).let {
                // Page 1 is a fresh load, so the list scrolls to the top. Later pages first remove
                // the adapter's loading footer. For example, on page 3 the footer is removed and
                // then all rows are swapped in.
                if (viewModel.page == 1)
                    (fragment.binding as LorsaLioNewBinding).recyclerView.scrollToPosition(0)
                if (viewModel.page > 1)
                    fragment.adapterAlarm.removeLoadingFooter()
                // swap replaces the adapter's data with the posted list. The guide layout is then
                // visible only when the adapter reports an empty list.
                fragment.adapterAlarm.swap(it)
                (fragment.binding as LorsaLioNewBinding).layoutGuide.setVisibleIf(fragment.adapterAlarm.isEmptyListItem)
            }

            else -> {
                (value as String).apply {
                    // Does nothing when the fragment has no activity. If the start fails, the
                    // exception goes to LorsaLioViewModelAction with kind 4, which shows a toast
                    // saying the store is missing or failed.
                    fragment.activity?.run {
                        safeStartActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.example.companionapp")),
                            onError = { e: Exception -> LorsaLioViewModelAction(viewModel, 4).invoke(e) })
                    }
                }
            }
        }
    }
}

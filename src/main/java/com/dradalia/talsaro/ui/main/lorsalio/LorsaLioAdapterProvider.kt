/*
 * Builds one of two values on demand, chosen by kind. Kind 0 casts source to LorsaLioNewFragment
 * and builds its LorsaLioAdapter from the fragment's activity, its binding's recycler view and its
 * view model. Any other kind casts source to LorsaLioNewViewModel and returns a string tagging its
 * newsUrl. A source that does not match the kind fails with ClassCastException when invoke runs,
 * not when the provider is constructed.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import lorsalio.adapter.LorsaLioAdapter
import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.dradalia.talsaro.datacall.MainDataCallLongClickListener
import app.databinding.LorsaLioNewBinding

class LorsaLioAdapterProvider(val source: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> (source as LorsaLioNewFragment).run {
                LorsaLioAdapter(LorsaLioModel::class.java,
                    requireActivity(),
                    { },
                    MainDataCallLongClickListener(2),
                    (binding as LorsaLioNewBinding).recyclerView,
                    viewModel
                ).apply {
                    setRepeatAdCount(1)
                    setUseUpdateAdsVisibleStart(true)
                }
            }

            else -> {
                "[URL] ${(source as LorsaLioNewViewModel).newsUrl}"
            }
        }
}

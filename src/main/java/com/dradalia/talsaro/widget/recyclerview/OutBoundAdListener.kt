/*
 * Reacts to load results for an outbound banner row. It logs each event under the holder's tag. On
 * failure it hides the bottom divider and collapses the row; on success it shows the divider and
 * lets the row size itself to its content.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import ads.AdListener
import app.databinding.OutBoundBannerItemBinding
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.fragment.LifecycleLogMessage
import com.dradalia.talsaro.widget.LogMessageSupplier
import logging.LazyLogFacade

class OutBoundAdListener(private val holder: OutBoundBannerViewHolder, private val binding: OutBoundBannerItemBinding): AdListener {
  override fun onAdClicked(adModel: BaseAdModel) {
    LazyLogFacade.debug(holder.tag, LifecycleLogMessage(23))
  }

  override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
    LazyLogFacade.debug(holder.tag, LogMessageSupplier(13))
    binding.dividerBottom.setVisibility(View.GONE)


    binding.root.updateLayoutParams {
      // Sets a fixed height of 1 pixel; onAdLoaded puts back WRAP_CONTENT, so a row that failed
      // comes back if a later load succeeds.
      height = 1
    }
  }

  override fun onAdLoaded(adModel: BaseAdModel) {
    LazyLogFacade.debug(holder.tag, LogMessageSupplier(14))
    binding.dividerBottom.setVisibility(View.VISIBLE)

    binding.root.updateLayoutParams {
      height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
  }
}

/*
 * Binds one return-home entry to an ItemReturnBinding row in ReturnHomeListActivity's list.
 * Placeholder models only run the shimmer animation. Real models show a picture, the date, name
 * and class, and a check label whose text and colours depend on confirmation state and on whether
 * the user is a parent. The activity's selectedPosition field also serves as a cache of the
 * measured date-label width: the first bound row measures it and every later row reuses it.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.view.View
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.returnhome.ReturnHomeModel
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.RoleUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.album.AlbumClickListener
import com.dradalia.talsaro.presentation.photo.PhotoCallbackDispatcher
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import app.databinding.ItemReturnBinding
import util.DateHelper
import com.dradalia.talsaro.DrawableResourceIds

internal class ReturnHomeItemViewHolder(private val activity: ReturnHomeListActivity, itemView: View, private val glide: GlideHelper) : CoroutineViewHolder(itemView) {
    private val binding: ItemReturnBinding = ItemReturnBinding.bind(itemView)

    fun onBindViewHolder(item: ReturnHomeModel) {
        if (item.isShimmer) {
            binding.includedPreloadLayout.layoutShimmer.setVisibility(View.VISIBLE)
            binding.includedPreloadLayout.layoutShimmer.startShimmer()
            // Placeholder models carry no data to show, so the rest of the binding is skipped.
            return
        } else {
            // A recycled holder may have shown a placeholder before, so the shimmer is stopped and
            // hidden explicitly.
            binding.includedPreloadLayout.layoutShimmer.stopShimmer()
            binding.includedPreloadLayout.layoutShimmer.setVisibility(View.GONE)
        }
        var url: String? = item.childPictureUrl
        // For a parent, the selected child's picture replaces the picture stored in the item.
        if ((activity.roleInfoRepository as MyRoleRepositoryImpl).amIParent()) url = (activity.roleUseCase as RoleUseCaseImpl).selectedChild.getPictureUrl()
        glide.safeGlide(PhotoCallbackDispatcher(1, url, binding))
        // A value below 1 means the width has not been measured yet, so measuring happens once per
        // activity rather than once per row.
        if (activity.selectedPosition < 1) {
            // Width of a sample time string, shared as the minimum width of every date label
            val timeString: String? = DateHelper.format(DateHelper.parse("2015-12-25 22:44", "yyyy-MM-dd hh:mm"), -1, StringResourceIds.time_short)

            // The float text width is truncated to whole pixels.
            activity.selectedPosition = binding.lblDate.getPaint().measureText(timeString).toInt()
        }
        binding.lblDate.setMinWidth(activity.selectedPosition)
        binding.lblDate.setText(DateHelper.format(item.datetime_requested, -1, StringResourceIds.dateformat_Hmm))
        binding.lblName.setText(item.childName)
        binding.lblClassName.setText(item.class_name)
        if (item.isConfirm()) {
            binding.lblCheck.setText(activity.getString(StringResourceIds.checked))
            binding.lblCheck.setBackgroundResource(DrawableResourceIds.button_round_c7c7c7)
            binding.root.setBackgroundResource(DrawableResourceIds.selector_list_item)
        } else {
            // For unconfirmed items, parents see the sent label and every other role sees the
            // unconfirmed label.
            var rsId: Int = StringResourceIds.unconfirmed
            if ((activity.roleInfoRepository as MyRoleRepositoryImpl).amIParent()) rsId = StringResourceIds.sent
            binding.lblCheck.setText(activity.getString(rsId))
            binding.lblCheck.setBackgroundResource(DrawableResourceIds.button_round_008eff)
            binding.root.setBackgroundResource(DrawableResourceIds.selector_list_item_marked_blue)
        }
        binding.root.setOnClickListener(AlbumClickListener(10, this, activity))
    }
}

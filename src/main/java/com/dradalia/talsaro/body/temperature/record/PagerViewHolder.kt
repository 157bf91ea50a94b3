/*
 * Binds one pager page of a body temperature record using values the view model looks up by page
 * type and adapter position. onBind reads profile, temperature, round count, time and completion
 * state, then writes them into the data-binding views. The constructor only attaches the view
 * model. The holder caches nothing, so each call to onBind reads fresh values and resets every
 * view it touches.
 */
package com.dradalia.talsaro.body.temperature.record

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bluetooth.applyTemperatureFormat
import app.bluetooth.applyTemperatureTextColor
import app.bluetooth.getFormattedTime
import app.databinding.BodyTemperatureRecordBindingBase
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.isNullOrZero
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.body.temperature.custom.ProfilePictureBindings.setProfilePicture
import util.DisplayUtils
import util.RoundBackgroundDrawer

class PagerViewHolder(
    itemView: View,
    val viewModel: BodyTemperatureRecordViewModel,
    private val pageViewType: BodyTemperatureRecordViewModel.PagerItem.ViewType
) : RecyclerView.ViewHolder(itemView) {

    //Data Binding
    val binding: BodyTemperatureRecordBindingBase = BodyTemperatureRecordBindingBase.bind(itemView)

    //Constructor
    init {
        binding.viewModel = viewModel
    }

    fun onBind() {
        // A holder with no adapter position has nothing to look up, so binding stops before any
        // view-model call.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION)
            return
        binding.position = bindingAdapterPosition

        // Every lookup passes pageViewType together with the position, so the result depends on
        // the type given at construction.
        val picture = viewModel.getPicture(pageViewType, bindingAdapterPosition)
        val placeholder = viewModel.getPlaceholder(pageViewType, bindingAdapterPosition)
        val name = viewModel.getName(pageViewType, bindingAdapterPosition)
        val date = viewModel.getDate(pageViewType, bindingAdapterPosition)
        binding.profileView.run {
            setProfilePicture(picture, placeholder)
            setProfileName(name)
            setProfileDate(date)
        }

        val temperature = viewModel.getTemperature(pageViewType, bindingAdapterPosition)
        val isHighFever = viewModel.isHighFever(pageViewType, bindingAdapterPosition)
        val isMildFever = viewModel.isMildFever(pageViewType, bindingAdapterPosition)
        binding.temperatureTextView.also {
            it.applyTemperatureFormat(temperature)
            // The third argument tells the color helper whether any temperature exists for this
            // page.
            it.applyTemperatureTextColor(isHighFever, isMildFever, temperature != null)
        }

        val roundCount = viewModel.getRoundCount(pageViewType, bindingAdapterPosition)
        val time = viewModel.getTime(pageViewType, bindingAdapterPosition)
        // There are four cases. With no round count (null or zero) and no time, it shows the
        // no-record text. With no round count, it shows only the time. With no time, it shows only
        // the count. Otherwise it shows both, joined by a middle dot. For example, roundCount 0
        // with a time set shows the time alone. The !! is reached only after isNullOrZero was
        // false.
        binding.roundCountAndTimeTextView.text = when {
            roundCount.isNullOrZero() && time == null ->
                ViewUtils.getString(StringResourceIds.simple_no_body_temperature_record)
            roundCount.isNullOrZero() ->
                getFormattedTime(time)
            time == null ->
                ViewUtils.getString(StringResourceIds.simple_round_count_format, roundCount!!)
            else ->
                "%s · %s".format(
                    ViewUtils.getString(StringResourceIds.simple_round_count_format, roundCount!!),
                    getFormattedTime(time)
                )
        }

        // isFullCount switches the input button between a complete look (gray_1 background, gray_8
        // text, no icon, no side padding) and an open look (gray_8 background, white text,
        // thermometer icon, 18dp side padding).
        val isFullCount = viewModel.isFullCount(pageViewType, bindingAdapterPosition)
        binding.inputTemperatureTextView.also {
            it.text =
                ViewUtils.getString(if (isFullCount) StringResourceIds.input_complete else StringResourceIds.input)
            // The corner radius is 4dp, converted to pixels for the device's density.
            RoundBackgroundDrawer.drawRoundBackground(
                it,
                ColorResourceIds.gray_1.takeIf { isFullCount } ?: ColorResourceIds.gray_8,
                DisplayUtils.convertDpToPx(it.context, 4.0)
            )
            // Passing null as the left drawable clears any icon left by an earlier bind of this
            // reused holder.
            it.setCompoundDrawablesWithIntrinsicBounds(
                if (isFullCount) null else with(ViewUtils) {
                    it.getCompatDrawable(DrawableResourceIds.vic_thermometer_14sp_white)
                }, null, null, null
            )
            it.setTextColor(
                ViewUtils.getColor(
                    ColorResourceIds.gray_8.takeIf { isFullCount } ?: ColorResourceIds.white
                )
            )
            // Top and bottom padding are kept as they are. Only the sides change, and both
            // branches set them so a previous state never carries over.
            if (isFullCount)
                it.setPadding(0, it.paddingTop, 0, it.paddingBottom)
            else
                it.setPadding(
                    DisplayUtils.convertDpToPx(it.context, 18.0),
                    it.paddingTop,
                    DisplayUtils.convertDpToPx(it.context, 18.0),
                    it.paddingBottom
                )
        }

    }

    companion object
}

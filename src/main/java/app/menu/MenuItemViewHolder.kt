/*
 * Binds one admin menu setting row in a RecyclerView: its title, description, icon, on/off switch
 * and an optional second option row. onBind sets up throttled click areas that call the shared
 * clickListener with the key name, a click kind, the item and a callback. For switch-area clicks,
 * that callback refreshes the switch and option rows from the item it is handed. updateOptionRows
 * sets per-key layout for the mealphoto, calendar and attendance rows, can change option data on
 * the item when the switch is off, and then syncs the switch and dimmed state.
 */
package app.menu

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.setVisibleIf
import app.databinding.ItemAdminMenuBinding
import com.talsaro.common.ext.setOnClickListenerThrottle
import com.talsaro.data.model.meal.MealState
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import androidx.core.content.ContextCompat
import util.DisplayUtils
import util.StringHelper
import java.util.Calendar

/**
 * A dimmed row gets a disabled switch, a visible alpha overlay and gray second-row text. When
 * clickListener is null, both click areas do nothing.
 */
class MenuItemViewHolder(
    private val binding: ItemAdminMenuBinding,
    private val dimmed: Boolean,
    val clickListener: ((String, Int, CenterMenuItem, (CenterMenuItem) -> Unit) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * ITEM_CLICK and DESC2_CLICK are the values passed as the listener's second argument,
         * telling it which area was tapped.
         */
        const val ITEM_CLICK = 0
        const val DESC2_CLICK = 1

        fun from(
            binding: ItemAdminMenuBinding,
            dimmed: Boolean,
            clickListener: ((String, Int, CenterMenuItem, (CenterMenuItem) -> Unit) -> Unit)?
        ) = MenuItemViewHolder(binding, dimmed, clickListener)
    }

    /**
     * Sets listeners, option rows, title, description, icon and the date overlay from item.
     * showAcademyDesc only selects the description text, and isMmSimpleAttendance is passed as
     * updateOptionRows' last argument.
     */
    fun onBind(item: CenterMenuItem, showAcademyDesc: Boolean, isMmSimpleAttendance: Boolean) {
        binding.layoutSwitchClickArea.setOnClickListenerThrottle({
            // The listener gets a callback here, and the item it passes back drives the switch and
            // a fresh updateOptionRows pass, so a toggle shows in this row without a full rebind.
            clickListener?.invoke(item.keyname, ITEM_CLICK, item) {
                binding.switchMenu.isChecked = it.isOnoff
                updateOptionRows(it, it.keyname, it.isOnoff, isMmSimpleAttendance)
            }
        }, 300L)
        binding.clItemClickArea.setOnClickListenerThrottle({
            // Second-row taps pass a no-op callback, so the row does not refresh itself from
            // whatever the listener decides.
            clickListener?.invoke(item.keyname, DESC2_CLICK, item) {}
        }, 300L)

        updateOptionRows(item, item.keyname!!, item.onoff, isMmSimpleAttendance)
        val capitalizedTitle = StringHelper.toCapWords(item.title)
        binding.tvTitle.text = capitalizedTitle
        val resources = binding.root.context

        // Four keys swap in academy strings only when showAcademyDesc is true. For example, key
        // "report" with false still shows item.desc.
        binding.tvDesc.text = if (item.keyname == "report" && showAcademyDesc) {
            resources.getString(R.string.menu_settings_menu_academy_desc)
        } else if (item.keyname == "gohome" && showAcademyDesc) {
            resources.getString(R.string.menu_settings_return_academy_desc)
        } else if (item.keyname == "attendance" && showAcademyDesc) {
            resources.getString(R.string.menu_settings_rollbook_academy_desc)
        } else if (item.keyname == "calendar" && showAcademyDesc) {
            resources.getString(R.string.menu_settings_calendar_academy_desc)
        } else {
            item.desc
        }
        binding.ivMenu.setImageResource(item.icon)

        if (item.keyname == "calendar") {
            val params = binding.tvOverlay.layoutParams as FrameLayout.LayoutParams
            val c: Calendar = Calendar.getInstance()
            val day = c[Calendar.DATE]
            // Day 12 gives ten=1, div=2 and a negative left margin. Day 21 or day 1 gives div=1
            // with ten not 1, so the right margin is negative. Days 11 and 25 keep zero margins.
            val ten = day / 10
            val div = day % 10
            // Shift the day text by 2dp when exactly one of its digits is 1
            if (ten == 1 && div != 1) {
                params.setMargins(-DisplayUtils.dp2px(2), 0, 0, 0)
            } else if (ten != 1 && div == 1) {
                params.setMargins(0, 0, -DisplayUtils.dp2px(2), 0)
            } else {
                params.setMargins(0, 0, 0, 0)
            }

            binding.tvOverlay.apply {
                text = "$day"
                visibility = View.VISIBLE
                // Assigning layoutParams back makes the view apply the edited margins.
                layoutParams = params
            }
        } else {
            // Hidden for every other key so a recycled calendar row does not keep showing a date.
            binding.tvOverlay.visibility = View.GONE
        }
    }

    /**
     * Sets visibility of the divider, second description and arrow per key from isOn and writes
     * the second-row text, then matches the switch to the item and applies the dimmed state.
     */
    internal fun updateOptionRows(
        item: CenterMenuItem,
        keyName: String,
        isOn: Boolean,
        showAcademyDesc: Boolean
    ) {
        // Cleared first because only the calendar branch writes a subtitle, and a recycled holder
        // would otherwise keep it.
        binding.tvSubTitle.text = ""
        when (keyName) {
            "mealphoto" -> {
                with(binding) {
                    val hasMealOption = isOn
                    viewOptionDivider.isVisible = hasMealOption
                    groupDesc2.isVisible = hasMealOption
                    ivArrow.isVisible = hasMealOption

                    if (hasMealOption) {
                        val enabledMeals = mutableListOf<String>()
                        // Labels follow the map's iteration order and include only entries that
                        // are true. For example, LUNCH=true, DINNER=true and MORNING=false gives
                        // the lunch and dinner labels joined by ", ". A null or empty map leaves
                        // the text empty.
                        item.centerMealOption?.mealOptionMap?.forEach { (mealState, enabled) ->
                            when (mealState) {
                                MealState.MORNING ->
                                    if (enabled) { enabledMeals.add(itemView.context.getString(R.string.morning)) }

                                MealState.MORNING_SNACK ->
                                    if (enabled) { enabledMeals.add(itemView.context.getString(R.string.nosh_am)) }

                                MealState.LUNCH ->
                                    if (enabled) { enabledMeals.add(itemView.context.getString(R.string.lunch)) }

                                MealState.AFTERNOON_SNACK ->
                                    if (enabled) { enabledMeals.add(itemView.context.getString(R.string.nosh_pm)) }

                                MealState.DINNER ->
                                    if (enabled) { enabledMeals.add(itemView.context.getString(R.string.dinner)) }
                            }
                        }
                        tvDesc2.text = enabledMeals.joinToString(", ")
                        if (dimmed) tvDesc2.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.n200
                            )
                        )
                    } else {
                        // Turning meal photos off empties the item's per-meal choices, so a later
                        // rebind of this same item shows none.
                        item.centerMealOption?.mealOptionMap?.clear()
                    }
                }
            }

            "calendar" -> {
                binding.viewOptionDivider.isGone = true
                binding.groupDesc2.isGone = true
                binding.ivArrow.isGone = true
                // When the switch is off, tvSubTitle stays empty.
                if (isOn) {
                    // Any value other than "hide_birthday", including null, gives the
                    // show-birthday label in parentheses.
                    val modifiedDesc = if (item.value == "hide_birthday") {
                        val hide = binding.root.context.getString(R.string.hide_kids_birthday)
                        "($hide)"
                    } else {
                        val show = binding.root.context.getString(R.string.show_kids_birthday)
                        "($show)"
                    }
                    binding.tvSubTitle.text = AcademyTextUtil.changeTextChildToMember(modifiedDesc)
                }
            }

            "attendance" -> {
                // The second row needs both the switch on and showAcademyDesc. The arrow is also
                // hidden when the item has a partner.
                val hasAttendance = isOn && showAcademyDesc
                binding.viewOptionDivider.isVisible = hasAttendance
                binding.groupDesc2.isVisible = hasAttendance
                binding.ivArrow.isVisible = hasAttendance && !item.hasPartner
                if (isOn) {
                    binding.tvDesc2.text =
                        if (item.isSimpleAttendance == true) {
                            itemView.context.getString(R.string.keypad_attendance_simple_option)
                        } else {
                            itemView.context.getString(R.string.keypad_attendance_center_option)
                        }
                    if (dimmed)
                        binding.tvDesc2.setTextColor(ContextCompat.getColor(itemView.context, R.color.n200))
                } else {
                    // Switching off resets the mode to null, which a later bind shows as the
                    // center option.
                    item.isSimpleAttendance = null
                }
            }

            else -> {
                binding.viewOptionDivider.isGone = true
                binding.groupDesc2.isGone = true
                binding.ivArrow.isGone = true
            }
        }

        // The switch follows item.isOnoff, not the isOn argument.
        binding.switchMenu.isChecked = item.isOnoff

        // Both branches set the switch and overlay explicitly, so a recycled holder never keeps
        // the other state.
        if (dimmed) {
            binding.switchMenu.isEnabled = false
            binding.viewAlphaWrapper.setVisibleIf(true)
        } else {
            binding.switchMenu.isEnabled = true
            binding.viewAlphaWrapper.setVisibleIf(false)
        }
    }
}

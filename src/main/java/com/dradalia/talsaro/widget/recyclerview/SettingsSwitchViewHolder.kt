/*
 * Binds the two filter switches and the class selection label of a settings row.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import android.widget.CompoundButton
import com.dradalia.talsaro.StringResourceIds
import app.databinding.FilterClassOnlyVoteBinding

class SettingsSwitchViewHolder(view: View) : CoroutineViewHolder(view) {
    val binding = FilterClassOnlyVoteBinding.bind(view)

    fun onBindViewHolder(onlyVote: Boolean, onlyNotice: Boolean, isSelectClassHidden: Boolean, onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        // Each checked state is set before the new listener is attached, so the change reaches
        // only a listener left from an earlier bind. Both switches share one listener, which must
        // tell them apart by the button it receives.
        binding.switchOnlyVote.isChecked = onlyVote
        binding.switchOnlyVote.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.switchOnlyNotice.isChecked = onlyNotice
        binding.switchOnlyNotice.setOnCheckedChangeListener(onCheckedChangeListener)
        // The label is shown unless isSelectClassHidden is true.
        binding.lblSelectClassChild.visibility = if (!isSelectClassHidden) View.VISIBLE else View.GONE
        binding.lblSelectClassChild.setText(StringResourceIds.select_class)
    }
}

/*
 * Shows the class list for the vote and notice filter, with two switches of which at least one
 * must stay on. The host activity is captured in onAttach, which the fragment lifecycle runs
 * before the view callbacks that read it. onViewCreated builds the adapter from the class store
 * and sets the toolbar's close icon and apply menu. Switch changes are written straight to the
 * activity's isOnlyVote and isOnlyNotice flags.
 */
package com.dradalia.talsaro.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import app.databinding.FilterListBinding

import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ClassListStore
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.FilterClassChildActivity
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FilterClassVoteFragment : Hilt_FilterClassVoteFragment(),
    CompoundButton.OnCheckedChangeListener {
    @Inject
    lateinit var classListRepository: ClassRepository

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    private lateinit var binding: FilterListBinding

    lateinit var adapter: FilterClassAdapter

    var openBoard = false

    internal lateinit var activity: FilterClassChildActivity

    companion object {
        fun newInstance(): FilterClassVoteFragment {
            return FilterClassVoteFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the fragment is hosted by any other activity.
        activity = context as FilterClassChildActivity
    }

    /**
     * Turning a switch off while the other one is already off is undone: toggle() sets the button
     * back on and a toast is shown. If this fragment is also that button's listener, the toggle
     * re-enters here with isChecked true and takes the else branch.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            ViewIds.switchOnlyVote -> {
                if (activity.isOnlyNotice.not() && !isChecked) {
                    buttonView.toggle()
                    showToast(StringResourceIds.can_not_both_turn_off_toggle_toast, 3)
                } else {
                    activity.isOnlyVote = isChecked
                }
            }
            ViewIds.switchOnlyNotice -> {
                if (activity.isOnlyVote.not() && !isChecked) {
                    buttonView.toggle()
                    showToast(StringResourceIds.can_not_both_turn_off_toggle_toast, 3)
                } else {
                    activity.isOnlyNotice = isChecked
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View? {
        binding = FilterListBinding.inflate(inflater, container, false)
        rootView = binding.root
        // Defaults to false if the fragment was created without arguments; newInstance sets none,
        // so callers may supply them.
        openBoard = arguments?.getBoolean("isOpenBoard") ?: false
        return rootView
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The injected repository must be a ClassListStore for cloneList; otherwise the cast
        // throws.
        adapter = FilterClassAdapter(this, (classListRepository as ClassListStore).cloneList())
        binding.recyclerView.apply {
            layoutManager = WrapLinearLayoutManager(context)
            adapter = this@FilterClassVoteFragment.adapter
            setHasFixedSize(true)
        }
        // Uses a close icon rather than a back icon, and the apply menu is shown here
        // unconditionally.
        activity.binding.includedToolbar.toolbar.setNavigationIcon(DrawableResourceIds.btn_title_close_xml)
        activity.setApplyMenu(true)
    }
}

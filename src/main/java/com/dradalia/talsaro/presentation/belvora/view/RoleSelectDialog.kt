package com.dradalia.talsaro.presentation.belvora.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import app.databinding.RoleSelectDialogBinding
import com.dradalia.talsaro.adapter.RoleListAdapter
import com.dradalia.talsaro.widget.SectionedItemClickListener

/**
 * The share screen's role picker: the title and sub-title that the screen's custom title holds
 * over the user's roles, listed as the main drawer lists them (centres as sections); a picked role
 * goes to the view model ([com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel.userSelectRole]).
 */
class RoleSelectDialog(
    context: Context,
    private val activity: BelvoRaActivity,
    private val title: String?,
    private val subTitle: String?,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = RoleSelectDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.roleSelectProfileTitle.text = title
        binding.roleSelectProfileSubTitle.text = subTitle

        // No add-role or memory rows here: the share screen only switches between existing roles.
        val adapter = RoleListAdapter(
            context, null, false, false,
            activity.memberInfoRepository, activity.centerInfoRepository, activity.allInfoUseCase, activity.roleInfoRepository
        )
        adapter.setData(activity.roleUseCase.getRoleHeaderList(), activity.roleUseCase.getRoleList())
        binding.roleListView.adapter = adapter
        binding.roleListView.onItemClickListener = object : SectionedItemClickListener() {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, section: Int, position: Int, id: Long) {
                activity.viewModel.userSelectRole(adapter, section, position)
                dismiss()
            }

            override fun onSectionClick(parent: AdapterView<*>?, view: View?, section: Int, id: Long) {
            }
        }
        binding.roleSelectCancelButton.setOnClickListener { dismiss() }
    }
}

/*
 * Hosts the class filter list inside FilterClassChildActivity. It keeps the attached activity,
 * builds the adapter from the stored class list, and sets up the recycler view and toolbar.
 * ClassItemViewHolder uses the adapter and activity, and both are lateinit, so rows can only bind
 * after onAttach and onViewCreated have run. A checked-change callback copies the switch state
 * into the activity's isMyPosting.
 */
package com.dradalia.talsaro.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.databinding.FilterListBinding
import com.talsaro.data.repository.ClassListStore
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.presentation.FilterClassChildActivity
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FilterSelectClassFragment : HiltFilterSelectClassFragment(), CompoundButton.OnCheckedChangeListener {
    @Inject
    lateinit var classListRepository: ClassRepository

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    private lateinit var binding: FilterListBinding

    lateinit var adapter: FilterSelectClassAdapter

    internal lateinit var activity: FilterClassChildActivity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any other kind of activity throws ClassCastException here.
        activity = context as FilterClassChildActivity
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.isMyPosting = isChecked
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FilterListBinding.inflate(inflater, container, false)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list comes from cloneList, which needs the injected ClassRepository to be a
        // ClassListStore; any other type makes this cast throw.
        adapter = FilterSelectClassAdapter(this, (classListRepository as ClassListStore).cloneList())
        binding.recyclerView.apply {
            layoutManager = WrapLinearLayoutManager(context)
            adapter = this@FilterSelectClassFragment.adapter
            // The recycler view treats its own size as independent of adapter contents, so item
            // changes do not trigger a relayout of the list itself.
            setHasFixedSize(true)
        }
        // setApplyMenu is called on the host activity, while the close icon is set on this
        // fragment's own toolbar.
        activity.run {
            binding.includedToolbar.toolbar.setNavigationIcon(DrawableResourceIds.btn_title_close_xml)
            setApplyMenu(true)
        }
    }

    companion object
}

/*
 * Shows the child list without a class selection, using a ChildSelectAdapter over the enrollment
 * store. Unlike the class-based child screen, it reads no arguments and always shows the apply
 * menu. The host activity comes from onAttach, and the adapter's uncheckAll runs when the view is
 * destroyed.
 */
package com.dradalia.talsaro.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.databinding.FilterListBinding

import com.talsaro.data.repository.EnrollmentListStore
import com.talsaro.data.repository.EnrollmentListStoreImpl
import com.dradalia.talsaro.presentation.FilterClassChildActivity
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FilterSelectChildWithoutClassFragment : HiltFilterSelectChildFragment() {
    companion object {
        fun newInstance() : FilterSelectChildWithoutClassFragment = FilterSelectChildWithoutClassFragment()
        const val TYPE_SELECT_ITEM = 2
        const val INCLUSIVE_START_INDEX = 0
        const val EXCLUSIVE_END_INDEX = 6
        const val START_MARGIN = 6
        const val BORDER_WIDTH = 1
    }

    @Inject
    lateinit var enrollmentListRepository : EnrollmentListStore

    private lateinit var binding : FilterListBinding

    lateinit var adapter : ChildSelectAdapter

    lateinit var activity : FilterClassChildActivity

    /**
     * Captured on first read; reading it before onAttach throws because activity is still unset.
     */
    val selectedChild : Long by lazy {
        activity.selectedChild
    }

    val selectedClass : Long by lazy {
        activity.selectedClass
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as FilterClassChildActivity
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = FilterListBinding.inflate(inflater, container, false)
        rootView = binding.root
        return rootView
    }

    override fun onDestroyView() {
        // Needs onViewCreated to have run, since adapter is lateinit.
        adapter.uncheckAll()
        super.onDestroyView()
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the injected store is another EnrollmentListStore
        // implementation.
        adapter = ChildSelectAdapter(this, (enrollmentListRepository as EnrollmentListStoreImpl).cloneList())
        binding.recyclerView.apply {
            layoutManager = WrapLinearLayoutManager(context)
            adapter = this@FilterSelectChildWithoutClassFragment.adapter
            setHasFixedSize(true)
        }
        activity.setApplyMenu(true)
    }
}

/*
 * Shows the enrolled-child list for picking a child, built from the enrollment store in
 * onViewCreated. The selected child and class are read lazily from the host activity that onAttach
 * stores, and a checked change writes the activity's isMyPosting flag. The arguments decide
 * whether the apply menu is shown, and the adapter's uncheckAll runs when the view is destroyed.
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
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.EnrollmentListStore
import com.talsaro.data.repository.EnrollmentListStoreImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.presentation.FilterClassChildActivity
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FilterSelectChildFragment : Hilt_FilterSelectChildFragment(), CompoundButton.OnCheckedChangeListener {

    @Inject
    lateinit var classListRepository : ClassRepository

    @Inject
    lateinit var centerInfoRepository : CenterCache

    @Inject
    lateinit var enrollmentListRepository : EnrollmentListStore

    private lateinit var binding : FilterListBinding

    lateinit var adapter : FilterSelectChildAdapter

    internal lateinit var activity : FilterClassChildActivity

    var onlyChild : Boolean = false

    /**
     * Lazy, so the value is fixed at first read and later changes to the activity's selectedChild
     * are not seen. A read before onAttach throws because activity is still uninitialized.
     */
    val selectedChild : Long by lazy {
        activity.selectedChild
    }

    val selectedClass : Long by lazy {
        activity.selectedClass
    }

    companion object {
        fun newInstance(): FilterSelectChildFragment {
            return FilterSelectChildFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as FilterClassChildActivity
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Applies to any button this fragment listens to, without checking its id.
        activity.isMyPosting = isChecked
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = FilterListBinding.inflate(inflater, container, false)
        rootView = binding.root
        // requireArguments throws IllegalStateException when no arguments were set, and
        // newInstance sets none, so callers must supply them; a missing onlyChild key reads as
        // false.
        onlyChild = requireArguments().getBoolean("onlyChild")
        return rootView
    }

    override fun onDestroyView() {
        // adapter is lateinit, so this relies on onViewCreated having run.
        adapter.uncheckAll()
        super.onDestroyView()

    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = FilterSelectChildAdapter(this, (enrollmentListRepository as EnrollmentListStoreImpl).cloneList())
        binding.recyclerView.apply {
            layoutManager = WrapLinearLayoutManager(context)
            adapter = this@FilterSelectChildFragment.adapter
            setHasFixedSize(true)
        }
        // The back icon is set only when the back stack holds exactly one entry.
        if (activity.backStackCount == 1){
            activity.binding.includedToolbar.toolbar.setNavigationIcon(DrawableResourceIds.btn_title_back_xml)
        }

        activity.setApplyMenu(onlyChild)
    }
}

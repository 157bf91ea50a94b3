/*
 * Shows a center's class list in a RecyclerView and uses one bottom sheet both to add a class and
 * to rename one. initializeViews sets up the adapter, the divider, the sheet and the edit field,
 * then asks the view model for the list; uiEventCollect then reacts to the view model's events.
 * Row callbacks and the add event set the view model's mode and current class before opening the
 * sheet, so the shared complete button acts on that state. Create and delete events update both
 * the injected ClassRepository and the adapter directly.
 */
package com.dradalia.talsaro.presentation.admin.classlist

import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.adapter.ClassListAdapter
import app.databinding.FragmentAdminClassListBinding
import androidx.recyclerview.widget.DividerItemDecoration
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ClassRepository
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.core.StableConstants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdminClassListFragment: HiltAdminClassListFragment<FragmentAdminClassListBinding, AdminClassListViewModel>() {
    /**
     * Kept in step with the adapter on create and delete events.
     */
    @Inject lateinit var classListRepository: ClassRepository
    /**
     * Supplies the center attribute that the adapter receives when it is built.
     */
    @Inject lateinit var centerInfoRepository: CenterCache

    //region ViewModel
    override val viewModel: AdminClassListViewModel by activityViewModels()

    /**
     * Built lazily on first use in initializeViews, once viewModel and binding exist; the
     * isBeforeMain value and the adminClassNameEdit flag are read only at that moment.
     */
    private val adapter: ClassListAdapter by lazy {
        ClassListAdapter(
            viewModel.isBeforeMain().value,
            centerInfoRepository.getAttributesCenter().adminClassNameEdit,
            { classInfo ->
                // Editing opens the bottom sheet on the row's name; completing renames that class.
                viewModel.setMode(AdminClassListViewModel.ModeType.MODE_EDIT_CLASS)
                // Storing the row's class before the sheet opens tells the later complete click
                // which class to rename.
                viewModel.setCurrentClassInfo(classInfo)
                binding.includeEdit.tvTitle.text = getString(R.string.adminclass_list_edit_class)
                binding.includeEdit.customEdittext.apply {
                    // Prefills the field with the current name, so the sheet starts from the
                    // existing text.
                    contents = classInfo.className
                }
                binding.layoutBottomSheet.doExpend()
            },
            { classInfo ->
                // A confirmed delete removes the class (AdminClassListCallback's fragment case).
                ConfirmDialog.show(
                    requireActivity(),
                    R.string.delete_class_confirm_msg_title,
                    R.string.delete_class_confirm_msg_desc,
                ) { viewModel.apiClassDelete(classInfo) }
            },
        )
    }
    //endregion

    //region Inflate
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdminClassListBinding = FragmentAdminClassListBinding::inflate
    //endregion

    //region initializeViews
    override fun initializeViews() {
        //region initializeViews base
        (activity as TemplateAppCompatActivity).updateUIToolbar(binding.includedToolbar.toolbar, R.string.admin_manage_class_title)
        binding.viewModel = viewModel
        //endregion

        // -------------------------------------------------------------------

        binding.recyclerView.adapter = adapter

        // If the divider_n30 drawable does not resolve, the decoration keeps its default divider.
        val rvDivider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_n30)
            ?.let {
                rvDivider.setDrawable(it)
            }
        binding.recyclerView.addItemDecoration(rvDivider)

        // -------------------------------------------------------------------

        // bottomSheet 설정
        binding.layoutBottomSheet.apply {
            setBackgroundShadow(binding.viewShadow)
            controlSoftKeyboardByState(requireActivity(), AdminClassListKeyboardListener(this@AdminClassListFragment))
        }

        binding.includeEdit.apply {
            // Caps the class name at the length given by the limit_len_classname integer resource.
            customEdittext.setMaxLength(this@AdminClassListFragment.resources.getInteger(R.integer.limit_len_classname))
            customEdittext.setHint(getString(R.string.adminclass_list_bottomsheet_hint))
            tvSubTitle.text = getString(R.string.cancel)
        }

        binding.includeEdit.customEdittext.setNotGone(true)
        binding.includeEdit.customEdittext.setTextWatcher(ClassNameTextWatcher(context = this, includeEditBinding = binding.includeEdit))

        // Cancel only collapses the sheet; the next open overwrites the field, so leftover text
        // does not carry over.
        binding.includeEdit.tvSubTitle.setOnClickListener {
            binding.layoutBottomSheet.doCollapse()
        }

        binding.includeEdit.tvComplete.setOnClickListener {
            // Whitespace-only input is dropped here, so an empty name never reaches
            // onClickComplete.
            val contents = binding.includeEdit.customEdittext.contents.trim()
            if(contents.trim().isNotBlank()) {
                viewModel.onClickComplete(contents)
            }
        }
        // Requested last, after the adapter is attached, so the resulting UpdateUIClassList has a
        // list to fill.
        viewModel.apiClassList()
    }

    //endregion

    //region uiEvent
    override suspend fun uiEventCollect() {
        // Events of any other type fall to the empty else branch.
        viewModel.uiEvent.collect { event: StableConstants? ->
            when(event) {
                is AdminClassListDefaultObject -> {
                    //-----------------------------------------------------------------------------------------------
                    if (isFinishing() || isProgressShowing()) return@collect
                    //-----------------------------------------------------------------------------------------------

                    viewModel.setMode(AdminClassListViewModel.ModeType.MODE_ADD_CLASS)
                    // A null current class, together with the add mode, marks the sheet as
                    // creating rather than renaming.
                    viewModel.setCurrentClassInfo(null)

                    binding.includeEdit.tvTitle.text = getString(R.string.add_class)
                    binding.includeEdit.customEdittext.apply {
                        contents = ""
                    }

                    binding.layoutBottomSheet.doExpend()
                }

                is UpdateUIClassList -> {
                    val classes = event.listClass

                    // An empty result keeps the previous rows; submitting null first makes the new
                    // list replace the old one outright instead of being diffed against it.
                    if(classes.size > 0) {
                        adapter.submitList(null)
                        adapter.submitList(classes)
                    }
                    viewModel.setItemCount(adapter.itemCount)
                    activity?.invalidateOptionsMenu()

                    adapter.notifyDataSetChanged()
                }

                is ClassCreateEvent -> {
                    val classModel = event.classModel

                    // A new class starts with babyCount 0 in its row.
                    classListRepository.add(classModel)
                    adapter.addItem(ClassInfo(babyCount = 0, className = classModel.name, tag = classModel))
                    // Passes true when the new row is the only one, for example when the size goes
                    // from 0 to 1.
                    viewModel.updateClassList(adapter.currentList.size <= 1)
                    // The 500 ms delay gives the list time to take the new row before scrolling to
                    // the end.
                    binding.recyclerView.delayOnLifecycle(duration = 500) {
                        binding.recyclerView.smoothScrollToPosition(adapter.currentList.size)
                    }
                }

                is ClassDeleteEvent -> {
                    val classModel = event.classModel

                    // The row to remove is built from the same fields used for list rows, with the
                    // model's approved_children as its count.
                    adapter.removeItem(ClassInfo(babyCount = classModel.approved_children.toInt(), className = classModel.name, tag = classModel))
                    classListRepository.removeClass(classModel.id.toLong())
                    // Passes true when two or fewer rows are left after the removal.
                    viewModel.updateClassList(adapter.currentList.size <= 2)
                }

                else -> {}
            }
        }
    }
    //endregion




}

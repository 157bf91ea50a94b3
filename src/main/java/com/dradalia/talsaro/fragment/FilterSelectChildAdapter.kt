/*
 * Builds the row list for a child-selection RecyclerView owned by FilterSelectChildFragment, and
 * binds view holders to those rows. The init block runs once. It adds an optional header row (type
 * 1) when the fragment is onlyChild, then a placeholder child row and the enrollments of the
 * chosen class (type 2). Last, it checks the row whose child matches the fragment's selectedChild.
 * Selection state is held in the checked flags of the EnrollmentModel objects themselves, so rows
 * and holders share it through those instances.
 */
package com.dradalia.talsaro.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.ClassListStore
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.widget.recyclerview.MyPostClassViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class FilterSelectChildAdapter(val mFrag: FilterSelectChildFragment, list: ArrayList<EnrollmentModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val mList: ArrayList<TypedItem> = ArrayList<TypedItem>()
    /**
     * The class id used to filter enrollments, or -1 when the single-class path finds no class.
     */
    var id: Long = -1
    /**
     * Stays 0 when no row matches selectedChild; when several rows match, the last matching index
     * wins.
     */
    var selectedItemPosition: Int = 0

    init {
        if (mFrag.onlyChild) {
            mList.add(TypedItem(1, null))
        }

        // For a single-class center, the first class of a cloned list is taken and its checked
        // flag is toggled; an empty list gives -1.
        val selectedClassId = if ((mFrag.centerInfoRepository as CenterInfoRepositoryImpl).attributesCenter.useSingleClass) {
            val classModel: ClassModel? = (mFrag.classListRepository as ClassListStore).cloneList().getOrNull(0)?.apply {
                checked = !isChecked
            }

            classModel?.id ?: -1L
        }
        else {
            mFrag.selectedClass
        }
        id = selectedClassId

        if (!list.isNullOrEmpty()) {
            // The placeholder row has child -1 and comes before the class's enrollments, so a
            // selectedChild of -1 selects it. It is only added when the list is non-empty.
            mList.add(TypedItem(2, EnrollmentModel().apply {
                child = -1
                checked = false
            }))
            // filter keeps the caller's instances, so setting checked to false here changes the
            // passed-in objects. For example, with selectedClassId -1, only enrollments whose
            // belongToClass is -1 are kept.
            mList.addAll(list.filter { it.belongToClass == selectedClassId }.map { enrollmentModel ->
                enrollmentModel.apply { checked = false }
                TypedItem(2, enrollmentModel)
            })
        }

        // check the item of the selected child
        mList.mapIndexed { idx, item -> Pair(idx, item) }
            .filter { (idx, _) -> mFrag.selectedChild == getEnrollmentModel(idx)?.child ?: -2L }
            .forEach { (idx, item) -> (item.`object` as? EnrollmentModel)?.run {
                // The elvis binds tighter than ==, so rows with no EnrollmentModel (the type 1
                // header) compare as -2 and never match a real child id. Every matching row is
                // checked.
                checked = true
                selectedItemPosition = idx
            } }
    }

    /**
     * Returns -2 for the header row or for a position outside the list.
     */
    fun getId(position: Int): Long = getEnrollmentModel(position)?.id ?: -2

    /**
     * Null for the header row, whose object is null, and for any out-of-range index.
     */
    fun getEnrollmentModel(i: Int) = mList.getOrNull(i)?.`object` as? EnrollmentModel

    /**
     * Clears the flags through the fragment's adapter property, not through this instance
     * directly.
     */
    fun uncheckAll() {
        mList.takeIf { it.isNotEmpty() }?.forEachIndexed { index, _ ->
            mFrag.adapter.getEnrollmentModel(index)?.checked = false
        }
    }

    override fun getItemCount(): Int {
        return this.mList.size
    }

    override fun getItemViewType(i: Int): Int {
        // Out-of-range positions fall back to the RecyclerView default view type.
        return this.mList.getOrNull(i)?.type ?: super.getItemViewType(i)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        when (getItemViewType(i)) {
            1 -> (viewHolder as MyPostClassViewHolder).run {
                setWidthMatchParent(true)
                onBindViewHolder(mFrag.onlyChild, mFrag.activity.isMyPosting, mFrag)
            }

            2 -> (viewHolder as FilterSelectChildViewHolder).run {
                setWidthMatchParent(true)
                onBindViewHolder()
            }

            else -> {}
        }
    }

    /**
     * Only type 1 gets the header layout; every other type is inflated as a child row. Both are
     * inflated without a parent.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        mFrag.run {
            if (i == 1) {
                val inflate = View.inflate(context, LayoutResourceIds.item_filter_class_list_my_post, null)
                return MyPostClassViewHolder(inflate)
            }
            val inflate = View.inflate(context, LayoutResourceIds.item_filter_select_child, null)
            return FilterSelectChildViewHolder(mFrag, inflate)
        }
    }
}

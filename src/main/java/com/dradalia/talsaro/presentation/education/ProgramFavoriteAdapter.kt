/*
 * Backs an ExpandableListView in which each group is a course and each child is a program the user
 * can check as a favorite. setGroupData must run first: it fixes the course list and gives every
 * course an empty child list keyed by its id as a string. setChildrenData later fills that list
 * with wrapped programs whose checks start from the saved favorites. Until a course's programs are
 * loaded, group counts and getCheckedProgramList fall back to the saved favorites with that
 * course_id; once they are loaded, the wrappers' own checked flags are used. Toggling a child
 * updates its wrapper and calls notifyDataSetChanged so the group's count is redrawn.
 */
package com.dradalia.talsaro.presentation.education

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.talsaro.data.model.afterschool.CourseModel
import com.talsaro.data.model.afterschool.FavoriteProgramModel
import com.talsaro.data.model.afterschool.ProgramModel
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.ViewIds

/**
 * 프로그램 즐겨찾기 설정 ExpandableListView Adapter
 */
class ProgramFavoriteAdapter(mActivity: Activity, mExpandableListView: ExpandableListView) : BaseExpandableListAdapter() {
    private val activity = mActivity
    private val expandableListView = mExpandableListView
    private val favoritePrograms = ArrayList<FavoriteProgramModel>() //즐겨찾기 데이터 목록
    /**
     * Child wrappers per course, keyed by course.id as a string; an empty list means that course's
     * programs have not been loaded.
     */
    private val programList = HashMap<String, ArrayList<FavoriteProgramWrapper>>()
    /**
     * Group order, so group positions index into this list.
     */
    private val courses = ArrayList<CourseModel>()

    /**
     * 즐겨찾기 데이터가 있는지 여부
     * @param id program_id
     */
    fun isFavoriteProgram(id: Long): Boolean{
        // Compares only the id of each saved favorite, so a program counts as a favorite whatever
        // its course_id is.
        return favoritePrograms.any{it.id == id}
    }

    /**
     * 즐겨찾기 설정에서 선택된 Program 목록
     */
    fun getCheckedProgramList(): ArrayList<FavoriteProgramModel>{
        val list = ArrayList<FavoriteProgramModel>()
        // Per course, loaded children take precedence over saved favorites: with course 5 loaded
        // and two of its programs checked, two converted models are added and course 5's saved
        // favorites are ignored; with course 6 not loaded, every saved favorite whose course_id is
        // 6 is added as it is.
        if (courses.isNotEmpty()){
            for (course in courses){
                val key = course.id.toString()
                if (programList.containsKey(key)){
                    val children = programList[key]
                    //불러오진 Program 이 있고 check 되었으면 list 에 추가한다.
                    if (children != null && children.isNotEmpty()){
                        for (p in children){
                            if (p.isChecked) {
                                list.add(p.getFavoriteProgramModel(course))
                            }
                        }
                        // Skips the favorites fallback for a course whose programs are loaded, so
                        // no program is added twice.
                        continue
                    }
                }
                //courseId 가 같은 것을 검색한다.
                for (program in favoritePrograms) {
                    if (program.course_id == course.id){
                        list.add(program)
                    }
                }
            }
        }
        return list
    }

    override fun getChild(groupPosition: Int, childPosition: Int) : FavoriteProgramWrapper? {
        val course = getGroup(groupPosition)
        // Returns null for an out-of-range child, or for a group with no list; after setGroupData,
        // every valid group position gives a list, possibly empty.
        return if (course != null && childPosition < course.size) course[childPosition] else null
    }

    override fun getChildId(groupPosition: Int, childPosition: Int) : Long {
        // Ids are a constant 0, which matches hasStableIds returning false.
        return 0
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        var mainArea: LinearLayout? = null
        if (view == null) {
            // Subviews are cached in the row's tags, keyed by their view ids, so a recycled row
            // skips findViewById.
            view = LayoutInflater.from(activity).inflate(LayoutResourceIds.item_as_prog_favorite_setting_program, null)
            view.setTag(ViewIds.lblName, view.findViewById(ViewIds.lblName))
            view.setTag(ViewIds.imgCheck, view.findViewById(ViewIds.imgCheck))

        }
        // The click listener is attached only when the inflated root is a LinearLayout; otherwise
        // the row shows a checkbox but tapping it does nothing.
        if (view is LinearLayout) mainArea = view
        val vo = getChild(groupPosition, childPosition)
        if (vo != null) {
            val tvName = view?.getTag(ViewIds.lblName) as TextView
            tvName.text = vo.model.vendor_name + ' ' + vo.model.name

            val chkbox = view.getTag(ViewIds.imgCheck) as ImageView
            //Click 핸들러
            val clickListener = View.OnClickListener {
                vo.isChecked = !vo.isChecked
                chkbox.setImageResource(if (vo.isChecked) DrawableResourceIds.chkbox_on else DrawableResourceIds.chkbox_off)
                notifyDataSetChanged()
            }
            chkbox.visibility = View.VISIBLE
            chkbox.setImageResource(if (vo.isChecked) DrawableResourceIds.chkbox_on else DrawableResourceIds.chkbox_off)
            mainArea?.setOnClickListener(clickListener)
        }
        return view!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val cnt = getGroup(groupPosition)
        // Gives zero both for a course with no loaded programs and for a position with no group
        // list.
        return cnt?.size ?: 0
    }

    /**
     * 선택된 course_id 반환
     */
    fun getCourseId(groupPosition: Int): Long{
        if (groupPosition >= 0 && groupPosition < courses.size){
            return courses[groupPosition].id
        }
        // Returns 0 for a position outside the course list.
        return 0
    }

    override fun getGroup(groupPosition: Int) : ArrayList<FavoriteProgramWrapper>? {
        if (groupPosition < courses.size){
            val course = courses[groupPosition]
            if (programList.containsKey(course.id.toString())) {
                return programList[course.id.toString()]
            }
        }
        return null
    }

    override fun getGroupCount(): Int {
        return courses.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return 0
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(LayoutResourceIds.item_as_prog_favorite_setting_category, null)
            view.setTag(ViewIds.lblCategory, view.findViewById(ViewIds.lblCategory))
            view.setTag(ViewIds.lblSelectedChildCount, view.findViewById(ViewIds.lblSelectedChildCount))
            view.setTag(ViewIds.imgMore, view.findViewById(ViewIds.imgMore))
        }
        val tvCategoryName = view?.getTag(ViewIds.lblCategory) as TextView
        if (groupPosition < courses.size) {
            tvCategoryName.text = courses[groupPosition].name
        }

        val tvCnt = view.getTag(ViewIds.lblSelectedChildCount) as TextView
        var cnt = 0
        if (groupPosition < courses.size) {
            //Child 가 있으면 카운트 설정
            val data = getGroup(groupPosition)
            if (data != null && data.isNotEmpty()) {
                for (p in data){
                    if (p.isChecked) cnt++
                }
            } else {
                //Program 을 아직 불러오지 않았고, 즐겨찾기 데이터가 있으면 즐겨찾기 데이터 카운트를 적용한다.
                //해당 카테고리에 즐겨찾기 데이터가 있으면 count 한다.
                val course = courses[groupPosition]
                val courseId = course.id
                for (program in favoritePrograms) {
                    if (courseId == program.course_id) cnt++
                }
            }
        }
        if (cnt > 0) {
            tvCnt.visibility = View.VISIBLE
            tvCnt.text = cnt.toString()
        } else {
            tvCnt.visibility = View.GONE
        }

        val iv = view.getTag(ViewIds.imgMore) as ImageView
        // The arrow follows the list view's current expansion state, which setChildrenData changes
        // by expanding the group.
        if (expandableListView.isGroupExpanded(groupPosition)) {
            iv.setImageResource(DrawableResourceIds.btn_dropdown_arrow_up)
        } else {
            iv.setImageResource(DrawableResourceIds.btn_dropdown_arrow)
        }
        return view!!
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Children are not selectable; checking happens only through the row's own click listener.
        return false
    }

    /**
     * 프로그램 Data 를 설정한다.
     * @param groupPosition 즐겨찾기 카테고리 position
     * @param programModels 프로그램 data
     */
    fun setChildrenData(groupPosition: Int, programModels: ArrayList<ProgramModel>) {
        if (groupPosition >= 0 && groupPosition < courses.size){
            val course = courses[groupPosition]
            val key = course.id.toString()
            var itemList: ArrayList<FavoriteProgramWrapper>? = null
            if (programList.containsKey(key)){
                itemList = programList[key]
            }
            if (itemList == null) {
                itemList = ArrayList()
                programList[key] = itemList
            }
            // The same list object is cleared and reused, so reloading a course replaces its
            // children instead of appending to them; each child's check starts from the saved
            // favorites, and the group is then expanded.
            itemList.clear()
            for (program in programModels) {
                val child = FavoriteProgramWrapper(program)
                child.isChecked = isFavoriteProgram(program.id.toLong())
                itemList.add(child)
            }
            notifyDataSetChanged()
            expandableListView.expandGroup(groupPosition)
        }
    }

    /**
     * 즐겨찾기 프로그램 Data 설정
     */
    fun setFavoriteProgramData(list: ArrayList<FavoriteProgramModel>?){
        // Favorites are cleared even when the new list is null or empty, but in that case loaded
        // children keep their checks and no redraw is requested; a redraw also needs at least one
        // course.
        favoritePrograms.clear()
        if (!list.isNullOrEmpty()){
            favoritePrograms.addAll(list)
            if (courses.isNotEmpty()){
                for (course in courses){
                    val key = course.id.toString()
                    if (programList.containsKey(key)){
                        val children = programList[key]
                        //불러오진 Program 이 있으면 Check 된 것으로 업데이트 한다.
                        if (children != null){
                            for (p in children){
                                // Re-syncs loaded children to the new favorites, which replaces
                                // any toggles the user made on them.
                                p.isChecked = isFavoriteProgram(p.model.id.toLong())
                            }
                        }
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * group data 설정
     */
    fun setGroupData(courseList: Array<CourseModel>){
        // Both collections are reset together, and every course starts with an empty child list,
        // so getGroup returns a list instead of null for any valid position.
        courses.clear()
        programList.clear()
        for (model in courseList){
            courses.add(model)
            programList[model.id.toString()] = ArrayList()
        }
        notifyDataSetChanged()
    }
}

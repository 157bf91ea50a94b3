/*
 * Lets a user pick favorite programs, grouped by course, and save them to the server. On create,
 * the activity copies the session's stored favorites into the adapter and requests the course list
 * (2603). Tapping a course with no loaded programs fetches them page by page (2604), and the
 * adapter then expands that group with check marks taken from the favorites. The save menu item
 * gathers the checked programs from the adapter and posts their ids (2602). On success it stores
 * the list in the session, sets RESULT_OK and finishes. The adapter keeps check state on
 * CheckableProgram objects keyed by course id. For courses whose programs were never loaded, it
 * falls back to the stored favorites.
 */
package com.dradalia.talsaro.specialactivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cf.ActivityAsProgFavoriteSettingBinding

import com.classnote.android.release.R
import com.dradalia.talsaro.BaseActivity2
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.afterschool.CourseModel
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramListUpdate
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramModel
import com.dradalia.talsaro.network.model.afterschool.ProgramList
import com.dradalia.talsaro.network.model.afterschool.ProgramModel

import session.UserSession

import api.ApiCallback
import api.ApiError

import retrofit2.Call
import retrofit2.Response

import vo.f0_2

class ASProgramFavoriteSettingActivity : BaseActivity2() {
    /**
     * Working list shared by the save flow. It is seeded from the session, overwritten with the
     * adapter's checked list before a save, and restored from the session if the save fails. On
     * success it is assigned into the session as this same ArrayList object.
     */
    private val favoritePrograms: java.util.ArrayList<FavoriteProgramModel> = ArrayList<FavoriteProgramModel>()
    private lateinit var adapter: ProgramFavoriteAdapter

    private lateinit var binding: ActivityAsProgFavoriteSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAsProgFavoriteSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra only changes the toolbar icon. When it is missing it defaults to false, so the
        // close icon is shown instead of the back icon.
        val isAllowBack: Boolean = intent.getBooleanExtra("isAllowBack", false)
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            toCapWords(R.string.programs_favorites),
            R.color.tool_bar_font_common, R.color.tool_bar_background1,
            if (isAllowBack) R.drawable.btn_title_back_xml else R.drawable.btn_title_close_xml
        )
        adapter = ProgramFavoriteAdapter(this, binding.programsList)
        binding.programsList.setAdapter(adapter)
        // Returning false lets ExpandableListView expand or collapse a group that already has
        // children. Otherwise the click is consumed and the programs are fetched; the group is
        // expanded later by setChildrenData. A course whose fetch came back empty still has zero
        // children, so every tap on it fetches again.
        binding.programsList.setOnGroupClickListener(ExpandableListView.OnGroupClickListener { expandableListView, view, groupPosition, id ->
            if (adapter.getChildrenCount(groupPosition) > 0) {
                return@OnGroupClickListener false
            }
            http_API_Request(2604, groupPosition)
            return@OnGroupClickListener true


        })

        // Parents get a toast and the screen closes before any request is sent.
        if (UserSession.amIParent()) {
            showAlertToast(R.string.bad_access)
            finish()
        } else {
            // No courses are loaded yet, so setFavoriteProgramData only stores the favorites here.
            // Check marks are applied when each group's programs arrive, and until then group
            // badges count from these favorites.
            favoritePrograms.clear()
            favoritePrograms.addAll(UserSession.mFavoriteProgramList)
            adapter.setFavoriteProgramData(favoritePrograms)
            http_API_Request(2603)
        }


    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_as_program_favorite_setting, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu taps are ignored while a request's progress is showing, so a second save cannot be
        // posted while one is still running.
        if (isFinishing) {
            return true
        }
        if (isProgressShowing()) {
            return true
        }
        return when (item.itemId) {
            R.id.menu_save ->
            {
                saveFavorites()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * getCheckedProgramList builds a new list on each call, so the check and the copy below work
     * on two separate lists with the same content. The list is empty when no courses are loaded,
     * or when no course has checked or stored entries; in that case only a toast is shown.
     */
    private fun saveFavorites() {
        if (adapter.getCheckedProgramList().isNotEmpty()) {
            favoritePrograms.clear()
            favoritePrograms.addAll(adapter.getCheckedProgramList())
            http_API_Request(2602)
        } else {
            showAlertToast(R.string.select_activity_programs)
        }
    }

    /**
     * queryPopup runs for every request code before dispatch. The 2602 and 2603 branches are the
     * only ones handled here.
     */
    fun http_API_Request(requestCode: Int) {
        queryPopup(requestCode)
        when (requestCode) {
            2602 -> {
                if (favoritePrograms.size < 1) return

                // The body carries program ids only. They are in getCheckedProgramList order:
                // course by course, then in child order within each course.
                val favoriteProgramListUpdate: FavoriteProgramListUpdate = FavoriteProgramListUpdate()
                favoriteProgramListUpdate.programs = java.util.ArrayList()
                for (tmpModel in favoritePrograms) {
                    favoriteProgramListUpdate.programs.add(tmpModel.id)
                }

                MyApp.mApiService.user_favorite_update(favoriteProgramListUpdate)
                    .enqueue(object : ApiCallback<f0_2>(this) {
                        // The working list is reverted to the session's copy. The adapter's check
                        // marks stay as the user left them, so a retry saves the same selection.
                        override fun onFailure(error: ApiError<f0_2>): Boolean {
                            favoritePrograms.clear()
                            favoritePrograms.addAll(UserSession.mFavoriteProgramList)
                            closeProgress()
                            return false
                        }

                        override fun onSuccess(
                            response: f0_2?,
                            res: Response<f0_2>,
                            call: Call<f0_2>
                        ): Boolean {
                            // From here on the session and this activity hold the same list
                            // instance.
                            UserSession.mFavoriteProgramList = favoritePrograms

                            val intent = Intent()
                            setResult(Activity.RESULT_OK, intent)
                            closeProgress()
                            finish()
                            return false
                        }
                    })

            }

            2603 -> {
                // A null or empty course list leaves the adapter untouched and shows a toast.
                // Otherwise setGroupData replaces every group and discards any loaded programs.
                MyApp.mApiService.course_list().enqueue(object : ApiCallback<Array<CourseModel?>>(this) {
                    override fun onFailure(error: ApiError<Array<CourseModel?>>): Boolean {
                        closeProgress()
                        return false
                    }

                    override fun onSuccess(
                        response: Array<CourseModel?>?,
                        res: Response<Array<CourseModel?>>,
                        call: Call<Array<CourseModel?>>
                    ): Boolean {
                        if (response != null && response.isNotEmpty()) {
                            adapter.setGroupData(response)
                        } else {
                            showAlertToast(R.string.no_search_results)
                        }
                        closeProgress()
                        return false
                    }
                })
            }
        }
    }

    /**
     * Only 2604 is handled. An out-of-range position gives course id 0 from the adapter, and no
     * fetch is made.
     */
    fun http_API_Request(requestCode: Int, groupPosition: Int) {
        queryPopup(requestCode)
        when (requestCode) {
            2604 -> {
                val courseId: Long = adapter.getCourseId(groupPosition)
                if (courseId > 0) {
                    // tmpModels and tmpQuery are captured by the callback and shared across all
                    // pages of this one fetch. tmpQuery starts empty, so the first page is
                    // requested without a page parameter.
                    val tmpModels: java.util.ArrayList<ProgramModel> =
                        java.util.ArrayList<ProgramModel>()
                    val tmpQuery: HashMap<String, String?> = HashMap<String, String?>()
                    MyApp.mApiService.course_program_list(courseId, tmpQuery)
                        .enqueue(object : ApiCallback<ProgramList?>(this) {
                            override fun onFailure(error: ApiError<ProgramList?>): Boolean {
                                closeProgress()
                                return false
                            }

                            override fun onSuccess(
                                response: ProgramList?,
                                res: Response<ProgramList?>,
                                call: Call<ProgramList?>
                            ): Boolean {
                                // A blank previous link marks the first page and resets the
                                // accumulated list. Example: page one has previous null and next
                                // "2", so 20 results are kept and page two is requested. Page two
                                // has a non-blank previous link, so its results are appended, and
                                // a blank next link ends the loop.
                                if (response != null && response.previous?.trim { it <= ' ' }.isNullOrEmpty()
                                ) {
                                    tmpModels.clear()
                                }
                                if (response != null) {
                                    response.results?.let { tmpModels.addAll(it) }
                                }
                                if (response != null && !response.next?.trim { it <= ' ' }.isNullOrEmpty()) {
                                    // request the next page with the same callback
                                    tmpQuery["page"] = response.next!!

                                    val service: Call<ProgramList?> =
                                        MyApp.mApiService.course_program_list(
                                            courseId,
                                            tmpQuery
                                        )
                                    service.enqueue(this)
                                    return true
                                }
                                // On the last page, results are handed to the adapter, which fills
                                // and expands the group, and the list scrolls to that group. If no
                                // page returned results, the group stays empty and only a toast is
                                // shown.
                                if (tmpModels.isNotEmpty()) {
                                    adapter.setChildrenData(groupPosition, tmpModels)
                                    binding.programsList.setSelection(groupPosition)
                                } else {
                                    showAlertToast(R.string.no_search_results)
                                }
                                closeProgress()
                                return false
                            }
                        })
                }

            }

        }
    }

    /**
     * Groups are courses, and children are CheckableProgram lists looked up by the course id as a
     * string. The list view is kept so group headers can read expansion state and setChildrenData
     * can expand a group.
     */
    private class ProgramFavoriteAdapter(private val activity: Activity, private val listView: ExpandableListView) :
        BaseExpandableListAdapter() {
        /**
         * The adapter's own copy of the favorites. It supplies initial check marks, and it stands
         * in for the selection of courses whose programs were never loaded.
         */
        private val favoritePrograms: java.util.ArrayList<FavoriteProgramModel> = ArrayList<FavoriteProgramModel>()
        /**
         * setGroupData gives every course an empty list, so an empty list here means that course's
         * programs have not been loaded. Both badge counts and saving rely on this.
         */
        private val childrenByCourse: HashMap<String, java.util.ArrayList<CheckableProgram>> =
            HashMap<String, java.util.ArrayList<CheckableProgram>>()

        private val courses: ArrayList<CourseModel> = ArrayList<CourseModel>()

        /** 하위 아이템 Class  */
        class CheckableProgram {
            // Wraps one program with a check flag that row taps toggle and that saving reads.
            var model: ProgramModel
            var isChecked: Boolean = false

            constructor(model: ProgramModel) {
                this.model = model
            }

            // Copies the program fields and adds the owning course's id and name. Saved entries
            // therefore carry course_id, which countCheckedInGroup and getCheckedProgramList later
            // match against.
            fun getFavoriteProgramModel(course: CourseModel): FavoriteProgramModel {
                val result: FavoriteProgramModel = FavoriteProgramModel()
                result.id = model.id
                result.vendor_name = model.vendor_name
                result.name = model.name
                result.course_id = course.id
                result.course_name = course.name
                return result
            }
        }

        /**
         * Returns null when the group has no list or p1 is past its end.
         */
        override fun getChild(p0: Int, p1: Int): CheckableProgram? {
            val programs = this.getGroup(p0)
            if (programs != null && p1 < programs.size) {
                return programs[p1]
            }
            return null
        }

        /**
         * Ids are always 0, which matches hasStableIds returning false.
         */
        override fun getChildId(p0: Int, p1: Int): Long {
            return 0
        }

        /**
         * Child views are cached in tags keyed by their own ids, so a recycled row skips
         * findViewById.
         */
        override fun getChildView(p0: Int, p1: Int, p2: Boolean, p3: View?, p4: ViewGroup?): View {
            var convertView = p3
            // 차일드뷰를 구성한다.
            if (convertView == null) {
                convertView =
                    LayoutInflater.from(activity).inflate(R.layout.item_as_prog_favorite_setting_program, null)
                convertView.setTag(R.id.lblName, convertView.findViewById<TextView>(R.id.lblName))
                convertView.setTag(R.id.imgCheck, convertView.findViewById<ImageView>(R.id.imgCheck))
            }
            // The tap handler is set only when the inflated root is a LinearLayout.
            val tmpLayout = convertView as? LinearLayout

            val child = this.getChild(p0, p1)
            if (child != null) {

                val tmpLableName = convertView!!.getTag(R.id.lblName) as TextView
                tmpLableName.text = child.model.vendor_name + " " + child.model.name

                val tmpCheckImage: ImageView

                tmpCheckImage = convertView.getTag(R.id.imgCheck) as ImageView
                tmpCheckImage.visibility = View.VISIBLE

                tmpCheckImage.setImageResource(if (child.isChecked) R.drawable.chkbox_on else R.drawable.chkbox_off)

                // The listener is set again on every bind, so a recycled row toggles the child it
                // currently shows.
                tmpLayout?.setOnClickListener { v -> onCheckClicked(child, tmpCheckImage, this, v) }
            }

            return convertView!!
        }

        private fun onCheckClicked(tmpCheck: CheckableProgram, tmpCheckImage: ImageView, adapter: BaseExpandableListAdapter, v: View) {
            tmpCheck.isChecked = !tmpCheck.isChecked

            tmpCheckImage.setImageResource(if (tmpCheck.isChecked) R.drawable.chkbox_on else R.drawable.chkbox_off)
            // Notifying a change redraws group headers too, so the checked count updates with the tap.
            adapter.notifyDataSetChanged()
        }

        override fun getChildrenCount(p0: Int): Int {
            val programs = this.getGroup(p0)
            if (programs != null) return programs.size
            return 0
        }

        /**
         * Returns null for a position past the course list or a course with no map entry. After
         * setGroupData, every course has an entry.
         */
        override fun getGroup(p0: Int): java.util.ArrayList<CheckableProgram>? {
            if (p0 < courses.size) {
                var tmpId = courses[p0].id.toString() + ""
                if (childrenByCourse.containsKey(tmpId)) {
                    return childrenByCourse.get(tmpId)
                }
            }
            return null
        }

        override fun getGroupCount(): Int {
            return courses.size
        }

        override fun getGroupId(p0: Int): Long {
            return 0
        }

        /**
         * Group headers show the course name, a badge with the checked count, and an arrow that
         * reflects whether the group is expanded.
         */
        override fun getGroupView(p0: Int, p1: Boolean, p2: View?, p3: ViewGroup?): View {
            var convertView = p2
            // 그룹뷰를 구성한다.
            if (convertView == null) {
                convertView =
                    LayoutInflater.from(activity).inflate(R.layout.item_as_prog_favorite_setting_category, null)

                convertView.setTag(R.id.lblCategory, convertView.findViewById<TextView>(R.id.lblCategory))
                convertView.setTag(
                    R.id.lblSelectedChildCount,
                    convertView.findViewById<TextView>(R.id.lblSelectedChildCount)
                )
                convertView.setTag(R.id.imgMore, convertView.findViewById<ImageView>(R.id.imgMore))
            }

            val tmpLabelCategory = convertView!!.getTag(R.id.lblCategory) as TextView
            if (p0 < courses.size) {
                tmpLabelCategory.text = courses[p0].name
            }

            val tmpLabelSelectedChildCount = convertView.getTag(R.id.lblSelectedChildCount) as TextView
            // A count of zero hides the badge entirely rather than showing 0.
            val tmpCheckCounts = countCheckedInGroup(p0)
            if (tmpCheckCounts > 0) {
                tmpLabelSelectedChildCount.visibility = View.VISIBLE
                tmpLabelSelectedChildCount.text = tmpCheckCounts.toString() + ""
            } else {
                tmpLabelSelectedChildCount.visibility = View.GONE
            }

            val tmpMoreImage: ImageView

            tmpMoreImage = convertView.getTag(R.id.imgMore) as ImageView

            if (this.listView.isGroupExpanded(p0)) {
                tmpMoreImage.setImageResource(R.drawable.btn_dropdown_arrow_up)
            } else {
                tmpMoreImage.setImageResource(R.drawable.btn_dropdown_arrow)
            }
            return convertView
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun isChildSelectable(p0: Int, p1: Int): Boolean {
            return false
        }

        /**
         * Returns 0 for an out-of-range position. The activity treats 0 as "do not fetch".
         */
        fun getCourseId(groupPosition: Int): Long {
            if (groupPosition >= 0 && groupPosition < this.courses.size) {
                val tmpCourse = courses[groupPosition]
                return tmpCourse.id
            }
            return 0
        }

        /**
         * Clears loaded programs and their check marks along with the old courses. Each course
         * starts over with an empty, not-yet-loaded list.
         */
        fun setGroupData(courses: Array<CourseModel?>) {
            this.courses.clear()
            childrenByCourse.clear()

            for (tmpCourse in courses) {
                this.courses.add(tmpCourse!!)
                var tmpId = tmpCourse.id.toString() + ""

                var children: java.util.ArrayList<CheckableProgram> = ArrayList<CheckableProgram>()
                childrenByCourse[tmpId] = children
            }
            this.notifyDataSetChanged()
        }

        /**
         * Check marks are recomputed from the adapter's favorites, not carried over. The activity
         * only calls this for groups that had no children, so no taps are lost.
         */
        fun setChildrenData(groupPosition: Int, programs: java.util.ArrayList<ProgramModel>) {
            if(groupPosition >= 0 && groupPosition < this.courses.size) {
                var tmpId = courses[groupPosition].id.toString() + ""

                var children: java.util.ArrayList<CheckableProgram>? = null
                if (childrenByCourse.containsKey(tmpId)) {
                    children = childrenByCourse[tmpId]
                }

                if (children == null) {
                    children = ArrayList<CheckableProgram>()
                    childrenByCourse[tmpId] = children
                }
                children.clear()

                for (model in programs) {
                    val tmpProgramCheckable: CheckableProgram = CheckableProgram(model)
                    // A program starts checked when any stored favorite has the same program id.
                    tmpProgramCheckable.isChecked = hasFavoriteProgram(model.id)
                    children.add(tmpProgramCheckable)
                }
                this.notifyDataSetChanged()
                // The group is expanded here because the group click listener consumed the click
                // that started the fetch.
                listView.expandGroup(groupPosition)
            }
        }

        /**
         * A null or empty argument clears the favorites and leaves the current check marks
         * unchanged.
         */
        fun setFavoriteProgramData(favorites: java.util.ArrayList<FavoriteProgramModel>?) {
            favoritePrograms.clear()
            if (favorites != null && !favorites.isEmpty()) {
                favoritePrograms.addAll(favorites)
                restoreCheckStates()
            }
        }

        /** 초기화나 서버로 부터 데이터를 새로 받았을 때 이전에 선택한 항목들의 체크상태를 복원한다.  */
        private fun restoreCheckStates() {
            // This does nothing while no courses are loaded, which is the case when onCreate calls
            // it.
            if (!courses.isEmpty()) {
                for (tmpCourse in courses) {
                    var tmpId = tmpCourse.id.toString() + ""
                    if (childrenByCourse.containsKey(tmpId)) {
                        var tmpChildren = childrenByCourse[tmpId]
                        if (tmpChildren != null) {
                            for (tmpChild in tmpChildren) {
                                tmpChild.isChecked = hasFavoriteProgram(tmpChild.model.id)
                            }
                        }
                    }
                }
                this.notifyDataSetChanged()
            }
        }

        /**
         * Loaded groups count their checked children. Unloaded groups count stored favorites with
         * the same course id. Example: course 7 is not loaded and the favorites have course ids 7,
         * 7 and 3, so the count is 2. Once course 7 loads with nothing checked, the count becomes
         * 0.
         */
        private fun countCheckedInGroup(groupPosition: Int): Int {
            if (groupPosition < courses.size) {
                var tmpChildren = getGroup(groupPosition)
                if (tmpChildren != null && !tmpChildren.isEmpty()) {
                    var result = 0
                    for (tmpChild in tmpChildren) {
                        if (tmpChild.isChecked) result += 1
                    }
                    return result
                } else {
                    var tmpCourse = courses[groupPosition]
                    var result = 0
                    for (tmpFavorite in favoritePrograms) {
                        if (tmpCourse.id == tmpFavorite.course_id) {
                            result += 1
                        }
                    }
                    return result
                }
            }
            return 0
        }

        /**
         * Loaded courses contribute their checked children as new favorite records. Unloaded
         * courses contribute their stored favorites unchanged. Stored favorites whose course is
         * not in the current course list are left out. With no courses loaded, the result is
         * empty.
         */
        public fun getCheckedProgramList(): java.util.ArrayList<FavoriteProgramModel> {
            val result = java.util.ArrayList<FavoriteProgramModel>()

            if (!courses.isEmpty()) {

                for (tmpCourse in courses) {

                    var tmpId = tmpCourse.id.toString() + ""

                    if (childrenByCourse.containsKey(tmpId)) {
                        var tmpChildren = childrenByCourse[tmpId]
                        if (tmpChildren != null && !tmpChildren.isEmpty()) {

                            for (tmpChild in tmpChildren) {
                                if (tmpChild.isChecked) {
                                    result.add(tmpChild.getFavoriteProgramModel(tmpCourse))
                                }
                            }
                            // Skips the fallback, so a loaded course with nothing checked
                            // contributes nothing.
                            continue
                        }
                    }
                    for (tmpFavorite in favoritePrograms) {
                        if (tmpCourse.id != null && tmpFavorite.course_id == tmpCourse.id.toLong()) {
                            result.add(tmpFavorite)
                        }
                    }

                }
            }
            return result
        }

        /**
         * A linear scan over the favorites. Entries with a null id never match.
         */
        private fun hasFavoriteProgram(l: Long): Boolean {
            for (tmpFavorite in favoritePrograms) {
                if (tmpFavorite.id != null && tmpFavorite.id == l) {
                    return true
                }

            }
            return false
        }
    }
}

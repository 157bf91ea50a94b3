/*
 * Lets a user who is not a parent pick favorite programs from an expandable list whose groups are
 * courses and whose children are each course's programs. On creation the adapter is seeded with
 * the stored favorites, then the course list is fetched in a coroutine and becomes the groups.
 * Programs for a group are fetched on demand through apiCourseProgramList, which runs a separate
 * closure. Saving copies the adapter's checked programs into selectedPrograms and launches an
 * update closure with this activity.
 */
package com.dradalia.talsaro.presentation.education

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.talsaro.data.model.afterschool.CourseModel
import com.talsaro.data.model.afterschool.FavoriteProgramModel
import com.talsaro.data.model.afterschool.ProgramModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.AfterSchoolRepository
import com.talsaro.data.repository.AfterSchoolRepositoryImpl
import com.talsaro.data.repository.FavoriteProgramList
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import app.databinding.EduProgFavoriteSetBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class ASProgramFavoriteSettingActivity : ASProgramFavoriteSettingActivityBase() {

    @Inject
    lateinit var afterSchoolRepository: AfterSchoolRepository

    @Inject
    lateinit var favoriteProgramRepository: FavoriteProgramList

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var userRepository: UserApi

    internal lateinit var binding: EduProgFavoriteSetBinding
    internal lateinit var mAdapter: ProgramFavoriteAdapter
    /**
     * Starts as a copy of the stored favorites list handed to the adapter, and is refilled from
     * the adapter's checked programs when the user saves.
     */
    val selectedPrograms = ArrayList<FavoriteProgramModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = EduProgFavoriteSetBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        
        // A missing extra reads as false, so the toolbar then shows the close icon rather than the
        // back icon.
        val isAllowBack = intent.getBooleanExtra("isAllowBack", false)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            toCapWords(StringResourceIds.programs_favorites),
            ColorResourceIds.tool_bar_font_common,
            ColorResourceIds.tool_bar_background1,
            if (isAllowBack)
                DrawableResourceIds.btn_title_back_xml
            else
                DrawableResourceIds.btn_title_close_xml
        )

        mAdapter = ProgramFavoriteAdapter(this, binding.programsList)
        binding.programsList.setAdapter(mAdapter)
        binding.programsList.setOnGroupClickListener(FavoriteGroupClickListener(this))

        // A parent gets an access toast and the activity finishes, so no course request is made
        // even though the list and adapter are already set up.
        if (roleInfoRepository.amIParent()) {
            showAlertToast(StringResourceIds.bad_access)
            finish()
        } else {
            // Clearing first keeps the favorites from being doubled if this runs on a list that
            // already has entries.
            selectedPrograms.clear()
            selectedPrograms.addAll(favoriteProgramRepository.list)
            mAdapter.setFavoriteProgramData(selectedPrograms)

            // The progress popup opened here is closed in the failure branch, and in the success
            // branch once a non-null course array has been handled.
            apiCoroutineScope.launch {
                queryPopup(2603)
                
                (afterSchoolRepository as AfterSchoolRepositoryImpl).getCourseList()
                    .onSuccess { successValue ->
                        (successValue.body as Array<CourseModel>?)?.let { courseList ->
                            if (courseList.isNotEmpty()) {
                                // The courses become the list's groups, while an empty array shows
                                // a no-results toast instead.
                                mAdapter.setGroupData(courseList)
                            } else {
                                showAlertToast(StringResourceIds.no_search_results)
                            }
                            closeProgress()
                        }
                    }
                    .onFailure { _ ->
                        closeProgress()
                        false
                    }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_as_program_favorite_setting, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // While finishing or while a progress popup is up, menu taps are reported as handled but
        // do nothing, so a second request cannot start on top of a running one.
        if (isFinishing || isProgressShowing()) {
            return true
        }
        return when (item.itemId) {
            ViewIds.menu_save -> {
                // With nothing checked the user is asked to select programs and nothing is sent,
                // so selectedPrograms keeps its earlier contents.
                if (!mAdapter.getCheckedProgramList().isEmpty()) {
                    selectedPrograms.clear()
                    selectedPrograms.addAll(mAdapter.getCheckedProgramList())
                    if (selectedPrograms.size >= 1) {
                        apiCoroutineScope.launch(
                            block = ASProgramFavoriteSettingActivityApiFavoriteProgramListUpdateClosure(this)
                        )
                    }
                } else {
                    showAlertToast(StringResourceIds.select_activity_programs)
                }
                true
            }
            else -> super.selectOptionsItem(item)
        }
    }

    /**
     * The group position is passed through to the closure, which reads that group's course id from
     * the adapter and puts the fetched programs under that group.
     */
    internal fun apiCourseProgramList(groupPosition: Int) {
        apiCoroutineScope.launch(
            block = ASProgramFavoriteSettingActivityApiCourseProgramListClosure(this, groupPosition)
        )
    }
}

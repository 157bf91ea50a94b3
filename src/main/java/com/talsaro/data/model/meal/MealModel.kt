package com.talsaro.data.model.meal

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.child.IChangeRole
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.meal.MealState.AFTERNOON_SNACK
import com.talsaro.data.model.meal.MealState.DINNER
import com.talsaro.data.model.meal.MealState.LUNCH
import com.talsaro.data.model.meal.MealState.MORNING
import com.talsaro.data.model.meal.MealState.MORNING_SNACK
import com.talsaro.data.model.user.UserModel
import java.util.EnumMap

data class MealModel(
    @field:SerializedName("id")
    var id: Long = -1,

    @field:SerializedName("author")
    var author: UserModel? = null,

    @field:SerializedName("center")
    var center: Long? = null,

    @field:SerializedName("date_menu")
    var dateMenu: String? = null,

    // 아침.
    @field:SerializedName("morning")
    var morning: String? = null,

    // 아침 간식.
    @field:SerializedName("morning_snack")
    var morningSnack: String? = null,

    // 점심.
    @field:SerializedName("lunch")
    var lunch: String? = null,

    // 오후 간식.
    @field:SerializedName("afternoon_snack")
    var afternoonSnack: String? = null,

    // 저녁.
    @field:SerializedName("dinner")
    var dinner: String? = null,

    @field:SerializedName("morning_img")
    var morningImg: ImageInfo? = null,

    @field:SerializedName("morning_snack_img")
    var morningSnackImg: ImageInfo? = null,

    @field:SerializedName("lunch_img")
    var lunchImg: ImageInfo? = null,

    @field:SerializedName("afternoon_snack_img")
    var afternoonSnackImg: ImageInfo? = null,

    @field:SerializedName("dinner_img")
    var dinnerImg: ImageInfo? = null,

    @field:SerializedName("tz")
    var tz: String? = null,

    var author_name: String? = null,

    var mealMap: EnumMap<MealState, MealMapValue> = EnumMap(MealState::class.java),

    var menuList: ArrayList<ImageInfo>? = null,
) : CommonClass(),
    IChangeRole {
    /**
     * A new post keeps the default id of -1 until the server assigns one.
     */
    val isNewPost: Boolean
        get() = id == -1L

    /**
     * 식단 종류별로 Map 에 데이터를 담는다.
     *
     * @param centerMealUseList 센터별 식단 타입 목록.
     * @return Map 에 담긴 식단의 개수.
     */
    fun createMenuImageList(centerMealUseList: List<MealState>): Int {
        // Clearing first means meal types dropped from the center's list since the last call leave
        // no stale entries, so the has* checks reflect only the latest list.
        mealMap.clear()
        for (mealState in centerMealUseList) {
            val mealMapValue =
                when (mealState) {
                    MORNING -> MealMapValue(morning, morningImg)
                    MORNING_SNACK -> MealMapValue(morningSnack, morningSnackImg)
                    LUNCH -> MealMapValue(lunch, lunchImg)
                    AFTERNOON_SNACK -> MealMapValue(afternoonSnack, afternoonSnackImg)
                    DINNER -> MealMapValue(dinner, dinnerImg)
                }
            // A duplicate meal state in the list overwrites its earlier entry, so the returned
            // count is the number of distinct states, e.g. [LUNCH, LUNCH, DINNER] gives 2.
            mealMap[mealState] = mealMapValue
        }
        // Returns 0 for an empty list; a state maps even when its text and image are both null, so
        // the count is of configured meal types, not filled ones.
        return mealMap.size
    }

    /**
     * 오후 간식이 있는지 없는지 확인 후 true or false 를 반환한다.
     *
     * @return true or false.
     */
    fun hasAfternoonSnack(): Boolean = mealMap.containsKey(AFTERNOON_SNACK)

    /**
     * 저녁이 있는지 없는지 확인 후 true or false 를 반환한다.
     *
     * @return true or false.
     */
    fun hasDinner(): Boolean = mealMap.containsKey(DINNER)

    /**
     * 점심이 있는지 없는지 확인 후 true or false 를 반환한다.
     *
     * @return true or false.
     */
    fun hasLunch(): Boolean = mealMap.containsKey(LUNCH)

    /**
     * 아침이 있는지 없는지 확인 후 true or false 를 반환한다.
     *
     * @return true or false.
     */
    fun hasMorning(): Boolean = mealMap.containsKey(MORNING)

    /**
     * 아침 간식이 있는지 없는지 확인 후 true or false 를 반환한다.
     *
     * @return true or false.
     */
    fun hasMorningSnack(): Boolean = mealMap.containsKey(MORNING_SNACK)

    /**
     * Member Variable 초기화.
     */
    fun requestInit() {
        // The id, author_name and menuList are not reset here, so a cleared model keeps its
        // isNewPost state.
        author = null
        center = null
        dateMenu = null
        morning = null
        morningSnack = null
        lunch = null
        afternoonSnack = null
        dinner = null
        morningImg = null
        morningSnackImg = null
        lunchImg = null
        afternoonSnackImg = null
        dinnerImg = null
        // Clearing the map makes every has* check false until createMenuImageList runs again.
        mealMap.clear()
        tz = null
    }

    /**
     * Pairs one meal's text with its image so each map entry carries both.
     */
    class MealMapValue(
        var desc: String? = null,
        var imageInfo: ImageInfo? = null,
    )
}

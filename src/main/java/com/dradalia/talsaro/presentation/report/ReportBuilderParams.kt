/*
 * Builds ReportBuilderParam flag sets that choose which sections a report includes. create()
 * returns a full set with each listed section flag turned on. create(config) returns a reduced
 * six-flag set when config equals SIMPLE_REPORT and falls back to the full set for any other
 * value. The string constants name section keys, and of them only SIMPLE_REPORT is read by these
 * factories.
 */
package com.dradalia.talsaro.presentation.report

object ReportBuilderParams {
    /**
     * Starts from a fresh ReportBuilderParam and turns on 21 flags; any field not set here keeps
     * the class's own default.
     */
    public fun create(): ReportBuilderParam {
        val param = ReportBuilderParam()
        param.title = true
        param.content = true
        param.images = true
        param.video = true
        param.educationProgram = true
        param.statMood = true
        param.statHealth = true
        param.statActivityRate = true
        param.statTemp = true
        param.statBath = true
        param.statMeal = true
        param.statBowel = true
        param.statNail = true
        param.statOutDoor = true
        param.statSleepSimple = true
        param.statSwim = true
        param.detailBabyFood = true
        param.detailFeeding = true
        param.detailSleep = true
        param.detailShit = true
        param.detailTemp = true

        return param
    }

    public fun create(config: String?): ReportBuilderParam {
        // The match is exact and case-sensitive, so null or "Simple" gets the full set from
        // create().
        if (SIMPLE_REPORT == config) {
            // Only title, content, temperature, meal, bowel and simple sleep are set; images,
            // video, education program and the detail flags keep their defaults.
            val param = ReportBuilderParam()
            param.title = true
            param.content = true
            param.statTemp = true
            param.statMeal = true
            param.statBowel = true
            param.statSleepSimple = true

            return param
        }



        return create()
    }

    public const val STAT_IMAGES = "stat_images"
    public const val SIMPLE_REPORT = "simple"
    public const val STAT_VIDEO = "stat_video"
    public const val STAT_CONTENT = "stat_content"
    public const val STAT_TITLE = "stat_title"
    public const val STAT_HEALTH = "stat_health"
    public const val STAT_EDUPRM = "stat_eduprm"
    public const val STAT_ACTIVITY_RATE = "stat_activity_rate"
    public const val STAT_TEMP = "stat_temp"
    public const val STAT_BATH = "stat_bath"
    public const val STAT_MEAL = "stat_meal"
    public const val STAT_BOWEL = "stat_bowel"  // 대변
    public const val STAT_SWIM = "stat_swim "
    public const val STAT_NAIL = "stat_nail"
    public const val STAT_OUTDOOR = "stat_outdoor"
    public const val STAT_SLEEP_S = "stat_sleep_s"  // 수면 - 간단하게
    public const val STAT_FOOD_D = "stat_food_d"    //  식사 - 상세
    public const val STAT_FEEDING = "stat_feeding"    // 유아식
    public const val STAT_BOWER_D = "stat_bower_d"   // 배변 - 상세
    public const val STAT_FEELING = "stat_feeling"    // 오늘 하루는?
    public const val STAT_SLEEP_D = "stat_sleep_d"   // 수면

}

/*
 * Lists the community screens, each paired with the string route its destinations use, from the
 * tutorial through reporting to editing contents.
 */
package com.dradalia.talsaro.presentation.community.navigation

enum class CommunityDestinationRoute(val route: String) {
    TUTORIAL("Tutorial"),
    HOME("Home"),
    MY_POST("MyPost"),
    POST_DETAIL("PostDetail"),
    POST_WRITE("PostWrite"),
    POST_SEARCH("PostSearch"),
    MEDIA_SELECTOR("MediaSelector"),

    REPORT("Report"),
    REPORT_FINISH("ReportFinish"),

    MODIFY_CONTENTS("ModifyContents"),
}

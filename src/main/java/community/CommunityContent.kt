package community

import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import com.dradalia.talsaro.presentation.SchemeActivity
import com.dradalia.talsaro.presentation.community.CommunityActivity

/**
 * The community board of [activity]: the board its intent names ("board_id", as the benefit
 * screen's community links put it), page views and Tiara events reported under the current
 * screen's name.
 */
@Composable
fun CommunityContent(activity: CommunityActivity) {
    // The screens' navigation takes the board as their group id (the posts, searches and writes of that board).
    val boardId = activity.intent.getLongExtra("board_id", -1L)
    CommunityMainScreen(
        boardId,
        boardId,
        -1L,
        { isInternal, scheme ->
            // The app's own schemes go through SchemeActivity, other links to the apps that view them.
            activity.startActivity(
                if (isInternal) Intent(activity, SchemeActivity::class.java).setData(Uri.parse(scheme))
                else Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            )
        },
        { pageViewName ->
            // Usage goes to the screen being left, the page view to the new one.
            activity.reportUsage()
            activity.childScreenName = pageViewName
            activity.onResumeReportPageView()
        },
        { eventName, action -> GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), eventName, action) },
    )
}

/*
 * Shows the community screens in a Scaffold whose top bar and navigation graph share one
 * NavController. The nav host reports a screen name to onScreenChange whenever the destination's
 * route argument changes. It also keeps a queue of toasts that screens add, and shows them one at
 * a time in the order they were added.
 */
package community

import android.util.Log
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.dradalia.talsaro.presentation.community.navigation.CommunityDestinationRoute
import com.dradalia.talsaro.presentation.community.navigation.NavigationConfiguration
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.CustomTopAppBar
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ShowToast
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel

@Composable
fun CommunityMainScreen(
    communityId: Long,
    boardId: Long,
    postId: Long,
    moveToScheme: (Boolean, String) -> Unit,
    onScreenChange: (String) -> Unit,
    reportTiaraEvent: (String, String) -> Unit,
) {
    val navController = rememberNavController()
    // The Scaffold passes its insets as it, and both the screens and the toasts take them so they
    // stay clear of the top bar.
    Scaffold(topBar = {
        CustomTopAppBar(navController)
    }, content = {
        CommunityNavHost( navController, it, communityId, boardId, postId, moveToScheme, onScreenChange, reportTiaraEvent)
    })
}

// The board's screens under the top bar: each screen's name goes to onScreenChange as it comes up,
// and the screens' toasts show one after another.
@Composable
private fun CommunityNavHost(
    navController: NavHostController,
    paddingValues: PaddingValues,
    communityId: Long,
    boardId: Long,
    postId: Long,
    moveToScheme: (Boolean, String) -> Unit,
    onScreenChange: (String) -> Unit,
    reportTiaraEvent: (String, String) -> Unit,
) {
    // Every destination carries its route name as its "route" argument.
    val route = navController.currentBackStackEntryAsState().value?.arguments?.getString("route")
    // The effect restarts only when the route string changes, so going to the same route again
    // with no other route in between sends nothing new; while route is null, nothing is reported.
    LaunchedEffect(route) { if (route != null) onScreenChange(getScreenName(route)) }
    val toasts = remember { mutableStateListOf<ToastModel>() }
    NavigationConfiguration(navController, paddingValues, communityId, boardId, postId, toasts::add, moveToScheme, reportTiaraEvent)
    // key(it) gives each toast a fresh composition, so no state carries over from the one before;
    // its dismiss callback removes it, which lets the next queued toast show.
    toasts.firstOrNull()?.let { key(it) { ShowToast(it, paddingValues, { toasts.remove(it) }) } }
}

// 라우트에 해당하는 화면 이름, 알 수 없는 라우트면 빈 문자열
private fun getScreenName(route: String?): String {
    // For example, a route equal to HOME's route returns the second string, while an unmatched
    // route logs an error and yields an empty name.
    return when (route) {
        CommunityDestinationRoute.TUTORIAL.route -> "\ud61c\ud0dd_\ud29c\ud1a0\ub9ac\uc5bc"
        CommunityDestinationRoute.HOME.route -> "\ud61c\ud0dd_\ucee4\ubba4\ub2c8\ud2f0\ud648"
        CommunityDestinationRoute.MY_POST.route -> "\ud61c\ud0dd_\ub0b4\uac8c\uc2dc\uae00\ubaa9\ub85d"
        CommunityDestinationRoute.POST_DETAIL.route -> "\ud61c\ud0dd_\uac8c\uc2dc\uae00\ub0b4\uc6a9"
        CommunityDestinationRoute.POST_WRITE.route -> "\ud61c\ud0dd_\uac8c\uc2dc\uae00\uc791\uc131"
        else -> {
            Log.e("CommunityMainScreen", "not valid screen ")
            ""
        }
    }
}

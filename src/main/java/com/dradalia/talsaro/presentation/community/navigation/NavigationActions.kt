/*
 * Maps a fixed integer kind to one action on the navigation controller. Kind 1 opens the tutorial,
 * kind 0 reports completion and goes back, and every other kind only navigates up.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.navigation.NavHostController

class NavigationActions(private val navController: NavHostController, private val kind: Int) :
    Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                // Tell the previous screen that the tutorial was finished before leaving it
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("tutorialComplete", true)
                // This still runs when there is no previous entry, because the safe calls above
                // just skip the write.
                navController.navigateUp()
            }
            1 -> navController.navigate<TutorialDestination>(TutorialDestination())
            2 -> navController.navigateUp()
            else -> navController.navigateUp()
        }
    }
}

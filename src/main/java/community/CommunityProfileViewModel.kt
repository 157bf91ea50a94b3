/*
 * Holds a shared user profile and a category-list string in Compose state, starting as null and
 * empty. Each is overwritten when its matching shared event arrives, and any other SharedEvent
 * leaves the state unchanged.
 */
package community

import androidx.compose.runtime.mutableStateOf
import com.dradalia.talsaro.presentation.core.compose.ui.BaseViewModelWithState

class CommunityProfileViewModel(): BaseViewModelWithState<AttendanceViewState, SharedEvent, AttendanceEvent>() {

    override fun setInitialState(): AttendanceViewState {

        return AttendanceViewState(mutableStateOf(null),mutableStateOf(""))
    }

    override fun handleEvents(event: SharedEvent) {
        when(event){
            is SharedUserProfileEvent -> {
                viewState.userProfile.value = (event).userProfile
            }
            is SharedCategoryListEvent -> {
                viewState.categoryListString.value = (event).categoryListString
            }
        }
    }
}

package com.dradalia.talsaro.autoattd

// index selects which view model action runs on click
class AttdSettingClickHandler(
    private val viewModel: AttdSettingViewModel,
    private val index: Int
) : (String) -> Unit {
    /**
     * The string argument is ignored; only index decides the action.
     */
    override fun invoke(it: String) {
        when (index) {
            0 -> viewModel.onClickKidConnectionManagement()
            else -> viewModel.fireEvent(MoveCenterAuthenticationKeyEvent.INSTANCE)
        }
    }

}

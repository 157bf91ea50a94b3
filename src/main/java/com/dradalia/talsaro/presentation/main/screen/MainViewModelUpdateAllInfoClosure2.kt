package com.dradalia.talsaro.presentation.main.screen

/**
 * updateAllInfo 결과가 전달되면 화면 갱신 이벤트를 발생시킨다
 */
internal class MainViewModelUpdateAllInfoClosure2(
    private val viewModel: MainViewModel
) : suspend (Int) -> Unit {
    /**
     * newRoleIdx is ignored; any completed updateAllInfo triggers the same UI refresh.
     */
    override suspend fun invoke(newRoleIdx: Int) {
        viewModel.fireEvent(UpdateUiEvent.INSTANCE)
    }
}

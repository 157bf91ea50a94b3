package com.dradalia.talsaro.presentation.main.menuiconview

import com.dradalia.talsaro.data.usecase.MainIconUseCaseImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion

/** Loads the ad menu list for the ExtraMenus view and passes each result on to the view. */
internal class ExtraMenusViewRequestIconClosure(
    private val view: ExtraMenusView
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs one request per call: onRequest fires from the getAdMenuList lambda, each emitted list
     * goes to the 1x3 collector, and the 1x2 handler runs once the flow ends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (view.mainIconUseCase as MainIconUseCaseImpl)
            .getAdMenuList { view.iconLoadCallback.onRequest() }
            .onCompletion(ExtraMenusViewRequestIconClosure1x2(view))
            .collect(ExtraMenusViewRequestIconClosure1x3(view))
    }
}

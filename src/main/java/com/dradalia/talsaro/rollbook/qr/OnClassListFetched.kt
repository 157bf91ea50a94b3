package com.dradalia.talsaro.rollbook.qr

/**
 * Fires an event with the name of the selected class, if one is selected.
 *  Always returns false.
 */
internal suspend fun RollbookMainViewModel.onClassListFetched(success: Boolean ): Boolean {
    // -1 means no class is selected, so no event is fired and the class name is never looked up.
    if(this.selectedClass != -1L){
        classListRepository.getNewClassName(selectedClass).let {
            fireEvent(
                ClassTextUpdate(it)
            )
        }
    }

    // The result ignores both the success argument and whether an event fired.
    return false
}

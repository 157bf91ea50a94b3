package com.dradalia.talsaro.rollbook.qr

internal suspend fun RollbookMainViewModel.fetchInitialData() {
    enrollmentRepository.getEnrollmentList()

    // Parents skip the child and class fetches, but the enrollment list is always loaded first.
    if (roleInfoRepository.amIParent()) {
        //no need to get data if I am parent
    }
    else {
        // the callback always answers false
        childRepository
            .updateChildListAll(
                1,
                { false }
            )

        classRepository
            .fetchClassList { success -> onClassListFetched(success) }
    }
}

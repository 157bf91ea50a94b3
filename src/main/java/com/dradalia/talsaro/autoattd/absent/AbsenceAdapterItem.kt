package com.dradalia.talsaro.autoattd.absent

class AbsenceAdapterItem {

    /**
     * Row kinds for the absence list: connection rows, or a single placeholder when empty.
     */
    enum class ViewType {
        ABSENT_CONNECTION_LIST,
        EMPTY_LIST
    }
}

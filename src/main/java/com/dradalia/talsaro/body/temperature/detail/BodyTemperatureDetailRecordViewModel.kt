package com.dradalia.talsaro.body.temperature.detail

class BodyTemperatureDetailRecordViewModel {

    /**
     * READ shows records; EDIT allows selecting records for deletion.
     */
    enum class Mode { READ, EDIT }

    class RecordItem {
        enum class ViewType {
            TARGET_RECORD,
            EMPTY_RECORD,
        }
    }
}

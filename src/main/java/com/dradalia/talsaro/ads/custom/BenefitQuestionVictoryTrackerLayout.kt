package com.dradalia.talsaro.ads.custom

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

class BenefitQuestionVictoryTrackerLayout(context: Context) : ConstraintLayout(context) {

    class VictoryModel {
        /**
         * The constructor value is not kept as a property, so only the ordinal and name are
         * readable from outside.
         */
        enum class VictoryType(type: Int) {
            NORMAL(0),         //일반 승리
            RANDOM_BOX(1),     //랜덤박스
            SPECIAL_BOX(2),
            DOT(4)

        }
    }

}

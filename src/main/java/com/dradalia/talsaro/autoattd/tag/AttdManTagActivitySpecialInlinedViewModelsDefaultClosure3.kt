/*
 * Supplies the CreationExtras for a view model lookup, calling the optional producer each time
 * invoke runs, so nothing is computed at construction.
 */
package com.dradalia.talsaro.autoattd.tag

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// extrasProducer가 없거나 null을 반환하면 액티비티의 기본 CreationExtras를 사용합니다.
class AttdManTagActivitySpecialInlinedViewModelsDefaultClosure3(val extrasProducer: (() -> CreationExtras)?, val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

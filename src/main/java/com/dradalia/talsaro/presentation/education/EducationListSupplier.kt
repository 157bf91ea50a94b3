package com.dradalia.talsaro.presentation.education

// Supplies either a swipe menu log message or the list adapter, depending on [type].
class EducationListSupplier(val activity: EducationListActivity, val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            // Type 0 builds a log message from the visible child count; every other type creates a
            // new adapter each call.
            0 -> "SwipeMenu onItemClick, childCount:" + activity.binding.listView.childCount
            else -> AlbumReadAdapter(activity)
        }
    }
}

/*
 * When the dialog it listens to is cancelled, launches
 * EducationTopicListActivityShowUploadFailedListClosure1x1 as a coroutine in the activity's
 * mainCoroutineScope.
 */
package com.dradalia.talsaro.presentation.education

import android.content.DialogInterface
import kotlinx.coroutines.launch

class UploadCancelListener(private val activity: EducationTopicListActivity) : DialogInterface.OnCancelListener {

    override fun onCancel(dialogInterface: DialogInterface) {
        activity.mainCoroutineScope.launch(block = EducationTopicListActivityShowUploadFailedListClosure1x1(activity))
    }
}

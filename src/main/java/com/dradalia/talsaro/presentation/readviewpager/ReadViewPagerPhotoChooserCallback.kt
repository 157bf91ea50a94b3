/*
 * Passes every result it receives straight to the activity's setActivityResultByPhotoChooser, the
 * same path the result handler takes for nonzero indexes.
 */
package com.dradalia.talsaro.presentation.readviewpager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ReadViewPagerPhotoChooserCallback(private val activity: ReadViewPagerBaseActivity) : ActivityResultCallback<ActivityResult>
{
	override fun onActivityResult(activityResult: ActivityResult)
	{
		activity.setActivityResultByPhotoChooser(activityResult)
	}
}

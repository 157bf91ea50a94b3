/*
 * Routes an activity result back into the read view pager screen, choosing the handling by the
 * index fixed at construction. Index 0 refreshes emoticon data and, for result code 302, either
 * rebuilds an edited comment from the intent extras and passes it to the view model, or reloads
 * the content. Any other index hands the result to the activity's photo chooser handling. The
 * return value is always Unit, which fits the (ActivityResult) -> Any? type.
 */
package com.dradalia.talsaro.presentation.readviewpager

import androidx.activity.result.ActivityResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.emoticon.EmoticonDetailImageDomainModel

class ReadViewPagerActivityResultHandler(private val activity: ReadViewPagerBaseActivity, private val index: Int) : (ActivityResult) -> Any?
{
	override fun invoke(result: ActivityResult) : Any?
	{
		when(index)
		{
			0 -> {
				(activity.viewModel as? ReadViewPagerBaseViewModel)?.refreshEmoticonData()
				
				// Only this result code goes on to touch comments or content; any other code stops
				// after the emoticon refresh.
				if(result.resultCode == 302)
				{
					val data = result.data
					
					// Apply the edited comment when its details came back, otherwise reload the whole content
					if(data != null && data.extras != null)
					{
						// When the extra is absent, the id arrives as -1 and is still passed to
						// modifyComment.
						val commentId = data.getLongExtra("commentId", -1L)
						val content = data.getStringExtra("content") ?: ""
						// The lambda is invoked at once and yields null when the extra is missing,
						// so Gson only sees real JSON.
						val emoticon: EmoticonDetailImageDomainModel? = {
							val json = data.getStringExtra("emoticon")
							if(json != null) Gson().fromJson(json, EmoticonDetailImageDomainModel::class.java)
							else null
						}()
						
						// A missing extra becomes an empty string before parsing, and the
						// resulting VideoInfo stays nullable.
						val videoInfo: VideoInfo? = run {
							val json = data.getStringExtra("videoInfo") ?: ""
							CommonClass.fromJSon(VideoInfo::class.java, json)
						}
						
						val imageInfos: ArrayList<ImageInfo> = run {
							val json = data.getStringExtra("imageInfos") ?: ""
							// The anonymous TypeToken subclass keeps the generic element type,
							// which erasure would otherwise drop, so Gson can build ImageInfo
							// items.
							val type = object : TypeToken<ArrayList<ImageInfo>>() {}.getType()
							(CommonClass.fromArrayJson(type, json) as? ArrayList<ImageInfo>) ?: ArrayList()
						}
						
						// As with the images, any parse result that is not an ArrayList falls back
						// to an empty list.
						val fileInfos: ArrayList<FileInfo> = run {
							val json = data.getStringExtra("fileInfos") ?: ""
							val type = object : TypeToken<ArrayList<FileInfo>>() {}.getType()
							(CommonClass.fromArrayJson(type, json) as? ArrayList<FileInfo>) ?: ArrayList()
						}
						
						(activity.viewModel as? ReadViewPagerBaseViewModel)?.modifyComment(commentId, content, videoInfo, imageInfos, fileInfos, emoticon)
					}
					else
					{
						(activity.viewModel as? ReadViewPagerBaseViewModel)?.loadContent()
					}
				}
			}
			else -> {activity.setActivityResultByPhotoChooser(result)}
		}
		return Unit
	}
}

/*
 * Acts as a one-argument function whose action is chosen by arity. 0 launches a search-list
 * coroutine on the activity's main scope. 1 and 2 load the URL held in an AtomicReference into a
 * thumbnail with Glide. Any other value copies a material's files, images and video into the write
 * activity's report and refreshes its UI. Owner and payload mean different things in each branch,
 * so a caller must pass the types that branch casts to, or a ClassCastException follows.
 */
package com.dradalia.talsaro.presentation.education

import app.databinding.ItemAsActivityReportListBinding
import app.databinding.MaterialThumbBinding

import com.talsaro.data.model.afterschool.MaterialModel
import com.dradalia.talsaro.util.ImageRequestOptions

import com.bumptech.glide.RequestManager

import kotlinx.coroutines.launch

import java.util.concurrent.atomic.AtomicReference

class EducationActionCallback(val arity: Int, val owner: Any?, val payload: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> {
                val activity = owner as ASMaterialListSearchActivity


                // The argument p1 is not used here; only the activity and adapter captured at
                // construction reach the coroutine block.
                activity.mainCoroutineScope.launch(block = ASMaterialListSearchActivityMyListAdapterGetViewClosure1x1x1(activity, payload as ASMaterialListSearchActivity.MyListAdapter))
                Unit


            }
            1 -> {
                val glide = p1 as RequestManager
                @Suppress("UNCHECKED_CAST")
                val url = owner as AtomicReference<String?>
                // get() reads the URL when invoke runs, so a value set into the reference after
                // this callback was built is still used.
                glide.load(url.get())
                        .apply(ImageRequestOptions.DIOThumbPhoto).into((payload as MaterialThumbBinding).imgThumb)
                Unit


            }
            2 -> {
                val glide = p1 as RequestManager
                @Suppress("UNCHECKED_CAST")
                val url = owner as AtomicReference<String?>
                // Same as branch 1 except for the list thumbnail options and the report list row
                // binding.
                glide.load(url.get())
                        .apply(ImageRequestOptions.DIOListThumbPhoto).into((payload as ItemAsActivityReportListBinding).imgThumb)
                Unit


            }
            else -> {
                val activity = owner as EducationTopicWriteActivity


                activity.report.also { report ->

                    val material = payload as MaterialModel
                    report.material_files = material.files
                    report.material_images = material.images
                    report.material_video = material.video
                    // Called after all three fields are set, so the UI refresh sees the whole
                    // material.
                    activity.updateUIAfMaterial(true)
                }
                Unit

            }
        }
    }

}

package com.dradalia.talsaro.presentation.education

import app.databinding.ItemAsActivityReportListBinding
import app.databinding.MaterialThumbBinding

import com.talsaro.data.model.afterschool.MaterialModel
import com.dradalia.talsaro.util.ImageRequestOptions

import com.bumptech.glide.RequestManager

import kotlinx.coroutines.launch

import java.util.concurrent.atomic.AtomicReference

/**
 * Callback whose behaviour depends on arity. Arity 0 launches the clear action, 1 and 2 load a
 * thumbnail from the URL held in owner, and anything else copies a material's attachments into the
 * report.
 */
class EducationActionCallback(val arity: Int, val owner: Any?, val payload: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> {
                val b = owner as ASMaterialListSearchActivity


                b.mainCoroutineScope.launch(block = ASMaterialListSearchActivityMyListAdapterGetViewClosure1x1x1(b, payload as ASMaterialListSearchActivity.MyListAdapter))
                Unit


            }
            1 -> {
                val glide = p1 as RequestManager
                @Suppress("UNCHECKED_CAST")
                val url = owner as AtomicReference<String?>
                // The URL is read when the callback runs, so it uses the reference's current
                // value.
                glide.load(url.get())
                        .apply(ImageRequestOptions.DIOThumbPhoto).into((payload as MaterialThumbBinding).imgThumb)
                Unit


            }
            2 -> {
                val glide = p1 as RequestManager
                @Suppress("UNCHECKED_CAST")
                val url = owner as AtomicReference<String?>
                glide.load(url.get())
                        .apply(ImageRequestOptions.DIOListThumbPhoto).into((payload as ItemAsActivityReportListBinding).imgThumb)
                Unit


            }
            else -> {
                val b = owner as EducationTopicWriteActivity


                b.report.also { r ->

                    val m = payload as MaterialModel
                    // Files, images and video are all replaced, including with null, before the
                    // views are redrawn.
                    r.material_files = m.files
                    r.material_images = m.images
                    r.material_video = m.video
                    b.updateUIAfMaterial(true)
                }
                Unit

            }
        }
    }

}

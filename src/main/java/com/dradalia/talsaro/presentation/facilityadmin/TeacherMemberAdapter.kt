/*
 * Binds TeacherModel items into ItemAdminBabyBinding rows for AdminTeacherActivity. The base
 * adapter's untyped bindData casts and forwards to the typed overload. That overload shows the
 * member layout, hides the invite layout, toggles the new badge and loads the thumbnail through a
 * Glide RequestManager.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import adapter.BaseBindingAdapter
import android.view.View
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.teacher.TeacherModel
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.ItemAdminBabyBinding

/**
 * 교사 관리 - 교사 목록 Adapter
 */
class TeacherMemberAdapter(val activity: AdminTeacherActivity) : BaseBindingAdapter<ViewBinding, Any>() {

    /**
     * Created once per adapter and scoped to the activity, so image loads follow the activity's
     * lifecycle.
     */
    val glide: RequestManager = Glide.with(activity)

    public override fun bindData(viewBinding: ViewBinding, item: Any?, idx: Int) {
        // Throws ClassCastException if the binding, or a non-null item, is of another type.
        bindData(viewBinding as ItemAdminBabyBinding, item as TeacherModel?, idx)
    }

    public override fun setupViewBinding(): ViewBinding {
        val viewBinding = ItemAdminBabyBinding.inflate(activity.layoutInflater)

        return viewBinding
    }

    fun bindData(binding: ItemAdminBabyBinding, item: TeacherModel?, idx: Int) {
        binding.let {
            it.layoutMember.visibility = View.VISIBLE
            it.layoutInvite.visibility = View.GONE

            // Only a true has_new_employment shows the badge; a null item or a null or false flag
            // hides it.
            it.imgNewChild.visibility = if (item?.has_new_employment == true) View.VISIBLE else View.GONE
            glide
                .load(item?.picture?.thumbnailUrl)
                .apply(ImageRequestOptions.DIOThumbAdult)
                .into(it.imgMemberThumb)
            it.lblMemberName.text = item?.name
        }
    }
}

/*
 * Shows children as birthday rows. Each row gets a Glide-loaded thumbnail, the name, and one
 * two-colored line: the formatted birth date, then a day-count label. A day count of zero gets the
 * "today" label and a tinted card, and any other count gets a white card.
 */
package com.dradalia.talsaro.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BirthdayDialogItemBinding
import com.bumptech.glide.Glide
import com.talsaro.data.model.child.ChildModel
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import util.DateHelper
import util.DateTimeHelper
import com.dradalia.talsaro.util.ImageRequestOptions
import com.talsaro.common.ext.ViewUtils

class ChildBirthdayAdapter(val context: Context) : RecyclerView.Adapter<ChildViewHolder>() {
  private var data: MutableList<ChildModel> = arrayListOf()

  /**
   * Stores the caller's list reference and does not notify the adapter, so the list must be set
   * before binding or the caller must trigger a refresh.
   */
  fun setData(birthdayList: MutableList<ChildModel>) {
    this.data = birthdayList
  }

  override fun getItemCount(): Int {
    return data.size
  }

  override fun onBindViewHolder(holder: ChildViewHolder, i: Int) {
    if (data.isNotEmpty()) {
      val childmodel = data[i]
      val binding = holder.binding
      // A child with no picture passes an empty string to Glide instead of null.
      val thumbnailUrl = childmodel.picture?.thumbnailUrl ?: ""

      Glide.with(binding.ivProfile)
        .load(thumbnailUrl)
        .apply(ImageRequestOptions.DIOThumbChild)
        .into(binding.ivProfile)

      binding.tvProfileName.text = childmodel.name

      //dday setting
      val dday: Int = DateHelper.getDDay(childmodel.date_birth, "yyyy-MM-dd").toInt()
      // The birth date is parsed as yyyy-MM-dd and getDDay's result is truncated to Int. Exactly 0
      // selects "today", and any other value is passed as the argument of d_day_x.
      val tv_dday: String = if (dday == 0) {
        ViewUtils.getString(StringResourceIds.today)
      } else {
        ViewUtils.getString(StringResourceIds.d_day_x, dday)
      }

      //date setting
      val date_birth = DateTimeHelper.format(
        DateHelper.getCalendar(
          childmodel.date_birth,
          "yyyy-MM-dd"
        ),
        ViewUtils.getString(StringResourceIds.date_long_Md)
      )

      //전체 스트링
      val tv_birthday_text = String.format("%s %s", date_birth, tv_dday)
      // The text is the date, one space, then the day label; the span offsets below depend on that
      // order.
      val tv_birthday_text_span = SpannableString(tv_birthday_text)

      tv_birthday_text_span.setSpan(ForegroundColorSpan(ViewUtils.getColor(ResourceIds2.n700)), 0, date_birth.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      // The second span starts at date_birth.length + 1 to skip the space. For example, a
      // 6-character date gets n700 over 0..6, the space at index 6 stays uncolored, and n90 runs
      // from 7 to the end.
      tv_birthday_text_span.setSpan(ForegroundColorSpan(ViewUtils.getColor(ResourceIds2.n90)), date_birth.length + 1, tv_birthday_text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

      //set view
      binding.tvBirthday.text = tv_birthday_text_span

      //배경 컬러 적용
      val cardbackgroundcolor = if (dday == 0) {
        ViewUtils.getColor(ResourceIds2.p10)
      } else {
        Color.WHITE
      }
      binding.viewProfile.setCardBackgroundColor(cardbackgroundcolor)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, i: Int): ChildViewHolder {
    val inflater = LayoutInflater.from(context)
    // Passing parent with attachToRoot false lets the view take the parent's layout params while
    // RecyclerView adds the view itself.
    val binding = BirthdayDialogItemBinding.inflate(inflater, parent, false)
    return ChildViewHolder(binding)
  }
}

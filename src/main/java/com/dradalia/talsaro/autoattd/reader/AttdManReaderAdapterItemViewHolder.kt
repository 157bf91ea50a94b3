/*
 * Binds one reader row: its click listeners, a two-digit number from the position (0 shows "01", 9
 * shows "10"), a certified or uncertified label, the description and code, and an expanded or
 * collapsed header. The expanded state is read from the adapter's selectedStates on each bind, so
 * toggling it and rebinding is what opens or closes a row. Listeners are made anew on every bind
 * and capture that bind's position and data.
 */
package com.dradalia.talsaro.autoattd.reader

import android.animation.ValueAnimator
import android.text.style.UnderlineSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.attendance.electronic.Reader
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.views.view.ExpandAnimationUpdateListener
import app.databinding.ItemAttdManReaderBinding
import java.util.Locale
import util.StringHelper

class AttdManReaderAdapterItemViewHolder(
    val adapter: AttdManReaderAdapter,
    val itemBinding: ItemAttdManReaderBinding,
    val viewModel: AttdManReaderViewModel
) : RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * Pixel height of the expanded area, read once per view holder and used as the animation's end
     * point.
     */
    internal val expandedHeight =
        adapter.context.resources.getDimensionPixelSize(DimenIds.attd_man_reader_recyclerview_item_extened_height)

    fun onBind(
        data: Reader,
        position: Int
    ) {
        // with(adapter) gives access to context, activity and selectedStates without qualifying
        // them.
        with(adapter) {
            // item의 클릭 리스너 등록
            itemBinding.layoutItem.setOnClickListener(ReaderItemClickListener2(adapter, position, activity))

            itemBinding.txtBtnDelete.setOnClickListener(
                ReaderItemClickListener(0, this@AttdManReaderAdapterItemViewHolder, data)
            )
            // Both labels share ReaderItemClickListener, told apart by the first argument and
            // given the row's Reader.
            itemBinding.txtCertified.setOnClickListener(
                ReaderItemClickListener(1, this@AttdManReaderAdapterItemViewHolder, data)
            )

            // 포지션 값 입력
            itemBinding.txtPosition.text = String.format(Locale.getDefault(), "%02d", position + 1)

            // 등록 상태 표시
            if (data.isCertified) {
                // 등록된 건이 있으면
                val isCertifiedBtnText = context.getString(StringResourceIds.attd_man_reader_item_lbl_certified)
                val parameter = arrayOf(isCertifiedBtnText)
                itemBinding.txtCertified.text = StringHelper.makeSpannableString(
                    context,
                    isCertifiedBtnText,
                    ColorResourceIds.gray_6,
                    ColorResourceIds.transparent,
                    *parameter
                )

            } else {
                // 미등록 건이 있으면. 미등록 상태를 의미하는 텍스트 처리를 한다.
                val isCertifiedBtnText = context.getString(StringResourceIds.attd_man_reader_item_lbl_uncertified)
                val parameter = arrayOf(isCertifiedBtnText)
                // makeSpannableString may return null, in which case the underline is skipped and
                // the label text becomes null.
                val spannable = StringHelper.makeSpannableString(
                    context,
                    isCertifiedBtnText,
                    ColorResourceIds.kidsnotered,
                    ColorResourceIds.transparent,
                    *parameter
                )?.apply {
                    // Underlines the whole label from 0 to its length, marking the uncertified
                    // state in addition to the color.
                    setSpan(UnderlineSpan(), 0, length, 0)
                }

                itemBinding.txtCertified.text = spannable
            }
            // 줄임 요약 text.
            itemBinding.txtLocationCollapsed.text = data.description // 기기 설치 위치

            // 설명 표시
            itemBinding.txtLocationFull.text = data.description // 기기 설치 위치
            itemBinding.txtDeviceCode.text = data.code // 기기 코드 형식

            // Looked up by adapter position, so the state follows the slot rather than the Reader
            // object.
            val isExpanded = selectedStates.get(position)
            itemBinding.layoutHeaderExpanded.visibility = if (isExpanded) View.VISIBLE else View.GONE
            itemBinding.txtLocationCollapsed.visibility = if (isExpanded) View.GONE else View.VISIBLE
            itemBinding.imgBtnExpend.visibility =  if (isExpanded) View.GONE else View.VISIBLE
            // 애니메이션으로 레이아웃 업데이트
            ValueAnimator.ofInt(if (isExpanded) 0 else expandedHeight, if (isExpanded) expandedHeight else 0).apply {
                // Expanding animates 0 to expandedHeight and collapsing animates expandedHeight to
                // 0, each over 300 ms; with expandedHeight 200 px, an expanding row grows from 0
                // to 200.
                duration = 300 // 애니메이션 지속 시간
                addUpdateListener(ExpandAnimationUpdateListener(itemBinding, isExpanded, 1))
                start()
            }
            // Runs right after start(), so the final visibilities already match isExpanded while
            // the height animation is still running.
            if (isExpanded) {
                itemBinding.layoutHeaderExpanded.visibility = View.VISIBLE
                itemBinding.txtLocationCollapsed.visibility = View.GONE
                itemBinding.imgBtnExpend.visibility = View.GONE
            } else {
                itemBinding.layoutHeaderExpanded.visibility = View.GONE
                itemBinding.txtLocationCollapsed.visibility = View.VISIBLE
                itemBinding.imgBtnExpend.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Builds the rows of a notice read page on top of ReadViewPagerAdapter. init stores the
 * NoticeModel and images, rebuilds the item list in a fixed order and refreshes everything. The
 * create and bind steps handle types 0, 3 and 9 and pass every other type to the base class. The
 * survey row binds from the stored model, not from its item. updateSurveyData swaps rows in place.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BoardNoticeHeaderBinding
import app.databinding.BoardNoticePollBinding
import app.databinding.NoticeCommentBinding
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter
import com.dradalia.talsaro.presentation.widget.AttachedFileList
import com.dradalia.talsaro.presentation.widget.MediaGridState
import com.dradalia.talsaro.widget.recyclerview.SurveyItemViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class NoticeReadAdapter(val fragment: NoticeReadFragment) : ReadViewPagerAdapter(fragment) {

    /**
     * A copy of the images given to init, cleared on each init and handed to the survey holder
     * next to data.attachedImages.
     */
    val attachedImages: ArrayList<ImageInfo> = arrayListOf()

    /**
     * Must be set through init before any type-9 row is created or bound; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: NoticeModel

    fun init(header: NoticeItem, body: NoticeItemViewState, survey: NoticeSurvey?, mediaGrid: MediaGridState?, attachedFiles: AttachedFileList?, images: ArrayList<ImageInfo>?, noticeModel: NoticeModel) {
        data = noticeModel
        attachedImages.clear()
        if (images != null) {
            attachedImages.addAll(images)
        }

        // Assembling new items
        items.clear()
        // Rows are header (0), body (3), then survey (9), media grid (21) and files (4) when
        // present. For example, no survey and no files gives three rows: 0, 3, 21.
        items.add(TypedItem(0, header))
        items.add(TypedItem(3, body))
        survey?.let { items.add(TypedItem(9, survey)) }
        mediaGrid?.let { items.add(TypedItem(21, mediaGrid)) }
        attachedFiles?.let { items.add(TypedItem(4, attachedFiles)) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // MEMO: TYPE_NOTICE_HEADER->DeliveredCountViewHolder
        when (getItemViewType(position)) {
            0 -> {
                val viewHolder = holder as DeliveredCountViewHolder
                // The safe cast means a row of the wrong class binds with null instead of
                // throwing.
                viewHolder.onBindViewHolder(fragment.glideRequestManager, getItem(position) as? NoticeItem)
            }
            3 -> {
                val viewHolder = holder as NoticeContentViewHolder
                viewHolder.onBindViewHolder(getItem(position) as? NoticeItemViewState)
            }
            9 -> {
                val viewHolder = holder as SurveyItemViewHolder
                // The holder reads the survey from data and checks whether this is the schedule
                // page at bind time.
                viewHolder.onBindViewHolder(data.survey, fragment.viewModel.isSchedulePage(), data.attachedImages, attachedImages)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // MEMO: TYPE_NOTICE_HEADER->DeliveredCountViewHolder
        return when (viewType) {
            0 -> {
                val binding = BoardNoticeHeaderBinding.inflate(fragment.layoutInflater, parent, false)
                DeliveredCountViewHolder(this, binding, NoticeParticipationHandler(fragment, 0))
            }
            3 -> {
                val binding = NoticeCommentBinding.inflate(fragment.layoutInflater, parent, false)
                // The participation lambda ignores its second argument and always supplies the
                // view model's wrId.
                NoticeContentViewHolder(this, binding, { NoticeReadCallback1(fragment, 10)(it) }, { NoticeReadCallback1(fragment, 11)(it) }, { participated, _ -> NoticeParticipationHandler(fragment, 1)(fragment.viewModel.wrId, participated) },
                        NoticeSurveyActionHandler(fragment, 2)) { NoticeReadFunction0(fragment, 5)() }
            }
            9 -> {
                val binding = BoardNoticePollBinding.inflate(fragment.layoutInflater, parent, false)
                // The model and the parent-role check are taken when the holder is created, so
                // they stay fixed for that holder.
                SurveyItemViewHolder(binding, fragment.glideRequestManager, data, (fragment.roleInfoRepository as MyRoleRepositoryImpl).amIParent(), NoticeSurveyActionHandler(this, 1),
                        { NoticeReadLambda(this, 1)(it) }, { NoticeReadFunction0(fragment, 6)() }, NoticeSurveyActionHandler(this, 0), PollAttachedImagesHandler(fragment, this))
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    fun updateSurveyData(body: NoticeItemViewState, survey: NoticeSurvey?, noticeModel: NoticeModel) {
        data = noticeModel
        // A negative position means no row of that type exists, so nothing is replaced or
        // notified.
        getFirstPositionByType(3).takeIf { it >= 0 }?.let {
            items[it] = TypedItem(3, body)
            notifyItemChanged(it)
        }
        if (survey != null) {
            getFirstPositionByType(9).takeIf { it >= 0 }?.let {
                items[it] = TypedItem(9, body)
                notifyItemChanged(it)
            }
        }
    }
}

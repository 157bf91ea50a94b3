/*
 * Drives the archive RecyclerView, where each row is a TypedItem pairing a view type with a
 * BaseModel and the view type picks the holder. Type 0 rows are content rows whose holder class
 * comes from the fragment's getHolderLayoutRes(), so every content row in one list shares one
 * layout. Types 10, 11 and 12 are spacer, empty and comment-guide rows, and any other type goes to
 * BaseRecyclerAdapter. Lists built through getMakeListItem end with a spacer row, and binding
 * reads nickname, role and center flags from the injected use case and repositories.
 */
package com.dradalia.talsaro.archive

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AlbumDraftBinding
import app.databinding.CommentGuideBinding
import app.databinding.DraftBoxFooterBinding
import app.databinding.NoticeDraftItemBinding
import app.databinding.OpenBoardDraftItemBinding
import app.databinding.ProfileBinding3
import app.databinding.ReportDraftItemBinding
import app.databinding.TenDaysDraftItemBinding
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.BaseModel
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.presentation.album.AlbumDraftViewHolder
import com.dradalia.talsaro.presentation.medication.MedicationDraftViewHolder
import com.dradalia.talsaro.presentation.notice.NoticeArchiveViewHolder
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveViewHolder
import com.dradalia.talsaro.presentation.report.ReportDraftViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem

/**
 * Binding a content row casts these to SessionInfoUseCaseImpl, MyRoleRepositoryImpl and
 * CenterInfoRepositoryImpl, so other implementations throw ClassCastException there; creating a
 * content holder likewise needs activity to be an ArchiveListActivity.
 */
class ArchiveListAdapter(
    tClass: Class<BaseModel>,
    activity: Activity,
    val fragment: ArchiveListFragment,
    listener: View.OnClickListener? = null,
    listener1: View.OnLongClickListener? = null,
    recyclerView: RecyclerView,
    private val allInfoUseCase: ChildUseCase,
    private val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState,
) : BaseRecyclerAdapter<BaseModel>(tClass, activity, listener, listener1, recyclerView) {
    /**
     * Created once in init and handed to every content holder this adapter creates.
     */
    private val glideHelper: GlideHelper

    init {
        // (1) Content
        items.add(TypedItem(0, ArchiveModel(true)))
        items.add(TypedItem(0, ArchiveModel(true)))
        items.add(TypedItem(0, ArchiveModel(true)))
        // Notifies positions 0 through items.size - 1, which is 0 to 2 when items started empty,
        // so three seeded type-0 rows show before real data arrives.
        notifyItemRangeInserted(0, items.size)

        // (2) Glide
        glideHelper = GlideHelper.with(activity)
    }

    /**
     * Both diff callbacks defer to BaseModel, so what counts as the same row or the same content
     * is defined by each model's equalsItem and equalsContent.
     */
    override fun areContentsTheSame(oldItem: BaseModel, newItem: BaseModel): Boolean {
        return oldItem.equalsContent(newItem)
    }

    override fun areItemsTheSame(oldItem: BaseModel, newItem: BaseModel): Boolean {
        return oldItem.equalsItem(newItem)
    }

    /**
     * Appends one spacer row with no object to the base adapter's list; if the base list has 4
     * rows the result has 5, with the type-10 spacer at index 4.
     */
    override fun getMakeListItem(list: List<*>?): ArrayList<TypedItem> {
        val newList = super.getMakeListItem(list)

        // (A) _TYPE_SPACER_
        newList.add(TypedItem(10))
        return newList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, originPosition: Int) {
        // Binds by the adapter position passed in as originPosition. NO_POSITION means the holder
        // has no position yet, so binding is skipped.
        val position = originPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        when (getItemViewType(position)) {
            // spacer, empty and comment guide rows have nothing to bind
            10, 11, 12 -> {}
            // The holder's class, fixed in onCreateViewHolder, picks the bind call; a holder of
            // any other class is left unbound.
            0 -> when (holder) {
                is AlbumDraftViewHolder -> {
                    holder.onBindViewHolder(items[position].`object` as ArchiveModel, (allInfoUseCase as SessionInfoUseCaseImpl).userNickname2)
                }
                is NoticeArchiveViewHolder -> {
                    // Notice rows also take the isJapanAcademy flag from the session use case.
                    holder.onBindViewHolder(
                        items[position].`object` as ArchiveModel,
                        (allInfoUseCase as SessionInfoUseCaseImpl).userNickname2,
                        (allInfoUseCase as SessionInfoUseCaseImpl).isJapanAcademy,
                    )
                }
                is ReportDraftViewHolder -> {
                    // Report rows also need the nursery-role check and the center's useSingleClass
                    // setting, both read again on each bind.
                    holder.onBindViewHolder(
                        items[position].`object` as ArchiveModel,
                        (allInfoUseCase as SessionInfoUseCaseImpl).userNickname2,
                        (roleInfoRepository as MyRoleRepositoryImpl).amINursery(),
                        (centerInfoRepository as CenterInfoRepositoryImpl).attributesCenter.useSingleClass,
                    )
                }
                is MedicationDraftViewHolder -> {
                    holder.onBindViewHolder(items[position].`object` as ArchiveModel, (allInfoUseCase as SessionInfoUseCaseImpl).userNickname2)
                }
                is OpenBoardArchiveViewHolder -> {
                    // Both open-board layouts, draft and scheduled, bind through this branch.
                    holder.onBindViewHolder(items[position].`object` as ArchiveModel, (allInfoUseCase as SessionInfoUseCaseImpl).userNickname2)
                }
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // The layout comes from the fragment, not the row, and must be one of the six ids
                // below or creation throws.
                when (fragment.getHolderLayoutRes()) {
                    LayoutResourceIds.item_album_draft -> {
                        val draftBinding = AlbumDraftBinding.inflate(activity.layoutInflater, parent, false)
                        AlbumDraftViewHolder(activity as ArchiveListActivity, this, fragment, draftBinding, glideHelper)
                    }
                    LayoutResourceIds.item_notice_draft -> {
                        val draftBinding = NoticeDraftItemBinding.inflate(activity.layoutInflater, parent, false)
                        NoticeArchiveViewHolder(activity as ArchiveListActivity, this, fragment, draftBinding, glideHelper)
                    }
                    LayoutResourceIds.item_report_draft -> {
                        val draftBinding = ReportDraftItemBinding.inflate(activity.layoutInflater, parent, false)
                        ReportDraftViewHolder(activity as ArchiveListActivity, this, fragment, draftBinding, glideHelper)
                    }
                    LayoutResourceIds.item_medication_draft -> {
                        val draftBinding = ProfileBinding3.inflate(activity.layoutInflater, parent, false)
                        MedicationDraftViewHolder(activity as ArchiveListActivity, this, fragment, draftBinding, glideHelper)
                    }
                    LayoutResourceIds.item_open_board_draft -> {
                        val draftBinding = OpenBoardDraftItemBinding.inflate(activity.layoutInflater, parent, false)
                        OpenBoardArchiveViewHolder(activity as ArchiveListActivity, this, fragment, draftBinding, glideHelper)
                    }
                    // The scheduled open-board layout reuses the open-board draft binding and
                    // holder.
                    LayoutResourceIds.item_open_board_scheduled -> {
                        val draftBinding = OpenBoardDraftItemBinding.inflate(activity.layoutInflater, parent, false)
                        OpenBoardArchiveViewHolder(activity as ArchiveListActivity, this, fragment, draftBinding, glideHelper)
                    }
                    else -> {
                        // 1. _RESOURCE_ id에 해당하지 않는 layout이면 오류 발생하도록 합니다.
                        throw Exception("Not Support Resource ID, Check getHolderLayoutRes()")
                    }
                }
            }
            // spacer
            10 -> {
                ArchiveSpacerViewHolder(DraftBoxFooterBinding.inflate(activity.layoutInflater, parent, false))
            }
            // empty
            11 -> {
                ArchiveEmptyViewHolder(TenDaysDraftItemBinding.inflate(activity.layoutInflater, parent, false))
            }
            // comment guide
            12 -> {
                // The comment guide row reuses ArchiveSpacerViewHolder with CommentGuideBinding;
                // like the spacer it is never bound.
                ArchiveSpacerViewHolder(CommentGuideBinding.inflate(activity.layoutInflater, parent, false))
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}

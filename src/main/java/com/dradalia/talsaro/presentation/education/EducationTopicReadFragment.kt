/*
 * Renders the read screen for an education topic and turns the activity-scoped view model's UI
 * events into view changes. onViewCreated stops early if the host is finishing, then sets up the
 * comment bar and toolbar, binds the view model and calls init(). Events handled in onUiEvent do
 * three things: fill the content adapter, open the write screen for editing, or configure the
 * comment bar. The edit and delete menu actions go straight to the view model.
 */
package com.dradalia.talsaro.presentation.education

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EducationTopicReadBinding
import app.databinding.FragmentEducationTopicReadBinding
import com.talsaro.data.model.common.CommonClass
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.widget.comment.CommentWriteLayout

class EducationTopicReadFragment : EducationTopicReadHiltFragment<FragmentEducationTopicReadBinding, EducationTopicReadViewModel>() {
	
	companion object {}
	
	/**
	 * Scoped to the host activity, so the same instance outlives view recreation and is shared
	 * with other fragments of that activity.
	 */
	override val viewModel: EducationTopicReadViewModel by activityViewModels()
	override val attachedBoardFileType: Int = 3
	/**
	 * The inflated binding is cast to the fragment's binding type, so the cast must hold at
	 * runtime or inflation throws ClassCastException.
	 */
	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEducationTopicReadBinding =
			{ inflater, parent, attach -> EducationTopicReadBinding.inflate(inflater, parent, attach) as FragmentEducationTopicReadBinding }
	/**
	 * Built on first access and tied to this fragment.
	 */
	override val adapter by lazy { ReadContentAdapter(this) }
	/**
	 * Read from the current binding on each access, like recyclerView below.
	 */
	override val commentWriteLayout: CommentWriteLayout
		get() {
			val binding: FragmentEducationTopicReadBinding = binding
			return binding.layoutCommentWrite
		}
	/**
	 * Read from the current binding on each access, so a recreated view gets its own
	 * RecyclerView here.
	 */
	override val recyclerView: RecyclerView
		get() = binding.rvContent
    
    /**
     * The host activity must be a TemplateAppCompatActivity, or the cast throws. Both adapters get
     * the same binding and fragment.
     */
    override fun initCommentView() {
        val binding: FragmentEducationTopicReadBinding = binding
		binding.layoutCommentWrite.init(
				requireActivity() as TemplateAppCompatActivity,
				moveControlListener = CommentControlAdapter(binding, this)
		)
		binding.layoutCommentWrite.addCommentFunctionListener(CommentEventAdapter(binding, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips all view setup when the host is going away.
        if (isFinishing()) {
            return
        }
        initCommentView()
        viewModel.updateToolbar(
            StringResourceIds.lesson_details, ColorResourceIds.tool_bar_font_common,
            ColorResourceIds.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml
        )
        binding.viewModel = viewModel
        viewModel.init()
    }
    
    override suspend fun onUiEvent(event: StableConstants) {
        super.onUiEvent(event)
        when (event) {
            is UpdateData -> {
                // Passes all five content parts from the event to the adapter at once.
                adapter.init(event.header, event.body, event.multiMedia, event.files, event.material)
            }
            is ModifyContent -> {
                // Ignores the event when the view is not attached, before requireContext() is
                // reached.
                if (isAttachedView().not()) return
                val wrId: Long = event.wrId
                val activityModel: CommonClass? = event.activityModel
                val programItem: CommonClass? = event.programItem
                val intent = Intent(requireContext(), EducationTopicWriteActivity::class.java)
                intent.putExtra("wr_id", wrId)
                // The activity model extra is added only when non-null.
                activityModel?.run {
                    intent.putExtra("jsonActivityModel", this.toJson())
                }
                // Unlike the activity model, this extra is always put and holds null when
                // programItem is absent.
                intent.putExtra("item", programItem?.toJson())
                launchIntent(intent)
            }
            is InitUICommentLayout -> {
                val binding: FragmentEducationTopicReadBinding = binding
                binding.layoutCommentWrite.initUICommentLayout(
                        isCommentVisible = event.isCommentVisible,
                        selectedScheduledButton = event.selectedScheduledButton,
                        isScheduledButtonVisible = event.isScheduledButtonVisible,
                        isAttachedVideo = event.isAttachedVideo,
                        isAttachedPhoto = event.isAttachedPhoto,
                        isAttachedDocument = event.isAttachedDocument,
                )
            }
        }
    }
	
	override fun menuEditPost(): Boolean = viewModel.onClickMenuEdit()
	/**
	 * Subject and content are resolved from string resources at click time.
	 */
	override fun menuDeletePost(): Boolean = viewModel.onClickMenuDelete(
		subject = getString(StringResourceIds.delete_warning_activity_report),
		content = getString(StringResourceIds.activity_report_delete_cornfirm_msg),
		""
	)
}

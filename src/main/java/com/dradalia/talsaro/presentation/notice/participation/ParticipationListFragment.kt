/*
 * Shows one list of responses in a RecyclerView, using the ParticipationViewModel shared through
 * activityViewModels. When the view is created, it copies the list flags from the view model into
 * the adapter, adds a divider and a linear layout, fills the view model's listEmotion with five
 * drawables under keys 0 to 4, records the page and asks for the completed list. The adapter is
 * lazy and reads the injected repositories and the binding, so its first use must come after
 * injection and view inflation. View-model events go to ParticipationListFragmentEventCollector,
 * and updateUIGuide sets the empty message from the adapter's state.
 */
package com.dradalia.talsaro.presentation.notice.participation

import notice.participation.SurveyResponseAdapter
import com.talsaro.data.model.notice.NotificationMember
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.databinding.FragmentParticipationListBinding
import app.binding.setVisibleIf
import javax.inject.Inject

class ParticipationListFragment : BaseParticipationListFragment<FragmentParticipationListBinding, ParticipationViewModel>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentParticipationListBinding = FragmentParticipationListBinding::inflate
    private val participationViewModel: ParticipationViewModel by activityViewModels()
    /**
     * The first access reads binding.recyclerView and both injected fields, so it fails if it
     * happens before the view exists or before injection. The casts throw ClassCastException if
     * the injected objects are not those implementation classes.
     */
    val adapter: SurveyResponseAdapter by lazy {
        // Row actions use handler kind 1, which opens or closes a poll item's selections.
        SurveyResponseAdapter(
            NotificationMember::class.java,
            requireActivity(),
            null,
            null,
            binding.recyclerView,
            (memberInfoRepository as MemberInfoRepositoryImpl).isParentRole(),
            (centerInfoRepository as CenterInfoRepositoryImpl).getAttributesCenter().useSingleClass,
            ItemActionHandler(owner = this, kind = 1)
        )
    }

    /**
     * Declared as the UserSession type, but the adapter builder casts it to
     * MemberInfoRepositoryImpl.
     */
    @Inject
    lateinit var memberInfoRepository: UserSession

    /**
     * Declared as CenterCache, but it is cast to CenterInfoRepositoryImpl to read useSingleClass.
     */
    @Inject
    lateinit var centerInfoRepository: CenterCache

    override val viewModel: ParticipationViewModel get() {
        return participationViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied once, when the view is created, so later changes in the view model do not reach
        // the adapter. An isExpired value of null or false makes the adapter's isExpired false.
        adapter.apply {
            listType = viewModel.listType
            isSatisfactionType = viewModel.isSatisfactionType
            isExpired = viewModel.isExpired.value == true
            hasSendNotificationToAll = viewModel.hasSendNotificationToAll
        }

        binding.viewModel = viewModel
        binding.recyclerView.apply {
            // A custom drawable is set only when the resource resolves; otherwise the decoration
            // keeps its default divider.
            addItemDecoration(
                DividerItemDecoration(this@ParticipationListFragment.context, RecyclerView.VERTICAL)
                    .apply { with(ViewUtils) { this@ParticipationListFragment.getCompatDrawable(DrawableResourceIds.line_divider_gray2) }?.let { setDrawable(it) } }
            )
            layoutManager = LinearLayoutManager(this@ParticipationListFragment.context)
            adapter = this@ParticipationListFragment.adapter
        }

        // Keys 0 to 4 go from the very-good icon to the bad icon. If a drawable resolves to null,
        // its key is skipped and keeps whatever it held before, or stays absent.
        with(viewModel.listEmotion) {
            with(ViewUtils) { this@ParticipationListFragment.getCompatDrawable(DrawableResourceIds.vic_verygood_gr) }?.let {
                put(0, it)
            }
            with(ViewUtils) { this@ParticipationListFragment.getCompatDrawable(DrawableResourceIds.vic_good_gr) }?.let {
                put(1, it)
            }
            with(ViewUtils) { this@ParticipationListFragment.getCompatDrawable(DrawableResourceIds.vic_soso_gr) }?.let {
                put(2, it)
            }
            with(ViewUtils) { this@ParticipationListFragment.getCompatDrawable(DrawableResourceIds.vic_notbad_gr) }?.let {
                put(3, it)
            }
            with(ViewUtils) { this@ParticipationListFragment.getCompatDrawable(DrawableResourceIds.vic_bad_gr) }?.let {
                put(4, it)
            }
        }

        setTiaraPage("participantCk", "survey")
        // Called after the adapter and RecyclerView are configured, so the returned list has
        // somewhere to be shown.
        viewModel.apiCompletedList()
    }

    // Shows the empty-list message only while the adapter has no entries.
    fun updateUIGuide() {
        binding.lblEmptyMessage.setVisibleIf(adapter.isEmptyListItem)
        binding.lblEmptyMessage.text = getString(StringResourceIds.empty_completed_member2)
    }

    override suspend fun uiEventCollect() {
        // Suspends until the collecting coroutine is cancelled and passes each event to a
        // collector built around this fragment.
        viewModel.uiEvent.collect(ParticipationListFragmentEventCollector(this))
    }
}

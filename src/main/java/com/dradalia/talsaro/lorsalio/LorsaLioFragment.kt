package com.dradalia.talsaro.lorsalio

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.url.UrlBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LorsaLioBinding
import app.talsaro.facade.SettingsRepository
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.lorsalio.LorsaLioList
import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.LorsaLioApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.domain.usecase.AdBannerUseCase
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import haptic.HapticService
import kotlinx.coroutines.launch
import board.cache.UserPreference

/**
 * Fragment listing the alarm center notifications page by page, using the next URL returned by
 * each response, and deleting items on request from an opened item.
 */
class LorsaLioFragment: LorsaLioBaseFragment<LorsaLioBinding>() {
    lateinit var loginUseCase: SettingsRepository
    lateinit var memberInfoRepository: UserSession
    lateinit var centerInfoRepository: CenterCache
    lateinit var roleInfoRepository: UserRoleState
    lateinit var roleUseCase: RoleUseCase
    var nextUrl: String? = null
    private lateinit var layoutManager: WrapLinearLayoutManager
    lateinit var lorsaLioRepository: LorsaLioApi
    internal var adapter: LorsaLioAdapter? = null
    lateinit var adBannerUseCase: AdBannerUseCase
    var isLoading = false
    internal lateinit var mainActivity: MainActivity
    private var latestId: Long = 0
    lateinit var userPreference: UserPreference
    var nonReadPostId = 0L
    lateinit var hapticService: HapticService
    private var items: ArrayList<LorsaLioModel> = arrayListOf()
    var page = 1
    var nonReadPostIds = ArrayList<Long>()

    fun getArgument(): Bundle {
        val bundle = arguments ?: Bundle()
        // The key is spelled "lastestId"; readers of this bundle must use the same spelling. A
        // latestId of 0 means no first page has loaded yet, so no key is added.
        if (latestId > 0L) bundle.putLong("lastestId", latestId)
        return bundle
    }

    override fun getScreenName(): String = "내소식_모아보기"
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LorsaLioBinding = LorsaLioBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity
        // This fragment must be hosted inside MainLorsaLioFragment
        parentFragment as MainLorsaLioFragment
    }

    companion object : LorsaLioFragmentFactory()
    fun apiLorsaLioList() {
        apiCoroutineScope.launch {
            // A null nextUrl requests the first page, which is why reload() clears it before
            // calling this.
            // The next page's query (null for the first page) is sent as the request's parameters.
            lorsaLioRepository.getLorsaLioList(UrlBuilder.getQueryParams(nextUrl?.let { Uri.parse(it) }))
                .onSuccess {
                    onSuccessGetLorsaLioList(it.body as LorsaLioList)
                }
        }
    }

    internal fun apiLorsaLioDelete(notificationId: Long) {
        apiCoroutineScope.launch {
            lorsaLioRepository.deleteLorsaLio(notificationId)
                .onSuccess {
                    reload()
                    hapticService.vibrate(100)
                }
                .onFailure {
                    // A failed delete reloads too, so the list shows the server's state either
                    // way.
                    reload()
                    false
                }
        }
    }

    private fun onSuccessGetLorsaLioList(list: LorsaLioList) {
        // A response with no previous link is treated as the first page: it replaces the list and
        // resets the badge. Any other page is appended to the current items.
        val isFirstPage = list.previous == null
        nextUrl = list.next
        // The footer is removed before the swap and added back once the new items are in, so it
        // stays at the end of the list.
        if (nextUrl != null) adapter?.removeLoadingFooter()

        val results = list.results
        if (results != null) {
            val newItems = ArrayList<LorsaLioModel>()
            // The unread ids are rebuilt from the whole list each time, not just from the new
            // page.
            nonReadPostIds.clear()
            if (isFirstPage) {
                newItems.addAll(results)
                if (results.isNotEmpty()) {
                    // The first result's id is taken as the newest one, which assumes the server
                    // returns items newest first.
                    latestId = results[0].id
                    mainActivity.updateBadgeTimeStamp(getArgument())
                    mainActivity.createBadgeLorsaLio()
                }
            } else {
                newItems.addAll(items)
                newItems.addAll(results)
            }
            items = newItems
            adapter?.swap(newItems)

            // Collect the items newer than the last read one
            if (items.isNotEmpty()) {
                for (model in items) {
                    // For example, with nonReadPostId 40 and ids 42, 41, 40, only 42 and 41 are
                    // collected.
                    if (model.id > nonReadPostId) nonReadPostIds.add(model.id)
                }
            }
            // isLoading is only reset when results are present, so a response with null results
            // leaves it unchanged.
            isLoading = false
        }

        if (isFirstPage) binding.recyclerview.scrollToPosition(0)
        if (nextUrl != null) adapter?.addLoadingFooter()
        if (binding.SwipeRefresh.isRefreshing) binding.SwipeRefresh.isRefreshing = false
        binding.layoutGuide.visibility = if (adapter?.isEmptyListItem == true) View.VISIBLE else View.GONE
    }

    override fun notifyDataChanged() {
        super.notifyDataChanged()
        reload()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!::mainActivity.isInitialized) mainActivity = activity as MainActivity

        page = 1
        nextUrl = null
        layoutManager = WrapLinearLayoutManager(this.activity ?: requireActivity())

        adapter = LorsaLioAdapter(this, LorsaLioModel::class.java, this.activity ?: requireActivity(), null, null, binding.recyclerview, GlideHelper.with(
            requireActivity()
        )).also {
            it.setRepeatAdCount(1)
        }

        binding.apply {
            recyclerview.adapter = adapter
            recyclerview.setHasFixedSize(true)
            recyclerview.layoutManager = layoutManager
            recyclerview.addOnScrollListener(
                LorsaLioPaginationListener(this@LorsaLioFragment, layoutManager)
            )
        }
        apiLorsaLioList()

        binding.SwipeRefresh.setOnRefreshListener(LorsaLioRefreshListener(this))
        // This is read after the first request has started. If that response arrives first, its
        // unread ids are compared against 0.
        nonReadPostId = userPreference.lorsaLioLastest2
    }

    override fun onDestroy() {
        adapter?.destroy()
        super.onDestroy()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An item opened from the alarm center asked for its deletion
        when (requestCode) {
            // Request 18 with result 309 carries the id of the item to delete. An id of 0 or less,
            // or a missing extra, is ignored.
            18 -> {
                when (resultCode) {
                    309 -> {
                        data?.apply {
                            val id = getLongExtra("_itemIdOnLorsaLio", 0L)
                            if (id > 0) {
                                apiLorsaLioDelete(id)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onVisible(visibleHint: Boolean) {
        super.onVisible(visibleHint)
        if (visibleHint && isVisible) {
            // Reloads only when the stored value lorsaLioLastest1 is greater than
            // lorsaLioLastest2.
            if (userPreference.lorsaLioLastest1 > userPreference.lorsaLioLastest2) {
                reload()
            }

            if (latestId > 0) {
                mainActivity.updateBadgeTimeStamp(getArgument())
            }
        }
    }

    /**
     * Restarts from the first page, and that response replaces the whole list.
     */
    fun reload() {
        page = 1
        nextUrl = null
        apiLorsaLioList()
    }
}

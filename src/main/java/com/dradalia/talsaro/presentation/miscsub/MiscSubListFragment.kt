/*
 * Builds the settings menu list and shows it in a RecyclerView. Entries are picked by user
 * validity, parent role, app type, device language, nursery country and a remote-config flag.
 * initializeViews assembles menuItems in display order and then hands them to the adapter.
 * onViewCreated sets the toolbar through a view model shared with the host activity, and
 * openFenvaTro opens the messenger on the main coroutine scope.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppConfig
import app.databinding.FragmentMiscSubListBinding
import app.local.RemoteConfig
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.domain.constants.MenuType
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import kotlinx.coroutines.launch
import board.cache.AppPreference
import java.util.Locale
import javax.inject.Inject
import com.dradalia.talsaro.ColorResourceIds

class MiscSubListFragment: MiscSubListFragmentBase<FragmentMiscSubListBinding, MiscSubListViewModel>() {
	/**
	 * activityViewModels scopes the view model to the host activity, so the toolbar update reaches
	 * the activity's shared instance.
	 */
	private val viewModelLazy = activityViewModels<MiscSubListViewModel>()

	override val viewModel: BaseViewModel
		get() = viewModelLazy.value

	companion object {}

	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMiscSubListBinding = FragmentMiscSubListBinding::inflate

	/**
	 * Rebuilt in full on each initializeViews call; the clear prevents duplicate entries if the
	 * views are initialized again.
	 */
	private val menuItems = ArrayList<TypedItem>()
	private val adapter = MiscSubAdapter(this)

	@Inject lateinit var pref: AppPreference
	@Inject lateinit var centerInfoRepository: CenterCache
	@Inject lateinit var roleInfoRepository: UserRoleState

	@Inject lateinit var fenvaTroManager: FenvaTroManager
	@Inject lateinit var allInfoUseCase: ChildUseCase
	@Inject lateinit var remoteConfig: RemoteConfig

	// Item view types: 1 = section header, 2 = menu, 3 = spacer
	override fun initializeViews() {
		// Only a refresh is requested here. isAdditionalServiceEnable is read later in this same
		// pass.
		remoteConfig.refreshRemoteConfig()
		menuItems.clear()
		menuItems.add(
			TypedItem(
				1,
				SectionHeader(getString(StringResourceIds.app_setting_section_user_setting))
			)
		)

		menuItems.add(
			TypedItem(
				2,
				SectionMenu(MenuType.PUSH,
					getString(StringResourceIds.setting_push))
			)
		)
		menuItems.add(
			TypedItem(
				2,
				SectionMenu(MenuType.VIDEO,
					getString(StringResourceIds.setting_video))
			)
		)
		// Translate, font and the service section are shown only to valid users. For example, a
		// valid user with appType 1, language ko and country kr gets: header, push, video,
		// translate, font, spacer, header, 1on1, issue check, spacer, header, product.
		if (roleInfoRepository.isValidUser()) {
			menuItems.add(
				TypedItem(
					2,
					SectionMenu(MenuType.TRANSLATE,
						getString(StringResourceIds.setting_translate))
				)
			)
			// Only the language code is compared, case-insensitively, so any en or ko region
			// qualifies, for example en-GB.
			if (AppConfig.instance.appType == 1 &&
				(Locale.KOREA.language.equals(Locale.getDefault().language, true) ||
						Locale.US.language.equals(Locale.getDefault().language, true))
				)
				menuItems.add(
					TypedItem(
						2,
						SectionMenu(MenuType.FONT_SETTING,
							getString(StringResourceIds.etc_app_setting_teacher_font_title))
					)
				)
			// Nursery country comes from centerInfoRepository here and below, while the
			// extra-service check uses allInfoUseCase.
			if ("kr" == centerInfoRepository.getMyNurseryCountry()){
				menuItems.add(TypedItem(3))
				menuItems.add(
					TypedItem(
						1,
						SectionHeader(getString(StringResourceIds.app_setting_section_use_service))
					)
				)
				menuItems.add(
					TypedItem(
						2,
						SectionMenu(MenuType.CHANNEL_TALK,
							getString(StringResourceIds.fenvatro_1on1))
					)
				)
				menuItems.add(
					TypedItem(
						2,
						SectionMenu(MenuType.APP_ISSUE_CHECK,
							getString(StringResourceIds.app_issue_check_title))
					)
				)
			}
		}
		// Added for every user, so an invalid user still gets header, push, video, spacer, header,
		// product.
		menuItems.add(TypedItem(3))
		menuItems.add(
			TypedItem(
				1,
				SectionHeader(getString(StringResourceIds.app_setting_section_etc))
			)
		)
		menuItems.add(
			TypedItem(
				2,
				SectionMenu(MenuType.PRODUCT,
					getString(StringResourceIds.app_version_info))
			)
		)
		// The extra-service entry needs all of these: a valid user, a parent role, country code
		// kr, the remote flag on and appType 1.
		if (roleInfoRepository.isValidUser() && roleInfoRepository.amIParent() &&
			allInfoUseCase.isEqualCountryCode("kr")) {
			if (remoteConfig.isAdditionalServiceEnable && AppConfig.instance.appType == 1)
				menuItems.add(
					TypedItem(
						2,
						SectionMenu(MenuType.EXTRA_SERVICE,
							getString(StringResourceIds.setting_extra_service))
					)
				)
		}
		if ("kr" == centerInfoRepository.getMyNurseryCountry()){
			menuItems.add(
				TypedItem(
					2,
					SectionMenu(MenuType.APP_LINK,
						getString(StringResourceIds.material_room))
				)
			)
		}
		// The list is filled into the adapter before it is attached, so the first layout already
		// sees all items.
		binding.listView.layoutManager = LinearLayoutManager(requireContext())
		adapter.updateItemList(menuItems)
		binding.listView.adapter = adapter

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Skips the toolbar update when isFinishing reports true.
		if (isFinishing()) {
			return
		}
		viewModelLazy.value.updateToolbarCapWords(
			getString(StringResourceIds.setting_app),
			ColorResourceIds.tool_bar_font_common,
			ColorResourceIds.tool_bar_background2,
			DrawableResourceIds.btn_title_back_xml
		)
	}

	fun openFenvaTro() {
		// requireActivity runs inside the coroutine, so it throws if the fragment is detached by
		// the time the coroutine runs.
		mainCoroutineScope.launch {
			fenvaTroManager.showMessenger(
				requireActivity(),
				"앱관리"
			)
		}
	}
}

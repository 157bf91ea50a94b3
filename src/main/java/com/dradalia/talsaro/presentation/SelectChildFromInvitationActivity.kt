/*
 * Lets a parent choose which child accepts a center's invitation, or add a new child, and then
 * turn that choice into an enrollment and a saved role. onCreate reads the center JSON and a role
 * list from the launching intent. It wraps each role as a ParentRole, sorts them and shows them
 * above a footer row for adding a child. A row tap opens a confirm dialog that hands the role to
 * RoleSelectHandler. The footer starts BabyRegisterActivity through babyRegisterLauncher, and the
 * reject menu item opens RejectInvitationPopup. The suspend api functions share centerModel,
 * enrollment and childId with those handlers; apiGetInfo needs enrollment to be filled first.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts

import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.EnrollmentRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.role.ParentRole
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.RoleUseCaseImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.popup.RejectInvitationPopup
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySelectChildBinding
import app.talsaro.facade.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import androidx.core.app.NotificationManagerCompat
import util.StringHelper

/**
 * The lateinit fields are filled by Hilt injection, so reading any of them before injection throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class SelectChildFromInvitationActivity : SelectChildFromInvitationHiltActivity(), View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * The field is declared as UserSession but cast to MemberInfoRepositoryImpl in apiGetInfo, so
     * binding another implementation would throw ClassCastException there.
     */
    @Inject lateinit var memberInfoRepository: UserSession

    @Inject lateinit var centerInfoRepository: CenterCache

    @Inject lateinit var mNotiMgr: NotificationManagerCompat

    /**
     * Stays null until onCreate parses the "roleList" extra; its indices match the list rows, so
     * position 0 is roles[0].
     */
    var roles: ArrayList<Role>? = null

    @Inject lateinit var roleInfoRepository: UserRoleState

    @Inject lateinit var allInfoUseCase: ChildUseCase

    @Inject lateinit var loginUseCase: SettingsRepository

    /** 초대를 받은 중심 모델 */
    var centerModel: CenterModel? = null

    /**
     * onCreate replaces it with a fresh model, apiCreateEnrollment sends it, and apiGetInfo builds
     * the selected ParentRole from it.
     */
    var enrollment: EnrollmentModel = EnrollmentModel()

    @Inject lateinit var enrollmentRepository: EnrollmentRepository

    var childId = -1L

    @Inject lateinit var roleUseCase: RoleUseCase

    /** 목록 하단의 자녀 추가 영역 */
    var addNewChildLayout: LinearLayout? = null

    /**
     * Gives the base class the closure that inflates ActivitySelectChildBinding, which is what
     * onCreate reads as binding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivitySelectChildBinding
        get() = SelectChildFromInvitationActivityBindingInflaterClosure

    /**
     * 자녀 등록 요청
     */
    override fun onClick(v: View) {
        // Ignores taps while the screen closes or a request is running, so the register screen
        // cannot be launched twice.
        if (isFinishing() || isProgressShowing()) return
        if (v === addNewChildLayout) {
            // The cap applies only to a parent: with babyCount 10 or more, for example 10, a toast
            // shows and nothing launches. A non-parent skips the check entirely.
            if (run { roleInfoRepository as MyRoleRepositoryImpl }
                    .amIParent() && (allInfoUseCase as SessionInfoUseCaseImpl).babyCount >= 10) {
                showAlertToast(StringResourceIds.kids_count_max_10)
                return
            }
            val intent = Intent(this, BabyRegisterActivity::class.java)
            // If no center was passed, centerModel is null and the extra is stored as null.
            intent.putExtra("mCenterItem", centerModel?.toJson())
            intent.putExtra("mode", 103)
            // The result is routed to ResultDispatcher(this, 7), the callback given when
            // babyRegisterLauncher was registered.
            babyRegisterLauncher.launch(intent)
        }
    }

    override fun onCreate(
            savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          val binding = binding
          val toolbar =
                  binding.includedToolbar.toolbar
          val toolbarTitle =
                  getString(StringResourceIds.select_child)
          updateUIToolbar(
                  toolbar,
                  StringHelper.toCapWords(
                          AcademyTextUtil.changeTextChildToMember(toolbarTitle)),
                  ResourceIds2.tool_bar_font_common,
                  ResourceIds2.tool_bar_background1,
                  DrawableResourceIds.btn_title_back_xml)
          // The footer is inflated without a parent because the ListView takes it as a footer view
          // rather than as a child.
          val addNewChildView =
                  layoutInflater.inflate(LayoutResourceIds.footer_select_child_by_invitation,
                          null)

          addNewChildLayout = addNewChildView.findViewById(ViewIds.layoutAddNewChild)
          addNewChildLayout?.setOnClickListener(this)

          binding.listview.onItemClickListener = this
          // The footer is added before the adapter is set, which older Android releases require
          // for addFooterView.
          binding.listview.addFooterView(addNewChildView)

          val intent = intent
          enrollment = EnrollmentModel()
          val jsonCenterOuter =
                  intent.getStringExtra("mCenterItem")
          // Without a center extra, centerModel stays null and both invitation labels keep their
          // layout defaults.
          if (null != jsonCenterOuter) {
              val item =
                      CommonClass.fromJSon(CenterModel::class.java,
                              jsonCenterOuter)
              centerModel = item
              binding.lblInviteCenterName.text = item?.name ?: ""
              // Single-class centers hide the class label; otherwise it shows the center's
              // class_name.
              if ((centerInfoRepository as CenterInfoRepositoryImpl)
                      .getAttributesCenter()
                      .useSingleClass) {
                  binding.lblInviteClassName.visibility = View.GONE
              } else {
                  binding.lblInviteClassName.text =
                          centerModel?.class_name
              }
          }
          val roleListStr = intent.getStringExtra("roleList")
          if (null != roleListStr) {
              // The type token from the closure tells the JSON parser the element type; the result
              // is then cast to ArrayList<Role>.
              roles =
                      CommonClass.fromArrayJson(SelectChildFromInvitationActivityOnCreateClosure1x1().getType(),
                              roleListStr) as ArrayList<Role>

                        if (roles?.isNotEmpty() ==
                                        true) {
                            // Each role is wrapped in ParentRole so the cast in onItemClick holds.
                            // The sorted order becomes the row order. An empty list is left as
                            // parsed and shows no rows.
                            val newList = roles?.map { ParentRole(it) }
                                    ?.let { ArrayList<Role>(it) } ?: ArrayList()
                            newList.sortWith(RoleComparator())
                            roles = newList // 업데이트
                        }

             // The adapter is set only when a "roleList" extra exists; otherwise the list shows no
             // rows from an adapter.
             binding.listview.adapter =
                  ChildInvitationAdapter(this)
          }
      }

      /**
       * OptionsMenu 표시영역
       */
      override fun onCreateOptionsMenu(menu: Menu): Boolean {
          // Inflates the menu that holds menu_reject, which selectOptionsItem handles.
          menuInflater.inflate(MenuIds.menu_select_child_from_invitation, menu)
          return super.onCreateOptionsMenu(menu)
      }

      /**
       * 학생 선택
       */
      override fun onItemClick(
              parent: AdapterView<*>?,
              view: View,
              position: Int,
              id: Long) {
          // With 3 roles, rows 0 to 2 are children and position 3 is the footer, so 3 >= 3 returns
          // here. The footer's own click listener handles it instead.
          if (position < 0 ||
                          position >=
                              (roles?.size ?: 0)
          ) return // 마지막 row 는 자녀추가

          // The cast relies on onCreate having wrapped every role in ParentRole.
          val role = roles?.get(position) as ParentRole
            ConfirmDialogBuilder()
                    .with(this)
                    .title(toCapWords(StringResourceIds.invitation_register_child_title))
                    .content(
                            if ((centerInfoRepository as CenterInfoRepositoryImpl)
                                            .getAttributesCenter()
                                            .useSingleClass) {
                                getString(StringResourceIds.invitation_register_senior_desc,
                                        centerModel?.name,
                                        role.childName)
                            } else {
                                getString(StringResourceIds.invitation_register_child_desc,
                                        centerModel?.name,
                                        centerModel?.class_name,
                                        role.childName)
                            })
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm_yes)
                    .onConfirmed { RoleSelectHandler(this, role, 0).invoke(it) }
                    .build()
                    .show()
      }

      override fun onPrepareOptionsMenu(menu: Menu): Boolean {
          // 레이아웃이 결정나고, show, visible 하고나서 나옴.
          return super.onPrepareOptionsMenu(menu)
      }

      /**
       * OptionsMenu 클릭시 이벤트 리스너
       */
      override fun selectOptionsItem(item: MenuItem): Boolean {

          // Returning true consumes the menu event while busy, so the base class does not handle
          // it either.
          if (isFinishing() || isProgressShowing()) return true

          val id = item.getItemId()
          // The toolbar back button closes the screen without a result set here.
          if (id == android.R.id.home) {
              finish(); return true
          } else
                  if (id ==
                          ViewIds.menu_reject) {
                      // The popup gets the center name, or an empty string if no center was
                      // parsed, and a TemplateActivityResultClickListener built with 1.
                      RejectInvitationPopup.show (
                              2,
                              centerModel?.name ?: "", this,
                              TemplateActivityResultClickListener(this, 1),
                              null
                      )
                  } else return super.selectOptionsItem(
                  item)

          return true
      }

      /**
       * 초대 거절
       */
      internal suspend fun apiCancelEnrollment(role: ParentRole) {
          // The cast ties this method to EnrollmentRepositoryImpl. Only success is handled, by
          // RoleSelectHandler with 1; a failure has no branch here.
          val enrollmentRepositoryInternal =
                  enrollmentRepository as EnrollmentRepositoryImpl
          enrollmentRepositoryInternal
                  .updateEnrollmentCancel(role.assignNo)
                  .onSuccess(RoleSelectHandler(this, role, 1))
      }

    /**
     * enrollment를 생성한다.
     */
    internal suspend fun apiCreateEnrollment() {
        LazyLogFacade.d(TAG) { "apiCreateEnrollment(), item=" + enrollment.toJson() }
        val enrollmentRepositoryInternal =
                enrollmentRepository as EnrollmentRepositoryImpl
        // The enrollment is created for the currently held childId, which is -1 until a child has
        // been chosen. Success continues in the closure, and a failure shows the duplicate-name
        // dialog.
        enrollmentRepositoryInternal
                .createEnrollment(enrollment, childId)
                .suspendOnSuccess(SelectChildFromInvitationActivityApiCreateEnrollmentClosure3(this))
                .onFailure {
                    ConfirmDialog.show(this, StringResourceIds.join_duplicating_child_name)
                    true
                }
    }

    /**
     * 선택한 역할을 저장하고 정보 조회를 시작한다.
     */
    internal suspend fun apiGetInfo() {
         // The role comes from the current enrollment, so enrollment must hold the chosen child's
         // data before this runs.
         val role = ParentRole(
                enrollment)
        // The selected role must be saved before the nickname key is cleared and the info
        // reload runs, because the closure relies on the new role; "roleChanged" carries
        // setSelectRole's result to the caller. The reload runs within the caller, so its
        // progress stays up until the reload ends.
        val changed = (roleUseCase as RoleUseCaseImpl)
                .setSelectRole(role)
        (memberInfoRepository as MemberInfoRepositoryImpl).clearUserNicknameKey()
        val intent = Intent().apply {
            putExtra("roleChanged", changed)
        }

        getIntent().getIntExtra("mode", -1)
        SelectChildFromInvitationActivityApiGetInfoClosure2(this, intent).invoke(apiCoroutineScope)
        }

    /**
     * Registering in a property initializer happens while the activity is being constructed,
     * before it is STARTED, which registerForActivityResult requires.
     */
    val babyRegisterLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                    ResultDispatcher(this, 7))

}

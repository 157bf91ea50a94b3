/*
 * Lets the user choose whether to invite a teacher or a parent, then hands off to
 * InviteUserActivity. If the class list is empty, a tap on either label opens a confirm dialog
 * instead, and confirming it opens AdminClassListActivity. Otherwise the tap starts
 * InviteUserActivity for a result, with a "mode" extra. onActivityResult passes RESULT_OK (with
 * the child's extras) or code 201 back to this screen's caller and finishes. The menu confirm item
 * behaves like the back button.
 */
package com.dradalia.talsaro.presentation.invite

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.databinding.InviteUserTypeBinding
import com.talsaro.data.repository.ClassRepository
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity
import com.dradalia.talsaro.DrawableResourceIds

class InviteUserTypeActivity : InviteUserTypeGeneratedActivity(), View.OnClickListener {

    companion object {
        fun newIntent(context: Context): Intent = InviteUserTypeIntents.newIntent(context)
    }

    /**
     * Only RESULT_OK and 201 end this screen. Any other code, such as a cancel, leaves it open so
     * another type can be chosen. The extras are copied into a new intent so the caller receives
     * the child's data.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val intent = Intent()
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.extras != null) {
                val extras = data.extras!!
                intent.putExtras(extras)
            }
            setResult(resultCode, intent)
            finish()
        } else if (resultCode == 201) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onClick(v: View) {
        // classListRepository is lateinit, so it must be assigned before the first click, or
        // reading it throws UninitializedPropertyAccessException.
        if (classListRepository.isEmpty) {
            // 반 목록이 비어 있을 경우
            ConfirmDialogBuilder()
                .with(this)
                .title(StringResourceIds.notification)
                .content(StringResourceIds.register_class_for_inviting_parents)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.confirm_yes)
                .onConfirmed {
                    // Classes are registered on the admin class list, as the other boards offer it.
                    startActivity(Intent(this@InviteUserTypeActivity, AdminClassListActivity::class.java))
                }
                .cancelOnTouchOutside(false)
                .build()
                .show()
        } else {
            // 1: 학부모 초대, 0: 교사 초대
            val mode = when (v) {
                // when compares views with equals, so any view other than the parent label,
                // including the teacher label, gives 0.
                binding.lblInviteParent -> 1
                else -> 0
            }

            val newIntent = Intent(this@InviteUserTypeActivity, InviteUserActivity::class.java)
            // InviteUserActivity reads this "mode" extra: 1 for parents, 0 for teachers. Its
            // result comes back through onActivityResult.
            newIntent.putExtra("mode", mode)
            // mode is also used as the request code (1 for parents, 0 for teachers).
            // onActivityResult does not check requestCode, so both modes are handled the same way.
            startActivityForResult(newIntent, mode)
        }

    }

    /** 반 목록 repository.  */
    lateinit var classListRepository: ClassRepository
    lateinit var binding: InviteUserTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before the isFinishing check, so it is initialized even when
        // onCreate returns early.
        binding = InviteUserTypeBinding.inflate(layoutInflater)

        // An activity that is already finishing skips setContentView, the toolbar and the click
        // listeners.
        if (isFinishing) {
            return
        }

        setContentView(binding.root)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            toCapWords(StringResourceIds.invitation),
            ColorResourceIds.tool_bar_font_common,
            ColorResourceIds.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml
        )

        // Both labels share this activity as their listener, and onClick tells them apart by view.
        binding.lblInviteTeacher.setOnClickListener(this)
        binding.lblInviteParent.setOnClickListener(this)
    }

    // ------------------------------------------------------------------------

    // 메뉴관련 함수들

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_invite_usertype, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {

        when (item.itemId) {
            // Confirm closes the screen the same way back does, without calling setResult here.
            ViewIds.menu_confirm -> {
                onBackPressed()
                return true
            }
        }

        return super.selectOptionsItem(item)
    }
}

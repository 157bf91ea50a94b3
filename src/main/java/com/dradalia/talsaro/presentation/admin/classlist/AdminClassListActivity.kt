/*
 * Hosts the administrator class list screen. onCreate binds the view model to the layout and
 * places one AdminClassListFragment in the container with fade transitions. The view model's
 * itemCount and isBeforeMain() decide whether the write menu item appears, shown as a finish
 * action. Choosing it opens the activity LoginModel returns and closes this one. Back navigation
 * goes to LoginActivity first when isBeforeMain() is true.
 */
package com.dradalia.talsaro.presentation.admin.classlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.login.LoginActivity
import app.databinding.AdminClassListActivityBinding

class AdminClassListActivity : HiltAdminClassListActivity<AdminClassListActivityBinding>() {
    override val bindingInflater: (LayoutInflater) -> AdminClassListActivityBinding
        get() = AdminClassListActivityBinding::inflate
    /**
     * Returns the same instance as admViewModel, so the base class and the layout binding share
     * one view model.
     */
    override val viewModel: BaseViewModel
        get() = admViewModel // 뷰 모델
    private val admViewModel: AdminClassListViewModel by viewModels() // 관리자용 뷰 모델
    private val admFragment: AdminClassListFragment by lazy { AdminClassListFragment() } // 관리자용 프래그먼트

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ============================================================================================= View-ViewModel
        binding.viewModel = admViewModel
        // ============================================================================================= Fragment
        val fadeIn = AnimResourceIds.fade_in
        val fadeOut = AnimResourceIds.fade_out
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(fadeIn, fadeOut, fadeIn, fadeOut)
            .replace(ViewIds.container, admFragment)
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_write, menu)
        return super.onCreateOptionsMenu(menu)
    }

    //   옵션 메뉴 활성/비활성화도 onPrepareOptionsMenu() 콜백 메서드로 제어
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuWrite = menu.findItem(ViewIds.menu_write)
        // The item is hidden on every preparation and shown only if both conditions below hold;
        // for example, an itemCount of 0 leaves it hidden.
        menuWrite.isVisible = false
        if (admViewModel.itemCount > 0 && admViewModel.isBeforeMain().value) {
            menuWrite.setVisible(true)
            menuWrite.setTitle(StringResourceIds.finish)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        
        if (item.getItemId() == ViewIds.menu_write) {
            val intent = LoginModel.processingTargetActivity(this)
            // Passes beforeMain as true to the next screen, and finish then removes this screen
            // from the back stack.
            intent.putExtra("beforeMain", true)
            startActivity(intent)
            this.finish()
        }
        
        return super.selectOptionsItem(item)
    }

    public override fun onBackPressed() {
        if (admViewModel.isBeforeMain().value) {
            val intent = Intent(this, LoginActivity::class.java)
            // If LoginActivity is already in the task, the activities above it are cleared; super
            // then handles the back press as usual.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        
        super.onBackPressed()
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, AdminClassListActivity::class.java)
    }
}

/*
 * Shows the signed-in user's favorite programs, copied from UserSession.mFavoriteProgramList into
 * a local list and drawn by the inner adapter. A parent account gets an alert and the screen
 * closes before the list is filled. The edit menu item opens the settings screen with request code
 * 1, and a saved result reloads the list from the session. Tapping a row opens the material list
 * with request code 2, and an OK result from it is passed to this screen's caller before it
 * closes. A guide overlay appears on the first launch and is hidden by a tap or by back.
 */
package com.dradalia.talsaro.specialactivity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import cf.ActivityAsProgramFavoriteListBinding
import cf.ItemFavoriteProgramBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseActivity2
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramModel
import session.UserSession
import androidx.databinding.BindingAdapter
import app.prefs.TalsaRoPrefs

class ASProgramFavoriteListActivity : BaseActivity2(), View.OnClickListener, AdapterView.OnItemClickListener {
    private lateinit var binding: ActivityAsProgramFavoriteListBinding

    /**
     * The same list instance is handed to the adapter; it is cleared and refilled from the session
     * before each updateUI call.
     */
    private val favoritePrograms = ArrayList<FavoriteProgramModel>()

    private val adapter = FavoriteListAdapter()

    private fun openSettings() {
        val intent = Intent(this@ASProgramFavoriteListActivity, ASProgramFavoriteSettingActivity::class.java)
        intent.putExtra("isAllowBack", true)
        // Request code 1 is the branch in onActivityResult that reloads the list after saving.
        startActivityForResult(intent, 1)
    }

    private fun updateUI() {
        // Both branches hand the list to the adapter. The empty branch also shows an alert.
        if (favoritePrograms.isNotEmpty()) {
            adapter.setItems(favoritePrograms)
            adapter.notifyDataSetChanged()
        } else {
            // An empty list also clears any rows from an earlier non-empty load.
            adapter.setItems(favoritePrograms)
            adapter.notifyDataSetChanged()
            showAlertToast(R.string.no_search_results)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored, so the list is not reloaded and nothing is passed on to
        // the caller.
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            1 -> {
                showToast(R.string.saved, 1)

                favoritePrograms.clear()
                favoritePrograms.addAll(UserSession.mFavoriteProgramList)

                updateUI()
            }
            2 -> {
                // The material list's result intent goes back to this screen's caller unchanged.
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // While the guide is showing, back only hides it and the screen stays open.
        if (binding.layoutGuide.visibility == View.VISIBLE) {
            binding.layoutGuide.visibility = View.GONE
            return
        }

        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Taps are ignored while the screen is finishing or a progress indicator is showing.
        if (!isFinishing && !isProgressShowing()) {
            if (v === binding.layoutGuide) {
                binding.layoutGuide.visibility = View.GONE
                return
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAsProgramFavoriteListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolBar = binding.includedToolbar.toolbar
        updateUIToolbar(toolBar, toCapWords(R.string.select_programs_favorites), R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_close_xml)

        // The flag is stored as soon as the guide is shown, so the guide appears only once, even
        // if it is never dismissed.
        if (!TalsaRoPrefs.getInstance().getBoolean("tipsASProgSettings", false)) {
            binding.layoutGuide.visibility = View.VISIBLE
            binding.layoutGuide.setOnClickListener(this)
            TalsaRoPrefs.getInstance().putBoolean("tipsASProgSettings", true).commit()
        } else {
            binding.layoutGuide.visibility = View.GONE
        }

        binding.listView.adapter = adapter
        binding.listView.onItemClickListener = this

        // The list and its listeners are already set up here, but a parent leaves before any data
        // is loaded.
        if (UserSession.amIParent()) {
            showAlertToast(R.string.bad_access)
            finish()
            return
        }

        favoritePrograms.clear()
        favoritePrograms.addAll(UserSession.mFavoriteProgramList)

        updateUI()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_as_program_favorite_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        adapter.getItem(position)?.let {
            // Rows with an id of zero or below do nothing when tapped.
            if (it.id.toLong() > 0) {
                val intent = Intent(this@ASProgramFavoriteListActivity, ASMaterialListActivity::class.java)
                intent.putExtra("programId", it.id.toLong())
                intent.putExtra("category", it.course_name)
                intent.putExtra("vendor_name", it.vendor_name)
                intent.putExtra("name", it.name)
                startActivityForResult(intent, 2)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_edit) {
            openSettings()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val btnEdit = menu.findItem(R.id.menu_edit)
        // The edit item is made visible each time the menu is prepared.
        btnEdit?.isVisible = true

        return super.onPrepareOptionsMenu(menu)
    }

    inner class FavoriteListAdapter : BindingAdapter<ItemFavoriteProgramBinding, FavoriteProgramModel>() {
        override fun bindData(binding: ItemFavoriteProgramBinding, item: FavoriteProgramModel?, position: Int) {
            // For example, course "Art", vendor "North" and name "Clay" give the label "[Art]
            // North Clay".
            binding.lblName.text = "[${item?.course_name}] ${item?.vendor_name} ${item?.name}"
        }

        override  fun setupViewBinding(): ItemFavoriteProgramBinding {
            return ItemFavoriteProgramBinding.inflate(layoutInflater)
        }
    }

    companion object
}

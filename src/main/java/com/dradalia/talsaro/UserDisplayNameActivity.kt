/*
 * Lets the signed-in director, teacher or parent pick a display nickname from a role-specific
 * preset list or type a custom one, with a live preview of how it will be shown. onCreate picks
 * the list, restores or seeds the selection, and builds a RecyclerView whose adapter writes the
 * activity's selectedIndex and selectedNickname as rows are tapped or typed into.
 * updateExampleNickname turns each change into the highlighted preview. The confirm menu item
 * saves the nickname to the session and UploadManager, then either continues the first-run flow or
 * shows a toast; both paths finish the activity.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import databinding.ActivityUserDisplayNameBinding
import databinding.ItemSelectNicknameBinding
import databinding.ItemSelectNicknameEditBinding
import databinding.ItemUserDisplayFooterBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity
import com.dradalia.talsaro.role.Role
import common.StringResourceUtils
import session.UserSession
import util.StringHelper
import com.dradalia.talsaro.upload.UploadManager
import com.talsaro.common.ext.indexOrNull
import model.ListItemWrapper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import util.HideKeyboardRunnable
import util.ViewUtil
import preferences.AppPreferences

/**
 * Any session role other than director, teacher or parent ends the screen at once in onCreate, so
 * the remaining code assumes one of those three.
 */
class UserDisplayNameActivity : BaseActivity2() {
    private var role: Role? = null
    private var selectedNickname: String? = null
    private var nicknameOptions = ArrayList<String>()
    private lateinit var binding: ActivityUserDisplayNameBinding
    /**
     * Selection state: values 0 and up are indexes into nicknameOptions and also adapter
     * positions, since preset rows come first; -1 means the custom edit row; -2 means nothing is
     * selected.
     */
    private var selectedIndex = -2
    /**
     * Shown as a toast when confirm is pressed with a blank nickname.
     */
    private var guideMessage = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        val title: String?
        super.onCreate(savedInstanceState)
        binding = ActivityUserDisplayNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            R.string.register_nursery_title,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background2
        )
        // Each role branch sets the title, the blank-nickname message and the preset list
        // together, so all three always match the same role.
        if (UserSession.amINursery()) {
            title = this.toCapWords(R.string.nickname_for_director_setting)
            guideMessage = getString(R.string.set_nickname_for_director_plz)
            nicknameOptions = if (UserSession.isCenterTypeSchool()) {
                ArrayList(listOf<String>(*resources.getStringArray(R.array.director_school_type_nick_list)))
            } else {
                // Only the non-school director list drops null or empty entries; the other lists
                // are used as the resources give them.
                ArrayList(listOf<String>(*resources.getStringArray(R.array.director_nick_list)).filter { !it.isNullOrEmpty() })
            }
        } else if (UserSession.amITeacher()) {
            title = this.toCapWords(R.string.nickname_for_teacher_setting)
            guideMessage = getString(R.string.set_nickname_for_teacher_plz)
            nicknameOptions = ArrayList(listOf<String>(*resources.getStringArray(R.array.teacher_nick_list)))
        } else if (UserSession.amIParent()) {
            title = this.toCapWords(R.string.nickname_for_parent_setting)
            guideMessage = getString(R.string.set_nickname_for_parent_plz)
            nicknameOptions = ArrayList(listOf<String>(*resources.getStringArray(R.array.parent_nick_list)))
        } else {
            finish()
            return
        }
        supportActionBar?.setTitle(title)
        // On a fresh start the role comes from the "role" extra, and the current session nickname
        // is preselected only if it appears exactly in the list.
        if (savedInstanceState == null) {
            this.role = CommonClass.fromJSon(
                Role::class.java,
                this.intent.getStringExtra("role")
            )
            selectedNickname = UserSession.getUserNickname()
            selectedIndex =
                nicknameOptions.indexOrNull(selectedNickname) ?: selectedIndex
        } else {
            // After recreation the values written by onSaveInstanceState are read back under the
            // same keys.
            if (savedInstanceState.containsKey("mRoleItem")) {
                this.role = CommonClass.fromJSon(
                    Role::class.java,
                    savedInstanceState.getString("mRoleItem")
                )
            }
            selectedIndex = savedInstanceState.getInt("mSelectedIndex")
            selectedNickname = savedInstanceState.getString("mSelectedNick")
        }
        // The adapter is attached before the check below can set -1, but rows bind later, so the
        // edit row still sees the final index.
        updateUIList()
        // A nickname not in the list counts as a custom entry
        if (!this.intent.getBooleanExtra(
                "beforeMain",
                false
            ) && selectedIndex < 0 && !selectedNickname?.trim { it <= ' ' }.isNullOrEmpty()
        ) {
            // In the "beforeMain" flow, a stored nickname that is not in the list stays at -2. The
            // edit row then binds unchecked and clears its text, while selectedNickname keeps the
            // stored value.
            selectedIndex = -1
        }
    }

    private fun updateUIList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = NicknameAdapter(nicknameOptions)
        // The listener returns false, so the touch is not consumed and scrolling and row clicks
        // still work after the runnable is posted.
        binding.recyclerView.setOnTouchListener { v: View, event: MotionEvent ->
            hideKeyboardOnTouch(
                this,
                v,
                event
            )
        }
        // The preview card stays hidden until there is a non-blank nickname; trim with `it <= ' '`
        // also strips control characters.
        if (!selectedNickname?.trim { it <= ' ' }.isNullOrEmpty()) {
            updateExampleNickname(selectedNickname)
        }
        loadProfileImage()
    }

    private fun hideKeyboardOnTouch(
        activity: UserDisplayNameActivity,
        v: View,
        event: MotionEvent
    ): Boolean {
        // ActivityRunnable is posted to the main looper rather than run inline, so it runs after
        // the current touch dispatch.
        Handler(Looper.getMainLooper()).postDelayed(ViewUtil.ActivityRunnable(activity, 0), 0L)
        return false
    }

    private fun loadProfileImage() {
        val photo: String?
        if (UserSession.amIParent()) {
            // Parents show the selected child's thumbnail, and other roles show their own. A null
            // URL leaves Glide showing the placeholder.
            photo = UserSession.getSelectedChild().picture?.thumbnailUrl
        } else {
            photo = UserSession.getPicture()?.thumbnailUrl
        }
        Glide.with(this).load(photo).apply(
            RequestOptions()
                .placeholder(R.drawable.vic_profile_adult)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
        )
            .into(binding.imgPhoto)
    }

    private fun updateExampleNickname(nickname: String?) {
        if (binding.cvExampleNickName.visibility != View.VISIBLE) {
            binding.cvExampleNickName.visibility = View.VISIBLE
        }
        // Non-breaking spaces keep the preview from wrapping between its words.
        val exampleNickname = this.getUserNickname2(nickname?:"").replace(" ", "\u00A0")
        binding.lblExamNickname.text = StringHelper.makeSpannableString(
            this,
            exampleNickname,
            exampleNickname.length - (nickname?.length?:0),
            exampleNickname.length,
            R.color.kidsnoteblue_light1
        )
    }

    /**
     * Builds the full display form of a nickname. Parents with a known role get the child's name
     * prefixed; a blank child name adds no prefix. Other cases are formatted by the session. A
     * role outside the three returns the input unchanged.
     */
    fun getUserNickname2(userNickname: String): String {
        var userNickname = userNickname
        if (UserSession.amINursery() || UserSession.amITeacher()) {
            userNickname = UserSession.getUserNickname2(userNickname)
        } else if (UserSession.amIParent()) {
            var childName: String? = null
            if (role != null) {
                val parent = MyApp.roleManager.createParent(role!!)

                childName = parent.child.name
                if (childName?.isBlank() == true) {
                    childName = null
                }
                if (childName != null) {
                    userNickname = "$childName $userNickname"
                }
            } else {
                userNickname = UserSession.getUserNickname2(userNickname)
            }
        }
        return userNickname
    }


    /**
     * Row layout is the presets in list order, then one edit row, then one guide footer. For n
     * presets, positions 0 to n-1 are presets, n is the edit row and n+1 is the footer.
     */
    internal inner class NicknameAdapter(var arrayList: ArrayList<String>) :
        RecyclerView.Adapter<ViewHolder>() {
        private val items: ArrayList<ListItemWrapper> = ArrayList()
        private val ITEM_TYPE_NICKNAME = 1
        private val ITEM_TYPE_EDIT = 2
        private val ITEM_TYPE_GUIDE = 3

        init {
            items.addAll(
                arrayList.map {
                    ListItemWrapper(ITEM_TYPE_NICKNAME, it)
                })

            items.add(ListItemWrapper(ITEM_TYPE_EDIT, null))
            items.add(ListItemWrapper(ITEM_TYPE_GUIDE, null))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                ITEM_TYPE_NICKNAME -> {
                    NicknameViewHolder(layoutInflater.inflate(R.layout.item_select_nickname, parent, false))
                }
                ITEM_TYPE_EDIT -> {
                    EditViewHolder(layoutInflater.inflate(R.layout.item_select_nickname_edit, parent, false))
                }
                else -> {
                    GuideViewHolder(layoutInflater.inflate(R.layout.item_user_display_footer, parent, false))
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                ITEM_TYPE_NICKNAME -> {
                    (holder as NicknameViewHolder).onBindViewHolder()
                }
                ITEM_TYPE_EDIT -> {
                    (holder as EditViewHolder).onBindViewHolder()
                }
                else -> {
                    (holder as GuideViewHolder).onBindViewHolder()
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // A position outside items falls back to the default type, which onCreateViewHolder
            // treats as the footer.
            return items.getOrNull(position)?.type?:super.getItemViewType(position)
        }

        inner class NicknameViewHolder(itemView: View) :
            ViewHolder(itemView) {
            private val binding: ItemSelectNicknameBinding = ItemSelectNicknameBinding.bind(itemView)

            init {
                binding.layoutItem.setOnClickListener {
                    // bindingAdapterPosition equals the index into nicknameOptions because preset
                    // rows start at position 0.
                    this@UserDisplayNameActivity.selectedIndex = bindingAdapterPosition
                    selectedNickname = nicknameOptions[this@UserDisplayNameActivity.selectedIndex]
                    updateExampleNickname(selectedNickname)
                    // The whole list is refreshed so the old radio is unchecked and the edit row
                    // rebinds and empties itself, since the index is no longer -1.
                    this@NicknameAdapter.notifyDataSetChanged()
                }
            }

            fun onBindViewHolder() {
                // Reads the adapter's own list copy reference, which is the same list the activity
                // indexes on click.
                this.binding.tvNick.text = this@NicknameAdapter.arrayList[bindingAdapterPosition]

                binding.radioButton.setImageResource(if (bindingAdapterPosition == this@UserDisplayNameActivity.selectedIndex) R.drawable.vic_radio_button_checked_color_highlight else R.drawable.vic_radio_button_unchecked_n50)
            }

        }

        inner class EditViewHolder(itemView: View) :
            ViewHolder(itemView) {
            private val binding: ItemSelectNicknameEditBinding
            /**
             * On finger-up, focus is cleared before performClick, so requestEditFocus always finds
             * the field unfocused and re-selects the edit row. Returning false lets the EditText
             * still handle the touch, for example to place the cursor.
             */
            private fun onEditTouch(
                editBinding: ItemSelectNicknameEditBinding,
                v: View,
                event: MotionEvent
            ): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        editBinding.displayEdit.clearFocus()
                        editBinding.displayEdit.performClick()
                    }
                }
                return false
            }

            private fun onEditorAction(
                editBinding: ItemSelectNicknameEditBinding,
                v: TextView,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the Done action posts a keyboard hide. Returning false keeps the default
                // editor-action handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editBinding.displayEdit.postDelayed(HideKeyboardRunnable(editBinding.displayEdit), 0)
                }
                return false
            }

            /**
             * Runs only when the field is not already focused, so repeated taps do nothing. It
             * does not set selectedNickname; that follows the field only when its text changes
             * while it has focus.
             */
            private fun requestEditFocus() {
                with(binding) {
                    if (!binding.displayEdit.hasFocus()) {
                        this@UserDisplayNameActivity.selectedIndex = -1
                        binding.displayEdit.requestFocus()
                        binding.displayEdit.postDelayed(
                            ViewUtil.ViewRunnable(
                                binding.displayEdit,
                                1
                            ), 0L
                        )
                        binding.displayImg.setImageResource(R.drawable.vic_radio_button_checked_color_highlight)
                        // The preview shows the field's current text at once, even before any
                        // typing.
                        updateExampleNickname(binding.displayEdit.getText().toString())
                        // Rebinding unchecks whichever preset row was selected.
                        this@NicknameAdapter.notifyDataSetChanged()
                    }
                }
            }

            fun onBindViewHolder() {
                with(binding) {
                    displayImg.setImageResource(if (selectedIndex == -1) R.drawable.vic_radio_button_checked_color_highlight else R.drawable.vic_radio_button_unchecked_n50)
                    // When another option is selected, the edit row is emptied, unfocused and a
                    // keyboard hide is posted.
                    if (selectedIndex != -1) {
                        displayEdit.setText("")
                        displayEdit.clearFocus()
                        displayEdit.postDelayed(HideKeyboardRunnable(displayEdit), 0)
                    }
                }
            }

            init {
                binding = ItemSelectNicknameEditBinding.bind(itemView)
                binding.displayEdit.setOnTouchListener { v: View, event: MotionEvent ->
                    onEditTouch(
                        binding,
                        v,
                        event
                    )
                }

                binding.displayEdit.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
                    onEditorAction(
                        binding,
                        v,
                        actionId,
                        event
                    )
                }

                binding.displayEdit.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // The focus check limits updates to user typing; text set while the field
                        // is unfocused, as in this holder's setup, does not change the selection.
                        if (binding.displayEdit.hasFocus() == true) {
                            selectedNickname = binding.displayEdit.getText().toString()
                            updateExampleNickname(binding.displayEdit.getText().toString())
                        }
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
                // The tag gives the KeyboardScrollListener setup access to the EditText through
                // the row layout.
                binding.layoutItem.tag = binding.displayEdit
                ViewUtil.checkShowing(binding.layoutItem, KeyboardScrollListener(
                            this@UserDisplayNameActivity, this
                ))
                // Prefills the field with the current nickname before the first bind;
                // onBindViewHolder clears it again unless the edit row is selected.
                binding.displayEdit.setText(selectedNickname)
                // The row, the field and the radio image all route to requestEditFocus, so any tap
                // on the row selects it.
                binding.layoutItem.setOnClickListener {
                    requestEditFocus()
                }
                binding.displayEdit.setOnClickListener {
                    requestEditFocus()
                }
                binding.displayImg.setOnClickListener {
                    requestEditFocus()
                }
            }
        }

        inner class GuideViewHolder(itemView: View) : ViewHolder(itemView) {
            private val binding: ItemUserDisplayFooterBinding = ItemUserDisplayFooterBinding.bind(itemView)

            fun onBindViewHolder() {
                // Directors get text chosen by StringResourceUtils from two variants, and teachers
                // get plain text. Parents get a highlighted phrase, made bold over its first
                // highlightedStr.length characters.
                if (UserSession.amINursery()) {
                    binding.lblGuideDesc.text = StringResourceUtils.getStringSA(
                        R.string.nickname_guide_desc_for_admin,
                        R.string.nickname_guide_desc_for_admin_academy
                    )
                } else if (UserSession.amITeacher()) {
                    binding.lblGuideDesc.setText(R.string.nickname_guide_desc_for_teacher)
                } else if (UserSession.amIParent()) {
                    val tmp: String = getString(R.string.nickname_guide_desc_for_parent)
                    val highlightedStr: String = getString(R.string.nickname_guide_desc_for_parent_highlight)
                    val spannableString: SpannableString? =
                        StringHelper.makeSpannableString(
                            this@UserDisplayNameActivity,
                            tmp,
                            R.color.color_highlight,
                            R.color.transparent,
                            highlightedStr
                        )
                    // makeSpannableString may return null, in which case no bold span is added and
                    // the label is set to null.
                    spannableString?.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        highlightedStr.length,
                        0
                    )
                    binding.lblGuideDesc.text = spannableString
                }
            }
        }
    }

    override fun onBackPressed() {
        Handler(Looper.getMainLooper()).postDelayed(ViewUtil.ActivityRunnable(this, 0), 0L)
        // In the first-run flow, going back returns to LoginActivity. FLAG_ACTIVITY_CLEAR_TOP
        // removes screens above an existing instance, and super then finishes this one.
        if (intent.getBooleanExtra("beforeMain", false)) {
            val mIntent = Intent(this, LoginActivity::class.java)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mIntent)
        }
        super.onBackPressed()
    }

    /**
     * Read on each access, so it reflects the preference at the moment confirm is pressed.
     */
    private val isOnboardingShown: Boolean
        get() = AppPreferences.getInstance().getBoolean("is_shown_onboarding", false)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Keys must match those read in onCreate; the role is stored as JSON and only when present.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (role != null) {
            outState.putString("mRoleItem", role!!.toJson())
        }
        outState.putInt("mSelectedIndex", selectedIndex)
        outState.putString("mSelectedNick", selectedNickname)


        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm) {
            Handler(Looper.getMainLooper()).postDelayed(ViewUtil.ActivityRunnable(this, 0), 0L)
            // A blank nickname is refused with the role's guide message. Nothing is saved and the
            // screen stays open.
            if (selectedNickname?.trim { it <= ' ' }.isNullOrEmpty()) {
                showAlertToast(guideMessage)
                return false
            }
            // The nickname is written to the session and to UploadManager, and device info is
            // refreshed, before any navigation.
            UserSession.setUserNickname(selectedNickname)
            UploadManager.get().TblId_setNickname(selectedNickname)
            LoginModel.updateDeviceInfo(MyApp.get(), true)
            if (intent.getBooleanExtra("beforeMain", false)) {
                startActivity(
                    if (UserSession.amINursery() && UserSession.mNewCenterInfo?.classes?.isEmpty() == true) {
                        Intent(
                            this,
                            AdminClassListActivity::class.java
                        ).putExtra("beforeMain", true)
                    } else {
                        // When the onboarding preference is true, OnboardingActivity opens;
                        // otherwise MainActivity opens.
                        if (isOnboardingShown) {
                            Intent(this, OnboardingActivity::class.java)
                        } else {
                            Intent(this, MainActivity::class.java)
                        }
                    }
                )
            } else {
                // Outside the first-run flow, a toast confirms the save and the screen closes.
                showToast(R.string.saved, Toast.LENGTH_LONG)
            }
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}

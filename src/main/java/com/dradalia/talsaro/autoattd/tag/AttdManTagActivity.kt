/*
 * Drives the screen for managing children's attendance tags. Children with a registered tag and
 * children without one appear on a two-page tab pager inside a bottom sheet. Clicks go to the view
 * model. onCreate sets up four flow collectors that keep the lists and empty views in sync, and a
 * fifth collector handles the view model's uiEvent flow. Public methods open the QR scan, child
 * detail, help and class selection screens. Results from QR scans and the child detail screen come
 * back through callbacks created with ids 0, 1 and 2.
 */
package com.dradalia.talsaro.autoattd.tag

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talsaro.common.ext.repeatOnStarted
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.autoattd.ClassSelectDialogHelper
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildActivity
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity
import app.databinding.ActivityAttdManTagBinding
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import util.StringHelper

class AttdManTagActivity : InjectableAttdManTagActivity(), View.OnClickListener {

    /**
     * Built when the activity is constructed. updateClassFilter calls notifyDataSetChanged on it
     * so the pages redraw after the class changes.
     */
    private val pagerAdapter: AttdManTagPagerAdapter = AttdManTagPagerAdapter(this)

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var childRegAdapter: TagChildAdapter

    lateinit var childUnregAdapter: TagChildAdapter
    val tabViews: Array<View?> = arrayOfNulls(2)

    override val viewModel: AttdManTagViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityAttdManTagBinding
        get() = ActivityAttdManTagBinding::inflate

    /**
     * Activity result launchers must be registered before the activity is started, so they are
     * field initializers. The id passed to each callback shows which launch returned: 0 is add-all
     * QR, 1 is add-one QR and 2 is child detail.
     */
    private val addAllQrLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AttdManTagActivityResultCallback(this, 0))

    private val addOneQrLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AttdManTagActivityResultCallback(this, 1))

    private val childDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AttdManTagActivityResultCallback(this, 2))

    /**
     * An expanded bottom sheet is collapsed first, so the back press only leaves the screen once
     * the sheet is collapsed.
     */
    override fun onBackPressed() {
        if (binding.layoutBottomSheet.isExpended) {
            binding.layoutBottomSheet.doCollapse()
        } else super.onBackPressed()
    }

    /**
     * Clicks that arrive while the activity is finishing are ignored.
     */
    override fun onClick(view: View?) {
        if (isFinishing || view == null) return
        // Both layouts lead to the same branch. The activated state of layoutAddTag decides
        // whether tags are added to all children or all children are registered.
        if (view == binding.layoutNewTag || view == binding.layoutAddTag) {
            if (binding.layoutAddTag.isActivated) viewModel.onClickAddTagAllChildren() else viewModel.onClickRegTagAllChildren()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the binding receives the view model and before load is called.
        viewModel.initClassModels()

        val requestManager: RequestManager = Glide.with(this)
        // Both adapters share one Glide request manager tied to this activity, and they differ
        // only in the click callback id (1 opens a registered child's tags, 2 scans a QR tag for an
        // unregistered child). Id 0 is used by the class selection dialog.
        childRegAdapter = TagChildAdapter(requestManager, AttdManTagClickCallback(this, 1))
        childUnregAdapter = TagChildAdapter(requestManager, AttdManTagClickCallback(this, 2))

        binding.also {
            it.viewModel = viewModel
            it.layoutNewTag.setOnClickListener(this)
            it.layoutAddTag.setOnClickListener(this)

            updateUIToolbar(
                it.includedToolbar.toolbar,
                toCapWords(R.string.attd_man_tag_title),
                R.color.tool_bar_font_common,
                R.color.tool_bar_background1,
                R.drawable.btn_title_back_xml
            )

            // The adapter is set before setupWithViewPager, so the tab layout builds its tabs from
            // the adapter's pages.
            it.pagerTab.adapter = pagerAdapter
            it.layoutTab.apply {
                setBackgroundColor(getCompatColor(R.color.white))
                setSelectedTabIndicatorColor(getCompatColor(R.color.kidsnotered))
                setupWithViewPager(it.pagerTab)
            }

            it.layoutBottomSheet.apply {
                setChangeStatusByClickHeader(true)
                setBackgroundShadow(it.viewShadow)
                // A no-op listener, so nothing extra happens when the sheet expands.
                setOnExpendedListener { }
            }
        }

        viewModel.let {
            it.checkShownGuide()
            it.load()
        }

        // collect suspends until its flow ends, so each flow gets its own repeatOnStarted block.
        // If they shared one block, the later flows would never be collected.
        repeatOnStarted {
            viewModel.hasTagChildren.collect(RegisteredChildCollector(this@AttdManTagActivity))
        }
        repeatOnStarted {
            viewModel.hasNoTagChildren.collect(UnregisteredChildCollector(this@AttdManTagActivity))
        }
        repeatOnStarted {
            viewModel.isEmptyRegChildren.collect(FirstViewVisibilityCollector(this@AttdManTagActivity))
        }
        repeatOnStarted {
            viewModel.isEmptyUnRegChildren.collect(SecondViewVisibilityCollector(this@AttdManTagActivity))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_attd_setting, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // The help item is handled here and returns true. Any other item falls through to the base
        // class.
        return if ((item.itemId == R.id.menu_help)) {
            viewModel.onClickHelp()
            true
        } else super.selectOptionsItem(item)
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(AttdManTagEventCollector(this))
    }

    /**
     * position must be a valid page index of pagerAdapter.
     */
    fun moveTab(position: Int) {
        binding.pagerTab.currentItem = position
    }

    /**
     * The isKoreaNurseryCenter flag selects both the message and the title strings. The message is
     * shown as spannable text in a plain TextView, gray at 15sp, inside a confirm dialog.
     */
    fun showDialogHelp(isKoreaNurseryCenter: Boolean) {
        val message = getString(
            if (isKoreaNurseryCenter) R.string.attd_man_tag_help_message_on_korea_nursery_center
            else R.string.attd_man_tag_help_message
        )
        val spannable = StringHelper.makeSpannableString(this, message, 1)
        val contentView = TextView(this)
        contentView.setTextColor(getCompatColor(R.color.gray_7))
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        contentView.text = spannable
        val title = getString(
            if (isKoreaNurseryCenter) R.string.attd_man_tag_help_title_on_korea_nursery_center
            else R.string.attd_man_tag_help_title
        )
        ConfirmDialogBuilder().with(this).title(title).contentView(contentView).confirm(R.string.confirm_ok).build().show()
    }

    fun showSelectClassBottomSheetDialog(list: List<ClassModel>, model: ClassModel?) {
        // A selection made in the dialog comes back through the click callback with id 0.
        ClassSelectDialogHelper.show(this, R.string.attd_man_tag_class_choose_dialog, list, model, AttdManTagClickCallback(this, 0))
    }

    fun updateClassFilter(className: String?, memberCount: Int) {
        var name = className
        // When StringHelper.isNull reports the name as null, the all-class label is shown instead.
        if (StringHelper.isNull(name)) {
            name = getString(R.string.attd_man_tag_class_filter_all_class)
        }
        // The label is passed through getShortening with a limit of 15 before it is displayed.
        binding.lblClassName.text = name?.let { with(StringHelper) { it.getShortening(15) } }
        binding.lblClassMemberCount.text = getString(R.string.attd_man_tag_class_member_count, memberCount)
        pagerAdapter.notifyDataSetChanged()
    }

    fun updateUIEmptyCertifiedChildren(isEmpty: Boolean, isKoreaNurseryCenter: Boolean) {
        // The message text is only set when the list is empty. When it is not empty, the layout is
        // hidden and the old text stays.
        if (isEmpty) {
            val message = getString(
                if (isKoreaNurseryCenter) R.string.attd_man_tag_empty_certified_children_on_korea_nursery_center
                else R.string.attd_man_tag_empty_certified_children
            )
            binding.lblCertifiedChildrenNone.text = StringHelper.makeSpannableString(this, message, 1)
        }
        binding.layoutCertifiedChildrenNone.isVisible = isEmpty
        // The bottom sheet's scroll is locked while there are no certified children and unlocked
        // otherwise.
        binding.layoutBottomSheet.setScrollLock(isEmpty)
    }

    fun openChildDetail(childId: Long) {
        Intent(this@AttdManTagActivity, AttdDetailTagChildActivity::class.java).apply {
            // FLAG_ACTIVITY_CLEAR_TOP is added, and the result is delivered to the callback with
            // id 2.
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            this.putExtra("child_id", childId)
            childDetailLauncher.launch(this)
        }
    }

    fun launchQrScan(toAll : Boolean, childIds : LongArray?, childId : Long?) {
    // toAll picks ADD_ALL with the child_ids array, or ADD_ONE with a single child_id. A null id
    // argument just leaves that extra out, so the scan screen receives only REG_TYPE.
    if (toAll) {
        Intent(this@AttdManTagActivity, QRScanTagActivity::class.java).apply {
            putExtra("REG_TYPE", "ADD_ALL")
            childIds?.let { this.putExtra("child_ids", it) }
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addAllQrLauncher.launch(this)
        }
    } else {
        Intent(this@AttdManTagActivity, QRScanTagActivity::class.java).apply {
            putExtra("REG_TYPE", "ADD_ONE")
            childId?.let { this.putExtra("child_id", it) }
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addOneQrLauncher.launch(this)
        }
    }
}
}

/*
 * Lets the user pick one child for a photo purchase. Setup adds a header row, a single-choice list
 * and a next button, then asks the view model to initialize. Children reach the list through
 * updateListAdapter, and view model events are collected by a collector given this activity.
 * Moving on puts the chosen child, serialized to JSON, into a purchase model and launches month
 * selection.
 */
package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.AbsListView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.talsaro.data.model.child.ChildModel
import com.dradalia.talsaro.R
import app.databinding.ActivityPhotopurchasebuyselectchildBinding
import app.databinding.PhotoPurchaseBuyselectChildBinding
import com.dradalia.talsaro.presentation.core.BaseViewModel

class PhotoPurchaseBuySelectChildActivity : BaseBuySelectChildActivity<ActivityPhotopurchasebuyselectchildBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityPhotopurchasebuyselectchildBinding
        get() = { PhotoPurchaseBuyselectChildBinding.inflate(it) as ActivityPhotopurchasebuyselectchildBinding }

    override val viewModel: BaseViewModel
        get() = viewModelLazy.value

    /**
     * An activity-scoped view model created on first access, so viewModel and binding share one
     * instance.
     */
    private val viewModelLazy: Lazy<ChildSelectViewModel> =
        viewModels<ChildSelectViewModel>()

    private val adapterLazy = lazy {
        ChildSelectAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands the view model to the layout's data binding.
        binding.viewModel = viewModelLazy.value

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            toCapWords(R.string.purchase_buy_select_child),
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            R.drawable.btn_title_back_xml
        )

        binding.lblNext.setOnClickListener(PhotoPurchaseClickListener(this, 0))

        layoutInflater.inflate(R.layout.item_photopurchasebuyselectchild_header, null).apply {
            isClickable = true
            setOnTouchListener(PhotoPurchaseBuySelectTouchListener())

            // As a header, this row shifts list positions by headerViewsCount, which
            // getSelectedChild subtracts.
            binding.listView.addHeaderView(this)
        }

        binding.listView.adapter = adapterLazy.value
        binding.listView.setOnItemClickListener(PhotoPurchaseBuySelectChildItemClickListener(this))
        // Single choice keeps checkedItemPosition on one row for getSelectedChild.
        binding.listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE

        // Runs last, once the adapter is attached to the list.
        viewModelLazy.value.initialize()
    }

    val monthSelectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Both result branches are empty, so returning from month selection changes nothing here.
        when (it.resultCode) {
            RESULT_OK -> {

            }
            else -> {
            }
        }
    }

    fun moveNextStep(childModel: ChildModel) {
        val intent = Intent(this, PhotoPurchaseBuySelectMonthActivity::class.java)
        val model = DummyBuyItemModel()
        model.childModel = childModel
        // This key names the extra that carries the serialized model to the month screen.
        intent.putExtra("jsonDummyBuyItemModel", model.toJson())
        monthSelectLauncher.launch(intent)
    }

    fun updateListAdapter(list: List<ChildModel>) {
        adapterLazy.value.setItems(list)
        adapterLazy.value.notifyDataSetChanged()
    }

    fun updateUI() {
        // Next stays disabled until a child row is checked.
        val enabled = getSelectedChild() != null
        binding.lblNext.isEnabled = enabled
    }

    fun getSelectedChild(): ChildModel? {
        return binding.listView.run {
            // List positions include the header, so with one header the first child row, at
            // position 1, maps to adapter item 0.
            adapterLazy.value.getItem(checkedItemPosition - headerViewsCount) as ChildModel?
        }
    }

    override suspend fun uiEventCollect() {
        viewModelLazy.value.uiEvent.collect(PhotoPurchaseBuySelectChildFlowCollector(this@PhotoPurchaseBuySelectChildActivity))
    }
}

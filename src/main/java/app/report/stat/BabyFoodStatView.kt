/*
 * Keeps a list of up to seven meal rows for a report form, each row holding a time and a
 * description. Each row is an inflated item whose AddDeleteLayout carries a Bundle tag with the
 * keys "time" and "desc". That Bundle is the only store of row data, and the sort, the picker
 * dialog and getParameter all read it back. Tapping the add area or a row opens the shared picker
 * dialog. Its FoodTimeCallback writes the result through addBabyFoodItem, which also re-sorts the
 * rows by time. initialize restores saved rows and sets the listener that hears isCheckItem
 * changes.
 */
package app.report.stat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FoodStatBinding
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.report.ReportFood
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.widget.button.AddDeleteLayout
import util.DateHelper
import util.StringHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Menus
 * 첫끼니 먹었나요?
 * 먹었다면 언제, 무엇을 먹었나요?
 */
class BabyFoodStatView(context: Context) : ToggleButtonGroupLayout(context)
{
    /**
     * Holds the list last passed to initialize; getParameter rebuilds its output from the row
     * views, not from this list.
     */
    var foodTimes = ArrayList<ReportFood>()
    //region Binding
    val binding = FoodStatBinding.inflate(LayoutInflater.from(context), this, true)
    //endregion
    private val centerInfoRepository: CenterCache by lazy {
        // Looked up from the app component on first access.
        EntryPointAccessors.fromApplication(this.context.applicationContext, AppComponent::class.java).getCenterInfoRepository()
    }
    /**
     * The dialog title and the header text both use the pet food string when the repository
     * reports a pet kindergarten center, and the baby food string otherwise. Reading
     * centerInfoRepository here resolves the lazy lookup during construction.
     */
    init
    {


        binding.layoutAddStatBabyFood.setOnClickListener { showBabyFoodDialog(null) }
        VIEW_NAME = "stat_food_d"
        dlg = PickerDialog(context, LayoutResourceIds.dialog_time_edit_text_picker, if((centerInfoRepository as CenterInfoRepositoryImpl).isCenterTypePetKindergarten()) StringResourceIds.stat_petfood else StringResourceIds.stat_babyfood)
        binding.tvFoodTitle.setText(
            if((centerInfoRepository as CenterInfoRepositoryImpl).isCenterTypePetKindergarten()) ViewUtils.getString(
                StringResourceIds.stat_petfood
            ) else ViewUtils.getString(
                StringResourceIds.stat_babyfood
            )
        )
    }


    /**
     * Walks every row in display order, which addBabyFoodItem keeps sorted by time, and turns each
     * row's Bundle into a ReportFood. A row holding 09:05 and "rice" becomes ReportFood("09:05",
     * "rice"); a row with a description but no time gets an empty time string.
     */
    override fun getParameter(body: ReportModel?) {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        val foods = ArrayList<ReportFood>()

        for (i in 0 until binding.layoutStatBabyFoodList.childCount) {
            val f1 = binding.layoutStatBabyFoodList.getChildAt(i) as ViewGroup

            val addDeleteLayout = f1.findViewById<AddDeleteLayout>(ViewIds.btnFillStatBabyFood)

            val bundle = addDeleteLayout.tag as Bundle
            val time = bundle.getSerializable("time") as Calendar?
            val desc = bundle.getString("desc")

            if (time != null || !StringHelper.isNull(desc)) {
                val timeString: String
                timeString = if (time != null) {
                    format.format(time.time)
                } else {
                    ""
                }

                // Only rows whose description passes StringHelper.isNotNull are sent, so a row
                // holding only a time is left out.
                if (StringHelper.isNotNull(desc)) {
                    val babyFood = ReportFood(timeString, desc)
                    foods.add(babyFood)
                }
            }
        }

        // With a null body the built list is discarded.
        body?.food = foods

    }
    /**
     * Clears all rows, then rebuilds one row per saved ReportFood by parsing its time_meal with
     * "HH:mm". The listener is stored first so that the isCheckItem writes below reach it.
     */
    fun initialize(food_times: ArrayList<ReportFood>, listener: (viewName: String, isChecked: Boolean) -> Unit) {
        onSelectItemListener = listener
        this.foodTimes = food_times
        binding.layoutStatBabyFoodList.removeAllViews()
        for (food in this.foodTimes)
        {
            addBabyFoodItem(null, DateHelper.getCalendar(food.time_meal, "HH:mm"), food.name)
            // Marks the stat checked once per restored item.
            isCheckItem = true
        }

        // Only an empty list hides the shadow and reports false; otherwise the shadow stays
        // visible because addBabyFoodItem shows it for each new row.
        if (this.foodTimes.isEmpty()) {
            binding.imgStatBabyFoodShadow.visibility = View.GONE
            isCheckItem = false
        }
    }
    /**
     * Adds a new row when _layout is null and otherwise updates that row; it then redraws the
     * row's text and re-sorts all rows by time.
     */
    fun addBabyFoodItem(_layout: AddDeleteLayout?, time: Calendar?, desc: String?) {
        var layout = _layout
        if (layout == null) {
            val f1 = View.inflate(this.context, LayoutResourceIds.item_stat_babyfood, null) as ViewGroup


            layout = f1.findViewById<AddDeleteLayout>(ViewIds.btnFillStatBabyFood)
            // A fresh Bundle becomes the row's data store. The modify listener (kind 0) reopens
            // the dialog for this row, and the delete listener (kind 1) removes it.
            layout!!.tag = Bundle()
            layout.setModifyListener(ItemActionListener(this, 0))
            (layout as AddDeleteLayout).setDeleteListener(f1, ItemActionListener(this, 1))

            if(StringHelper.isNotNull(layout.text.toString())){
                layout.setText(layout.text.toString().lowercase(Locale.getDefault()))
            }

            binding.layoutStatBabyFoodList.addView(f1)
            binding.imgStatBabyFoodShadow.visibility = View.VISIBLE
        }

        val bundle = layout!!.getTag() as Bundle

        var text = ""
        if (time != null) {
            text += DateHelper.format(time.getTime(), context.getString(StringResourceIds.dateformat_Hmm))
        }

        // The time is always stored, even when null, but desc is stored only when non-null, so a
        // null desc keeps the row's earlier description.
        bundle.putSerializable("time", time)

        var strDesc = ""
        if (desc != null) {
            // The shown text is the formatted time, two spaces, then the description; strDesc goes
            // to makeSpannableString together with the highlight and transparent colours.
            strDesc = "  $desc"
            text += strDesc
            bundle.putString("desc", desc)
        }

        layout.setText(
            StringHelper.makeSpannableString(
                context,
                text,
                ColorResourceIds.color_highlight,
                ColorResourceIds.transparent,
                strDesc
            )
        )

        // 자동 정렬
        val viewList = ArrayList<View>()
        // Rows are copied out, sorted with a comparator built on SortComparator kind 0, which
        // compares each row's time in "HH:mm" form, and then re-added in that order.
        val cnt = binding.layoutStatBabyFoodList.childCount

        for (i in 0 until cnt) {
            viewList.add(binding.layoutStatBabyFoodList.getChildAt(i))
        }

        viewList.sortWith(SortComparator2(SortComparator(0), 0))

        binding.layoutStatBabyFoodList.removeAllViews()

        for (view in viewList) {
            binding.layoutStatBabyFoodList.addView(view)
        }
    }

    fun showBabyFoodDialog(_layout: AddDeleteLayout?) {
        // Caps the list at 7 rows. The check only runs when adding a new row, so existing rows
        // can still be edited while 7 rows exist.
        if (_layout == null && binding.layoutStatBabyFoodList.childCount >= 7) {
            ToastPopup.Companion.show(this.context, StringResourceIds.max_item_count_is_7, 2)
            return
        }

        // An open dialog is not re-initialised. An existing row seeds the picker with its own time
        // and trimmed description, while a new row starts from the current time rounded down to
        // ten minutes and an empty description. The callback keeps _layout, so the result either
        // updates that row or adds a new one.
        if (!dlg.isShowing()) {
            dlg.initViews(getTime(_layout, "time"), getDesc(_layout, "desc"))
            dlg.setTwoValuesCallback(FoodTimeCallback(this, _layout))
            dlg.show()
        }
    }

}

/*
 * Turns the medication states into an ordered list of typed rows and maps each view type to its
 * holder. onCreateViewHolder inflates the holder for a type, and onBindViewHolder casts the holder
 * and item and passes the item on. Types not handled here go to ReadViewPagerAdapter. init must
 * run before these rows appear, since it fills items and triggers the refresh.
 */
package com.dradalia.talsaro.presentation.medication

import app.databinding.ItemBoardMedicationMedicineBinding
import app.databinding.ItemBoardMedicationSignBinding
import app.databinding.ItemBoardMedicationSymptomBinding
import app.databinding.ItemBoardMedicationChildInfoBinding2
import app.databinding.MedicationReportItemBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter
import com.dradalia.talsaro.widget.recyclerview.SeparatorViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import util.DisplayUtils

// View types: 0 child info, 8 separator, 11 sign, 12 report, 13 symptom, 14 medicine
class MedicationReadAdapter(
    private val fragment: MedicationReadFragment
) : ReadViewPagerAdapter(fragment) {

    /**
     * Row order is fixed: child info, separator, symptom, each medicine, separator, sign,
     * separator, then the report if present. With two medicines and a report that is 9 rows, and
     * without the report 8.
     */
    fun init(childInfo: MedicationRequestState, symptom: MedicationWriteState, medicines: List<DosageItemState>, sign: MedicationSignatureState, report: MedicationReportState?) {
        // Clearing first makes a repeated init replace the rows instead of appending a second
        // copy.
        items.clear()
        items.addAll(
            arrayListOf(
                TypedItem(0, childInfo),
                TypedItem(8, null),


                TypedItem(13, symptom))
        )
        // An empty medicines list adds nothing, so the separator then follows the symptom row
        // directly.
        items.addAll(
            medicines.map {
                TypedItem(14, it)
            }
        )
        items.addAll(
          arrayListOf(
              TypedItem(8, null),
              TypedItem(11, sign),
                TypedItem(8, null)
          )
        )
        // The report row goes after the last separator, and only when report is non-null.
        report?.also {
            items.add(
                    TypedItem(12, report)
            )
        }


        // A whole-list refresh is used because any position may have changed after the rebuild.
        notifyDataSetChanged()
    }


    /**
     * The as? casts mean a holder or item of the wrong type is skipped or bound as null rather
     * than throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                (holder as? ChildInfoViewHolder)?.onBindViewHolder(fragment.glideRequestManager, getItem(position) as? MedicationRequestState)
            }

            14 -> {
                (holder as? MedicineViewHolder)?.onBindViewHolder(getItem(position) as? DosageItemState)
            }

            13 -> {
                (holder as? SymptomViewHolder)?.onBindViewHolder(fragment.glideRequestManager, getItem(position) as? MedicationWriteState)
            }
            11 -> {
                (holder as? SignViewHolder)?.onBindViewHolder(fragment.glideRequestManager, getItem(position) as? MedicationSignatureState)
            }
            12 -> {
                (holder as? ReportViewHolder)?.onBindViewHolder(getItem(position) as? MedicationReportState)
            }

            // 0xFFCECECE exceeds Int range, so it is a Long literal, and toInt keeps its low 32
            // bits as the packed color. The height is 10 dp converted to pixels.
            8 -> {
                (holder as? SeparatorViewHolder)?.onBindViewHolder(
                    height = DisplayUtils.dp2px(10),
                    color = 0xFFCECECE.toInt()
                )
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Each holder is inflated with the fragment's inflater and attachToRoot false, which leaves
     * attaching the view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            ChildInfoViewHolder(
                fragment,
                ItemBoardMedicationChildInfoBinding2.inflate(fragment.layoutInflater, parent, false)
            )
        }

        14 -> {
            MedicineViewHolder(
                fragment,
                ItemBoardMedicationMedicineBinding.inflate(fragment.layoutInflater, parent, false)
            )
        }

        // The click callback builds a MedicationReadLazyProvider with argument 2 and invokes it
        // anew on each tap of the photo.
        13 -> {
            SymptomViewHolder(
                fragment,
                ItemBoardMedicationSymptomBinding.inflate(fragment.layoutInflater, parent, false),
                { MedicationReadLazyProvider(fragment, 2)() }
            )
        }
        11 -> {
            SignViewHolder(
                fragment,
                ItemBoardMedicationSignBinding.inflate(fragment.layoutInflater, parent, false)
            )
        }
        // This follows the symptom row's pattern with argument 3, and is wired to the report's
        // modify text.
        12 -> {
            ReportViewHolder(
                fragment,
                MedicationReportItemBinding.inflate(fragment.layoutInflater, parent, false),
                { MedicationReadLazyProvider(fragment, 3)() }
            )
        }


        else -> super.onCreateViewHolder(parent, viewType)
    }
}

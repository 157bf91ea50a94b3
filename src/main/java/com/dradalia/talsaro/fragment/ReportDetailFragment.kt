/*
 * Builds the detail tab of a report-writing screen from a parcelable builder param held in the
 * fragment arguments, and later copies the user's entries back into a report model. initializeData
 * decodes the report model from JSON and picks which stat views to add to the default and detail
 * sections. The choice depends on the param flags, the center type and whether the nursery country
 * is "jp", and each view is seeded from the matching model field. Views report selection through
 * onItemSelected, which drives a badge on the hosting ReportWriteActivity; updateGatheringData
 * collects values through ParameterConsumer. onAttach must run before onCreateView, and both
 * repositories must be assigned before the view is created.
 */
package com.dradalia.talsaro.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ReportDetailBinding
import app.report.stat.ActivityRateStatView
import app.report.stat.BabyFoodStatView
import app.report.stat.BathStatView
import app.report.stat.BowelStatView
import app.report.stat.BowelStatView2
import app.report.stat.FeedingStatView
import app.report.stat.FeelingStatView
import app.report.stat.HealthStatView
import app.report.stat.MealStatusView
import app.report.stat.NailStatusView
import app.report.stat.OutdoorStatusView
import app.report.stat.ParameterConsumer
import app.report.stat.SleepRecordView
import app.report.stat.SleepStatusView
import app.report.stat.StatSwimView
import app.report.stat.StatTempView
import app.report.stat.TemperatureRecordView
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.presentation.report.ReportBuilderParam
import com.dradalia.talsaro.presentation.report.ReportWriteActivity
import util.StringHelper
import java.util.HashMap

class ReportDetailFragment: HiltReportDetailFragmentBase() {
    /**
     * Set in initializeData from the nursery country; only when true can the bath, nail, outdoor
     * and swim views be added.
     */
    private var isJapan = false
    lateinit var binding: ReportDetailBinding

    /**
     * initializeData casts this to CenterInfoRepositoryImpl, so assigning any other CenterCache
     * implementation throws ClassCastException.
     */
    lateinit var  centerInfoRepository : CenterCache
    /**
     * Cast to MyRoleRepositoryImpl when the simple sleep view is built, with the same
     * ClassCastException rule as above.
     */
    lateinit var roleInfoRepository: UserRoleState

    /**
     * Null until onAttach; every badge update is skipped while null, but isNewPost dereferences it
     * with !!.
     */
    private var reportWriteActivity : ReportWriteActivity? = null
    /**
     * Stays an empty model if the arguments carry no param or the JSON does not parse.
     */
    private var reportModel = ReportModel()
    /**
     * Holds only items currently selected, so the map is non-empty exactly when at least one item
     * is selected.
     */
    private val selectedItems = HashMap<String, Boolean>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be a ReportWriteActivity; any other host makes this cast throw.
        reportWriteActivity = context as ReportWriteActivity?
    }

    /**
     * Passed to every stat view as its callback. Example: select "a", select "b", deselect "a"
     * leaves {b} and the badge on; deselecting "b" empties the map and turns the badge off.
     */
    internal fun onItemSelected(itemName: String, isSelected: Boolean) {
        if(isSelected) {
            selectedItems[itemName] = isSelected
        }
        else {
            selectedItems.remove(itemName)
        }
        reportWriteActivity?.setBadgeDetailFragment(selectedItems.isNotEmpty() == true)
    }

    /**
     * Rebuilds both sections from scratch, so calling it again after binding is set does not
     * duplicate views.
     */
    fun initializeData() {
        isJapan = "jp" == (centerInfoRepository as CenterInfoRepositoryImpl).getMyNurseryCountry()
        if(arguments != null && requireArguments().containsKey("param")) { // arguments 로 보낸게 있으면 수신
            val param = requireArguments().getParcelable<ReportBuilderParam>("param")
            if (param != null) {
                // Selections from a previous build would otherwise keep the badge on for views
                // that no longer exist.
                selectedItems.clear()
                binding.layoutDefaultSection.removeAllViews()
                binding.layoutDetailSection.removeAllViews()
                // A failed parse returns null, in which case the previous model is kept rather
                // than reset.
                reportModel = CommonClass.fromJSon(ReportModel::class.java, param.reportModelJson) ?: reportModel

                binding.layoutDefaultSection.also { layout ->
                    if(param.statMood) {
                        layout.addView(FeelingStatView(requireContext()).also { view ->
                            view.initialize(reportModel.mood_status, ::onItemSelected)
                        })
                    }

                    if(param.statHealth) {
                        layout.addView(HealthStatView(requireContext()).also { view ->
                            view.initialize(reportModel.health_status, ::onItemSelected)
                        })
                    }

                    // Activity rate is shown only for pet kindergartens and temperature only for
                    // other centers, so at most one of the two appears.
                    if(param.statActivityRate && (centerInfoRepository as CenterInfoRepositoryImpl).isCenterTypePetKindergarten()) {
                        layout.addView(ActivityRateStatView(requireContext()).also { view ->
                            view.initialize(reportModel.activity_rate, ::onItemSelected)
                        })
                    }

                    if(param.statTemp && (centerInfoRepository as CenterInfoRepositoryImpl).isCenterTypePetKindergarten().not()) {
                        layout.addView(StatTempView(requireContext()).also { view ->
                            view.initialize(reportModel.temperature_status, ::onItemSelected)
                        })
                    }

                    // Bath, nail, outdoor and swim views require both their flag and a "jp"
                    // nursery.
                    if(param.statBath && isJapan) {
                        layout.addView(BathStatView(requireContext()).also { view ->
                            view.initialize(reportModel.bath_status, ::onItemSelected)
                        })
                    }

                    if(param.statNail && isJapan) {
                        layout.addView(NailStatusView(requireContext()).also { view ->
                            view.initialize(reportModel.nail_status, ::onItemSelected)
                        })
                    }

                    if(param.statOutDoor && isJapan) {
                        layout.addView(OutdoorStatusView(requireContext()).also { view ->
                            view.initialize(reportModel.outdoor_activity_status, ::onItemSelected)
                        })
                    }

                    if(param.statSwim && isJapan) {
                        layout.addView(StatSwimView(requireContext()).also { view ->
                            view.initialize(reportModel.pool, ::onItemSelected)
                        })
                    }

                    if(param.statMeal) {
                        layout.addView(MealStatusView(requireContext()).also { view ->
                            view.initialize(reportModel.meal_status, ::onItemSelected)
                        })
                    }

                    if(param.statSleepSimple) {
                        // The boolean is true for a parent. For anyone else it is true only when
                        // editing an existing post that was not sent from the center and whose
                        // sleep_hour is one of the three listed values; e.g. "sleep_late" gives
                        // true, "" or a fourth value gives false.
                        layout.addView(SleepStatusView(requireContext()).also { view ->
                            view.initialize(reportModel.sleep_hour, (roleInfoRepository as MyRoleRepositoryImpl).amIParent() || (!isNewPost() && reportModel.isSentFromCenter().not() && StringHelper.isNull(reportModel.sleep_hour).not() && listOf("sleep_well", "sleep_hardly", "sleep_late").indexOf(reportModel.sleep_hour) != -1), ::onItemSelected)
                        })
                    }

                    if(param.statBowel) {
                        layout.addView(BowelStatView(requireContext()).also { view ->
                            view.initialize(reportModel.bowel_status, ::onItemSelected)
                        })
                    }
                }

                binding.layoutDetailSection.also { layout ->
                    if(param.detailBabyFood) {
                        layout.addView(BabyFoodStatView(requireContext()).also { view ->
                            view.initialize(reportModel.food, ::onItemSelected)
                        })
                    }

                    // Feeding and detailed sleep records are left out for pet kindergartens.
                    if(param.detailFeeding && (centerInfoRepository as CenterInfoRepositoryImpl).isCenterTypePetKindergarten().not()) {
                        layout.addView(FeedingStatView(requireContext()).also { view ->
                            view.initialize(reportModel.nursing, ::onItemSelected)
                        })
                    }

                    if(param.detailSleep && (centerInfoRepository as CenterInfoRepositoryImpl).isCenterTypePetKindergarten().not()) {
                        layout.addView(SleepRecordView(requireContext()).also { view ->
                            view.initialize(reportModel.sleep, ::onItemSelected)
                        })
                    }

                    if(param.detailShit) {
                        layout.addView(BowelStatView2(requireContext()).also { view ->
                            view.initialize(reportModel.bowel, ::onItemSelected)
                        })
                    }


                    if(param.detailTemp) {
                        // Unlike the other views, the temperature record also receives isNewPost.
                        layout.addView(TemperatureRecordView(requireContext()).also { view ->
                            view.initialize(reportModel.temperature, isNewPost(), ::onItemSelected)
                        })
                    }
                }

                // The section label is hidden when no detail view passed its conditions.
                binding.lblDetailSection.also { label ->
                    label.visibility = when(binding.layoutDetailSection.childCount > 0) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
                }
                // The initial badge comes from the model's own detail data, not from
                // selectedItems; the first onItemSelected call replaces it with the selection
                // state.
                reportWriteActivity?.setBadgeDetailFragment(reportModel.hasReportDetailType() == true)
            }
        }
    }

    /**
     * Throws NullPointerException if called while no activity is attached.
     */
    fun isNewPost(): Boolean = reportWriteActivity!!.isNewPost()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ReportDetailBinding.inflate(layoutInflater, container, false)
        // Must follow inflation because initializeData adds views to binding's sections.
        initializeData()
        return binding.root
    }

    /**
     * Lets each ParameterConsumer child write into target, default section first and then detail
     * section; children of other types are skipped. Requires binding to be initialized.
     */
    fun updateGatheringData(target: ReportModel) {
        (0..<binding.layoutDefaultSection.childCount).forEach { index ->
            val item = binding.layoutDefaultSection.getChildAt(index)
            if (item is ParameterConsumer) {
                item.getParameter(target)
            }
        }
        (0..<binding.layoutDetailSection.childCount).forEach { index ->
            val item = binding.layoutDetailSection.getChildAt(index)
            if (item is ParameterConsumer) {
                item.getParameter(target)
            }
        }
    }
}

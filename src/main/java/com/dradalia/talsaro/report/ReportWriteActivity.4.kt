package com.dradalia.talsaro.report

import android.view.View
import android.widget.CompoundButton
import cf.ReportBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.GatheringDataListener
import com.dradalia.talsaro.GatheringDataLoader
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.weather.Weather
import fh.ChildMemberTextHelper
import fh.UserSession
import u2.ImageLoader
import yi.ImageOptions
import logging.LogFacade as Logger2

class ReportWriteActivity : BaseWriteActivity<ReportModel>(), View.OnClickListener, GatheringDataListener<ReportModel>, CompoundButton.OnCheckedChangeListener {

    internal lateinit var binding: ReportBinding
    private var archive: ArchiveModel? = null

    private var isLoadedLastReport = false
    private var report: ReportModel? = null

    private var draftController: GatheringDataLoader<ReportModel>? = null

    private var enrollmentIds = arrayListOf<Long>()
    private var extendedStatusEnabled = false

    /**
     * A non-empty enrollmentIds means a kid is already chosen, and the name and photo come from
     * archive. archive must be non-null on this path or the !! throws.
     */
    private fun bindKidProfile() {
        if (enrollmentIds.isNotEmpty()) {
            if (UserSession.amIParent()) {
                binding.includedLayoutKidsName.lblParentKidName.text = archive!!.childName
                ImageLoader.with(applicationContext).load(archive!!.childPictureThumbnail).apply(ImageOptions.getDIOThumbChild()).into(binding.includedLayoutKidsName.imgParentKidPhoto)
                binding.includedLayoutKidsName.imgParentKidPhoto.visibility = View.VISIBLE
            } else {
                binding.includedLayoutKidsName.lblSelectKid.text = archive!!.childName
                ImageLoader.with(applicationContext).load(archive!!.childPictureThumbnail).apply(ImageOptions.getDIOThumbChild()).into(binding.includedLayoutKidsName.imgKidPhoto)
                findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
            }
        } else {
            // With no kid chosen, only non-parent users get the select-kid prompt. The
            // child-to-member text swap runs for every role.
            if (!UserSession.amIParent()) {
                binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
                binding.includedLayoutKidsName.lblSelectKid.setText(R.string.select_kid)
                findViewById<View>(R.id.imgSelectKid).visibility = View.VISIBLE
            }
            ChildMemberTextHelper.getInstance().changeTextChildToMember(binding.includedLayoutKidsName.lblSelectKid)
        }

        updateDateLabel()
    }

    private fun bindContent() {
        if (report != null && report!!.content != null) {
            binding.edtContent.setText(report!!.content)
        } else {
            binding.edtContent.setText("")
        }
    }

    /**
     * Parents never see this button change. For other users, status 2 marks that the latest report
     * has been loaded and 1 that it has not.
     */
    private fun updateLoadLatestButton() {
        if (UserSession.amIParent()) {
            return
        }

        if (isLoadedLastReport) {
            binding.btnLoadLatestReport.setStatus(2)
        } else {
            binding.btnLoadLatestReport.setStatus(1)
        }
    }

    private fun setupViewStates() {
        // The spell-check button status is 1 only when the content has more than one character. It
        // is hidden entirely outside the "kr" country code.
        binding.btnSpellCheck.setStatus(if (binding.edtContent.length() > 1) 1 else 0)

        if (!UserSession.isEqualCountryCode("kr")) {
            binding.btnSpellCheck.visibility = View.GONE
        }

        if (UserSession.amIParent() && UserSession.isSessionTeachersDay(null)) {
            binding.layoutAddFile.setBackgroundResource(R.drawable.teachersday_img)
            binding.layoutWriteBoard.setBackgroundColor(-0x1920)
        }

        updateProgramList()
        updateNoticeTalkVisibility()
    }

    private fun updateHintAndPhotoSelector() {
        if (isSimpleMode()) {
            binding.includedLayoutPhotoSelector.root.visibility = View.GONE
            binding.edtContent.setHint(R.string.simple_report_hint)
        } else {
            binding.includedLayoutPhotoSelector.root.visibility = View.VISIBLE

            if (UserSession.amINursery() || UserSession.amITeacher()) {
                binding.edtContent.setHint(R.string.hint_admin_report_write)
                ChildMemberTextHelper.getInstance().reportWriteHint(binding.edtContent)
            } else if (UserSession.amIParent()) {
                binding.edtContent.setHint(R.string.hint_memo_write_parent)
                ChildMemberTextHelper.getInstance().reportWriteHintForParent(binding.edtContent)
            }
        }

        updateCharCount()
    }

    internal fun updateWeather(additionalWather: String?) {
        var weather: String? = Weather.getInstance().weatherCode
        binding.imgWeather.visibility = if (UserSession.isCenterWeatherOption()) View.VISIBLE else View.GONE

        // A new post with no normal archive takes today's code from Weather, but only when the
        // center weather option is on. An existing report uses its own stored code. Anything else
        // falls back to "none".
        if (isNewPost() && !hasNormalArchive()) {
            if (UserSession.isCenterWeatherOption()) {
                binding.imgWeather.visibility = View.VISIBLE
            } else {
                weather = ""
            }
        } else if (report != null && report!!.weather != null && report!!.weather.trim { it <= ' ' }.isNotEmpty()) {
            binding.imgWeather.visibility = View.VISIBLE
            weather = report!!.weather
        } else {
            binding.imgWeather.visibility = if (UserSession.isCenterWeatherOption()) View.VISIBLE else View.GONE
            weather = "none"
        }

        // A non-blank code passed in takes precedence over the one chosen above
        if (additionalWather == null || additionalWather.trim { it <= ' ' }.isEmpty()) {
        } else {
            weather = additionalWather
        }

        // Runs only when the chosen code is non-blank. A null code from Weather, or the blank one
        // set when the center weather option is off, leaves the icon and tag unchanged.
        if (weather != null && weather.trim { it <= ' ' }.isNotEmpty()) {
            val item = Weather.getInstance().getWeatherItem(weather)
            binding.imgWeather.setImageResource(item.weatherIcon)
            binding.imgWeather.tag = item.weatherDescription

            if ("none" == item.weatherDescription) {
                binding.imgWeather.setImageResource(item.weatherIcon)
            }
        }
    }

    private fun uploadReport() {
        // The selected sending type index is passed along with the fixed value 14. draftController
        // must be set before this is called.
        draftController!!.writeWithUploadService(binding.layoutSendingTypeRoot.selectedIndex, 14)
    }

    /**
     * Drops enrollment ids that UserSession no longer resolves, keeping the original order. This
     * step is skipped when a normal archive is present, so archive-based ids are kept as they are.
     */
    private fun filterValidChildIds() {
        Logger2.v(TAG, "validateDataBaby, mChildList.size():" + enrollmentIds.size)
        if (hasNormalArchive()) {
            return
        }

        // An empty list is left as the same instance. Otherwise it is replaced by a new, filtered
        // list.
        if (enrollmentIds.isNotEmpty()) {
            val list = arrayListOf<Long>()

            for (enrollId in enrollmentIds) {
                val enrollment = UserSession.getEnrollmentByEnrollId(enrollId)
                if (enrollment != null) {
                    list.add(enrollId)
                }
            }

            enrollmentIds = list
        }
    }

    /**
     * Returns true when at least one status field has been filled in. A null model gives false.
     * Text fields count only when non-blank after trimming.
     */
    private fun hasAnyStatus(model: ReportModel?): Boolean {
        if (model == null) {
            return false
        }

        if (model.health_status != null && model.health_status.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        if (model.mood_status != null && model.mood_status.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        if (model.bowel_status != null && model.bowel_status.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        if (model.meal_status != null && model.meal_status.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        if (model.sleep_hour != null && model.sleep_hour.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        if (model.temperature_status != null && model.temperature_status.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        // Bath, nail, outdoor activity and pool are checked only when extendedStatusEnabled is
        // set. With it off, values in these four fields never make the model count as having a
        // status.
        if (extendedStatusEnabled && model.bath_status != null && model.bath_status.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        if (extendedStatusEnabled && model.nail_status != null && model.nail_status.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        // Outdoor activity and pool count as soon as they are non-null. Unlike the text fields,
        // they have no blank check.
        if (extendedStatusEnabled && model.outdoor_activity_status != null) {
            return true
        }

        if (extendedStatusEnabled && model.pool != null) {
            return true
        }

        return false
    }

    companion object
}

/*
 * Shows center menu items in a RecyclerView through MenuItemViewHolder. Each row gets two flags
 * computed at bind time, and each holder gets the click callback and teacher flag when it is
 * created.
 */
package app.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAdminMenuBinding
import com.talsaro.data.VersionManager
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.network.model.center.CenterMenuItem

class AdminMenuAdapter(private val allInfoUseCase: ChildUseCase, private val centerInfoRepository: CenterCache) : ListAdapter<CenterMenuItem, RecyclerView.ViewHolder>(
    diffUtil
) {
    var onItemClick: ((featureType: String, action: Int, data: CenterMenuItem, changeOptionRows: (CenterMenuItem) -> Unit) -> Unit)? =
        null

    var amITeacher = false
    /**
     * The keypad flag holds only for a Korea center with useKeypadSetting on and the app config's
     * keypad menu enabled; a null app config gives false.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as MenuItemViewHolder).onBind(
            getItem(i),
            (allInfoUseCase as SessionInfoUseCaseImpl).isJapanAcademy(), (centerInfoRepository as CenterInfoRepositoryImpl).isKoreaCenter() && centerInfoRepository.attributesCenter.useKeypadSetting && VersionManager.appConfig?.attendanceKeyPadMenuShow ?: false
        )
    }

    /**
     * onItemClick and amITeacher are copied into each holder here, so set them before rows are
     * created; later changes do not reach existing holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return MenuItemViewHolder.Companion.from(
            ItemAdminMenuBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ),
            amITeacher, onItemClick
        )
    }

    companion object {
        /**
         * One callback instance is shared by every adapter.
         */
        val diffUtil: DiffUtil.ItemCallback<CenterMenuItem> = CenterMenuDiffCallback()
    }
}

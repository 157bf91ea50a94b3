/*
 * Builds debug log messages lazily as a Function0, so the text is formed only when invoke runs.
 * Each instance stores two untyped payloads, an Int and a kind, and invoke casts the payloads by
 * kind. Callers must pass payload types that match the kind, or the casts throw.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.graphics.Rect
import android.os.Parcelable
import androidx.compose.runtime.a2_2
import app.databinding.FragmentMainHomeBinding
import app.error.KageError
import com.talsaro.ad.model.config.PhotoDetailAdConfigSet
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.dradalia.talsaro.calendar.CalendarListActivity
import com.dradalia.talsaro.data.usecase.AdConfigUseCaseImpl
import kotlin.jvm.internal.Ref
import no.nordicsemi.android.support.v18.scanner.ScanResult

class LogMessage2(
    @JvmField val first: Any?,
    @JvmField val value: Int,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function0<Any> {

    constructor(value: Int, parcelable: Parcelable, second: Any?, kind: Int) : this(
        parcelable,
        value,
        second,
        kind
    )

    /**
     * Always uses kind 3, with the use case as first, the config list as second and the selected
     * index as value.
     */
    constructor(
        adConfigUseCaseImpl: AdConfigUseCaseImpl,
        adConfigs: ArrayList<*>,
        selectedIndex: Int
    ) : this(adConfigUseCaseImpl, selectedIndex, adConfigs, 3)

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val device = first as BluetoothDevice
                "ScanCallback.onScanResult, callbackType is $value, device name is ${device.name}, RSS is ${(second as ScanResult).rssi}"
            }

            1 -> "updateStatus() onUpdateStatus.invoke $value, ${first as VideoInfo}, ${second as KageError}"
            2 -> "todayItemUnionPosition:${(first as CalendarListActivity).todayItemUnionPosition}, firstVisiblePosition:$value, position:${(second as Ref.IntRef).element}"
            3 -> {
                val repo = (first as AdConfigUseCaseImpl).memberInfoRepository
                // For a positive id, weightId is its last decimal digit; for example, 1234 gives
                // 4.
                val weightId = (repo as MemberInfoRepositoryImpl).myId % 10
                // value indexes this list directly, so an index outside it throws when the message
                // is built.
                val adConfigs = second as ArrayList<*>
                "weightId : $weightId configSetSize : ${adConfigs.size} selectedIndex : $value adConfigs id : ${(adConfigs.get(value) as PhotoDetailAdConfigSet).id}"
            }

            4 -> {
                val localRect = first as Rect
                // scrollby is the banner height minus the visible height; for example, 300 and 120
                // give 180.
                val q = second as FragmentMainHomeBinding
                "localRect:$localRect, visibleHeight:$value, mainBannerContainer.height:${q.mainBannerContainer.height}, scrollby:${q.mainBannerContainer.height - value}"
            }

            // This kind returns the stored function's Unit result, not a message, after calling it
            // with value and the value held by second.
            5 -> (first as Function2<Int, Any?, Unit>).invoke(
                value,
                (second as a2_2).value
            )

            6 -> "exif, ${(first as Array<String>)[value]}:\t${(second as Array<String>)[value]}"
            7 -> {
                val colorString = first as String
                val defaultColorInt = value
                val e = second as IllegalArgumentException
                "parseColor colorString:$colorString, defaultColorInt:$defaultColorInt, error:${e.message}"
            }

            else -> {
                // Any kind other than 0 to 7 builds the same color parse message as kind 7 but
                // accepts any Exception.
                val colorString = first as String
                val defaultColorInt = value
                val e = second as Exception
                "parseColor colorString:$colorString, defaultColorInt:$defaultColorInt, error:${e.message}"
            }
        }
    }
}

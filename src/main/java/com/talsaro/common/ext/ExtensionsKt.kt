package com.talsaro.common.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.MenuItem
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.get
import androidx.core.widget.TextViewCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.talsaro.common.exception.InvalidActivityStartException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.net.URLDecoder

/**
 * A and B가 모두 non-null 일때 수행
 * ```
 * val service: Service? = null
 * val assistant: Assistant? = null
 *
 * service.checkNull(assistant) { nService, nAssistant ->
 *     nService.doSomething()
 *     nAssistant.doSomething()
 * }
 * ```
 */
inline fun <A, B> A?.checkNull(o2: B?, closure: (a: A, b: B) -> Unit) {
    if (this != null && o2 != null) {
        closure(this, o2)
    }
}

/**
 * A, B, C가 모두 non-null 일때 수행
 * ```
 * val service: Service? = null
 * val assistant: Assistant? = null
 * val label: Label? = null
 *
 * service.checkNull(assistant, label) { nService, nAssistant, nLabel ->
 *     nService.doSomething()
 *     nAssistant.doSomething()
 *     nLabel.doSomething()
 * }
 * ```
 */
inline fun <A, B, C> A?.checkNull(o2: B?, o3: C?, closure: (A, B, C) -> Unit) {
    if (this != null && o2 != null && o3 != null) {
        closure(this, o2, o3)
    }
}

/**
 * 객체가 null이 아니면 closure 수행
 * ```
 * service.checkNull { nService ->
 *     nService.doSomething()
 * }
 * ```
 */
inline fun <A> A?.checkNull(closure: (a: A) -> Unit) {
    if (this != null) {
        closure(this)
    }
}

/**
 * 시퀀스 등을 타입 변환이 필요할때 사용
 * ```
 *     val contentVoList = initInfo.services?.asSequence()
 *         ?.mapNotNull { assistant -> assistant.takeIfInstanceOf<RecentImage>() }
 *         ?.mapNotNull { recentImage -> recentImage.takeIfInstanceOf<RecentImageContentVo>() }
 *         ?.filter { recentImageContentVo ->
 *             recentImageContentVo.studentId
 *                 .isNullOrEmpty().not()
 *                 && childInfo.getStudentById(recentImageContentVo.studentId) != null
 *         }
 *         ?.map { it.image }
 * ```
 */
inline fun <reified B> Any.takeIfInstanceOf(): B? = if (this is B) this else null

inline fun <reified T> Any?.tryCast(block: (T) -> Unit) {
    if (this is T) block(this)
}

fun View.doAndShowIf(condition: Boolean?, action: () -> Unit) {
    if (condition == true) {
        action()
        // Visibility is set only after action, so the view appears with the content action has
        // already applied.
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * 값이 null이거나 0일 때 true를 반환합니다.
 */
fun Int?.isNullOrZero(): Boolean = (this == null || this == 0)

fun Long?.isNullOrZero(): Boolean = (this == null || this == 0L)

/**
 * 값이 비어있지 않으면 변환한 텍스트를 설정하고 보여주고, 아니면 숨긴다.
 */
fun TextView.setTextAndShowIfNotNull(
    value: String?,
    mapAction: (String) -> String = { it }
) {
    // Blank strings hide the view just like null, and mapAction runs only for non-blank values.
    if (value != null && value.isNotBlank()) {
        text = mapAction(value)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * 객체의 속성갑들을 비교할때 사용
 * ```
 * kotlin
 *     class Parent {
 *         val assistant: Assistant? = null
 *         val text: String? = null
 *     }
 *
 *     data class Assistant(val article: String? = null)
 *
 *     val parent1 = Parent().apply {
 *         text = "text"
 *     }
 *     val parent2 = Parent().apply {
 *         text = "text"
 *     }
 *
 *     parent1.equalsWith(parent2, { text }) == true
 * ```
 */
inline fun <reified T> T.equalsWith(other: Any?, vararg properties: T.() -> Any?): Boolean {
    // The type check guarantees both receivers can run the same property lambdas, and with no
    // properties any T counts as equal.
    if (other !is T) {
        return false
    }

    for (p in properties) {
        if (p(this) != p(other)) {
            return false
        }
    }

    return true
}

fun View.setOnClickListenerThrottle(action: Runnable, throttleTime: Long?) {
    this.setOnClickListener(ThrottledClickListener(throttleTime, action))
}

fun View.setOnClickListenerThrottleAll(action: Runnable, throttleTime: Long?) {
    this.setOnClickListener(GlobalThrottledClickListener(throttleTime, action))
}

@Suppress("UNCHECKED_CAST")
fun showFloatingView(view: View, isUp: Boolean) {
    (view.layoutParams as? CoordinatorLayout.LayoutParams)?.let { layoutParams ->
        (layoutParams.behavior as? HideBottomViewOnScrollBehavior<View>)?.let { behavior ->
            if (isUp) {
                behavior.slideUp(view)
            } else {
                behavior.slideDown(view)
            }
        }
    }
}

/**
 * 수행할 작업이 destinationFunction 인 suspend일때 사용
 */
fun throttleFirst(
    waitMs: Long = 3000L,
    coroutineScope: CoroutineScope,
    destinationFunction: suspend () -> Unit
): () -> Unit {
    var throttleJob: Job? = null // 이전 디바운스 타이머 task 를 담을 변수

    return {
        // A null job or a completed one both allow a new launch; the job stays active through
        // destinationFunction and then waitMs, so calls during either are dropped. Example: with
        // waitMs 3000 and a function taking 500 ms, the next call is accepted about 3500 ms after
        // the first.
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                destinationFunction.invoke()
                delay(waitMs)
            }
        }
    }
}

/**
 * 연속으로 호출 시 가장 최근 작업만 호출한다
 */
@Suppress("UNCHECKED_CAST")
fun <T> throttleLatest(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: T.() -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null // 이전 디바운스 타이머 task 를 담을 변수
    var latestParam: T? = null // 디바운스 시간이 지나기 전에 다시 호출될 경우를 대비해서 파라미터를 저장할 변수
    return { param: T ->
        latestParam = param // 가장 최근 파라미터
        // Only the first call in a window starts a job; later calls inside the window just
        // overwrite latestParam, so after the delay the function runs once with the newest
        // parameter.
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                // The delay comes before the call, so the action always lags the first tap by
                // waitMs and reads latestParam only when the delay ends.
                delay(waitMs)
                (latestParam as T).destinationFunction()
            }
        }
    }
}

/**
 * 마지막 호출만 딜레이 시간 후에 반영한다.
 * 연속으로 호출될 경우 반영하지 않다가 지연 시간이 지난 후에만 반영한다.
 */
fun <T> debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: T.() -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null // 이전 디바운스 타이머 task 를 담을 변수
    return { param: T ->
        // 지연 시간이 지나기 전에 다시 호출될 경우 이전 디바운스 task 취소
        throttleJob?.cancel()
        // The previous job is cancelled before this launch, so only a call followed by waitMs of
        // silence ever reaches destinationFunction. Example: calls at 0, 100 and 250 ms with
        // waitMs 300 run once, at about 550 ms, with the last parameter.
        throttleJob = coroutineScope.launch {
            delay(waitMs)
            param.destinationFunction()
        }
    }
}

/**
 * 마지막 호출만 딜레이 시간 후에 반영한다.
 * 연속으로 호출될 경우 반영하지 않다가 지연 시간이 지난 후에만 반영한다.
 */
fun debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: () -> Unit
): () -> Unit = object : () -> Unit {
    private var throttleJob: Job? = null // 이전 디바운스 타이머 task 를 담을 변수

    override fun invoke() {
        // 지연 시간이 지나기 전에 다시 호출될 경우 이전 디바운스 task 취소
        throttleJob?.cancel()
        throttleJob = coroutineScope.launch {
            delay(waitMs)
            destinationFunction()
        }
    }
}

/**
 * 최초 한번만 실행한다.
 * 특정 시간이 지나면 다시 호출한다.
 */
fun <T> throttleFirst(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: suspend (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null // 이전 디바운스 타이머 task 를 담을 변수

    return { param: T ->
        if (throttleJob?.isCompleted != false) {
            // Unlike throttleLatest, the first parameter runs at once and the delay follows it, so
            // calls in the next waitMs are discarded rather than merged.
            throttleJob = coroutineScope.launch {
                destinationFunction.invoke(param)
                delay(waitMs)
            }
        }
    }
}

fun decodeUrl(string: String?): String? {
    val decodedString = string?.let {
        try {
            // Malformed escapes make URLDecoder throw, in which case the input is returned
            // unchanged; null input gives null.
            URLDecoder.decode(it, "UTF-8")
        } catch (e: Exception) {
            it
        }
    }
    return decodedString
}

fun Resources.getDrawableWithTint(
    @DrawableRes drawableResId: Int,
    @ColorRes colorResId: Int = 0
): Drawable? = VectorDrawableCompat.create(this, drawableResId, null)
    ?.also { drawable ->
        DrawableCompat.wrap(drawable)

        // The tint is set on the drawable itself; the result of wrap is ignored. The default
        // colorResId of 0 leaves the drawable untinted.
        if (colorResId != 0) DrawableCompat.setTint(
            drawable,
            ResourcesCompat.getColor(this, colorResId, null)
        )
    }

fun Resources.getSelectableDrawableWithTint(
    @DrawableRes drawableResId: Int,
    @ColorRes colorResId: Int = 0
): Drawable? = VectorDrawableCompat.create(this, drawableResId, null)
    ?.also { drawable ->
        DrawableCompat.wrap(drawable)

        if (colorResId != 0) DrawableCompat.setTintList(
            drawable,
            ResourcesCompat.getColorStateList(this, colorResId, null)
        )
    }

fun Resources.getStateListDrawable(vararg ingredients: Ingredient): StateListDrawable =
    StateListDrawable().also { stateListDrawable ->
        ingredients.forEach { ingredient ->
            stateListDrawable.addState(
                ingredient.stateSet,
                this.getDrawableWithTint(ingredient.drawableResId, ingredient.colorResId)
            )
        }
    }

/**
 * Returns `this` value if it's different than `replaced` value,
 * `null` otherwise.
 */
fun <T> T.ifChanged(replaced: T): T? =
    takeIf { this != replaced }

/**
 * Each byte is formatted as two lowercase hex digits, so negative bytes also give two digits; for
 * example -1 gives "ff".
 */
fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }

/**
 * execute when condition is true,
 * or it returns original value it was.
 */
fun <T> T.doIf(condition: Boolean, functor: (T.() -> T)): T =
    if (condition) functor() else this

/**
 * 해당 뷰가 parent 안에서 현재 보이는 비율(%)을 구해 callback으로 전달한다.
 * @param callback 보이는지 여부, 보이는 비율, 보이는 영역을 전달받는다.
 */
fun View.checkVisiblePercent(parent: ViewParent, callback: (Boolean, Int, Rect) -> Unit) {
    val rect = Rect(0, 0, measuredWidth, measuredHeight)
    // A zero area means the view is unmeasured; checking it first avoids dividing by zero below.
    val vArea = rect.width() * rect.height()
    if (isShown && vArea > 0 && parent.getChildVisibleRect(this, rect, null)) {
        // getChildVisibleRect shrinks rect to the visible part, so the ratio compares that to the
        // full measured area. Example: 100 by 200 measured with 100 by 50 visible gives 25.
        callback(true, rect.width() * rect.height() * 100 / vArea, rect)
    } else {
        callback(false, 0, rect)
    }
}

/**
 * Safely launch the ActivityResultLauncher with exception handling.
 * This extension prevents crashes from SecurityException, ActivityNotFoundException, etc.
 *
 * @param intent The Intent to launch
 * @param onSuccess Optional callback when launch succeeds
 * @param onError Optional callback when launch fails (receives the Exception)
 */
fun ActivityResultLauncher<Intent>.safeLaunch(
    intent: Intent,
    onSuccess: (() -> Unit)? = null,
    onError: ((Exception) -> Unit)? = null
) {
    try {
        this.launch(intent)
    } catch (e: ActivityNotFoundException) {
        onError?.invoke(e)
        return
    } catch (e: Exception) {
        onError?.invoke(e)
        return
    }
    // onSuccess runs only when launch returned without throwing, because both catch blocks return
    // early.
    onSuccess?.invoke()
}

fun NavController.safeNavigate(direction: NavDirections?) {
    direction?.let { directions ->
        val action =
            directions.actionId.takeIf { currentDestination?.getAction(it) != null }
        if (action != null) {
            navigate(
                action,
                directions.arguments
            )
        }
    }
}

/**
 * Safely start the Activity with exception handling.
 * This extension prevents crashes from SecurityException, ActivityNotFoundException, etc.
 *
 * @param intent The Intent to start
 * @param activityResultLauncher Optional ActivityResultLauncher for startActivityForResult
 * @param onSuccess Optional callback when start succeeds
 * @param onError Optional callback when start fails (receives the Exception)
 */
fun Context.safeStartActivity(
    intent: Intent,
    activityResultLauncher: ActivityResultLauncher<Intent>? = null,
    onSuccess: (() -> Unit)? = null,
    onError: ((Exception) -> Unit)? = null
) {
    try {
        if (activityResultLauncher == null) {
            startActivity(intent)
        } else if (this is Activity) {
            activityResultLauncher.launch(intent)
        } else {
            onError?.invoke(InvalidActivityStartException())
            return
        }
    } catch (e: ActivityNotFoundException) {
        onError?.invoke(e)
        return
    } catch (e: Exception) {
        onError?.invoke(e)
        return
    }
    onSuccess?.invoke()
}

@Suppress("UNCHECKED_CAST")
fun <T : Enum<*>> String.toEnumOf(enumClass: Class<*>): T {
    // The name must match exactly, case included; no match throws IllegalArgumentException with an
    // empty message.
    return ((enumClass.enumConstants as Array<out Enum<*>>).find { value ->
        value.name == this
    } ?: throw IllegalArgumentException("")) as T
}

fun Int.toResStyle(view: TextView) {
    TextViewCompat.setTextAppearance(view, this)
}

/**
 * when 등을 식으로 강제할 때 사용
 */
inline val <reified T : Any?> T.exhaustive: T
    get() = this

/**
 * List에 item 추가
 */
fun <T> List<T>?.copyOfAdd(item: T?): List<T> {
    // A null list acts as empty and a null item is not added; the result is always a new list.
    return (this ?: emptyList()) + (item?.let { listOf(item) } ?: emptyList())
}

/**
 * List에서 item 제거
 */
fun <T> List<T>?.copyOfRemove(item: T?): List<T> {
    // minus with a list argument removes every occurrence of item, not only the first.
    return (this ?: emptyList()).minus(item?.let { listOf(item) } ?: emptyList())
}

/**
 * flow 의 디바운스를 수행한다.
 */
fun <T> Flow<T>.flowDebounce(period: Long): Flow<T> {
    // The upstream is re-emitted through a new flow before debounce, and a period of 0 or less
    // throws IllegalArgumentException.
    require(period > 0) { "period should be positive" }
    return flow<T> {
        this@flowDebounce.collect { value -> emit(value) }
    }.debounce(period)
}

/**
 * 같은 값은 skipMs 안에 한 번만 내보낸다.
 */
fun <T> Flow<T>.throttleFirst(skipMs: Long): Flow<T> {
    require(skipMs > 0) { "period should be positive" }
    return flow<T> {
        // This map is created inside the flow builder, so each collector keeps its own timestamps
        // and entries are never removed while collection runs.
        val lastTime = HashMap<Int?, Long>()
        this@throttleFirst.collect { value ->
            val currentTimeMs = System.currentTimeMillis()
            val key = value?.hashCode()
            // Keys are hash codes, so two unequal values sharing a hash share one window, and null
            // values share the null key. Example: with skipMs 1000, a value emitted at 0 ms is
            // dropped at 800 ms and emitted again at 1200 ms.
            if (lastTime[key] == null || currentTimeMs - (lastTime[key] ?: 0) > skipMs) {
                lastTime[key] = currentTimeMs
                this@flow.emit(value)
            }
        }
    }
}

fun View.flowClick(): Flow<View> = callbackFlow {
    this@flowClick.setOnClickListener { trySend(this@flowClick) }
    // The click listener is cleared when the collector stops, so the flow does not keep sending
    // after cancellation.
    awaitClose { this@flowClick.setOnClickListener(null) }
}

fun throttleFirstOptionsItem(
    skipMs: Long = 1000L,
    coroutineScope: CoroutineScope,
    destinationFunction: (MenuItem) -> Boolean
): (MenuItem) -> Boolean {
    var throttleJob: Job? = null // 이전 디바운스 타이머 task 를 담을 변수

    return { item: MenuItem ->
        if (throttleJob?.isCompleted != false) {
            // The job only holds the delay; destinationFunction runs synchronously so its Boolean
            // can be returned to the menu callback. Calls while the job is active return true,
            // marking the item handled without running the action.
            throttleJob = coroutineScope.launch { delay(skipMs) }
            destinationFunction(item)
        } else {
            true
        }
    }
}

/**
 * ViewPager2 내부 RecyclerView에서 해당 position의 ViewHolder를 가져옴
 */
fun ViewPager2.getViewHolderForAdapterPosition(index: Int): RecyclerView.ViewHolder? {
    // This assumes the first child of ViewPager2 is its internal RecyclerView, and the cast throws
    // if it is not.
    val recyclerView = this[0] as RecyclerView
    return recyclerView.findViewHolderForAdapterPosition(index)
}

fun View.getVisiblePercent(): Int {
    val r = Rect()
    this.getGlobalVisibleRect(r)
    // A view whose global top is at or above 0 counts as 0 percent even if partly visible. The
    // result divides by measuredHeight, so a 300 px tall view with 150 px visible gives 50.
    if (r.top > 0 && r.bottom > 0 && this.measuredHeight > 0) {
        return r.height() * 100 / this.measuredHeight
    } else {
        return 0
    }
}

fun View.getVisiblePercentF(): Float {
    val r = Rect()
    this.getGlobalVisibleRect(r)
    if (r.top > 0 && r.bottom > 0 && this.measuredHeight > 0) {
        return r.height() * 100f / this.measuredHeight
    } else {
        return 0f
    }
}

/**
 * List안에서 찾고자 하는 값이 있으면 index를 반환 없으면 null 반환
 */
fun <T> List<T>.indexOrNull(element : T) : Int?{
    // This scans the list twice; a null return means the element is absent.
    return if (this.contains(element)) { this.indexOf(element)} else{null}
}

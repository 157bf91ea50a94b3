/*
 * Builds the answer item's view tree by hand, wraps it in the generated binding, and checks that
 * each view is mapped. The item's text appears only after pending bindings run, is cleared for a
 * null item, and stays unset when a variable id the binding does not own is passed.
 */
package app.databinding

import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.ads.custom.QuizAnswerItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemAnswerOxBindingTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppStyles.AppTheme)

    // The view tree the data-binding layout inflates to: the root and the bound text view carry
    // the binding tags, the other views are found by id.
    private val answerText = AppCompatTextView(context).apply { tag = "binding_1" }
    private val answerLayout = ConstraintLayout(context).apply { id = ViewIds.answer_layout }
    private val answerImage = AppCompatImageView(context).apply { id = ViewIds.iv_answer }
    private val root = CardView(context).apply {
        // The root's tag names this layout, the same tag inflation would put on it.
        tag = "layout/item_answer_ox_0"
        addView(answerLayout.apply { addView(answerImage); addView(answerText) })
    }

    @Test
    fun bindsTheAnswerTextOfTheItem() {
        // Passing the root straight to the constructor skips inflation, so the binding works on
        // the views built above.
        val binding = ItemAnswerOxBinding(DataBindingUtil.getDefaultComponent(), root)
        assertSame(answerText, binding.tvAnswer)
        assertSame(answerLayout, binding.answerLayout)
        assertSame(answerImage, binding.ivAnswer)

        binding.setItem(QuizAnswerItem(1, "O", 0))
        // Setting the item only schedules the update. Executing pending bindings is what writes
        // the text, so the assertion needs this call.
        binding.executePendingBindings()
        assertEquals("O", binding.tvAnswer.text.toString())

        binding.setItem(null)
        binding.executePendingBindings()
        assertEquals("", binding.tvAnswer.text.toString())
    }

    @Test
    fun acceptsOnlyItsOwnVariable() {
        val binding = ItemAnswerOxBinding(DataBindingUtil.getDefaultComponent(), root)
        // For an id the binding doesn't own, setVariable returns false. The empty text after
        // executing shows nothing was bound.
        assertFalse(binding.setVariable(10, QuizAnswerItem(2, "X", 0)))
        binding.executePendingBindings()
        assertEquals("", binding.tvAnswer.text.toString())
    }
}

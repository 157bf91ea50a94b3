// A stand-in for android-spinnerwheel's WheelVerticalView (antistatic.spinnerwheel), not the real
// library, which no registry here serves: the vertical wheel that layouts name.
package antistatic.spinnerwheel

import android.content.Context
import android.util.AttributeSet

class WheelVerticalView(context: Context, attrs: AttributeSet?) : AbstractWheel(context, attrs)

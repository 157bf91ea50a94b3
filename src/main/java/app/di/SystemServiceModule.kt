package app.di

import android.content.Context
import android.os.Vibrator

/**
 * Platform system services the graph hands out.
 */
object SystemServiceModule {

    fun provideVibrator(context: Context): Vibrator =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
}

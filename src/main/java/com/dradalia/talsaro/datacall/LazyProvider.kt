package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.presentation.community.post.modify.ModifyFailure
import com.dradalia.talsaro.presentation.community.post.write.PostWriteFailure
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import session.UserSession
import java.util.Locale

/**
 * The small deferred values several classes hand to lazy(), to the lazy log calls and to dialogs,
 * chosen by kind; the value takes the type the caller asks for.
 */
class LazyProvider<out T>(private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // TextToSpeechManager.play before the engine is ready
        7 -> "play: TextToSpeech is not initialized"
        // AcademyTextUtil: the active center (the repository keeps no state of its own) and the session use case
        8 -> CenterInfoRepositoryImpl()
        9 -> UserSession.component.getAllInfoUseCase()
        // Community: a failed photo upload while modifying or writing a post
        16 -> ModifyFailure
        21 -> PostWriteFailure
        // LoginActivity.showAccessPermissionPopup
        25 -> "locale: " + Locale.getDefault()
        // LoginFragment: the debug-mode error dialog's button only closes it
        26 -> Unit
        else -> throw IllegalArgumentException("LazyProvider: unknown kind $kind")
    } as T
}

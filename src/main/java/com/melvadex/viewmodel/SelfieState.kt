package com.melvadex.viewmodel

import androidx.annotation.StringRes
import com.melvadex.R

/**
 * Where a selfie capture stands: looking for a well-placed face, sending the images, or done.
 */
sealed interface SelfieState {
    data class Analyzing(val hint: SelfieHint) : SelfieState

    data object Processing : SelfieState

    data object Success : SelfieState

    data class Error(val throwable: Throwable) : SelfieState
}

enum class SelfieHint(@StringRes val text: Int) {
    SearchingForFace(R.string.si_smart_selfie_no_face),
    MoveCloser(R.string.si_smart_selfie_move_closer),
    MoveBack(R.string.si_smart_selfie_move_away),
    Smile(R.string.si_smart_selfie_smile),
    Capturing(R.string.si_smart_selfie_instructions),
}

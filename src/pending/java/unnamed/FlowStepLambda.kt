package unnamed

import androidx.compose.ui.text.font.Font

// Wraps a single loadFont call in a suspend lambda that returns its result.
fun flowStepLambda(owner: FontFamilyState, request: Font): suspend () -> Any? = {
    owner.loadFont(request)
}

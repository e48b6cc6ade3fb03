/*
 * Exposes a Compose state that holds the initial value until the first font that loads replaces it
 * with a built typeface. loadFonts walks the fonts in list order and only tries fonts whose
 * loading strategy matches flag 2. Each one goes through the loader's cached load, which falls
 * back to loadFont. The first non-null result wins and ends the loop. The finally block always
 * clears the loading flag and reports the final value through onResult.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.Font
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Holds the current font value while the fonts are loaded one after another.
 */
internal class FontFamilyState(
    val fonts: List<Font>,
    initialValue: Any?,
    private val request: FontRequest,
    private val loader: CanvasSaveState,
    private val onResult: (FontResult) -> Unit,
    private val scope: CoroutineScopeWrapper
) : State<Any?> {
    override val value: Any?
        get() = valueState.value

    private var loading = true

    private val valueState = mutableStateOf(initialValue, StructuralPolicy.policy)

    suspend fun loadFonts() {
        try {
            for (font in fonts) {
                if (RequestTypeFlag.isEqual(font.loadingStrategy(), 2)) {
                    val loaded = loader.cachedLoad(
                        font,
                        scope
                    ) { loadFont(font) }

                    // A null result means this font failed or was cancelled, so the loop moves on
                    // to the next eligible font.
                    if (loaded != null) {
                        valueState.value = UnitMath.buildTypeface(
                            request.fontSynthesis,
                            loaded,
                            font,
                            request.fontWeight,
                            request.fontStyle
                        )

                        // Returning here still runs the finally block, so onResult is also
                        // reported on success.
                        return
                    }
                    AcceptOfferScreen.yieldNow()
                }
            }
        } finally {
            // This runs on success, when the list runs out, and when an exception escapes the
            // loop.
            loading = false
            onResult(
                FontResult(
                    value = valueState.value,
                    cache = isContextActive(coroutineContext)
                )
            )
        }
    }


    /**
     * Returns null instead of throwing for timeouts and ordinary failures, so loadFonts can try
     * the next font.
     */
    suspend fun loadFont(font: Font): Any? {
        return try {
            val state = ExceptionResolver.runWithTimeout(15000L,
                ShoppingPlayerState(
                    this,
                    font
                )
            )

            state
        } catch (ex: CancellationException) {
            // the load was cancelled or timed out, return null to allow the next font to load
            // re-throw the exception if the calling coroutine itself is no longer active
            val isExternallyCancelled = !isContextActive(coroutineContext)
            if (isExternallyCancelled) {
                throw ex
            }
            null
        } catch (ex: Exception) {
            // Other failures go to the context's exception handler, if one is installed, with the
            // font named in the message. They then count as a miss.
            coroutineContext[CoroutineExceptionHandler]?.handleException(
                coroutineContext,
                IllegalStateException("Unable to load font $font", ex)
            )
            null
        }
    }
}

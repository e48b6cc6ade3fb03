/*
 * Captures every argument of a screen render call and, when invoked, hands them all to
 * TextTrimmer.renderScreen along with the CardPaymentUiState it receives, three changed-flag
 * values built from stored integers and paddingEnd as it is. Apart from that state, each call
 * renders with the same captured inputs.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Implements Function2 so the call can be stored and run later wherever a two-argument function is
 * expected.
 */
internal class ScreenStateLambda(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onRetry: () -> Unit,
    private val state: ScreenState,
    private val enabled: Boolean,
    private val config: AnnotatedString,
    private val uiState: MutableState<Any?>,
    private val options: ScreenOptions,
    private val onChange: (Any?, Any?) -> Unit,
    private val onSelect: (Any?, Any?) -> Unit,
    private val content: Function3<Any?, Any?, Any?, Unit>,
    private val modifier: MutableState<Any?>,
    private val onValueChange: (Any?) -> Unit,
    private val colors: ScreenColors,
    private val onAction: (Any?, Any?) -> Unit,
    private val isLoading: Boolean,
    private val isVisible: Boolean,
    private val isEnabledFlag: Boolean,
    private val onPrimary: (Any?) -> Unit,
    private val onSecondary: (Any?) -> Unit,
    private val title: String,
    private val onHeaderClick: () -> Unit,
    private val onFooterClick: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onClose: () -> Unit,
    private val onBack: () -> Unit,
    private val shape: MutableState<Any?>,
    private val user: UserDetails,
    private val width: Int,
    private val height: Int,
    private val paddingStart: Int,
    private val paddingEnd: Int,
) : Function2<CardPaymentUiState, Int, Unit> {

    /**
     * width or 1 sets the lowest bit before updateChangedFlags, so width 4 becomes 5 while 5 stays
     * 5; height and paddingStart go through updateChangedFlags as they are, and paddingEnd is
     * passed unchanged.
     */
    override fun invoke(composer: CardPaymentUiState, changed: Int) {
        TextTrimmer.renderScreen(
            onDismiss, onConfirm, onCancel, onRetry,
            state, enabled, config, uiState, options, onChange, onSelect,
            content, modifier, onValueChange, colors, onAction, isLoading,
            isVisible, isEnabledFlag, onPrimary, onSecondary, title,
            onHeaderClick, onFooterClick, onRefresh, onClose, onBack,
            shape,
            user,
            composer,
            ChangedFlags.updateChangedFlags(width or 1),
            ChangedFlags.updateChangedFlags(height),
            ChangedFlags.updateChangedFlags(paddingStart),
            paddingEnd
        )
    }
}

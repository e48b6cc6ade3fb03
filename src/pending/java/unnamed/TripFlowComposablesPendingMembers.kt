/*
 * Gathers separate UI pieces and standalone helpers. The UI pieces are an OTP entry screen, five
 * dialogs that fetch a secondary background colour from LocalColor and route dismissal to caller
 * callbacks, a dialog without that colour, and small status, title, text-style and booking-success
 * views. The helpers are a binary search, a link check on annotated strings, a font-weight
 * adjustment, a hover-icon modifier and a walk that reports vertically scrollable semantics nodes.
 * The composables take all data and callbacks from their caller and hoist nothing back except
 * through those callbacks.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.composeuisuite.ohteepee.OhTeePeeDefaults
import com.composeuisuite.ohteepee.OhTeePeeInput

/**
 * A process-wide nullable slot with no synchronization; it starts as null.
 */
var cachedImageVector: ImageVector? = null

/**
 * Hash and text form both come from the runtime class's simple name, so every instance of one
 * subclass hashes alike; equals is not overridden, so equality stays by identity unless a subclass
 * changes it, and an anonymous subclass has no simple name, making toString throw.
 */
abstract class SimpleNamedObject {
    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String = this::class.simpleName!!
}

/**
 * The OTP value is owned by the caller: the input only shows otpValue, so onOtpChange must feed
 * each new value back or typing has no visible effect.
 */
@Composable
fun OtpVerificationContent(
    modifier: Modifier = Modifier,
    onOtpChange: (String, Boolean) -> Unit,
    onOtpValid: (String) -> Unit,
    otpValue: String,
    isLoading: Boolean,
    resendOtp: () -> Unit,
    email: String
) {
    // Set only from the input's validity callback, so it keeps its last reported value even if the
    // caller replaces otpValue directly.
    var showContinue by remember { mutableStateOf(false) }
    val emptyCellConfig = OhTeePeeDefaults.cellConfiguration(
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color(0xFFF0F0F0),
        borderColor = Color.LightGray,
        borderWidth = 1.dp,
        textStyle = TextStyle(
            color = OtpTextColor,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.amsi_pro_regular))
        )
    )
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(LocalDimens.current.spaceLarge)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spaceSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SpacerMedium()

        AppKit(text = stringResource(id = R.string.enter_the_four_digit))

        AppKit(
            text = email,
            modifier = Modifier.padding(top = LocalDimens.current.spaceSmall),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
        )

        SpacerMedium()

        val cellModifier = Modifier
            .padding(horizontal = 4.dp)
            .width(78.dp)
            .height(72.dp)
        val otpConfigurations = OhTeePeeDefaults.inputConfiguration(
            emptyCellConfig = emptyCellConfig,
            activeCellConfig = emptyCellConfig.copy(
                borderColor = MaterialTheme.colorScheme.primary,
                borderWidth = 1.5.dp
            ),
            cellModifier = cellModifier
        )
        OhTeePeeInput(
            value = otpValue,
            onValueChange = { value, isValid ->
                showContinue = isValid
                onOtpChange(value, isValid)
            },
            configurations = otpConfigurations
        )

        SpacerLarge()

        // Both conditions must hold: "12" stays disabled, and so does "1234" until the input has
        // reported it valid.
        val isButtonEnabled = showContinue && otpValue.length == 4
        LoadingButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.continuew),
            onClick = { onOtpValid(otpValue) },
            isLoading = isLoading,
            enabled = isButtonEnabled,
            height = Dimens.buttonHeight
        )

        SpacerMedium()

        AppKit(
            text = stringResource(id = R.string.resend_code),
            modifier = Modifier.clickable { resendOtp() },
            textDecoration = TextDecoration.Underline
        )

        SpacerLarge()
    }
}

/**
 * Back press or an outside tap counts as confirmation: onConfirm runs first, then onDismiss.
 */
@Composable
fun MessageDialog(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    msg: String,
    onDismiss: () -> Unit
) {
    val backgroundColor = LocalColor.current.loadSecondaryColor()
    Dialog(onDismissRequest = {
        onConfirm()
        onDismiss()
    }) {
        MessageDialogCard(backgroundColor, modifier, msg, onConfirm, onDismiss)
    }
}

/**
 * Dismissal hides the dialog through showDialog(false) before navigating home, so home is reached
 * whichever way the dialog closes.
 */
@Composable
fun NavigateHomeDialog(
    modifier: Modifier = Modifier,
    showDialog: (Boolean) -> Unit,
    msg: String,
    navigateToHome: () -> Unit,
) {
    val backgroundColor = LocalColor.current.loadSecondaryColor()
    Dialog(onDismissRequest = {
        showDialog(false)
        navigateToHome()
    }) {
        NavigateHomeDialogCard(backgroundColor, modifier, msg, showDialog, navigateToHome)
    }
}

/**
 * isVisible does not hide the dialog; it stays on screen while composed, and every dismissal path
 * goes through onConfirm.
 */
@Composable
fun ConfirmationDialog(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onConfirm: () -> Unit,
) {
    val backgroundColor = LocalColor.current.loadSecondaryColor()
    Dialog(
        onDismissRequest = { onConfirm() },
        // Back press and outside taps dismiss only while the dialog is marked visible
        properties = DialogProperties(
            dismissOnBackPress = isVisible,
            dismissOnClickOutside = isVisible
        )
    ) {
        ConfirmationDialogCard(backgroundColor, modifier, onConfirm)
    }
}

@Composable
fun PromptDialog(
    modifier: Modifier = Modifier,
    showDialog: (Boolean) -> Unit,
    isVisible: Boolean,
) {
    val backgroundColor = LocalColor.current.loadSecondaryColor()
    // Dismissal sends the opposite of isVisible: when visible, showDialog(false); when not,
    // showDialog(true).
    Dialog(onDismissRequest = { showDialog(!isVisible) }) {
        PromptDialogCard(backgroundColor, modifier, showDialog)
    }
}

/**
 * Dismissal hides the dialog and goes home; the card receives its arguments by position, and
 * several share the Boolean or lambda type, so a reordering there would still compile but swap
 * behaviour.
 */
@Composable
fun ProfileVerificationDialog(
    modifier: Modifier = Modifier,
    showDialog: (Boolean) -> Unit,
    isVerified: Boolean,
    navigateToProfileVerification: () -> Unit,
    navigateToTrips: () -> Unit,
    navigateToHome: () -> Unit,
    showIcon: Boolean = false,
    isSelected: Boolean = false,
    isChecked: Boolean = false
) {
    val backgroundColor = LocalColor.current.loadSecondaryColor()
    Dialog(onDismissRequest = {
        showDialog(false)
        navigateToHome()
    }) {
        ProfileVerificationDialogCard(
            backgroundColor,
            modifier,
            isSelected,
            showIcon,
            isVerified,
            showDialog,
            navigateToHome,
            navigateToProfileVerification,
            navigateToTrips,
            isChecked
        )
    }
}

@Composable
fun PendingApprovalContent(
    modifier: Modifier = Modifier,
) {
    val statusColor = PendingApprovalColor
    // The background is the status colour at 10 percent alpha, clipped to a circle, giving a
    // tinted pill behind the icon and text.
    Row(
        modifier = modifier
            .background(statusColor.copy(alpha = 0.1f), CircleShape)
            .padding(
                horizontal = LocalCompactDimens.current.spaceLarge,
                vertical = LocalCompactDimens.current.spaceSmall
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_loading),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = statusColor
        )

        StringResText(
            modifier = Modifier.padding(start = LocalCompactDimens.current.spaceLarge),
            textRes = R.string.pending_host_approval,
            color = statusColor,
            fontSize = 15.sp
        )
    }
}

@Composable
fun ContentWithTextStyle(
    contentColor: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit
) {
    // Values set in textStyle override the ambient style, unset ones keep it, and content sees
    // both the merged style and contentColor.
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    // Applying the custom text style to the composable
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedStyle,
        content = content
    )
}

@Composable
fun BottomActionButton(
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onContinue: () -> Unit = {}
) {
    // onBack runs only when the dialog is dismissed; onSkip and onContinue go to the card, and
    // onContinue defaults to doing nothing.
    Dialog(onDismissRequest = onBack) {
        BottomActionCard(onSkip, onContinue)
    }
}

/**
 * The text is fixed, and the default colour is read from LocalColor at each call.
 */
@Composable
fun BudgetTitle(
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    budget: Color = LocalColor.current.loadPrimaryTextColor(),
) {
    Text(
        text = "Your budget per night",
        modifier = modifier,
        color = budget,
        textAlign = textAlign,
        style = MaterialTheme.typography.titleSmall
    )
}

@Composable
fun BookingSuccessContent(
    modifier: Modifier = Modifier,
    onDone: () -> Unit,
    onViewTripStatus: () -> Unit,
) {
    Column(
        modifier = modifier.padding(Dimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.icon_success),
            contentDescription = "Success Icon",
            modifier = Modifier.size(Dimens.successIconSize)
        )

        SpacerMedium()

        HeadingText(
            text = "Booking Successful!",
            style = MaterialTheme.typography.titleMedium.copy(fontSize = 25.sp)
        )

        SpacerSmall()

        BodyText(text = "Booking made successfully")

        SpacerLarge()

        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onDone,
            text = stringResource(id = R.string.done)
        )

        SpacerSmall()

        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onViewTripStatus,
            text = stringResource(id = R.string.view_trip_status)
        )
    }
}

/**
 * compare must return the sign of the element at an index against the target. The function returns
 * a match's index, or minus (insertion point plus one). ushr keeps the midpoint right when low
 * plus high overflows. Searching 4 in [1,3,5]: mid 1 gives 3, so low becomes 2; mid 2 gives 5, so
 * high becomes 1; the loop ends and returns -3, insertion point 2. Size 0 returns -1, and with
 * duplicates any matching index may come back.
 */
private inline fun _binarySearch(size: Int, compare: (index: Int) -> Int): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        val mid = (low + high).ushr(1)
        val midVal = compare(mid)
        if (midVal < 0) {
            low = mid + 1
        } else if (midVal > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

/**
 * The array must be sorted ascending for the result to mean anything.
 */
private fun IntArray.binarySearch(element: Int): Int = _binarySearch(size) { this[it] compareTo element }

/**
 * An empty list returns normally; otherwise it throws whatever unexpectedElementError builds from
 * an iterator not yet advanced past the first element.
 */
fun throwIfNotEmpty(list: List<*>) {
    val iterator = list.iterator()
    if (iterator.hasNext()) {
        throw unexpectedElementError(iterator)
    }
}

/**
 * Null annotations mean no links. Otherwise true as soon as one LinkAnnotation's range intersects
 * the span from zero to the text length.
 */
fun AnnotatedString.containsLinks(): Boolean {
    val length = text.length
    val ranges = annotations ?: return false
    for (i in ranges.indices) {
        val range = ranges[i]
        if (range.item is LinkAnnotation && rangesIntersect(0, length, range.start, range.end)) {
            return true
        }
    }
    return false
}

/**
 * Acts only from API 31, with a typeface and a defined, non-zero fontWeightAdjustment, where
 * Int.MAX_VALUE marks undefined. The weight is shifted and clamped to 1 through 1000, keeping
 * italics: 400 plus 300 gives 700, while 900 plus 300 clamps to 1000. A null result means the
 * caller should keep its own typeface.
 */
fun adjustFontWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
    if (Build.VERSION.SDK_INT >= 31 &&
        configuration.fontWeightAdjustment != Int.MAX_VALUE &&
        configuration.fontWeightAdjustment != 0 &&
        typeface != null
    ) {
        val weight = typeface.weight
        return Typeface.create(
            typeface,
            (configuration.fontWeightAdjustment + weight).coerceIn(1, 1000),
            typeface.isItalic
        )
    }
    return null
}

/**
 * With overrideDescendants false, descendants that set their own hover icon keep it.
 */
fun Modifier.withHoverIcon(icon: PointerIcon): Modifier =
    pointerHoverIcon(icon, overrideDescendants = false)

/**
 * Walks the semantics tree depth-first with an explicit stack, popping the last child first. A
 * node that scrolls vertically with room left is reported at depth plus one and searched by
 * recursion at that depth. Any other node is replaced by its children at the current depth. The
 * depth therefore counts scrollable ancestors.
 */
fun forEachScrollableCandidate(
    fromNode: SemanticsNode,
    depth: Int,
    onCandidate: (ScrollCaptureCandidate) -> Unit
) {
    val stack = mutableVectorOf<SemanticsNode>()
    var children = fromNode.getChildren(
        includeReplacedSemantics = false,
        includeFakeNodes = false,
        includeDeactivatedNodes = false
    )
    outer@ while (true) {
        stack.addAll(stack.size, children)
        while (stack.isNotEmpty()) {
            val node = stack.removeAt(stack.size - 1)
            // Transparent, invisible or disabled nodes are skipped along with their whole subtree.
            if (node.findCoordinatorToGetBounds()?.isTransparent() == true) continue
            val config = node.unmergedConfig
            if (config.contains(SemanticsProperties.InvisibleToUser) ||
                config.contains(SemanticsProperties.Disabled)
            ) continue
            // A node that passes these checks but has no coordinator throws IllegalStateException
            // here.
            val coordinator = node.findCoordinatorToGetBounds()
                ?: error("Expected semantics node to have a coordinator.")
            val viewportBounds = coordinator.boundsInWindow().roundToIntRect()
            // Rounding can empty a thin rect: left 10.2 and right 10.4 both become 10, so the node
            // is skipped.
            if (viewportBounds.left >= viewportBounds.right || viewportBounds.top >= viewportBounds.bottom) continue
            val scrollByOffset = config.getOrNull(SemanticsActions.ScrollByOffset)
            val verticalRange = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
            // Only nodes that can scroll by offset and have a positive vertical maximum count; a
            // horizontal-only scroller fails this test and is searched through like a plain node.
            if (scrollByOffset != null && verticalRange != null && verticalRange.maxValue() > 0f) {
                val childDepth = depth + 1
                onCandidate(ScrollCaptureCandidate(node, childDepth, viewportBounds, coordinator))
                forEachScrollableCandidate(node, childDepth, onCandidate)
                continue
            }
            // Not scrollable itself: search its children instead
            children = node.getChildren(
                includeReplacedSemantics = false,
                includeFakeNodes = false,
                includeDeactivatedNodes = false
            )
            // Jumps back so the new children are pushed above the siblings still waiting, which
            // keeps the walk depth-first.
            continue@outer
        }
        return
    }
}

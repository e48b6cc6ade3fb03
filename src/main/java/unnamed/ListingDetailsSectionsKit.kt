package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import com.app.tripitacaandroidapplication.common.models.ListingItemInfo

/**
 * ListingDetailsSections.kt's policy and cancellation sections in the compiled call form their restart
 * blocks (ListingItemContent, StyledContentLambda) make: a set bit of `defaults` leaves that argument
 * to the composable's own default. The share sheet is ShareIntentHelper's.
 */
object ListingDetailsSections {
    private class PolicyArgs(val info: ListingItemInfo, val modifier: Modifier, val padding: Float, val selected: Boolean, val index: Int)
    private val PolicyBody: @Composable (PolicyArgs) -> Unit = { a -> unnamed.policyItem(a.info, a.modifier, a.padding, a.selected, a.index) }
    private class CancellationArgs(val policy: String?, val modifier: Modifier, val padding: Float, val top: Float, val selected: Boolean)
    private val CancellationBody: @Composable (CancellationArgs) -> Unit = { a -> unnamed.cancellationPolicy(a.policy, a.modifier, a.padding, a.top, a.selected) }

    /** policyItem(info, modifier, contentPadding, isSelected, index): bit 1 the modifier, bit 4 the index. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun policyItem(info: ListingItemInfo, modifier: Modifier?, contentPadding: Float, isSelected: Boolean, index: Int,
                              composer: Composer, changed: Int, defaults: Int) =
        ComposeAccess.invokeComposable(PolicyBody, PolicyArgs(info,
            if (defaults and 2 != 0) Modifier else modifier ?: Modifier, contentPadding, isSelected,
            if (defaults and 16 != 0) 5 else index), composer)

    /** cancellationPolicy(policy, modifier, contentPadding, topPadding, isSelected): bits 1 to 4 those after the policy. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun cancellationPolicy(text: String?, modifier: Modifier?, width: Float, height: Float, enabled: Boolean,
                                      composer: Composer, changed: Int, defaults: Int) =
        ComposeAccess.invokeComposable(CancellationBody, CancellationArgs(text,
            if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 4 != 0) 16f else width,
            if (defaults and 8 != 0) 16f else height,
            if (defaults and 16 != 0) true else enabled), composer)

    @JvmStatic fun shareLink(context: Context, link: String) = unnamed.shareLink(context, link)
}

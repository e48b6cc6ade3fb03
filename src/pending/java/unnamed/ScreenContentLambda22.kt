/*
 * Packages a call to ScreenContent3.Content as a composable function object. Every argument is
 * captured once in the constructor and forwarded on each invocation. The arguments are passed by
 * name, so the order of the constructor parameters does not have to match the order of the
 * callee's parameters. Here onRefresh comes before scrollState in the constructor but is passed
 * later in the call.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * Restartable call of [ScreenContent3.Content] with the captured arguments.
 */
internal class ScreenContentLambda22(
    private val ModifierInt: Modifier,
    private val titleAction: PaymentOption,
    private val trailingAction: ((Any?) -> Unit)?,
    private val TopIconButtonAction: PaymentMethodState?,
    private val topRightIcons: ScreenTabs?,
    private val onSelect: ((Int) -> Unit)?,
    private val PaymentCardSection: (@Composable () -> Unit)?,
    private val pager: FormState?,
    private val onDismiss: ((Int) -> Unit)?,
    private val onRefresh: (() -> Unit)?,
    private val scrollState: PaymentMode?,
    private val listState: RegisterState2?,
    private val onItemClick: ((UiService) -> Unit)?,
    private val onEdit: (((Int) -> Unit))?,
    private val onDelete: (((Int) -> Unit))?,
    private val onShare: (((Int) -> Unit))?,
    private val onLoadMore: (() -> Unit)?,
    private val theme: ContactUsUiState?,
    private val colors: InventoryType?,
    private val shapes: PaymentType?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScreenContent3.Content(
            ModifierInt = ModifierInt,
            titleAction = titleAction,
            trailingAction = trailingAction,
            TopIconButtonAction = TopIconButtonAction,
            topRightIcons = topRightIcons,
            onSelect = onSelect,
            PaymentCardSection = PaymentCardSection,
            pager = pager,
            onDismiss = onDismiss,
            scrollState = scrollState,
            listState = listState,
            onItemClick = onItemClick,
            onEdit = onEdit,
            onDelete = onDelete,
            onShare = onShare,
            onLoadMore = onLoadMore,
            onRefresh = onRefresh,
            theme = theme,
            colors = colors,
            shapes = shapes
        )
    }
}

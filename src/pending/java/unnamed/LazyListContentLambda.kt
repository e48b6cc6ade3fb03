/*
 * Supplies the body of a one-argument Compose callback, chosen by variant. Variants 0, 1, 4, 5, 7,
 * 8 and the else branch add items to a lazy list. Variants 2 and 3 paint a rounded checkbox with a
 * partly revealed checkmark, and variant 6 sets accessibility actions for a bottom sheet. The six
 * stored values are untyped, and each branch casts them to the types it needs. A value passed in
 * the wrong slot therefore fails with ClassCastException only when invoke runs, not at
 * construction. The secondary constructors fix the variant and move their arguments into the
 * primary slots.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.util.lerp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.math.floor

// Content lambda shared by several lazy lists and checkbox drawings; [variant] selects the body.
class LazyListContentLambda(
    val details: Any?,
    val sheet: Any?,
    val controller: Any?,
    val state: Any?,
    val callback: Any?,
    val extra: Any?,
    val variant: Int
) : (Any?) -> Unit {
    /**
     * Builds the variant 7 paging list. Each parameter is named after the primary slot it fills,
     * so only the declaration order differs from the primary constructor.
     */
    constructor(
        sheet: LazyPagingItems<Any>,
        controller: (Any?) -> Unit,
        state: ExperienceResultHandler,
        details: UserDetails,
        callback: SearchExperiencesViewModel,
        extra: SearchListingsInfo
    ) : this(details, sheet, controller, state, callback, extra, 7)
    /**
     * Builds the variant 8 guests section. The Modifier goes into sheet, and controller holds the
     * GuestsState2 that two of the items read.
     */
    constructor(
        sheet: Modifier,
        controller: GuestsState2,
        state: MutableIntState,
        callback: Function1<*, *>,
        extra: Function0<*>,
        details: UserDetails
    ) : this(details, sheet, controller, state, callback, extra, 8)
    /**
     * Builds variant 0. Both details and sheet take UserDetails: details feeds the first item and
     * sheet the form item.
     */
    constructor(
        details: UserDetails,
        controller: FormInputHandler,
        state: FormState,
        callback: FormSubmitHandler,
        extra: ViewModelCallbackFunction,
        sheet: UserDetails
    ) : this(details, sheet, controller, state, callback, extra, 0)
    /**
     * The suppression covers casts to generic types such as List<Any?>, State<Any?> and
     * LazyPagingItems<Any>, which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        when (variant) {
            // The first item renders from details. The second combines the form input, state,
            // submit and view-model handlers into one form body.
            0 -> {
            val listScope = (scope as LazyListScope2)
            LazyListScope2.item(listScope, ComposableLambda2(true, 122574942, DispatchLambda7(details as UserDetails, 3)))
            val formContent = EventsScreenLambda((controller as FormInputHandler), (state as FormState), (callback as FormSubmitHandler), (extra as ViewModelCallbackFunction), (sheet as UserDetails), 0)
            LazyListScope2.item(listScope, ComposableLambda2(true, -567899449, formContent))
        }
            // Adds a title header built from the route in sheet and the string in controller, then
            // one row per element of details, then a trailing item that also reads details.
            1 -> {
            val listScope = (scope as LazyListScope2)
            val route = (sheet as NavigationRouteLambda)
            val title = (controller as String)
            LazyListScope2.item(listScope, ComposableLambda2(true, -1654338364, TripScreenContent(2, route, title)))
            // The row count comes from details, while LazyItemRenderer2 receives both the state
            // list and the details list.
            LazyListScope2.items(listScope, (details as List<Any?>).size, null, ComposableLambda2(true, -229219955, LazyItemRenderer2((state as List<Any?>), (details as List<Any?>), (callback as Modifier), (extra as NavRouteHandler), 7)), 6)
            LazyListScope2.item(listScope, ComposableLambda2(true, -424323205, ItemContentLambda2((details as List<Any?>), 0)))
        }
            // Draws an animated checkbox. details and sheet hold the box and border colors,
            // controller holds the check color, and state and callback hold the two animations.
            2 -> {
            val drawScope = (scope as DrawScope2)
            // The stroke width is floored to whole pixels.
            val strokeWidth = floor(drawScope.toPx(CheckboxSizes.strokeWidth))
            val boxColor = ((details as State<Any?>).getValue() as Color).value
            val borderColor = ((sheet as State<Any?>).getValue() as Color).value
            val radius = drawScope.toPx(CheckboxSizes.cornerRadius)
            val halfStroke = strokeWidth / 2.0f
            val borderStroke = Stroke(strokeWidth, 0.0f, 0, 0, null, 30)
            // The shorter side of the draw area is used for both dimensions, so the box is always
            // square.
            val boxSize = Size.minDimension(drawScope.drawSize())
            // If the box and border colors match, one filled rounded rectangle covers the whole
            // square. Otherwise the fill is inset by one stroke width, and the border stroke is
            // centred half a stroke inside the edge so its outer edge meets the bounds. For
            // example, with a box of 20, a stroke of 2 and a radius of 2, the fill is 16 wide at
            // (2,2) with radius 0, and the border is 18 wide at (1,1) with radius 1.
            if (Color.areEqual(boxColor, borderColor)) {
                DrawScope2.drawRoundRect(drawScope, boxColor, 0L, Size.packSize(boxSize, boxSize), packCornerRadius(radius, radius), Fill, 226)
                } else {
                val innerOffset = GeometryUtils.packOffset(strokeWidth, strokeWidth)
                val innerSize = boxSize - (2 * strokeWidth)
                // The radius is clamped at zero so a stroke wider than the corner radius cannot
                // give a negative radius.
                val innerRadius = Math.max(0.0f, radius - strokeWidth)
                DrawScope2.drawRoundRect(drawScope, boxColor, innerOffset, Size.packSize(innerSize, innerSize), packCornerRadius(innerRadius, innerRadius), Fill, 224)
                val borderOffset = GeometryUtils.packOffset(halfStroke, halfStroke)
                val borderSize = boxSize - strokeWidth
                DrawScope2.drawRoundRect(drawScope, borderColor, borderOffset, Size.packSize(borderSize, borderSize), packCornerRadius(radius - halfStroke, radius - halfStroke), borderStroke, 224)
            }
            val checkColor = ((controller as State<Any?>).getValue() as Color).value
            val checkFraction = ((state as AnimationValues).valueState.getValue() as Number).toFloat()
            val crossCenterFraction = ((callback as AnimationValues).valueState.getValue() as Number).toFloat()
            val checkStroke = Stroke(strokeWidth, 0.0f, 2, 0, null, 26)
            val checkSize = Size.minDimension(drawScope.drawSize())
            // crossCenterFraction morphs the mark. At 0 the points are (0.2,0.5), (0.4,0.7) and
            // (0.8,0.3) of the box, which forms a checkmark. At 1 every y becomes 0.5 and the
            // middle x becomes 0.5, which forms a flat line. At 0.5 the middle point is
            // (0.45,0.6).
            val centerX = lerp(0.4f, 0.5f, crossCenterFraction)
            val centerY = lerp(0.7f, 0.5f, crossCenterFraction)
            val leftY = lerp(0.5f, 0.5f, crossCenterFraction)
            val rightY = lerp(0.3f, 0.5f, crossCenterFraction)
            val paths = (extra as CheckmarkPaths)
            (paths.checkPath as AndroidPath).reset()
            val checkPath = paths.checkPath
            val pathImpl = (checkPath as AndroidPath)
            pathImpl.internalPath.moveTo(0.2f * checkSize, leftY * checkSize)
            pathImpl.lineTo(centerX * checkSize, centerY * checkSize)
            pathImpl.lineTo(0.8f * checkSize, checkSize * rightY)
            val pathMeasure = paths.pathMeasure
            // The full path is measured, and getSegment copies its first checkFraction of length
            // into pathToDraw. For a 30 px path and a fraction of 0.5, the first 15 px are drawn.
            // A fraction of 0 draws nothing.
            pathMeasure.setPath(checkPath)
            val segment = paths.pathToDraw
            (segment as AndroidPath).reset()
            pathMeasure.getSegment(0.0f, pathMeasure.androidMeasure.length * checkFraction, segment)
            DrawScope2.drawPath(drawScope, paths.pathToDraw, checkColor, checkStroke, 52)
        }
            // Same drawing as variant 2, but sizes come from CheckboxTokens and the slots shift.
            // sheet and controller hold the box and border colors, state holds the check color,
            // callback and extra hold the animations, and details holds the cached paths.
            3 -> {
            val drawScope = (scope as DrawScope2)
            val strokeWidth = floor(drawScope.toPx(CheckboxTokens.strokeWidth))
            val boxColor = ((sheet as State<Any?>).getValue() as Color).value
            val borderColor = ((controller as State<Any?>).getValue() as Color).value
            val radius = drawScope.toPx(CheckboxTokens.cornerRadius)
            val halfStroke = strokeWidth / 2.0f
            val borderStroke = Stroke(strokeWidth, 0.0f, 0, 0, null, 30)
            val boxSize = Size.minDimension(drawScope.drawSize())
            if (Color.areEqual(boxColor, borderColor)) {
                DrawScope2.drawRoundRect(drawScope, boxColor, 0L, Size.packSize(boxSize, boxSize), packCornerRadius(radius, radius), Fill, 226)
                } else {
                val innerOffset = GeometryUtils.packOffset(strokeWidth, strokeWidth)
                val innerSize = boxSize - (2 * strokeWidth)
                val innerRadius = Math.max(0.0f, radius - strokeWidth)
                DrawScope2.drawRoundRect(drawScope, boxColor, innerOffset, Size.packSize(innerSize, innerSize), packCornerRadius(innerRadius, innerRadius), Fill, 224)
                val borderOffset = GeometryUtils.packOffset(halfStroke, halfStroke)
                val borderSize = boxSize - strokeWidth
                DrawScope2.drawRoundRect(drawScope, borderColor, borderOffset, Size.packSize(borderSize, borderSize), packCornerRadius(radius - halfStroke, radius - halfStroke), borderStroke, 224)
            }
            val checkColor = ((state as State<Any?>).getValue() as Color).value
            val checkFraction = ((callback as AnimationValues).valueState.getValue() as Number).toFloat()
            val crossCenterFraction = ((extra as AnimationValues).valueState.getValue() as Number).toFloat()
            val checkStroke = Stroke(strokeWidth, 0.0f, 2, 0, null, 26)
            val checkSize = Size.minDimension(drawScope.drawSize())
            val centerX = lerp(0.4f, 0.5f, crossCenterFraction)
            val centerY = lerp(0.7f, 0.5f, crossCenterFraction)
            val leftY = lerp(0.5f, 0.5f, crossCenterFraction)
            val rightY = lerp(0.3f, 0.5f, crossCenterFraction)
            // The paths come from details here, where variant 2 takes them from extra.
            val paths = (details as CheckmarkPathSet)
            (paths.checkPath as AndroidPath).reset()
            val checkPath = paths.checkPath
            val pathImpl = (checkPath as AndroidPath)
            pathImpl.internalPath.moveTo(0.2f * checkSize, leftY * checkSize)
            pathImpl.lineTo(centerX * checkSize, centerY * checkSize)
            pathImpl.lineTo(0.8f * checkSize, checkSize * rightY)
            val pathMeasure = paths.pathMeasure
            pathMeasure.setPath(checkPath)
            val segment = paths.pathToDraw
            (segment as AndroidPath).reset()
            pathMeasure.getSegment(0.0f, pathMeasure.androidMeasure.length * checkFraction, segment)
            DrawScope2.drawPath(drawScope, paths.pathToDraw, checkColor, checkStroke, 52)
        }
            // The row count comes from the static HomeScreenKt.categories list, not from any
            // stored value. All six stored values are handed to each row as navigation actions.
            4 -> LazyListScope2.items((scope as LazyListScope2), HomeScreenKt.categories.size, null, ComposableLambda2(true, -197153345, ComposableItemContent(details as NavigateToScreenAction, sheet as NavigateToScreenAction, controller as NavigationActionLambda3, state as NavigationActionLambda3, callback as NavigationActionLambda3, extra as NavigateToScreenAction, 0)), 6)
            // Adds a fixed leading item, then one row per element of details. Each row gets the
            // string in sheet and the four value holders.
            5 -> {
            val listScope = (scope as LazyListScope2)
            LazyListScope2.item(listScope, LeadingItemContent.instance)
            LazyListScope2.items(listScope, (details as List<Any?>).size, null, ComposableLambda2(true, -1126209346, ComposableItemContent(details as List<Any?>, sheet as String, controller as MutableValueHolder, state as MutableValueHolder, callback as MutableValueHolder, extra as MutableValueHolder, 1)), 6)
        }
            // The dismiss action, labelled by sheet, is always set. Expand, labelled by
            // controller, is set only while the sheet is PartiallyExpanded. Collapse, labelled by
            // state, is set only when the sheet is in another position but PartiallyExpanded is
            // still one of its anchors. Otherwise neither is set.
            6 -> {
            val semantics = (scope as SemanticsPropertyReceiver)
            val dismiss = CallbackLambda((callback as Function0<Unit>), 16)
            semantics.set(SemanticsActions2.dismissAction, AccessibilityAction2(sheet as String, dismiss))
            val sheetState = (details as SheetState2)
            val current = sheetState.anchoredState.currentValueState.getValue() as SheetPosition
            val partiallyExpanded = SheetPosition.PartiallyExpanded
            val coroutineScope = (extra as ScopeHolder)
            if (current == partiallyExpanded) {
                val expand = SheetActionLambda(sheetState, coroutineScope, sheetState, 9)
                semantics.set(SemanticsActions2.expandAction, AccessibilityAction2(controller as String, expand))
            } else if ((sheetState.anchoredState.getAnchors().anchorMap as Map<*, *>).containsKey(partiallyExpanded)) {
                val collapse = ScopedActionLambda(19, sheetState, coroutineScope)
                semantics.set(SemanticsActions2.collapseAction, AccessibilityAction2(state as String, collapse))
            }
        }
            // The three refresh-state checks are independent. Results are shown when the list is
            // not loading and has items, ten placeholder rows appear while it is loading, and the
            // empty-state slot appears when it is not loading and has zero items. An Error refresh
            // state matches none of them and adds nothing.
            7 -> {
            val listScope = (scope as LazyListScope2)
            val pagingItems = (sheet as LazyPagingItems<Any>)
            if (pagingItems.loadStates().refresh is LoadState.NotLoading && pagingItems.itemCount() > 0) {
            val cardContent = ExperienceCardLambda(controller as (Any?) -> Unit, state as ExperienceResultHandler, details as UserDetails, 15)
            PagingListKt.pagingItems(listScope, pagingItems, CommonLambdas.toExperienceIdWithUuid, ComposableLambda2(true, 842271198, cardContent), 4)
        }
            if (pagingItems.loadStates().refresh is LoadState.Loading) {
            // The placeholder count is fixed at ten, whatever page size is used.
            LazyListScope2.items(listScope, 10, CommonLambdas.toIntValue, PlaceholderItemContent.instance, 4)
        }
            if (pagingItems.loadStates().refresh is LoadState.NotLoading && pagingItems.itemCount() == 0) {
            LazyListScope2.item(listScope, ComposableLambda2(true, 1637347408, ComposableSlotLambda(0, (callback as SearchExperiencesViewModel), extra as SearchListingsInfo)))
        }
        }
            // Adds six items in fixed order, all sharing the modifier from sheet. controller is
            // read twice, once alone and again inside the final item together with the callback,
            // the int state and the extra action.
            8 -> {
            val listScope = (scope as LazyListScope2)
            val modifier = (sheet as Modifier)
            LazyListScope2.item(listScope, ComposableLambda2(true, 1616382686, SectionRenderer(9, modifier)))
            LazyListScope2.item(listScope, SectionItemContent.instance)
            LazyListScope2.item(listScope, ComposableLambda2(true, 1898366486, SectionRenderer(10, modifier)))
            LazyListScope2.item(listScope, ComposableLambda2(true, 1744593431, DispatchLambda7((controller as GuestsState2), 15)))
            LazyListScope2.item(listScope, ComposableLambda2(true, 1590820376, ComposableSlotLambda(4, modifier, (state as MutableIntState))))
            LazyListScope2.item(listScope, ComposableLambda2(true, 1437047321, EventsScreenLambda((controller as GuestsState2), (callback as Function1<Any?, Unit>), (state as MutableIntState), (extra as Function0<Unit>), details as UserDetails)))
        }
            else -> {
            // Reached for any variant not matched above, including values that no secondary
            // constructor produces. It adds a fixed header, an item that runs the callback in
            // sheet, and one row per entry of the list in details, keyed through
            // CartItemKeyFactory.
            val listScope = (scope as LazyListScope2)
            LazyListScope2.item(listScope, HeaderItemContent.instance)
            LazyListScope2.item(listScope, ComposableLambda2(true, -355959224, ComposeContentLambda12((sheet as () -> Unit), 11)))
            val items = (details as ItemListState).items
            listScope.itemsWithContentType(items.size, null, CartItemKeyFactory(items, 20), ComposableLambda2(true, -632812321, PagerContentLambda(items, (controller as ContactUsUiState), (state as (Any?, Any?) -> Unit), (callback as (Any?, Any?) -> Unit), extra as (Any?, Any?, Any?) -> Unit, 4)))
        }
        }
    }
}

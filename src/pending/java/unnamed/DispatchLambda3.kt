/*
 * One Function1 class serves many small callbacks: caseId picks a branch, and captured holds
 * whatever object that branch needs. Each branch casts the argument and captured to the types it
 * expects, so a mismatched pair throws ClassCastException. Cases 0 and 1 format collection
 * elements and map entries for printing. Several cases update view model state, some of them with
 * compare-and-set retry loops. Case 9 builds the draw callback for a border: a cached offscreen
 * bitmap for generic outlines, a path for uneven rounded corners, and direct drawing otherwise.
 * The remaining cases forward to callbacks, close a channel, cancel a signal or set flags.
 */
package unnamed

import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel
import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.network.domain.models.chat_files.File
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

/**
 * Any caseId outside 0 to 28 falls to the final branch, which treats captured as a
 * NavigationClickHandler.
 */
class DispatchLambda3(val captured: Any, val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Identity comparison keeps a collection that contains itself from recursing forever
            // while being printed; that element prints as "(this Collection)". A null p1 prints as
            // "null".
            0 -> return if (p1 === captured) "(this Collection)" else p1.toString()
            1 -> {
                val entry = p1 as Map.Entry<*, *>
                val self = captured as Map<*, *>
                // Key and value are checked separately, so an entry whose value is the map itself
                // prints as "k=(this Map)".
                return (if (entry.key === self) "(this Map)" else entry.key).toString() + '=' + (if (entry.value === self) "(this Map)" else entry.value)
            }
            // Returns a Boolean: true only when the item's loadType is the captured LoadSource
            // instance itself, compared by identity.
            2 -> return (p1 as LoadType).loadType === captured as LoadSource
            3 -> {
                val idx = (p1 as Number).toInt()
                val vm = captured as AccountDetailsViewModel
                // retry until the new state is stored atomically
                do {
                    // The state is read again on every pass, so each retry copies the latest
                    // value, and only selectedStateIndex changes.
                    val formState = vm.formState
                    val current = formState.value
                } while (!formState.compareAndSet(current, (current as AccountFormState).copy(selectedStateIndex = idx)))
                return Unit
            }
            4 -> {
                // A null uri leaves the affiliate form state untouched.
                val uri = p1 as Uri?
                if (uri != null) {
                    val vm = captured as AffiliateViewModel
                    // This uses the same compare-and-set retry as case 3, but only the image field
                    // is replaced.
                    do {
                        val formState = vm._affiliateFormState
                        val current = formState.value
                    } while (!formState.compareAndSet(current, (current as AffiliateDetailsState).copy(image = uri)))
                }
                return Unit
            }
            5 -> {
                val parent = p1 as ScopeParent
                // Returns a new ScopeOwnerAction for the captured owner and changes no state.
                return ScopeOwnerAction(captured as ScopeOwner, 1)
            }
            6 -> {
                // Adds a cursor-handle semantics item at the provider's current position.
                val cursorProvider = captured as CursorProvider
                (p1 as SemanticsPropertyReceiver).item(
                    ItemPlacement.cursorHandle,
                    CursorItem(HandleType.Cursor, cursorProvider.position(), 2, true)
                )
                return Unit
            }
            7 -> {
                val density = p1 as Density
                (captured as LayoutChild).measure(density)
                return Unit
            }
            8 -> {
                val resultCache = captured as CacheHolder
                // The argument is the cache key. A missing entry yields Offset(0L), whose packed
                // bits are zero in both coordinates.
                val stateHolder = resultCache.cache.get(p1) as MutableState<Any?>?
                val packed = if (stateHolder != null) (stateHolder.value as Offset).packed else 0L
                return Offset(packed)
            }
            9 -> {
                val drawScope = p1 as BorderDrawScope
                val node = captured as BorderNode
                // This one-pixel default applies when strokeWidth is nearly zero, so a hairline
                // border still draws one pixel wide.
                var scaledWidth = 1.0f
                // A negative scaled width or an empty area skips the border entirely, and the
                // branch at the end draws the content alone.
                if (drawScope.density() * node.strokeWidth >= 0.0f && Size.minDimension(drawScope.scope.size()) > 0.0f) {
                    if (!DpUtils.nearlyEqual(node.strokeWidth, 0.0f)) {
                        // For example, strokeWidth 1.5 at density 2 gives ceil(3.0) = 3 pixels.
                        scaledWidth = ceil(drawScope.density() * node.strokeWidth)
                    }
                    val minDimension = Size.minDimension(drawScope.scope.size())
                    // the border is never wider than half of the smaller side
                    val borderWidth = min(scaledWidth, ceil(minDimension / 2.0f))
                    // Worked example: on a 100 by 40 area with a width of 3, borderWidth is min(3,
                    // 20) = 3 and halfWidth is 1.5. A stroke inset by 1.5 on a 97 by 37 rectangle
                    // then sits exactly inside the bounds.
                    val halfWidth = borderWidth / 2.0f
                    val topLeft = GeometryUtils.cornerRadius(halfWidth, halfWidth)
                    val borderSize = TripScreenComponents.packTwoFloats(
                        Size.width(drawScope.scope.size()) - borderWidth,
                        Size.height(drawScope.scope.size()) - borderWidth
                    )
                    // A stroke is centred on its path, so doubling it puts a full borderWidth on
                    // each side of the outline. Generic outlines are stroked at this width.
                    val doubledWidth = borderWidth * 2.0f
                    // a border this wide covers the whole area
                    val fillArea = doubledWidth > Size.minDimension(drawScope.scope.size())
                    // The outline's type decides the drawing strategy: Generic, RoundedOutline or
                    // Rectangle.
                    val outline = node.outlineFactory.createOutline_Pq9zytI(
                        drawScope.scope.size(),
                        drawScope.scope.layoutDirection,
                        drawScope
                    )

                    if (outline is Outline.Generic) {
                        val brush = node.brush
                        // When fillArea is true, the outline is drawn directly through DrawLambda
                        // case 15 and the bitmap path is skipped.
                        if (!fillArea) {
                            val colorFilter: ColorFilter?
                            val bitmapConfig: Int
                            // A SolidColor brush gets a colour filter for the cached image and
                            // bitmap config 1. Other brushes get no filter and config 0. The
                            // filter comes from ToolbarMenuItemColors on API 29 and above, and
                            // from a PorterDuffColorFilter below that.
                            if (brush is SolidColor) {
                                val color = brush.value
                                colorFilter = ColorFilter(
                                    color,
                                    5,
                                    if (Build.VERSION.SDK_INT >= 29) ToolbarMenuItemColors.instance.initColorFilter(color, 5)
                                    else PorterDuffColorFilter(color.toArgb(), BlendModes.toPorterDuffMode(5))
                                )
                                bitmapConfig = 1
                            } else {
                                colorFilter = null
                                bitmapConfig = 0
                            }

                            // The outline path's bounds set both the size of the offscreen bitmap
                            // and its translation.
                            val pathBounds = (outline.path as PlatformPath).bounds()
                            // The cache is created lazily and stays on the node, so the path,
                            // bitmap, canvas and offscreen scope are reused across draws.
                            if (node.borderCache == null) {
                                node.borderCache = BorderDrawCache()
                            }
                            val cache = node.borderCache!!
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.createPath()
                                cache.borderPath = borderPath
                            }
                            val platformPath = borderPath as PlatformPath
                            // The path is reset before reuse so geometry from earlier draws does
                            // not pile up.
                            platformPath.reset()
                            GraphicsPath.addRect(borderPath, pathBounds)
                            // borderPath becomes the bounds rectangle combined with the outline
                            // path, using operation 0.
                            platformPath.combine(platformPath, outline.path, 0)

                            // A Ref lets CachedBorderDraw read the bitmap that is assigned further
                            // down.
                            val bitmapRef = Ref.ObjectRef<BitmapImage>()
                            // The bitmap size is the bounds rounded up, so 10.2 by 7.0 becomes 11
                            // by 7. Width is packed in the high 32 bits and height in the low 32
                            // bits, which is how it is unpacked for createImageBitmap.
                            val bitmapSize = Size.packIntSize(
                                ceil(pathBounds.width()).toInt(),
                                ceil(pathBounds.height()).toInt()
                            )
                            val sizedCache = node.borderCache!!
                            var imageBitmap = sizedCache.imageBitmap
                            var canvas = sizedCache.canvas

                            // an existing bitmap is reused only when its config fits
                            val currentConfig = if (imageBitmap != null) BitmapConfig(imageBitmap.config()) else null
                            var configMatches = false
                            // If the cached bitmap has config 0, it counts as matching whatever is
                            // requested. Otherwise its config must equal bitmapConfig. So a cached
                            // 0 with a requested 1 is kept, but a cached 1 with a requested 0 is
                            // rebuilt, as is a missing bitmap.
                            if (currentConfig == null || !BitmapConfig.areEqual(currentConfig.value, 0)) {
                                val cachedConfig = if (imageBitmap != null) BitmapConfig(imageBitmap.config()) else null
                                if (cachedConfig != null && bitmapConfig == cachedConfig.value) {
                                    configMatches = true
                                }
                            } else {
                                configMatches = true
                            }

                            // The bitmap and canvas are rebuilt when either is missing, when the
                            // draw scope size exceeds the bitmap's dimensions, or when the config
                            // does not match. Otherwise the cached pair is reused as it is.
                            if (imageBitmap == null || canvas == null ||
                                Size.width(drawScope.scope.size()) > imageBitmap.bitmap.width ||
                                Size.height(drawScope.scope.size()) > imageBitmap.bitmap.height ||
                                !configMatches
                            ) {
                                imageBitmap = Size.createImageBitmap(
                                    (bitmapSize shr 32).toInt(),
                                    (bitmapSize and 0xffffffffL).toInt(),
                                    bitmapConfig
                                )
                                sizedCache.imageBitmap = imageBitmap
                                canvas = CanvasFactory.fromImage(imageBitmap)
                                sizedCache.canvas = canvas
                            }

                            var offscreen = sizedCache.offscreenScope
                            if (offscreen == null) {
                                offscreen = OffscreenDrawScope()
                                sizedCache.offscreenScope = offscreen
                            }
                            val drawSize = Size.toSize(bitmapSize)
                            val layoutDirection = drawScope.scope.layoutDirection
                            val drawParams = offscreen.drawParams
                            // The shared offscreen scope's previous density, direction, canvas and
                            // size are saved here and restored after drawing, so its parameters do
                            // not stay pointed at this canvas.
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = drawScope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = drawSize
                            // This save is paired with the restore that follows the drawing.
                            canvas.save()
                            // A black rectangle covering the whole drawSize is drawn before the
                            // border paths.
                            DrawHelpers.drawRect(offscreen, Color.black, 0L, drawSize, 0.0f, null, 0, 58)
                            // Translating by the negative bounds origin puts the path's top-left
                            // at the bitmap origin. For example, bounds starting at (-2, 3)
                            // translate by (2, -3).
                            val translateX = -pathBounds.left
                            val translateY = -pathBounds.top
                            val drawContext = offscreen.drawContext
                            (drawContext.transform as DrawTransform).translate(translateX, translateY)
                            // The finally block undoes the translation even if drawing throws.
                            try {
                                DrawHelpers.drawPath(offscreen, outline.path, brush, 0.0f, Stroke(doubledWidth), 52)
                                // grow by one pixel around the centre before drawing the inner path
                                val scaleX = (Size.width(offscreen.size()) + 1.0f) / Size.width(offscreen.size())
                                val scaleY = (Size.height(offscreen.size()) + 1.0f) / Size.height(offscreen.size())
                                val pivot = offscreen.center()
                                // The size and the canvas save are both restored in the inner
                                // finally block, whether or not the scaled draw succeeds.
                                val savedSize = drawContext.currentSize()
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as DrawTransform).scale(scaleX, pivot, scaleY)
                                    DrawHelpers.drawPath(offscreen, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.restoreSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as DrawTransform).translate(-translateX, -translateY)
                            }
                            canvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // The bitmap is prepared for drawing before the callback that paints
                            // it is returned.
                            imageBitmap.bitmap.prepareToDraw()
                            bitmapRef.element = imageBitmap
                            return drawScope.onDrawWithContent(
                                CachedBorderDraw(pathBounds, bitmapRef, bitmapSize, colorFilter)
                            )
                        }
                        return drawScope.onDrawWithContent(DrawLambda(15, outline, brush))
                    } else if (outline is RoundedOutline) {
                        val brush = node.brush
                        // When all corners share one radius, the top-left radius alone describes
                        // the shape, and the border is stroked directly without a cached path.
                        val uniformCorners = TripScreenComponents.hasUniformCornerRadii(outline.roundRect)
                        val roundRect = outline.roundRect
                        if (uniformCorners) {
                            val stroke = Stroke(borderWidth)
                            return drawScope.onDrawWithContent(
                                RoundRectBorderDraw(
                                    fillArea,
                                    brush,
                                    roundRect.topLeftRadius,
                                    halfWidth,
                                    borderWidth,
                                    topLeft,
                                    borderSize,
                                    stroke
                                )
                            )
                        }
                        // Uneven corners need a path: the outer rounded rectangle, with an inner
                        // one combined in unless the area is filled.
                        if (node.borderCache == null) {
                            node.borderCache = BorderDrawCache()
                        }
                        val cache = node.borderCache!!
                        var borderPath = cache.borderPath
                        if (borderPath == null) {
                            borderPath = PathFactory.createPath()
                            cache.borderPath = borderPath
                        }
                        val platformPath = borderPath as PlatformPath
                        platformPath.reset()
                        platformPath.addRoundRect(roundRect, 1)
                        if (!fillArea) {
                            // cut out the inner rounded rectangle
                            val innerPath = PathFactory.createPath()
                            // The inner rectangle spans borderWidth to size minus borderWidth, so
                            // 100 by 40 with a width of 3 gives (3, 3) to (97, 37).
                            val right = roundRect.width() - borderWidth
                            val bottom = roundRect.height() - borderWidth
                            // Each corner radius is shrunk with borderWidth so the inner corners
                            // follow the outer ones.
                            val topLeftRadius = ImageBitmapUtils.shrinkRadius(borderWidth, roundRect.topLeftRadius)
                            val topRightRadius = ImageBitmapUtils.shrinkRadius(borderWidth, roundRect.topRightRadius)
                            val bottomLeftRadius = ImageBitmapUtils.shrinkRadius(borderWidth, roundRect.bottomLeftRadius)
                            val bottomRightRadius = ImageBitmapUtils.shrinkRadius(borderWidth, roundRect.bottomRightRadius)
                            innerPath.addRoundRect(
                                RoundedRect(
                                    borderWidth,
                                    borderWidth,
                                    right,
                                    bottom,
                                    topLeftRadius,
                                    topRightRadius,
                                    bottomRightRadius,
                                    bottomLeftRadius
                                ),
                                1
                            )
                            platformPath.combine(platformPath, innerPath, 0)
                        }
                        return drawScope.onDrawWithContent(DrawLambda(16, platformPath, brush))
                    } else {
                        // Only Rectangle remains at this point; any other Outline type throws
                        // NoWhenBranchMatchedException.
                        if (outline !is Outline.Rectangle) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = node.brush
                        // A filled border covers the full size from the origin. Otherwise the
                        // rectangle is inset by halfWidth and stroked at borderWidth, so the
                        // stroke's outer edge meets the bounds.
                        val offset = if (fillArea) 0L else topLeft
                        val areaSize = if (fillArea) drawScope.scope.size() else borderSize
                        val style = if (fillArea) Fill else Stroke(borderWidth)
                        return drawScope.onDrawWithContent(RectBorderDraw(brush, offset, areaSize, style, 0))
                    }
                } else {
                    return drawScope.onDrawWithContent(DrawLambdas.contentOnly)
                }
            }
            10 -> {
                val scope = p1 as SheetState
                (captured as DateSelectedCallback).invoke(scope)
                (scope as CanvasScope).finish()
                return Unit
            }
            11 -> {
                ((captured as FlowBuilders).channel as CloseableChannel).close(null)
                return Unit
            }
            12 -> {
                (captured as CameraController).torchEnabled.value =
                    p1 as StreamMode == StreamMode.STREAMING
                return Unit
            }
            13 -> {
                ((captured as StepContext) as StepRunner).complete(null)
                return Unit
            }
            14 -> {
                val text = p1 as String
                // Text longer than four characters is dropped, so "1234" is forwarded and "12345"
                // is not.
                if (text.length <= 4) {
                    (captured as (Any?) -> Unit).invoke(text)
                }
                return Unit
            }
            15 -> {
                val item = p1 as ProfileAction
                val state = (captured as ChatMainViewModel).mutableChatState
                // indexOf finds the first tab equal to item. That tab is marked selected and every
                // other tab unselected. If the item is absent, indexOf returns -1 and all tabs end
                // up unselected.
                val selectedIndex =
                    (state.value as MessagesTabState).tabList.indexOf(item)
                val current = state.value as MessagesTabState

                state.updateState(
                    null,
                    current.copy(
                        tabList = CollectionHelpers.toList(
                            (state.value as MessagesTabState).tabList.mapIndexed { index, dynamicTabModel ->
                                if (index == selectedIndex) {
                                    ProfileAction.withSelected(dynamicTabModel, true)
                                } else {
                                    ProfileAction.withSelected(dynamicTabModel, false)
                                }
                            }
                        )
                    )
                )
                return Unit
            }
            16 -> {
                (p1 as File?)?.filePath?.let {
                    (captured as TaggedDelegate).enqueueDownload(it)
                }
                return Unit
            }
            17 -> {
                val durationMillis = (p1 as Offset).packed
                val action = captured as ClickableState
                // onClick runs only while the state is enabled.
                if (action.enabled) {
                    action.onClick()
                }
                return Unit
            }
            18 -> {
                val comps = p1 as ColorComponents
                // Each component is clamped first: lightness and alpha to 0..1, and the two axes
                // to -0.5..0.5. For example, a lightness of 1.3 becomes 1.0. The clamped Oklab
                // colour is then converted to the captured colour space.
                val lightness = comps.lightness.coerceIn(0f, 1f)
                val a = comps.axisA.coerceIn(-0.5f, 0.5f)
                val b = comps.axisB.coerceIn(-0.5f, 0.5f)
                val alpha = comps.alpha.coerceIn(0f, 1f)
                return ColorValue3(
                    Color.convert(
                        ColorUtils.initSeedShades(lightness, a, b, alpha, ColorSpaceRegistry.oklab),
                        captured as ColorSpaceSpec
                    )
                )
            }
            19 -> {
                // Only a non-null throwable cancels the signal; completion with null leaves it
                // running.
                if (p1 as Throwable? != null) (captured as CancellationSignal).cancel()
                return Unit
            }
            20 -> {
                (captured as ContextMenuState).state.value =
                    ContextMenuSelection((p1 as Offset).packed)
                return Unit
            }
            21 -> {
                val index = (p1 as Number).toInt()
                val viewModel = captured as CardExpiryViewModel
                // The index is stored first, and form validity is recomputed afterwards.
                viewModel.cardSelection.updateState(null, index)
                viewModel.updateFormValidity()
                return Unit
            }
            22 -> {
                // The label is the pair's first element, which must be a String or the cast
                // throws.
                LazyListDsl.setLabel(p1 as SemanticsPropertyReceiver, (captured as Pair<*, *>).first as String)
                return Unit
            }
            23 -> {
                val todo = p1 as Throwable
                // The captured frame callback is removed from the choreographer for any throwable
                // received.
                FrameScheduler.choreographer.removeFrameCallback(captured as FrameCallbackTask)
                return Unit
            }
            24 -> {
                val todo = p1 as IOException
                (captured as TransferState).failed = true
                return Unit
            }
            25 -> {
                val cell = p1 as PointerInputChange
                // The position delta is computed before the callback, and the change is released
                // only after the callback returns.
                val duration = PointerMath.positionDelta(cell, false)
                (captured as ComposableActionLambda).invoke(
                    cell,
                    Offset(duration)
                )
                cell.release()
                return Unit
            }
            26 -> {
                val durationMillis = (p1 as Offset).packed
                (captured as SwitchableAction).invoke()
                return Unit
            }
            27 -> {
                val text = p1 as String
                (captured as (Any?) -> Unit).invoke(
                    TicketAttendeesFilterEvent(text)
                )
                return Unit
            }
            28 -> {
                (captured as UiActionLambda).invoke()
                return Unit
            }
            else -> {
                (captured as NavigationClickHandler).invoke()
                return Unit
            }
        }
    }
}

/*
 * Keeps an Android Outline and a drawable clip shape in step with a Compose clip shape. update
 * records the shape, size and alpha and whether an outline is needed, and marks the state dirty.
 * getOutline and draw both call flushOutline first, and it rebuilds only while the state is dirty.
 * flushOutline sets rectangles and uniform rounded rectangles straight into the outline bounds and
 * sends other rounded rectangles and paths through setPath. draw then paints the same geometry
 * onto a canvas as a path, a rounded rectangle or a plain rectangle.
 */
package unnamed

import android.graphics.Outline
import android.os.Build
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Canvas

class ClipOutline() {
    /**
     * One platform Outline is reused for the life of this object; each rebuild overwrites or
     * empties it.
     */
    @JvmField
    val outline = Outline()
    var shape: ClipShape? = null
    /**
     * Set whenever the shape or the need for an outline changes; flushOutline rebuilds only while
     * it is true, then clears it.
     */
    var isDynamicShapeDirty = false
    var composeOutline: ShapePath? = null
    /**
     * The rounded-rectangle path built by draw, kept with the bounds it was built for in
     * cachedRoundRect; draw compares these on each call to decide whether to rebuild.
     */
    var cachedRoundRectShape: ShapePath? = null
    var cachedRoundRect: RoundRectData? = null
    /**
     * The corner radius of a uniform rounded rectangle, set only by flushOutline; zero means draw
     * uses no rounded path.
     */
    var cachedRoundRectTopLeftRadius = 0f
    /**
     * Packed top-left offset of the shape bounds, read with Offset.xOf and Offset.yOf.
     */
    var roundRectCacheTopLeftX = 0L
    /**
     * Packed size: update stores the size passed in, and flushOutline replaces it with the width
     * and height of the shape's own rectangle.
     */
    var roundRectCacheBottomRightX = 0L
    /**
     * Cleared by setPath when an older platform cannot take a non-convex path; getOutline returns
     * null while it is false.
     */
    var isValid = true
    /**
     * A reusable path for rounded rectangles whose corners differ, reset before each use.
     */
    var outlinePath: AndroidPath? = null
    /**
     * True when a shape is set and either clipping or a positive elevation asks for an outline, as
     * worked out in update.
     */
    var isZeroSize = false
    var usesSourceAPIClip = false

    init {
        outline.setAlpha(1f)
        roundRectCacheTopLeftX = 0L
        roundRectCacheBottomRightX = 0L
    }

    /**
     * Returns the platform outline only when one is needed and setPath did not reject the path;
     * otherwise callers get null.
     */
    fun getOutline(): Outline? {
        flushOutline()
        return if (isZeroSize && isValid) outline else null
    }

    /**
     * Returns true only when the new shape differs from the stored one by equals. For example, a
     * non-null shape with clipToOutline false and elevation 0 makes isZeroSize false, so the next
     * flush empties the outline.
     */
    fun update(newShape: ClipShape?, alpha: Float, clipToOutline: Boolean, elevation: Float, size: Long): Boolean {
        outline.setAlpha(alpha)
        val unchanged = shape == newShape
        val changed = !unchanged
        if (!unchanged) {
            shape = newShape
            isDynamicShapeDirty = true
        }
        roundRectCacheBottomRightX = size
        val outlineNeeded = (newShape != null && (clipToOutline || elevation > 0.0f))
        if (isZeroSize != outlineNeeded) {
            isZeroSize = outlineNeeded
            isDynamicShapeDirty = true
        }
        return changed
    }

    /**
     * Draws the first of these that applies: the path set by setPath, then a rounded rectangle
     * when the uniform radius is positive, else a plain rectangle from the packed offset and size.
     */
    fun draw(canvas: Canvas) {
        flushOutline()
        val path = composeOutline
        if (path != null) {
            canvas.drawPath(path, 1)
        } else {
            if (cachedRoundRectTopLeftRadius > 0.0f) {
                var roundRectPath = cachedRoundRectShape
                val roundRect: RoundRectData? = cachedRoundRect
                // Rebuild the cached rounded rectangle path when the bounds or radius changed
                if (roundRectPath == null || roundRect == null || !TripScreenComponents.hasUniformCornerRadii(roundRect) || roundRect.left != Offset.xOf(
                        roundRectCacheTopLeftX
                    ) || roundRect.top != Offset.yOf(roundRectCacheTopLeftX) || roundRect.right != Offset.xOf(
                        roundRectCacheTopLeftX
                    ) + Size.widthOf(roundRectCacheBottomRightX) || roundRect.bottom != Offset.yOf(
                        roundRectCacheTopLeftX
                    ) + Size.heightOf(roundRectCacheBottomRightX) || CornerRadii.radiusX(roundRect.topLeftRadius) != cachedRoundRectTopLeftRadius
                ) {
                    val left = Offset.xOf(roundRectCacheTopLeftX)
                    val top = Offset.yOf(roundRectCacheTopLeftX)
                    val right = Offset.xOf(roundRectCacheTopLeftX) + Size.widthOf(
                        roundRectCacheBottomRightX
                    )
                    val bottom = Offset.yOf(roundRectCacheTopLeftX) + Size.heightOf(
                        roundRectCacheBottomRightX
                    )
                    val radius = StringUtils2.packFloats(
                        cachedRoundRectTopLeftRadius,
                        cachedRoundRectTopLeftRadius
                    )
                    // The same radius is packed for both axes and shared by all four corners.
                    val cornerRadius = StringUtils2.packFloats(CornerRadii.radiusX(radius), CornerRadii.radiusY(radius))
                    val roundRectData =
                        RoundRectData(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                    // The path is created once and then reset in place, so later rebuilds reuse
                    // the cached object.
                    if (roundRectPath == null) {
                        roundRectPath = CoroutineLauncher.createPath()
                    } else {
                        (roundRectPath as AndroidPath).reset()
                    }
                    ShapePath.setRoundRect(roundRectPath, roundRectData)
                    cachedRoundRectShape = roundRectPath
                    cachedRoundRect = roundRectData
                }
                canvas.drawPath(roundRectPath, 1)
            } else {
                canvas.drawRect(
                    Offset.xOf(roundRectCacheTopLeftX),
                    Offset.yOf(roundRectCacheTopLeftX),
                    Offset.xOf(roundRectCacheTopLeftX) + Size.widthOf(
                        roundRectCacheBottomRightX
                    ),
                    Offset.yOf(roundRectCacheTopLeftX) + Size.heightOf(
                        roundRectCacheBottomRightX
                    ),
                    1
                )
            }
        }
    }

    /**
     * Clears all derived state before rebuilding, so nothing from a shape of another kind
     * survives.
     */
    fun flushOutline() {
        if (!isDynamicShapeDirty) return
        roundRectCacheTopLeftX = 0L
        cachedRoundRectTopLeftRadius = 0.0f
        composeOutline = null
        isDynamicShapeDirty = false
        usesSourceAPIClip = false
        val shape = shape
        // A missing shape, no need for an outline, or a width or height that is not above zero
        // (NaN included) leaves the outline empty.
        if (shape == null || !isZeroSize || !(Size.widthOf(roundRectCacheBottomRightX) > 0.0f) || !(Size.heightOf(
                roundRectCacheBottomRightX
            ) > 0.0f)
        ) {
            outline.setEmpty()
            return
        }
        isValid = true
        if (shape is androidx.compose.ui.graphics.Outline.Rectangle) {
            val rect = shape.key
            val left = rect.left
            val top = rect.top
            roundRectCacheTopLeftX = GeometryUtils.offset(left, top)
            roundRectCacheBottomRightX = TripScreenComponents.packTwoFloats(rect.width, rect.height)
            // The platform Outline takes integer bounds, so each edge is rounded to the nearest
            // pixel; for example, a left of 10.6 becomes 11.
            outline.setRect(Math.round(left), Math.round(top), Math.round(rect.right), Math.round(rect.bottom))
            return
        }
        if (shape is RoundRectClip) {
            val roundRect = shape.rect
            val radius = CornerRadii.radiusX(roundRect.topLeftRadius)
            val left = roundRect.left
            val top = roundRect.top
            roundRectCacheTopLeftX = GeometryUtils.offset(left, top)
            roundRectCacheBottomRightX =
                TripScreenComponents.packTwoFloats(roundRect.width, roundRect.height)
            // Only uniform corners fit setRoundRect, which takes one radius, so the top-left x
            // radius stands for all of them; other corner sets go through a path.
            if (TripScreenComponents.hasUniformCornerRadii(roundRect)) {
                outline.setRoundRect(
                    Math.round(left),
                    Math.round(top),
                    Math.round(roundRect.right),
                    Math.round(roundRect.bottom),
                    radius
                )
                // A positive radius here makes draw paint the rounded-rectangle path.
                cachedRoundRectTopLeftRadius = radius
            } else {
                var path = outlinePath
                if (path == null) {
                    path = CoroutineLauncher.createPath()
                    outlinePath = path
                }
                path.reset()
                path.addRoundRect(roundRect, 1)
                setPath(path)
            }
        } else if (shape is PathClip) {
            setPath(shape.path)
        }
    }

    /**
     * Both branches store the path in composeOutline, so draw paints it even when the platform
     * outline was left empty.
     */
    fun setPath(path: ShapePath) {
        // Older platforms can only use convex paths for the outline
        if (Build.VERSION.SDK_INT <= 28 && !(path as AndroidPath).path.isConvex) {
            isValid = false
            outline.setEmpty()
            usesSourceAPIClip = true
        } else {
            // Only AndroidPath-backed paths work here. Any other ShapePath throws.
            outline.setConvexPath((path as? AndroidPath)?.path ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path"))
            usesSourceAPIClip = !outline.canClip()
        }
        composeOutline = path
    }
}

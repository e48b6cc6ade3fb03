/*
 * Declares a drawing surface whose size and center come from its draw context, plus static helpers
 * that call its primitives with defaults filled in. Each helper takes an int whose bits mark which
 * arguments the caller omitted: a set bit replaces the passed value with a fixed default such as
 * offset 0, alpha 1.0, LocaleDefaults.DEFAULT_BLEND, a null filter or an extent reaching the far
 * corner. Some defaults are derived from others, so helpers settle the earlier argument before
 * computing the dependent one.
 */
package unnamed;

public interface DrawScope2 extends CoroutineScopeHolder {
    /**
     * Subtracts the corner's width and height from the size's x and y and packs the result; size
     * 100 by 80 with corner 10,20 gives 90,60, the extent from that corner to the bottom right.
     */
    static long deltaOffset(long size, long corner) {
        return TripScreenComponents.packTwoFloats(FloatSpec.getX(size) - DensityScale.getWidth(corner), FloatSpec.getY(size) - DensityScale.getHeight(corner));
    }

    /**
     * Only bit 8 is examined; alpha is always 1.0, the filter null and the last argument 3.
     */
    static void drawBrush(DrawScope2 drawBrush, Painter color, long cornerRadius, DrawStyle drawPadded, int i10) {
        drawBrush.drawPathWithColor(color, cornerRadius, 1.0f, (i10 & 8) != 0 ? LocaleDefaults.DEFAULT_BLEND : drawPadded, null, 3);
    }

    /**
     * Bit 4 forces alpha 1.0, bit 8 the default style, and bit 32 switches the final argument from
     * 0 to 3.
     */
    static void drawBrushPath(DrawScope2 scope, Painter path, BrushHolder brush, float alpha, DrawStyle style, int mask) {
        scope.drawPathWithBrush(path, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? LocaleDefaults.DEFAULT_BLEND : style, null, (mask & 32) != 0 ? 3 : 0);
    }

    static void drawCircleCentered(DrawScope2 color, long topLeft, float drawRect, long gradient, LocaleHint brush, int blendMode) {
        // Bit 2 makes the radius half the smaller side, so a 200 by 100 surface gives 50; bit 4
        // centers the circle on the surface.
        if ((blendMode & 2) != 0) {
            drawRect = FloatSpec.minDimension(color.getSize()) / 2.0f;
        }
        float f10 = drawRect;
        if ((blendMode & 4) != 0) {
            gradient = color.getCenter();
        }
        color.drawCircleWithColor(topLeft, f10, gradient, 1.0f, (blendMode & 16) != 0 ? LocaleDefaults.DEFAULT_BLEND : brush, null, 3);
    }

    static void drawImage(DrawScope2 color, BitmapWrapper brush, long rect, long top, long bottom, float alpha, ColorFilterEffect blendMode, int colorFilter, int filterQuality) {
        // Bit 2 zeroes rect, bit 16 reuses top as the fifth argument, bit 32 forces alpha 1.0 and
        // bit 512 makes the last argument 1; the fourth argument is always 0 and the style always
        // the default.
        if ((filterQuality & 2) != 0) {
            rect = 0;
        }
        long j9 = rect;
        color.drawImageRegion(brush, j9, top, 0L, (filterQuality & 16) != 0 ? top : bottom, (filterQuality & 32) != 0 ? 1.0f : alpha, LocaleDefaults.DEFAULT_BLEND, blendMode, 3, (filterQuality & 512) != 0 ? 1 : colorFilter);
    }

    static void drawImageDefault(CanvasScope drawImageDefault, BitmapWrapper brush, ColorFilterEffect colorFilter) {
        LocaleDefaults localeDefaults = LocaleDefaults.DEFAULT_BLEND;
        CanvasContext canvasContext = drawImageDefault.context;
        // Bypasses DrawScope2 and draws on the native canvas at offset 0 with a paint built from
        // the filter at alpha 1.0.
        canvasContext.canvas.nativeCanvas.drawImage(brush, 0L, canvasContext.createPaint(null, localeDefaults, 1.0f, colorFilter, 3, 1));
    }

    static void drawLineSegment(DrawScope2 color, long gradient, long blendMode, long colorFilter, float filterQuality, int topLeft, int gradientBrush) {
        // Bit 16 replaces the int argument with 0; every argument after it is fixed.
        color.drawLineWithColor(gradient, blendMode, colorFilter, filterQuality, (gradientBrush & 16) != 0 ? 0 : topLeft, null, 1.0f, null, 3);
    }

    static void drawPathFill(DrawScope2 color, BrushHolder size, long drawRect, long gradient, float drawArc, LocaleHint mapEventsToUseCase, ColorFilterEffect colorFilter, int pathLayoutSize) {
        if ((pathLayoutSize & 2) != 0) {
            drawRect = 0;
        }
        long j9 = drawRect;
        // The extent is derived from the already-defaulted top-left: with bit 4 set, topLeft 10,20
        // on a 100 by 80 surface gives extent 90,60, so the rectangle ends at the far corner. Bit
        // 32 drops the caller's filter.
        long j10 = (pathLayoutSize & 4) != 0 ? deltaOffset(color.getSize(), j9) : gradient;
        float f10 = (pathLayoutSize & 8) != 0 ? 1.0f : drawArc;
        LocaleHint brush = (pathLayoutSize & 16) != 0 ? LocaleDefaults.DEFAULT_BLEND : mapEventsToUseCase;
        if ((pathLayoutSize & 32) != 0) {
            colorFilter = null;
        }
        color.drawRectWithBrush(size, j9, j10, f10, brush, colorFilter, 3);
    }

    static void drawPathFilled(CanvasScope color, BrushHolder drawArc, long colorFilter, long pathLayoutSize, long filterQuality, LocaleHint mapEventsToUseCase, int i10) {
        if ((i10 & 2) != 0) {
            colorFilter = 0;
        }
        long j9 = colorFilter;
        // Same pattern on a CanvasScope, reading size from its context; here bit 32, not 16,
        // selects the default style.
        long j10 = (i10 & 4) != 0 ? deltaOffset(color.context.getSize(), j9) : pathLayoutSize;
        color.drawRoundedBox(drawArc, j9, j10, filterQuality, 1.0f, (i10 & 32) != 0 ? LocaleDefaults.DEFAULT_BLEND : mapEventsToUseCase, null, 3);
    }

    static void drawPathStyled(DrawScope2 color, BrushHolder gradient, long drawRect, long cornerRadius, float size, float drawArc, int pathLayoutSize) {
        // Only bit 64 is read, forcing alpha 1.0; the int argument is always 0.
        color.drawLineWithBrush(gradient, drawRect, cornerRadius, size, 0, null, (pathLayoutSize & 64) != 0 ? 1.0f : drawArc, null, 3);
    }

    static void drawRect(DrawScope2 color, long drawRect, long cornerRadius, long paddingOffset, long filterQuality, LocaleHint center, int topLeft) {
        // Bit 2 zeroes the second offset and bit 16 selects the default style; alpha is fixed at
        // 1.0.
        color.drawRoundRectWithColor(drawRect, (topLeft & 2) != 0 ? 0 : cornerRadius, paddingOffset, filterQuality, (topLeft & 16) != 0 ? LocaleDefaults.DEFAULT_BLEND : center, 1.0f, null, 3);
    }

    static void drawRoundRectOffset(DrawScope2 drawRoundRectOffset, long radius, long paddingOffset, long filterQuality, float alpha, ColorFilterEffect drawLineHorizontalDownwards, int lineLength, int internalPathEffect) {
        if ((internalPathEffect & 2) != 0) {
            paddingOffset = 0;
        }
        long j9 = paddingOffset;
        long j10 = (internalPathEffect & 4) != 0 ? deltaOffset(drawRoundRectOffset.getSize(), j9) : filterQuality;
        float f10 = (internalPathEffect & 8) != 0 ? 1.0f : alpha;
        // Style is always the default here, regardless of any bit.
        LocaleHint localeHint = LocaleDefaults.DEFAULT_BLEND;
        if ((internalPathEffect & 32) != 0) {
            drawLineHorizontalDownwards = null;
        }
        // Bit 64 switches the final argument to 3 instead of lineLength.
        drawRoundRectOffset.drawRectWithColor(radius, j9, j10, f10, localeHint, drawLineHorizontalDownwards, (internalPathEffect & 64) != 0 ? 3 : lineLength);
    }

    void drawPathWithColor(Painter paint, long startAngle, float sweepAngle, LocaleHint alpha, ColorFilterEffect drawStyle, int colorFilter);

    void drawArc(long useCenter, float paddingStart, float paddingTop, long paddingEnd, long blendMode, float paddingBottom, LocaleHint cornerRadius, ColorFilterEffect colorFilter, int filterQuality);

    void drawLineWithBrush(BrushHolder alpha, long drawStyle, long start, float colorFilter, int end, PathEffect drawLineHorizontalDownwards, float lineLength, ColorFilterEffect internalPathEffect, int verticalTextPadding);

    void drawCircleWithColor(long drawStyle, float gradient, long brush, float horizontalTextPadding, LocaleHint paddingAll, ColorFilterEffect drawText, int blendMode);

    /**
     * getSize and getCenter both read from this context, so each call reflects whatever size the
     * context holds at that moment.
     */
    CanvasSaveState getDrawContext();

    default long getSize() {
        return getDrawContext().getSize();
    }

    LayoutDirection getLayoutDirection();

    default long getCenter() {
        return TripScreenComponents.centerOf(getDrawContext().getSize());
    }

    void drawPathWithBrush(Painter cornerRadius, BrushHolder paddingHorizontal, float paddingVertical, LocaleHint drawPadded, ColorFilterEffect internalPadding, int internalSquarePadding);

    void drawGradient(SweepGradientBrush drawStyle, float textAlign, long textDirection, long placeholderSize, float overflow, LocaleHint drawText, ColorFilterEffect spanStyle, int paragraphStyle);

    void drawLineWithColor(long gradient, long blendMode, long start, float end, int drawLineHorizontalDownwards, PathEffect color, float gradientStartAlpha, ColorFilterEffect gradientMidAlpha, int strokeWidth);

    void drawRectWithColor(long alpha, long drawStyle, long brush, float alignment, LocaleHint paddingHorizontal, ColorFilterEffect paddingVertical, int paddingAll);

    void drawRoundRectWithColor(long radius, long paddingOffset, long filterQuality, long strokeWidth, LocaleHint colorFilter, float filterQuality01, ColorFilterEffect filterQuality02, int height);

    void drawRectWithBrush(BrushHolder drawStyle, long textDirection, long blendMode, float gradientStartY, LocaleHint alpha, ColorFilterEffect drawText, int spanStyle);

    void drawImageRegion(BitmapWrapper style, long brushAlpha, long gradientEndAlpha, long paragraphStyle, long textStyle, float strokeWidth, LocaleHint textDecoration, ColorFilterEffect textIndent, int usePlatformDefaultWidth, int autoNewline);
}

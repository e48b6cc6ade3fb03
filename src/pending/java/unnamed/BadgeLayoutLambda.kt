/*
 * A three-argument lambda that behaves in one of two ways, chosen by kind. When kind is 0, it
 * measures one child and lays it out at the child's own size. Any other value draws a cart icon
 * tinted with tint.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import kotlin.jvm.internal.Lambda

class BadgeLayoutLambda(tint: Long, kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    @JvmField val tint: Long
    @JvmField val kind: Int

    init { this.tint = tint; this.kind = kind }

    /**
     * In the icon branch, drawing is skipped when the flag test passes and the composer reports
     * that it is skipping.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? { if (kind == 0) { val ki = ((p1) as MeasureScope); val fi = ((p2) as Measurable); val a = ((p3) as Constraints).value; val p = fi.measure(a); val i = p.width; val i1 = p.height; val vm = LayoutModeDispatchLambda(p, 1, tint); return ki.layout(i, i1, CenterAlignment2.INSTANCE, vm) }; val tg = ((p1) as BadgedBoxScope); val ak = ((p2) as Composer); val intValue = ((p3) as Number).toInt(); if ((intValue and 0x51) == 16 && (ak as Composer).skipping()) { ak.skipToGroupEnd() } else { IconComposables.icon(AppKit.painterResource(DrawableIds.cart, ak, 0), "CART", null, tint, ak, 56, 4) }; return Unit }
}

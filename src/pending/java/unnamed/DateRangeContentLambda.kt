/*
 * Builds the parts of a check-in and check-out view over one ExperienceState, picked by kind.
 * Every kind but 1 and 2 draws a full-width row with the check-in text, a dash icon and the
 * check-out text, each a date formatted from the state's millis or a placeholder when none is set.
 * Kind 1 draws a padded month pager at the state's page index with a remembered change handler.
 * Kind 2 hands a min and max to the state's range selection. Every kind returns Unit.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Lambda

class DateRangeContentLambda(
  @JvmField val state: ExperienceState,
  @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any {
    when (kind) {
      0 -> {
        val ak = p1 as Composer
        // Skips only when p2 and 0xb equals 2 and the composer can skip: p2 = 2 skips, while p2 =
        // 3 gives 3 and recomposes.
        if (((p2 as Number).toInt() and 0xb) == 2 && (ak as Composer).isSkipping()) {
          (ak as Composer).skipToGroupEnd()
        } else {
          val lv = Modifier.instance
          val ov = SizeModifiers.fillMaxWidth(1.0F, lv)
          val f = 16f
          // Mask 14 is binary 1110, leaving only bit 0 clear, the position of the 16 value.
          val ov1 = PaddingModifiers.paddingSidesWithDefaults(ov, f, 0.0F, 0.0F, 0.0F, 14)
          val policy = RowPolicies.measurePolicy(Arrangement.start, Alignment.top, ak, 0)
          val hk2 = ak as Composer
          val keyHash = hk2.compoundKeyHash
          val localMap = hk2.currentLocalMap()
          val ov2 = ModifierMaterializer.materialize(ak, ov1)
          val factory = UiNodeSetters.create
          // Opens the row node, created on first composition and reused after; the setters below
          // must run before its children are emitted, and end(true) closes it.
          hk2.startReusableNode()
          if (hk2.inserting) {
            hk2.createNode(factory)
          } else {
            hk2.useNode()
          }
          ComposeNodes.set(ak, policy, UiNodeSetters.setMeasurePolicy)
          ComposeNodes.set(ak, localMap, UiNodeSetters.setLocalMap)
          val keyHashSetter = UiNodeSetters.setKeyHash
          // The key hash is written only on insert or when it differs from the remembered value.
          if (hk2.inserting || hk2.rememberedValue() != keyHash) {
            ComposeNodes.update(keyHash, hk2, keyHash, keyHashSetter)
          }
          ComposeNodes.set(ak, ov2, UiNodeSetters.setModifier)
          val b1 = state
          // With no stored check-in time the placeholder shows; if the second read comes back
          // null, the text stays null and the label below is skipped.
          val checkIn: String? = if (b1.checkInMillis() != null) {
            val number = b1.checkInMillis()
            if (number != null) {
              // Formats as abbreviated month, two-digit day and four-digit year in the default
              // locale and time zone, with a new formatter per call.
              val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
              sdf.format(number.toLong())
            } else {
              null
            }
          } else {
            "Check in"
          }
          // The label may or may not be emitted, so it sits in its own replaceable group with a
          // fixed key.
          hk2.startReplaceableGroup(883615236)
          if (checkIn != null) {
            AppKit.label(null, checkIn, 0L, TextUnits.sp(20), null, 0, 0, null, null, 0, 0.0F, 0L, 0.0F, ak, 3072, 0, 8181)
          }
          hk2.end(false)
          val dash = DrawableIds.dash
          // Mask 10 is binary 1010, leaving bits 0 and 2 clear, the positions of the two 16
          // values.
          AppKit.icon(
            PaddingModifiers.paddingSidesWithDefaults(lv, f, 0.0F, f, 0.0F, 10),
            dash,
            0L,
            0L,
            null,
            0,
            0,
            0.0F,
            null,
            null,
            0,
            ak,
            6,
            0,
            2044
          )
          val checkOut: String? = if (b1.checkOutMillis() != null) {
            val number = b1.checkOutMillis()
            if (number != null) {
              val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
              sdf.format(number.toLong())
            } else {
              null
            }
          } else {
            "Check out"
          }
          hk2.startReplaceableGroup(976880744)
          if (checkOut != null) {
            AppKit.label(null, checkOut, 0L, TextUnits.sp(20), null, 0, 0, null, null, 0, 0.0F, 0L, 0.0F, ak, 3072, 0, 8181)
          }
          hk2.end(false)
          // Closes the row node opened by startReusableNode.
          hk2.end(true)
        }
      }
      1 -> {
        val ak = p1 as Composer
        // The pager branch tests p2 and 3 instead of 0xb.
        if (((p2 as Number).toInt() and 3) == 2 && (ak as Composer).isSkipping()) {
          (ak as Composer).skipToGroupEnd()
        } else {
          val ov = PaddingModifiers.padding(Modifier.instance, MonthPager.contentPadding)
          val b = state
          val pageIndex = b.pageIndex()
          val hk2 = ak as Composer
          val changed = hk2.changed(b)
          var handler = hk2.rememberedValue()
          // A new handler is made when the composer reports the state as changed or nothing is
          // remembered yet, so the handler follows the current state.
          if (changed || handler === Composer.empty) {
            handler = PageChangeHandler(b, 0)
            hk2.updateRememberedValue(handler)
          }
          MonthPager.pager(ov, pageIndex, handler as Function1<Any?, Any?>, hk2, 6)
        }
      }
      2 -> {
        // Either end may be null; a non-Long value makes the cast throw.
        val min = p1 as Long?
        val max = p2 as Long?
        try {
          // Exceptions of other types still propagate.
          state.selectRange(min, max)
        } catch (ignored: IllegalArgumentException) {
          // Invalid ranges are ignored.
        }
      }
      else -> {
        // Same as kind 0 except for the replaceable group keys.
        val ak = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (ak as Composer).isSkipping()) {
          (ak as Composer).skipToGroupEnd()
        } else {
          val lv = Modifier.instance
          val ov = SizeModifiers.fillMaxWidth(1.0F, lv)
          val f = 16f
          val ov1 = PaddingModifiers.paddingSidesWithDefaults(ov, f, 0.0F, 0.0F, 0.0F, 14)
          val policy = RowPolicies.measurePolicy(Arrangement.start, Alignment.top, ak, 0)
          val hk2 = ak as Composer
          val keyHash = hk2.compoundKeyHash
          val localMap = hk2.currentLocalMap()
          val ov2 = ModifierMaterializer.materialize(ak, ov1)
          val factory = UiNodeSetters.create
          hk2.startReusableNode()
          if (hk2.inserting) {
            hk2.createNode(factory)
          } else {
            hk2.useNode()
          }
          ComposeNodes.set(ak, policy, UiNodeSetters.setMeasurePolicy)
          ComposeNodes.set(ak, localMap, UiNodeSetters.setLocalMap)
          val keyHashSetter = UiNodeSetters.setKeyHash
          if (hk2.inserting || hk2.rememberedValue() != keyHash) {
            ComposeNodes.update(keyHash, hk2, keyHash, keyHashSetter)
          }
          ComposeNodes.set(ak, ov2, UiNodeSetters.setModifier)
          val b1 = state
          val checkIn: String? = if (b1.checkInMillis() != null) {
            val number = b1.checkInMillis()
            if (number != null) {
              val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
              sdf.format(number.toLong())
            } else {
              null
            }
          } else {
            "Check in"
          }
          hk2.startReplaceableGroup(-868397046)
          if (checkIn != null) {
            AppKit.label(null, checkIn, 0L, TextUnits.sp(20), null, 0, 0, null, null, 0, 0.0F, 0L, 0.0F, ak, 3072, 0, 8181)
          }
          hk2.end(false)
          val dash = DrawableIds.dash
          AppKit.icon(
            PaddingModifiers.paddingSidesWithDefaults(lv, f, 0.0F, f, 0.0F, 10),
            dash,
            0L,
            0L,
            null,
            0,
            0,
            0.0F,
            null,
            null,
            0,
            ak,
            6,
            0,
            2044
          )
          val checkOut: String? = if (b1.checkOutMillis() != null) {
            val number = b1.checkOutMillis()
            if (number != null) {
              val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
              sdf.format(number.toLong())
            } else {
              null
            }
          } else {
            "Check out"
          }
          hk2.startReplaceableGroup(992952942)
          if (checkOut != null) {
            AppKit.label(null, checkOut, 0L, TextUnits.sp(20), null, 0, 0, null, null, 0, 0.0F, 0L, 0.0F, ak, 3072, 0, 8181)
          }
          hk2.end(false)
          hk2.end(true)
        }
      }
    }
    return Unit
  }
}

package unnamed

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

/**
 * The kinds of [ActionAlignmentLayout] that wait: 0 and 1, a no-op on an `ActionScope` (no file holds
 * it); 2, a no-op on a `GestureEvent` (no file holds it); 3 and 4, `PropertyActions.configure(...)`
 * (no file holds `PropertyActions`); 5, a no-op on the waiting `AnimationStateHolder`; 7, foundation
 * 1.7.6's `androidx.compose.foundation.text.TextFieldCursorKt$cursorAnimationSpec$1` (copy: keyframes of
 * 1000 ms, 1 at 0 and 499, 0 at 500 and 999); 8 to 13, foundation 1.7.6's
 * `androidx.compose.foundation.text.TextFieldKeyInput$process$2$3` to `$2$8` (copies: a
 * `DeleteSurroundingTextCommand` to the preceding/next character, previous/next word, line start/end of the
 * internal `TextFieldPreparedSelection`, here `TextEditContext`); 14, foundation 1.7.6's
 * `TextFieldScrollerPosition$Companion$Saver$2` (copy; the internal `TextFieldScrollerPosition`, here
 * `ScrollerPosition`); 16, ui-text 1.7.6's
 * `androidx.compose.ui.text.input.TextFieldValue$Companion$Saver$2` (copy; the internal
 * `AnnotatedStringSaver`, here `TextSavers.richTextSaver`, and the private `TextRange.packedValue`, which
 * source can't call); 18 and 20, a read of an `IntWrapper`'s value (no file holds it). Their shared
 * instances moved with them. They wait here as the first commit wrote them and go back into
 * [ActionAlignmentLayout] when those are in.
 */
class ActionAlignmentLayoutPendingKinds(
  arity: Int,
  @JvmField val kind: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      val ux = p1 as ActionScope
      Unit
    }
    1 -> {
      val ux = p1 as ActionScope
      Unit
    }
    2 -> {
      val o = p1 as GestureEvent
      Unit
    }
    3 -> {
      PropertyActions.configure(p1 as SemanticsPropertyReceiver)
      Unit
    }
    4 -> {
      PropertyActions.configure(p1 as SemanticsPropertyReceiver)
      Unit
    }
    5 -> {
      val os = p1 as AnimationStateHolder
      Unit
    }
    7 -> {
      // Fully visible for the first half of each second, hidden for the second half.
      val fo = p1 as KeyframesSpec.KeyframesSpecConfig<Any?>
      fo.durationMillis = 1000
      fo.at(0, 1.0F)
      fo.at(499, 1.0F)
      fo.at(500, 0.0F)
      fo.at(999, 0.0F)
      Unit
    }
    8 -> {
      val oi = p1 as TextEditContext
      // The low 32 bits of the packed selection hold the cursor offset used here, e.g. a packed
      // value of 0x0000000500000009 gives 9.
      val sourceHorizontal = (oi.selection and 0xFFFFFFFFL).toInt()
      val targetWidth = oi.source.text
      val breakOffset = TextBreaks.precedingBreak(sourceHorizontal, targetWidth)
      // Deletes backwards from the cursor to the preceding break: a cursor at 9 and a break at 6
      // remove 3 characters before the cursor.
      DeleteSurroundingTextCommand(sourceHorizontal - breakOffset, 0)
    }
    9 -> {
      val oi = p1 as TextEditContext
      val targetWidth = oi.source.text
      val sourceHorizontal = (oi.selection and 0xFFFFFFFFL).toInt()
      val breakOffset = TextBreaks.followingBreak(sourceHorizontal, targetWidth)
      // A result of -1 means no following break, and then the branch returns null so nothing is
      // deleted.
      if (breakOffset != -1) {
        val sourceHorizontal = (oi.selection and 0xFFFFFFFFL).toInt()
        // Deletes forwards from the cursor up to the break: a break at 12 with the cursor at 9
        // removes 3 characters after it.
        DeleteSurroundingTextCommand(0, breakOffset - sourceHorizontal)
      } else {
        null
      }
    }
    10 -> {
      val oi = p1 as TextEditContext
      val number = oi.previousWordOffset()
      // A null offset means there is no word boundary to reach, so the branch returns null and
      // deletes nothing.
      if (number != null) {
        val derivedOffset = number.toInt()
        val sourceHorizontal = (oi.selection and 0xFFFFFFFFL).toInt()
        // Subtracting the word start from the cursor gives the number of characters to remove
        // before the cursor.
        DeleteSurroundingTextCommand(sourceHorizontal - derivedOffset, 0)
      } else {
        null
      }
    }
    11 -> {
      val oi = p1 as TextEditContext
      val number = oi.nextWordOffset()
      if (number != null) {
        val derivedOffset = number.toInt()
        val sourceHorizontal = (oi.selection and 0xFFFFFFFFL).toInt()
        // Subtracting the cursor from the word end gives the number of characters to remove after
        // the cursor.
        DeleteSurroundingTextCommand(0, derivedOffset - sourceHorizontal)
      } else {
        null
      }
    }
    12 -> {
      val oi = p1 as TextEditContext
      val number = oi.lineStartOffset()
      if (number != null) {
        val derivedOffset = number.toInt()
        val sourceHorizontal = (oi.selection and 0xFFFFFFFFL).toInt()
        // Deletes from the start of the line up to the cursor, or nothing when the line start is
        // null.
        DeleteSurroundingTextCommand(sourceHorizontal - derivedOffset, 0)
      } else {
        null
      }
    }
    13 -> {
      val oi = p1 as TextEditContext
      val number = oi.lineEndOffset()
      if (number != null) {
        val derivedOffset = number.toInt()
        val sourceHorizontal = (oi.selection and 0xFFFFFFFFL).toInt()
        // Deletes from the cursor to the end of the line, or nothing when the line end is null.
        DeleteSurroundingTextCommand(0, derivedOffset - sourceHorizontal)
      } else {
        null
      }
    }
    14 -> {
      // The saved list holds the scroll value at index 0 and a vertical flag at index 1; this
      // order must match how the list was saved.
      val list = p1 as List<*>
      val vertical = list[1] as Boolean
      val axis = if (vertical) Orientation.Vertical else Orientation.Horizontal
      val floatValue = list[0] as Float
      ScrollerPosition(axis, floatValue)
    }
    16 -> {
      val list = p1 as List<Any?>
      val savedText = list[0]
      val textSaver = TextSavers.richTextSaver
      // A saved entry of false or null means no value was saved; any other entry goes through the
      // matching saver's restore.
      val text: RichText? = if (savedText == false || savedText == null) {
        null
      } else {
        (textSaver.restore as Function1<Any?, Any?>).invoke(savedText) as RichText
      }
      val savedRange = list[1]
      val rangeSaver = TextSavers.selectionRangeSaver
      val range: TextRange? = if (savedRange == false || savedRange == null) {
        null
      } else {
        (rangeSaver.restore as Function1<Any?, Any?>).invoke(savedRange) as TextRange
      }
      // A missing text or range fails here with a NullPointerException, so a restored value always
      // has both.
      TextFieldValue(text!!, range!!.packedValue, null)
    }
    18 -> {
      (p1 as IntWrapper).value
      Unit
    }
    20 -> {
      (p1 as IntWrapper).value
      Unit
    }
    else -> Unit
  }

  companion object {
    @JvmField
    val actionScopeNoOp: ActionAlignmentLayout = ActionAlignmentLayout(1, 0)

    @JvmField
    val actionScopeNoOpSecondary: ActionAlignmentLayout = ActionAlignmentLayout(1, 1)

    @JvmField
    val gestureEventNoOp: ActionAlignmentLayout = ActionAlignmentLayout(1, 2)

    @JvmField
    val configureProperties: ActionAlignmentLayout = ActionAlignmentLayout(1, 3)

    @JvmField
    val configurePropertiesSecondary: ActionAlignmentLayout = ActionAlignmentLayout(1, 4)

    @JvmField
    val animationStateNoOp: ActionAlignmentLayout = ActionAlignmentLayout(1, 5)

    @JvmField
    val blinkKeyframes: ActionAlignmentLayout = ActionAlignmentLayout(1, 7)

    @JvmField
    val deletePrecedingBreak: ActionAlignmentLayout = ActionAlignmentLayout(1, 8)

    @JvmField
    val deleteFollowingBreak: ActionAlignmentLayout = ActionAlignmentLayout(1, 9)

    @JvmField
    val deleteToPreviousWord: ActionAlignmentLayout = ActionAlignmentLayout(1, 10)

    @JvmField
    val deleteToNextWord: ActionAlignmentLayout = ActionAlignmentLayout(1, 11)

    @JvmField
    val deleteToLineStart: ActionAlignmentLayout = ActionAlignmentLayout(1, 12)

    @JvmField
    val deleteToLineEnd: ActionAlignmentLayout = ActionAlignmentLayout(1, 13)

    @JvmField
    val restoreScrollerPosition: ActionAlignmentLayout = ActionAlignmentLayout(1, 14)

    @JvmField
    val restoreEditableTextValue: ActionAlignmentLayout = ActionAlignmentLayout(1, 16)

    @JvmField
    val intWrapperNoOp: ActionAlignmentLayout = ActionAlignmentLayout(1, 18)

    @JvmField
    val intWrapperNoOpSecondary: ActionAlignmentLayout = ActionAlignmentLayout(1, 20)
  }
}

package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import java.util.UUID
import kotlin.jvm.internal.Lambda

/**
 * One class serves thirty fixed one-argument functions; kind picks the branch, and each shared
 * instance in the companion object fixes it. A kind above 28 falls to the last branch.
 */
class ActionAlignmentLayout(
  arity: Int,
  @JvmField val kind: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
  /**
   * Each branch casts p1 to the type its kind expects, so passing the wrong type throws
   * ClassCastException instead of returning null.
   */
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
      PropertyActions.configure(p1 as PropertyReceiver)
      Unit
    }
    4 -> {
      PropertyActions.configure(p1 as PropertyReceiver)
      Unit
    }
    5 -> {
      val os = p1 as AnimationStateHolder
      Unit
    }
    6 -> {
      (p1 as Number).toFloat()
      Unit
    }
    7 -> {
      // Fully visible for the first half of each second, hidden for the second half.
      val fo = p1 as KeyframeBuilder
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
      SurroundingTextDeletion(sourceHorizontal - breakOffset, 0)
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
        SurroundingTextDeletion(0, breakOffset - sourceHorizontal)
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
        SurroundingTextDeletion(sourceHorizontal - derivedOffset, 0)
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
        SurroundingTextDeletion(0, derivedOffset - sourceHorizontal)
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
        SurroundingTextDeletion(sourceHorizontal - derivedOffset, 0)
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
        SurroundingTextDeletion(0, derivedOffset - sourceHorizontal)
      } else {
        null
      }
    }
    14 -> {
      // The saved list holds the scroll value at index 0 and a vertical flag at index 1; this
      // order must match how the list was saved.
      val list = p1 as List<*>
      val vertical = list[1] as Boolean
      val axis = if (vertical) ScrollAxis.Vertical else ScrollAxis.Horizontal
      val floatValue = list[0] as Float
      ScrollerPosition(axis, floatValue)
    }
    15 -> {
      val ij = p1 as EditableTextValue
      Unit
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
      val range: SelectionRange? = if (savedRange == false || savedRange == null) {
        null
      } else {
        (rangeSaver.restore as Function1<Any?, Any?>).invoke(savedRange) as SelectionRange
      }
      // A missing text or range fails here with a NullPointerException, so a restored value always
      // has both.
      EditableTextValue(text!!, range!!.packedValue, null)
    }
    17 -> {
      val list = p1 as List<*>
      Unit
    }
    18 -> {
      (p1 as IntWrapper).value
      Unit
    }
    19 -> {
      val list = p1 as List<*>
      Unit
    }
    20 -> {
      (p1 as IntWrapper).value
      Unit
    }
    21 -> {
      val p = p1 as FlowArgument
      Unit
    }
    22 -> {
      val p = p1 as FlowArgument
      Unit
    }
    23 -> {
      p1 as String
      Unit
    }
    24 -> {
      val au = p1 as EventAttendee
      // The key joins the attendee id with a new random UUID, so two calls never give the same
      // key, even for the same attendee.
      StringConcat.concatStringAndUuid(au._id, UUID.randomUUID())
    }
    25 -> {
      val cs = p1 as CartTicket
      val cartTicketName = cs.ticket?.name
      // A null ticket or ticket name is still passed on, so the key then rests on the UUID alone.
      StringConcat.concatStringAndUuid(cartTicketName, UUID.randomUUID())
    }
    26 -> {
      val l = p1 as Function0<*>
      // Runs the given function for its side effects; its result is dropped and Unit is returned.
      l.invoke()
      Unit
    }
    27 -> {
      p1 as String
      Unit
    }
    28 -> {
      val targetWidth = p1 as Number
      targetWidth.toInt()
    }
    else -> {
      val ok = p1 as Number
      ok.toInt()
    }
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
    val floatValueNoOp: ActionAlignmentLayout = ActionAlignmentLayout(1, 6)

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
    val editableTextValueNoOp: ActionAlignmentLayout = ActionAlignmentLayout(1, 15)

    @JvmField
    val restoreEditableTextValue: ActionAlignmentLayout = ActionAlignmentLayout(1, 16)

    @JvmField
    val listNoOp: ActionAlignmentLayout = ActionAlignmentLayout(1, 17)

    @JvmField
    val intWrapperNoOp: ActionAlignmentLayout = ActionAlignmentLayout(1, 18)

    @JvmField
    val listNoOpSecondary: ActionAlignmentLayout = ActionAlignmentLayout(1, 19)

    @JvmField
    val intWrapperNoOpSecondary: ActionAlignmentLayout = ActionAlignmentLayout(1, 20)

    @JvmField
    val flowArgumentNoOp: ActionAlignmentLayout = ActionAlignmentLayout(1, 21)

    @JvmField
    val flowArgumentNoOpSecondary: ActionAlignmentLayout = ActionAlignmentLayout(1, 22)

    @JvmField
    val stringNoOp: ActionAlignmentLayout = ActionAlignmentLayout(1, 23)

    @JvmField
    val attendeeKey: ActionAlignmentLayout = ActionAlignmentLayout(1, 24)

    @JvmField
    val ticketKey: ActionAlignmentLayout = ActionAlignmentLayout(1, 25)

    @JvmField
    val invokeAction: ActionAlignmentLayout = ActionAlignmentLayout(1, 26)

    @JvmField
    val stringNoOpSecondary: ActionAlignmentLayout = ActionAlignmentLayout(1, 27)

    @JvmField
    val toIntValue: ActionAlignmentLayout = ActionAlignmentLayout(1, 28)

    @JvmField
    val toIntValueSecondary: ActionAlignmentLayout = ActionAlignmentLayout(1, 29)
  }
}

/*
 * Provides reusable one-argument functions: most branches only cast the argument and return Unit,
 * two turn a number into an Int, one runs a passed action, and two build a key string from an
 * attendee id or a ticket name joined to a new random UUID. Each companion field is created once,
 * so all its users share one object whose kind never changes.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import java.util.UUID
import kotlin.jvm.internal.Lambda

/**
 * One class serves thirty fixed one-argument functions; kind picks the branch, and each shared
 * instance in the companion object fixes it. A kind above 28 falls to the last branch. Kinds 0 to 5,
 * 7 to 14, 16, 18 and 20, with their shared instances, wait in ActionAlignmentLayoutPendingKinds.kt.
 */
class ActionAlignmentLayout(
  arity: Int,
  @JvmField val kind: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
  /**
   * Branches that only cast still throw when the argument is null or of another type, before any
   * Unit is returned.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
    6 -> {
      (p1 as Number).toFloat()
      Unit
    }
    15 -> {
      val ij = p1 as TextFieldValue
      Unit
    }
    17 -> {
      val list = p1 as List<*>
      Unit
    }
    19 -> {
      val list = p1 as List<*>
      Unit
    }
    21 -> {
      val p = p1 as TextLayoutResult
      Unit
    }
    22 -> {
      val p = p1 as TextLayoutResult
      Unit
    }
    23 -> {
      p1 as String
      Unit
    }
    24 -> {
      val au = p1 as EventAttendee
      // A new UUID per call means two calls with the same attendee give different strings.
      StringConcat.concatStringAndUuid(au._id, UUID.randomUUID())
    }
    25 -> {
      val cs = p1 as LazyItemData
      val cartTicketName = cs.ticket?.name
      // The name is null when the item has no ticket or the ticket has no name, and it is passed
      // on as is.
      StringConcat.concatStringAndUuid(cartTicketName, UUID.randomUUID())
    }
    26 -> {
      val l = p1 as Function0<*>
      // The action's own result is dropped.
      l.invoke()
      Unit
    }
    27 -> {
      p1 as String
      Unit
    }
    28 -> {
      val targetWidth = p1 as Number
      // For a Double, toInt truncates toward zero: 7.9 gives 7 and -7.9 gives -7.
      targetWidth.toInt()
    }
    else -> {
      val ok = p1 as Number
      ok.toInt()
    }
  }

  companion object {
    @JvmField
    val floatValueNoOp: ActionAlignmentLayout = ActionAlignmentLayout(1, 6)

    @JvmField
    val editableTextValueNoOp: ActionAlignmentLayout = ActionAlignmentLayout(1, 15)

    @JvmField
    val listNoOp: ActionAlignmentLayout = ActionAlignmentLayout(1, 17)

    @JvmField
    val listNoOpSecondary: ActionAlignmentLayout = ActionAlignmentLayout(1, 19)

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

    /**
     * Kind 29 has no branch of its own and reaches else, which does the same as kind 28.
     */
    @JvmField
    val toIntValueSecondary: ActionAlignmentLayout = ActionAlignmentLayout(1, 29)
  }
}

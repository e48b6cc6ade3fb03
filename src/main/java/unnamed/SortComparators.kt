/*
 * Holds reusable comparators that all take Any? and cast both arguments to one expected type
 * first, so an element of another type throws ClassCastException during the sort. The geometric
 * comparators compare one field of the bounds or Rect, and move to the next field only when that
 * field ties, through takeIf and the elvis chain. The rest compare timestamps, names, indices,
 * positions, byte sizes or string tails. compareValues puts null before any non-null value.
 */
package unnamed

import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsNode
import com.app.tripitacaandroidapplication.network.domain.models.ContactItem
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto

/**
 * Being a fun interface lets each companion value be built straight from a two-argument lambda.
 */
fun interface SortComparators : Comparator<Any?> {
    companion object {
        val ascendingByPosition = SortComparators { a, b ->
            val timelineA = (a as SemanticsNode).bounds()
            val timelineB = (b as SemanticsNode).bounds()
            // Order is left, then top, bottom and right: lefts 10 and 10 tie, so tops 5 and 8 give
            // -1.
            timelineA.left.compareTo(timelineB.left).takeIf { it != 0 }
                ?: timelineA.top.compareTo(timelineB.top).takeIf { it != 0 }
                ?: timelineA.bottom.compareTo(timelineB.bottom).takeIf { it != 0 }
                ?: timelineA.right.compareTo(timelineB.right)
        }

        val descendingByZ = SortComparators { a, b ->
            val timelineA = (a as SemanticsNode).bounds()
            val timelineB = (b as SemanticsNode).bounds()
            // Right edges are compared with b first, so the wider right edge sorts earlier (rights
            // 100 and 80 give -1). Top and bottom are ascending, and left is descending as the
            // final tiebreak.
            timelineB.right.compareTo(timelineA.right).takeIf { it != 0 }
                ?: timelineA.top.compareTo(timelineB.top).takeIf { it != 0 }
                ?: timelineA.bottom.compareTo(timelineB.bottom).takeIf { it != 0 }
                ?: timelineB.left.compareTo(timelineA.left)
        }

        val ascendingByOffset = SortComparators { a, b ->
            val timelineA = (a as Pair<*,*>).first as Rect
            val timelineB = (b as Pair<*,*>).first as Rect
            timelineA.top.compareTo(timelineB.top).takeIf { it != 0 }
                ?: timelineA.bottom.compareTo(timelineB.bottom)
        }

        /**
         * Returns the size difference, so lengths 3 and 7 give -4, which means a sorts first.
         */
        val byByteLength = SortComparators { a, b ->
            (a as ByteArray).size - (b as ByteArray).size
        }

        /**
         * A chat whose message or timestamp is null sorts before every chat that has a timestamp.
         */
        val chatsByTimestamp = SortComparators { a, b ->
            compareValues(
                (a as ChatResponseDto).message?.timeStamp,
                (b as ChatResponseDto).message?.timeStamp
            )
        }

        val byCharsFromIndex4 = SortComparators { a, b ->
            val first = a as String
            val second = b as String
            val min = minOf(first.length, second.length)
            // The first four characters are not compared
            var index = 4
            // Compares only indices 4 up to the shorter length. For "abcdXY" and "zzzzXZ", index 4
            // ties and Y<Z at index 5 gives -1.
            while (index < min) {
                val charA = first[index]
                val charB = second[index]
                if (charA != charB) {
                    return@SortComparators if (charA < charB) -1 else 1
                }
                index++
            }
            when {
                // When every compared character matches, the shorter string sorts first: "abcdX"
                // and "zzzzXY" give -1. Two strings of length 4 or less are ordered by length
                // alone.
                first.length == second.length -> 0
                first.length < second.length -> -1
                else -> 1
            }
        }

        val contactsByName = SortComparators { a, b ->
            compareValues((a as ContactItem).name, (b as ContactItem).name)
        }

        val byIndex = SortComparators { a, b ->
            (a as FilterItemNew).index - (b as FilterItemNew).index
        }

        // Tasks without a view go last, urgent tasks first, then higher priority, then shorter distance
        val naturalOrder = SortComparators { a, b ->
            (a as Comparable<Any>).compareTo(b as Comparable<*>)
        }

        /**
         * Uses the same body as naturalOrder, so a's compareTo must accept b's type.
         */
        @Suppress("UNCHECKED_CAST")
        val comparableOrder = SortComparators { a, b ->
            (a as Comparable<Any>).compareTo(b as Comparable<*>)
        }

        val messagesByTimestamp = SortComparators { a, b ->
            compareValues((a as MessagesDto).timeStamp, (b as MessagesDto).timeStamp)
        }

        val byPosition = SortComparators { a, b ->
            (a as PositionedEntry).position - (b as PositionedEntry).position
        }

        /**
         * Subtracts the top offsets, so a view nearer the top of its parent sorts first.
         */
        val viewsByTop = SortComparators { a, b ->
            (a as View).top - (b as View).top
        }

        val byName = SortComparators { a, b ->
            compareValues((a as NamedEntry).name, (b as NamedEntry).name)
        }

    }
}

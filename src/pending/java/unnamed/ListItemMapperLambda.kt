/*
 * One-argument function whose behaviour is chosen by caseId. Some cases build display strings,
 * unique keys or span sizes from the argument, a few register elements on a builder or notify a
 * node's owner, and many only cast the argument and return Unit. Each cast throws
 * ClassCastException when the argument has another type, so each instance must get the type its
 * case expects. The companion object prebuilds instances for ids 0 through 29.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.CancellationPolicyDto
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

import java.util.UUID
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ListItemMapperLambda(private val caseId: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Count, a space, then title: count 2 and title "Rooms" give "2 Rooms".
        0    -> { "${(p1 as GuestRoomState).count} ${p1.title}" }
        // Plain string concatenation, so a null from would print as "Free cancellation from null".
        1    -> { "Free cancellation from " + (p1 as CancellationPolicyDto).from }
        2    -> {
            p1 as RenderScope
            Unit
        }

        // Accepts only null; any non-null argument throws ClassCastException.
        3    -> { if (p1 != null) throw ClassCastException() else Unit }
        4    -> {
            // Adds five named elements in a fixed order, each wrapping a DescriptorProviders value
            // in a DeferredDescriptor.
            val leaf: ElementDescriptorBuilder = p1 as ElementDescriptorBuilder
            leaf.addElement2("JsonPrimitive", DeferredDescriptor(DescriptorProviders.primitive))
            leaf.addElement2("JsonNull", DeferredDescriptor(DescriptorProviders.jsonNull))
            leaf.addElement2("JsonLiteral", DeferredDescriptor(DescriptorProviders.literal))
            leaf.addElement2("JsonObject", DeferredDescriptor(DescriptorProviders.jsonObject))
            leaf.addElement2("JsonArray", DeferredDescriptor(DescriptorProviders.jsonArray))
            Unit
        }

        5    -> {
            // Builds key:value text with the key escaped by JsonEscapes.appendEscaped and the
            // value appended through its toString. The key must be a String and the value a
            // JsonEntryValue.
            val entry = p1 as Map.Entry<*, *>
            (entry.key as String).let {
                val builder = StringBuilder()
                JsonEscapes.appendEscaped(builder, it)
                builder.append(':').append((entry.value as JsonEntryValue))
            }.toString()
        }

        6    -> {
            p1 as RenderScope
            Unit
        }

        // Like cases 10 and 12, this converts the number to Int, discards it and returns null.
        7    -> {
            (p1 as Number).toInt()
            null
        }

        8    -> {
            // Needs a list of at least two numbers: [3, 8] gives RangeUpdater(3, 8), and a shorter
            // list throws IndexOutOfBoundsException.
            val rangeOwner = p1 as List<*>
            RangeUpdater((rangeOwner[0] as Number).toInt(), (rangeOwner[1] as Number).toInt())
        }

        9    -> {
            (p1 as Number).toInt()
            emptyList<Nothing>()
        }

        10   -> {
            (p1 as Number).toInt()
            null
        }

        11   -> {
            p1 as RenderScope
            Unit
        }

        12   -> {
            (p1 as Number).toInt()
            null
        }

        13   -> {
            val delayOwner = p1 as List<*>
            // Same indexing as case 8, building a LazyListState from elements 0 and 1.
            LazyListState((delayOwner[0] as Number).toInt(), (delayOwner[1] as Number).toInt())
        }

        14   -> {
            p1 as InputState
            Unit
        }

        15   -> {
            p1 as List<*>
            Unit
        }

        16   -> {
            (p1 as PackedIntValue).packedValue
            Unit
        }

        17   -> {
            (p1 as String) + UUID.randomUUID()
        }

        18   -> {
            (p1 as LazyListScope2).items(10, content = ListPlaceholders.itemContent)
            Unit
        }

        19   -> {
            p1 as TrendingLocationState
            Unit
        }

        20   -> {
            p1 as RecentSearchState
            Unit
        }

        21, 22, 24 -> {
            p1 as LazyGridItemSpanScope
            // Cases 21, 22 and 24 ignore the scope and always return the same span value.
            ItemSizeDp(toSpanValue(2))
        }

        23   -> {
            val recentItemOwner = p1 as RecentSearchState
            // A null result or _id becomes the text null followed by the UUID.
            recentItemOwner.recentSearchResult?._id + UUID.randomUUID()
        }

        25   -> {
            val trendItemOwner = p1 as TrendingLocationState
            // A null location or name likewise becomes the text null followed by the UUID.
            trendItemOwner.location?.name + UUID.randomUUID()
        }

        26   -> {
            p1 as ListEntry
            Unit
        }

        27   -> {
            val modalOwner = p1 as ModalNode
            // Detached nodes are skipped; only an attached node reports the change to its owner.
            if (modalOwner.isAttached()) {
                modalOwner.owner.onNodeChanged(modalOwner)
            }
            Unit
        }

        28   -> {
            (p1 as Number).toLong()
            Unit
        }

        else -> {
            // Reached by id 29 and by any id outside 0 to 28.
            p1 as SearchListingsInfo
            Unit
        }
    }

    companion object {
        val Mapper0 = ListItemMapperLambda(0)
        val Mapper1 = ListItemMapperLambda(1)
        val Mapper2 = ListItemMapperLambda(2)
        val Mapper3 = ListItemMapperLambda(3)
        val Mapper4 = ListItemMapperLambda(4)
        val Mapper5 = ListItemMapperLambda(5)
        val Mapper6 = ListItemMapperLambda(6)
        val Mapper7 = ListItemMapperLambda(7)
        val Mapper8 = ListItemMapperLambda(8)
        val Mapper9 = ListItemMapperLambda(9)
        val Mapper10 = ListItemMapperLambda(10)
        val Mapper11 = ListItemMapperLambda(11)
        val Mapper12 = ListItemMapperLambda(12)
        val Mapper13 = ListItemMapperLambda(13)
        val Mapper14 = ListItemMapperLambda(14)
        val Mapper15 = ListItemMapperLambda(15)
        val Mapper16 = ListItemMapperLambda(16)
        val Mapper17 = ListItemMapperLambda(17)
        val Mapper18 = ListItemMapperLambda(18)
        val Mapper19 = ListItemMapperLambda(19)
        val Mapper20 = ListItemMapperLambda(20)
        val Mapper21 = ListItemMapperLambda(21)
        val Mapper22 = ListItemMapperLambda(22)
        val Mapper23 = ListItemMapperLambda(23)
        val Mapper24 = ListItemMapperLambda(24)
        val Mapper25 = ListItemMapperLambda(25)
        val Mapper26 = ListItemMapperLambda(26)
        val Mapper27 = ListItemMapperLambda(27)
        val Mapper28 = ListItemMapperLambda(28)
        val Mapper29 = ListItemMapperLambda(29)
    }
}

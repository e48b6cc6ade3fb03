/*
 * Sorts many unrelated kinds of values with one Comparator class, choosing the rule through the
 * caseIndex given at construction and casting both arguments to the type that rule expects. Any
 * index outside 0 to 27, negatives included, falls through to comparing TimedEvent timestamps.
 * Some rules build on others: case 12 creates new instances with indices 14 and 15 to pick and
 * break ties between each list's best candidates. The only state is caseIndex, so one instance can
 * serve any number of sorts. Passing arguments of the wrong type for the chosen rule throws
 * ClassCastException from the casts.
 */
package unnamed

import android.util.Size
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import java.util.Collections

// Shared comparator class: each instance compares with the rule picked by caseIndex.
class MultiComparator(@JvmField val caseIndex: Int) : Comparator<Any?> {
    /**
     * Every branch yields the Int of the when expression: negative puts p1 first, positive puts p2
     * first, and zero means equal.
     */
    override fun compare(p1: Any?, p2: Any?): Int {
        return when (caseIndex) {


            // Same null-first, newest-first rule as case 6, but wrapped in FailSafe checks keyed
            // on RecordSorter.
            0 -> {

                val a = p1 as TimestampedRecord
                val b = p2 as TimestampedRecord
                // If RecordSorter is marked crashing, every pair compares as equal and the sort
                // leaves the order unchanged.
                if (!FailSafe.isCrashing(RecordSorter::class.java)) {
                    try {
                        // Newest first; entries without a timestamp come first.
                        val first = a.timestamp
                        // A null timestamp on a returns -1 even when b is also null, so two null
                        // entries do not compare symmetrically.
                        if (first == null) {
                            -1
                        } else {
                            // With timestamps 5 on a and 9 on b, second.compareTo(first) compares
                            // 9 with 5 and is positive, so a (the older) sorts after b.
                            val second = b.timestamp
                            if (second == null) 1 else second.compareTo(first)
                        }
                    } catch (e: Throwable) {
                        // Any Throwable from the comparison is passed to FailSafe.handleThrowable
                        // with RecordSorter's class, and the pair then counts as equal.
                        FailSafe.handleThrowable(e, RecordSorter::class.java)
                        0
                    }
                } else {
                    0
                }

            }


            // The lambda's result is cast to Number and truncated by toInt, so a fractional result
            // such as 0.5 becomes 0 and the pair counts as equal.
            1 -> {

                (ComparatorLambdas.floatValueComparator.invoke(p1, p2) as Number).toInt()

            }


            2 -> {

                val a = p1 as androidx.media3.common.b
                val b = p2 as androidx.media3.common.b
                // This is descending by i; the subtraction can overflow when the values differ by
                // more than the Int range.
                b.i - a.i

            }


            3 -> {

                val a = p1 as RankedEntry
                val b = p2 as RankedEntry
                // Ascending by rank, with key deciding only between equal ranks.
                a
                    .rank
                    .compareTo(b.rank)
                    .let { c ->
                        if (c == 0) {
                            a
                                .key
                                .compareTo(b.key)
                        } else {
                            c
                        }
                    }

            }


            4 -> {

                val a = p1 as PriorityItem
                val b = p2 as PriorityItem
                // b and a are swapped, so higher priority sorts first.
                b
                    .priority
                    .compareTo(a.priority)

            }


            5 -> {

                val a = p1 as FilterItemNew
                val b = p2 as FilterItemNew
                // Ascending by index.
                a
                    .index
                    .compareTo(b.index)

            }


            6 -> {

                val a = p1 as TimestampedRecord
                val b = p2 as TimestampedRecord
                // Unlike case 0 there is no FailSafe guard, so an exception from compareTo reaches
                // the caller.
                val first = a.timestamp
                if (first == null) {
                    -1
                } else {
                    val second = b.timestamp
                    if (second == null) 1 else second.compareTo(first)
                }

            }


            7 -> {

                val a = p1 as File
                val b = p2 as File
                // Cases 7 and 8 both order Files but delegate to different static helpers on
                // CrashlyticsReportPersistence.
                CrashlyticsReportPersistence.d(a, b)

            }


            8 -> {

                val a = p1 as File
                val b = p2 as File
                CrashlyticsReportPersistence.c(a, b)

            }


            9 -> {

                // -1 sorts before every other value.
                val a = p1 as Int
                val b = p2 as Int
                // Example: a=-1, b=5 gives -1; a=3, b=-1 gives 1; a=3, b=5 gives 3-5=-2.
                when {
                    a == -1 -> when {
                        b == -1 -> 0
                        else -> -1
                    }

                    b == -1 -> 1
                    else -> a - b
                }

            }


            10 -> {

                // Ascending by the order of each list's first element.
                val a = p1 as List<OrderedTrackInfo>
                val b = p2 as List<OrderedTrackInfo>
                // Only the first element of each list is compared, so an empty list throws
                // IndexOutOfBoundsException.
                a[0]
                    .order
                    .compareTo(b[0].order)

            }


            11 -> {

                // Each list's largest element by natural order is found first, and the result
                // comes from compareWith on those two.
                val a = p1 as List<ComparableTrackInfo>
                val b = p2 as List<ComparableTrackInfo>
                // Collections.max throws NoSuchElementException on an empty list.
                Collections
                    .max(a)
                    .compareWith(
                        Collections.max(b)
                    )

            }


            12 -> {

                val a = p1 as List<TrackCandidate>
                val b = p2 as List<TrackCandidate>
                // The best candidate per list is compared first, then the list sizes, then the
                // best by case 15.
                val b1 = TrackCandidate.compareCandidates(Collections.max(a, MultiComparator(14)), Collections.max(b, MultiComparator(14)))
                // Collections.max runs on every call, including both case 15 maxima, and throws
                // NoSuchElementException if either list is empty.
                OrderChain
                    .fromResult(b1)
                    .compareInts(a.size, b.size)
                    .compareWith(
                        Collections.max(a, MultiComparator(15)), Collections.max(b, MultiComparator(15)),
                        MultiComparator(15)
                    )
                    .result()

            }


            13 -> {

                val a = p1 as List<RankedTrackInfo>
                val b = p2 as List<RankedTrackInfo>
                // Like case 10, only index 0 of each list is read; RankedTrackInfo.compareWith
                // decides the order.
                a[0]
                    .compareWith(b[0])

            }


            14 -> {

                val a = p1 as TrackCandidate
                val b = p2 as TrackCandidate
                // Case 12 also uses this rule to choose the maximum candidate of each list.
                TrackCandidate.compareCandidates(a, b)

            }


            15 -> {

                val a = p1 as TrackCandidate
                val b = p2 as TrackCandidate
                // When a is out of limits or unsupported, the value ordering is reversed for both
                // fields.
                val bounds = if (!(a.withinLimits && a.supported)) CandidateOrderings.valueOrdering.inverse() else CandidateOrderings.valueOrdering

                // Only a's withinLimits and supported flags choose the ordering, so swapping the
                // arguments can switch which ordering applies to both fields.
                OrderChainStart
                    .instance
                    .compareWith(a.primaryValue, b.primaryValue, bounds)
                    .compareWith(a.secondaryValue, b.secondaryValue, bounds)
                    .result()

            }


            16 -> {

                val a = p1 as TimedEntry
                val b = p2 as TimedEntry
                // Same rule as case 6 applied to TimedEntry.time: a null time on a sorts first,
                // otherwise later times sort first.
                val first = a.time
                if (first == null) {
                    -1
                } else {
                    val second = b.time
                    if (second == null) 1 else second.compareTo(first)
                }

            }


            17 -> {

                val a = p1 as ByteArray
                val b = p2 as ByteArray
                // A shorter array always sorts first, whatever its bytes; for arrays of equal
                // length the bytes are compared as signed values.
                if (a.size != b.size) {
                    // Example: sizes 2 and 5 give -3, so the 2-byte array sorts first.
                    a.size - b.size
                } else {
                    for (i in a.indices) {
                        val left = a[i]
                        val right = b[i]
                        if (left != right) {
                            // Bytes are signed, so left 127 and right -128 give 255 and the array
                            // holding -128 sorts first.
                            return left - right
                        }
                    }
                    0
                }

            }


            18 -> {

                val a = p1 as Pair<*, *>
                // Pairs are ordered by span, second minus first: (2, 5) has span 3 and (0, 10) has
                // span 10, so the result is 3-10=-7 and (2, 5) sorts first.
                val b = p2 as Pair<*, *>
                (a.second as Number).toInt() - (a.first as Number).toInt() -
                    ((b.second as Number).toInt() - (b.first as Number).toInt())

            }


            19 -> {

                val a = p1 as LayoutChild
                val b = p2 as LayoutChild
                // Ascending by zIndex, with placeOrder breaking ties; zIndex() is called up to
                // four times per comparison.
                if (a.zIndex() == b.zIndex()) {
                    a.placeOrder().compareTo(b.placeOrder())
                } else {
                    a.zIndex().compareTo(b.zIndex())
                }

            }


            20 -> {

                // Example: 1920x1080 against 1280x720 gives 2073600-921600, a positive difference,
                // so signum returns 1.
                val a = p1 as Size
                val b = p2 as Size
                // The areas are computed as Long so widths and heights up to Int.MAX don't
                // overflow; signum reduces the result to -1, 0 or 1.
                java.lang.Long.signum(
                    a.width.toLong() * a.height - b.width.toLong() * b.height
                )

            }


            21 -> {

                val a = p1 as KeyedEntry
                val b = p2 as KeyedEntry
                // Ascending by key.
                a.key
                    .compareTo(b.key)

            }


            22 -> {

                val a = p1 as CrashlyticsReport.CustomAttribute
                val b = p2 as CrashlyticsReport.CustomAttribute
                // The ordering of custom attributes is delegated entirely to a static helper on
                // SessionReportingCoordinator.
                SessionReportingCoordinator.a(a, b)

            }


            23 -> {

                val a = p1 as ScoredItem
                val b = p2 as ScoredItem
                // Ascending by position, computed by subtraction rather than compareTo.
                a.position - b.position

            }


            24 -> {

                val a = p1 as ScoredItem
                val b = p2 as ScoredItem
                // Case 24 orders the same ScoredItem type as case 23 but by score instead of
                // position.
                a.score
                    .compareTo(b.score)

            }


            25 -> {

                val a = p1 as RankedMatch
                val b = p2 as RankedMatch
                // Descending by secondaryRank, then ascending by firstKey and then by secondKey.
                b.secondaryRank
                    .compareTo(a.secondaryRank)
                    .let { c ->
                        if (c == 0) {
                            // firstKey is consulted only when the secondaryRank values are equal,
                            // and secondKey only when firstKey also ties.
                            a
                                .firstKey
                                .compareTo(b.firstKey)
                                .let { c ->
                                    if (c == 0) {
                                        a
                                            .secondKey
                                            .compareTo(b.secondKey)
                                    } else {
                                        c
                                    }
                                }
                        } else {
                            c
                        }
                    }

            }


            26 -> {

                val a = p1 as RankedMatch
                val b = p2 as RankedMatch
                // Fully descending: primaryRank, then firstKey, then secondKey.
                b
                    .primaryRank
                    .compareTo(a.primaryRank)
                    .let { c ->
                        if (c == 0) {
                            // Here b is the receiver at every level, so each tie-breaker is
                            // descending as well.
                            b
                                .firstKey
                                .compareTo(a.firstKey)
                                .let { c ->
                                    if (c == 0) {
                                        b
                                            .secondKey
                                            .compareTo(a.secondKey)
                                    } else {
                                        c
                                    }
                                }
                        } else {
                            c
                        }
                    }

            }


            27 -> {

                val a = p1 as SlotEntry
                val b = p2 as SlotEntry
                // Ascending by the index of each entry's slot.
                a
                    .slot.index
                    .compareTo(
                        b.slot.index
                    )

            }


            else -> {

                val a = p1 as TimedEvent
                val b = p2 as TimedEvent
                // Ascending by timestamp; no null handling is done here, unlike cases 6 and 16.
                a.timestamp
                    .compareTo(
                        b.timestamp
                    )

            }

        }
    }

}

/*
 * One-argument function object whose behaviour is selected by id, with one shared instance per id
 * from 0 to 29 in the companion. Most ids only cast the argument to an expected type and return
 * Unit, so an argument of the wrong type fails with ClassCastException. Ids 2, 4 and 6 return an
 * ItemSizeDp built from the grid's item span. Ids 3 and 5 return a PackageFilter's key, and id 18
 * returns a PageIndexState built from the first element of a list.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import kotlin.jvm.internal.Lambda

class ItemBuilderLambda(arity: Int, val id: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
         /**
          * All instances have arity 1. Id 29 has no branch of its own, so it falls to the else
          * branch, which does the same as id 28.
          */
         companion object {
             val ITEM_SCOPE_0 = ItemBuilderLambda(1, 0)
             val ITEM_SCOPE_1 = ItemBuilderLambda(1, 1)
             val ITEM_SCOPE_2 = ItemBuilderLambda(1, 2)
             val ITEM_SCOPE_3 = ItemBuilderLambda(1, 3)
             val ITEM_SCOPE_4 = ItemBuilderLambda(1, 4)
             val ITEM_SCOPE_5 = ItemBuilderLambda(1, 5)
             val ITEM_SCOPE_6 = ItemBuilderLambda(1, 6)
             val ITEM_SCOPE_7 = ItemBuilderLambda(1, 7)
             val ITEM_SCOPE_8 = ItemBuilderLambda(1, 8)
             val ITEM_SCOPE_9 = ItemBuilderLambda(1, 9)
             val ITEM_SCOPE_10 = ItemBuilderLambda(1, 10)
             val ITEM_SCOPE_11 = ItemBuilderLambda(1, 11)
             val ITEM_SCOPE_12 = ItemBuilderLambda(1, 12)
             val ITEM_SCOPE_13 = ItemBuilderLambda(1, 13)
             val ITEM_SCOPE_14 = ItemBuilderLambda(1, 14)
             val ITEM_SCOPE_15 = ItemBuilderLambda(1, 15)
             val ITEM_SCOPE_16 = ItemBuilderLambda(1, 16)
             val ITEM_SCOPE_17 = ItemBuilderLambda(1, 17)
             val ITEM_SCOPE_18 = ItemBuilderLambda(1, 18)
             val ITEM_SCOPE_19 = ItemBuilderLambda(1, 19)
             val ITEM_SCOPE_20 = ItemBuilderLambda(1, 20)
             val ITEM_SCOPE_21 = ItemBuilderLambda(1, 21)
             val ITEM_SCOPE_22 = ItemBuilderLambda(1, 22)
             val ITEM_SCOPE_23 = ItemBuilderLambda(1, 23)
             val ITEM_SCOPE_24 = ItemBuilderLambda(1, 24)
             val ITEM_SCOPE_25 = ItemBuilderLambda(1, 25)
             val ITEM_SCOPE_26 = ItemBuilderLambda(1, 26)
             val ITEM_SCOPE_27 = ItemBuilderLambda(1, 27)
             val ITEM_SCOPE_28 = ItemBuilderLambda(1, 28)
             val ITEM_SCOPE_29 = ItemBuilderLambda(1, 29)
        }
        override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
p1 as List<*>
return Unit
}
1 -> {
p1 as List<*>
return Unit
}
2 -> {
p1 as LazyGridItemSpanScope
// The span is read from LazyGridItemSpanScope.itemSpan, not from p1. p1 is only checked by the cast.
val span = SpanValues.toSpanValue(LazyGridItemSpanScope.itemSpan)
return ItemSizeDp(span)
}
3 -> {
// Ids 3 and 5 behave the same: each returns the key of the PackageFilter argument unchanged.
val filter = (p1 as PackageFilter)
return filter.key
}
4 -> {
p1 as LazyGridItemSpanScope
val span = SpanValues.toSpanValue(LazyGridItemSpanScope.itemSpan)
return ItemSizeDp(span)
}
5 -> {
val filter = (p1 as PackageFilter)
return filter.key
}
6 -> {
p1 as LazyGridItemSpanScope
val span = SpanValues.toSpanValue(LazyGridItemSpanScope.itemSpan)
return ItemSizeDp(span)
}
7 -> {
p1 as ItemClickEvent
return Unit
}
8 -> {
p1 as ToggleEvent
return Unit
}
9 -> {
p1 as MenuAction
return Unit
}
10 -> {
p1 as HeaderAction
return Unit
}
11 -> {
p1 as HeaderAction
return Unit
}
12 -> {
p1 as PickerValue
return Unit
}
13 -> {
p1 as PackageFilter
return Unit
}
14 -> {
// Because of the star projection, only the range type is checked and not its bound type.
p1 as ClosedFloatingPointRange<*>
return Unit
}
15 -> {
p1 as ItemClickEvent
return Unit
}
16 -> {
p1 as ToggleEvent
return Unit
}
17 -> {
// The cast is to a nullable type, so null passes and only a non-null value of another type fails;
// id 24 works the same way.
p1 as PaintScope?
return Unit
}
18 -> {
// Only the first element is read. An empty list throws IndexOutOfBoundsException, and a non-Int
// first element throws ClassCastException. For example, [3, 7] yields PageIndexState(3).
val list = (p1 as List<*>)
val index = list[0] as Int
return PageIndexState(index)
}
19 -> {
p1 as String
return Unit
}
20 -> {
(p1 as Number).toInt()
return Unit
}
21 -> {
(p1 as Number).toInt()
return Unit
}
22 -> {
p1 as String
return Unit
}
23 -> {
p1 as CreatePartialTripBody
return Unit
}
24 -> {
p1 as TransactionResponse?
return Unit
}
25 -> {
p1 as String
return Unit
}
26 -> {
p1 as String
return Unit
}
27 -> {
p1 as Pair<*, *>
return Unit
}
28 -> {
p1 as InputAction
return Unit
}
else -> {
p1 as InputAction
return Unit
}
}
}}

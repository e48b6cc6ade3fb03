/*
 * Sequence helpers for filtering, mapping with nulls dropped, taking the first element, joining
 * into text and collecting into lists. E chains them: it wraps the source in a
 * TransformingSequence and then filters it through B with a null check. Each helper pulls from one
 * fresh iterator and walks the sequence only as far as it needs.
 */
@file:JvmName("SequencesKt")

package kotlin.sequences

import kotlin.collections.EmptyList
import unnamed.GeometryUtils
import unnamed.appendValue

// Keeps the elements for which the predicate returns false.
public fun <T, R> TransformingSequence<T, R>.B(predicate: (R) -> Boolean): FilteringSequence<R> {
    return FilteringSequence(this, false, predicate)
}
/**
 * A null element at the front also yields null, so that case cannot be told apart from an empty
 * sequence.
 */
public fun <T> FilteringSequence<T>.firstOrNull(): T? {
    val iterator = iterator()
    if (!iterator.hasNext()) return null
    return iterator.next()
}
/**
 * No prefix or suffix is added, since the surrounding appends are empty strings.
 */
public fun Sequence<*>.joinToString(separator: String): String {
    val result = StringBuilder()
    result.append("")
    var i = 0
    this@joinToString.forEach {
        element ->
        if (i++ > 0) result.append(separator)
        result.appendValue(element, null)
    }
    result.append("")
    return result.toString()
}
// Transforms each element and drops the null results.
public fun <T, R : Any> Sequence<T>.E(transform: (T) -> R?): FilteringSequence<R?> {
    return TransformingSequence(this, transform).B { it == null }
}
/**
 * An empty sequence gives EmptyList, one element gives GeometryUtils.singletonList, and only two
 * or more elements give an ArrayList.
 */
public fun <T> Sequence<T>.toList(): List<T> {
    val iterator = this@toList.iterator()
    if (!iterator.hasNext()) {
        return EmptyList
    }
    val element = iterator.next()
    if (!iterator.hasNext()) {
        return GeometryUtils.singletonList(element)
    }
    val list = ArrayList<T>()
    list.add(element)
    while (iterator.hasNext()) {
        list.add(iterator.next())
    }
    return list
}
/**
 * A new ArrayList is returned every time, even for an empty sequence.
 */
public fun <T> Sequence<T>.toMutableList(): ArrayList<T> {
    val list = ArrayList<T>()
    for (element in this) {
        list.add(element)
    }
    return list
}

/*
 * The vararg constructor fails with IllegalArgumentException when two items share a uniqueKey;
 * otherwise it keeps them in the given order.
 */
package unnamed

data class UniqueItemList(val items: List<UniqueItem>) {
    constructor(vararg qjs: UniqueItem) : this(qjs
        .groupBy { it.uniqueKey }
            .mapValues {
                require(it.value.size == 1) { "'${it.key}' must be unique. Actual [ [${it.value.joinToString()}]" }
                it.value
            }
            .values.flatten()
    )
}

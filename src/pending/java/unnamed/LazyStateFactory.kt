/*
 * Lambda with two behaviours, chosen by the constructor that built it. Mode 0 builds an
 * ItemContentProvider from the two states' values and the supplier's result as an Int. Mode 1 runs
 * the supplier for its effects and then sets both states to false.
 */
package unnamed

class LazyStateFactory : () -> Any? {
    val mode: Int
    val supplier: () -> Any?
    val firstState: MutableState<Any?>
    val secondState: MutableState<Any?>

    constructor(
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        supplier: () -> Any?
    ) {
        // Passing the states first selects mode 0.
        this.mode = 0
        this.firstState = firstState
        this.secondState = secondState
        this.supplier = supplier
    }

    constructor(
        supplier: () -> Any?,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>
    ) {
        // Passing the supplier first selects mode 1.
        this.mode = 1
        this.supplier = supplier
        this.firstState = firstState
        this.secondState = secondState
    }

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                // The casts throw ClassCastException if the states hold other types, and
                // supplier() must return a Number.
                @Suppress("UNCHECKED_CAST")
                ItemContentProvider(
                    firstState.value as Function4<Any?, Any?, Any?, Any?, Any?>,
                    secondState.value as Function1<Any?, Any?>,
                    (supplier() as Number).toInt()
                )
            }
            else -> {
                supplier()
                // Both states are cleared only after the supplier returns; if the supplier throws,
                // they keep their values.
                firstState.value = false
                StateFlags.setBoolean(secondState, false)
                Unit
            }
        }
    }
}

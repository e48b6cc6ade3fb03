/*
 * Bridges a composer callback to one of three composables chosen by variant. The constructor used
 * decides the callback's arity: the Function1 constructor always yields variant 2, and the
 * Function0 constructor takes variant explicitly.
 */
package unnamed

class ComposeDispatchLambda : Function2<Any?, Any?, Unit> {
    val variant: Int
    val modifier: Modifier
    val value: Int
    val callback: Function<*>
    val flags1: Int
    val flags2: Int

    /**
     * This constructor fixes variant at 2, which is the only branch that casts callback to
     * Function1.
     */
    constructor(modifier: Modifier, value: Int, callback: Function1<*, *>, flags1: Int, flags2: Int) {
        variant = 2
        this.modifier = modifier
        this.value = value
        this.callback = callback
        this.flags1 = flags1
        this.flags2 = flags2
    }

    constructor(modifier: Modifier, callback: Function0<*>, value: Int, flags1: Int, flags2: Int, variant: Int) {
        this.variant = variant
        this.modifier = modifier
        this.callback = callback
        this.value = value
        this.flags1 = flags1
        this.flags2 = flags2
    }

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        when (variant) {
            0 -> {
                // Variants 0 and 1 mix flags2 with its low bit set and pass flags1 unchanged.
                val flags = TripCartComposables.mixBits(flags2 or 1)
                FilterComposables.filterChip(modifier, callback as Function0<*>, value, flags1, composer, flags)
            }
            1 -> {
                val flags = TripCartComposables.mixBits(flags2 or 1)
                HomeScreenKt.removableItem(modifier, callback as Function0<*>, value, flags1, composer, flags)
            }
            else -> {
                // Variant 2 swaps the roles: flags1 is the one mixed, and flags2 goes last.
                val flags = TripCartComposables.mixBits(flags1 or 1)
                ExperienceScreens.indexedSelector(modifier, value, callback as Function1<*, *>, composer, flags, flags2)
            }
        }
    }
}

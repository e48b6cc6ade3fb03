/*
 * Wraps UserDetailsComposables.UserDetailsContent as a (Composer?, Int) -> Unit function. It
 * forwards sixteen values captured at construction by position, then the invoking composer and two
 * derived masks.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class ComposableUserDetailsLambda(
    val veModifier: SheetState,
    val screenState: ScreenStateHolder,
    val mp: () -> Unit,
    val state: ViewModelCallbackFunction,
    val closingDate: ViewModelCallbackFunction,
    val details: ViewModelCallbackFunction,
    val callback: (Any, Any) -> Unit,
    val weight: Float,
    val changedMask: ViewModelCallbackFunction,
    val layoutConfig: LayoutConfig,
    val transitionEnd: ViewModelCallbackFunction,
    val move: UserDetails,
    val onAppear: (Any) -> Unit,
    val movieDetails: DayTripBaseState,
    val et: ViewModelCallbackFunction,
    val onStartScroll: (Any) -> Unit,
    val changedMask1: Int,
    val changedMask2: Int
) : (Composer?, Int) -> Unit {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // The changed argument is never read. changedMask1 with bit 0 set and changedMask2 each go
        // through mixBits to form the two trailing masks.
        val changed1 = TripCartComposables.mixBits(changedMask1 or 1)
        val changed5 = TripCartComposables.mixBits(changedMask2)

        val composer3 = veModifier
        val speedFactor1 = screenState
        val speedFactor = mp
        val u2Config = state
        val u2Config2 = closingDate
        val u2Config3 = details
        val invoke = callback
        val textStyle = weight
        // The changedMask field holds a ViewModelCallbackFunction and fills the ninth data
        // position. Only changedMask1 and changedMask2 feed the masks.
        val call = changedMask
        val u2Config4 = layoutConfig

        val textSize1 = transitionEnd
        val wordBreak = move
        val fontLevel = onAppear
        val popularity = movieDetails
        val animation = et
        val alignContent = onStartScroll
        val changed4 = changed1

        // The argument order must match the parameters of UserDetailsContent exactly. The locals
        // only rename fields, and six of them share the ViewModelCallbackFunction type, so
        // swapping two of those would still compile.
        UserDetailsComposables.UserDetailsContent(
            composer3,
            speedFactor1,
            speedFactor,
            u2Config,
            u2Config2,
            u2Config3,
            invoke,
            textStyle,
            call,
            u2Config4,
            textSize1,
            wordBreak,
            fontLevel,
            popularity,
            animation,
            alignContent,
            composer,
            changed4,
            changed5
        )
    }
}

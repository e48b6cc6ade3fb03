package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.AllUserInfoResponse

/**
 * Composable lambda that shows one of three user info composables, chosen by [variant].
 *
 * @property modifier The modifier passed to the composable.
 * @property userInfo The user information object to be passed to the composable.
 * @property info The changed flags of the calling composable.
 * @property variant Selects which composable is shown.
 *
 * @see AllUserInfoResponse
 */
class UserInfoLambda(
    val modifier: Modifier,
    val userInfo: AllUserInfoResponse?,
    val info: Int,
    val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * This constructor always selects variant 0, the overview.
     */
    constructor(userInfo: AllUserInfoResponse?, modifier: Modifier, info: Int) : this(modifier, userInfo, info, 0)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // info or 1 sets the lowest flag before it is passed on; all three variants receive
            // the same flags.
            0 -> FlowAwaiter.UserInfoOverview(updateChangedFlags(info or 1), composer, modifier, userInfo)
            1 -> FlowAwaiter.UserInfoDetails(updateChangedFlags(info or 1), composer, modifier, userInfo)
            else -> FlowAwaiter.UserInfoExtras(updateChangedFlags(info or 1), composer, modifier, userInfo)
        }
    }
}

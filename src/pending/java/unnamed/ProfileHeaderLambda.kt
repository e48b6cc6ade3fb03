/*
 * Stores the arguments of a FormState.ProfileHeader call so it can be replayed with a Composer.
 * invoke derives three flag words and passes them after the composer.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications

// Re-runs the composable with the captured arguments.
class ProfileHeaderLambda(
    val modifier: Modifier,
    val onBack: Function0<Unit>,
    val navigator: OffersState,
    val onSettings: Function0<Unit>,
    val details: UserDetails,
    val notifications: UnreadNotifications,
    val onNotifications: Function1<*, *>,
    val badgeCount: Long?,
    val elevation: Float,
    val onSearch: Function1<*, *>,
    val context: Context,
    val flagsA: Int,
    val flagsB: Int,
    val flagsC: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        composableCount: Int
    ) {
        // flagsA has its lowest bit set before ChangedFlags.update; for example, 4 becomes 5.
        // flagsB is updated as given.
        val composableTag =
            ChangedFlags.update(
                flagsA or 1
            )
        val composableTag2 =
            ChangedFlags.update(
                flagsB
            )
        // Unlike flagsA and flagsB, flagsC is passed on without going through ChangedFlags.update.
        val composableTag3 = flagsC
        // Argument order follows the captured fields, then the composer and the three flag words.
        FormState.ProfileHeader(
            modifier,
            onBack,
            navigator,
            onSettings,
            details,
            notifications,
            onNotifications,
            badgeCount,
            elevation,
            onSearch,
            context,
            composer,
            composableTag,
            composableTag2,
            composableTag3
        )
    }
}

/*
 * Suspending call that passes email and resetInfo to the repository's api.resetPassword and
 * returns the response converted by toUserDetails.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.ResetPasswordInfo

class ResetPasswordCoroutine(private val repositoryOwner: ResetPasswordRepository,
                             private val email: String,
                             private val resetInfo: ResetPasswordInfo) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? = repositoryOwner.api
        .resetPassword(email, resetInfo)
        .toUserDetails()
}

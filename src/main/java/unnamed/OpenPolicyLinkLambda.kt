package unnamed

import androidx.compose.ui.platform.UriHandler

class OpenPolicyLinkLambda(
    private val navigator: UriHandler,
    private val kind: Int,
) : () -> Unit {
    /**
     * The navigator must also be a UriHandler or the cast throws; any unknown kind opens the
     * service fee policy.
     */
    override fun invoke() = with(navigator) {
        when (kind) {
            0 -> open(url = "https://portal.example/terms-and-conditions")
            1 -> open(url = "https://resources.portal.example/policies/privacy-policy")
            2 -> open(url = "https://resources.portal.example/policies/cancellation-policy")
            else -> open(url = "https://resources.portal.example/policies/service-fee-policy")
        }
    }
}

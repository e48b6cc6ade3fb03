/*
 * A no-argument action that clears pending events on the register view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel

class RegisterActionLambda(
    private val viewModel: RegisterViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearEvents()
    }
}

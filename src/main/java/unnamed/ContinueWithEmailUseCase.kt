package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.LoginWithEmail
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.ContinueWithEmailBody
import kotlinx.coroutines.flow.Flow

/**
 * The continue with email use case over its repository: it tells the back end the user's e-mail
 * (continue_with_email; for a login the back end mails a one-time code), as the form's request
 * states whose data is the login and registration status and whose message is the back end's.
 */
class ContinueWithEmailUseCase(val repository: ContinueWithEmailRepository) {
    operator fun invoke(body: ContinueWithEmailBody): Flow<FormState> =
        NetworkUtils.collectDeferred(DispatcherProvider.io, ContinueWithEmailRequest(repository, body, null))
            .asFormStates { (it as LoginWithEmail?)?.message }
}

/*
 * Signs the user out across the app. The order is analytics, then local data, then sign-in. First
 * it records a sign-out event with the user id and resets the analytics client's stored identity.
 * Then it syncs the datastore and launches clearing jobs on each feature view model's scope.
 * Finally it signs out of Google and calls the onSignedOut callback.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Message
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import org.json.JSONObject
import java.util.concurrent.ExecutionException

class SignOutAction(
    private val model: LocalDatastoreViewModel,
    private val context: Context,
    private val offersViewModel: OffersViewModel,
    private val experiencesViewModel: GetExperiencesViewModel,
    private val listingsViewModel: GetListingsViewModel,
    private val unreadNotificationsViewModel: GetUnreadNotificationsViewModel,
    private val chatsViewModel: ChatsViewModel,
    private val onSignedOut: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val properties = JSONObject()
        // A null user id is still put into the properties, so the event is sent without an id.
        val _id = model.getUserDetails()?._id
        properties.put("UserId", _id)
        // Tracked before the identity reset below, so the event is still tied to the signed-in
        // user.
        trackWithProperties(context, "Android Sign out", properties)
        val client = getMixpanelInstance(context)
        // Reset the stored analytics identity and queued data for this client
        if (client != null) {
            val identity = client.identity
            // Clearing and reloading run under the identity's lock. Other code synchronizing on
            // the same object therefore never sees cleared preferences with stale loaded
            // properties.
            synchronized(identity) {
                try {
                    val sharedPreferences = identity.preferences.get() as SharedPreferences
                    val edit = sharedPreferences.edit()
                    edit.clear()
                    edit.apply()
                    identity.reloadProperties()
                    identity.reloadIdentities()
                } catch (e: ExecutionException) {
                    // Both failures from reading the preferences are rethrown unchecked, wrapping
                    // the underlying cause.
                    throw RuntimeException(e.cause)
                } catch (e2: InterruptedException) {
                    throw RuntimeException(e2.cause)
                }
            }
            val messages = client.messages()
            val description = ClientDescription(client.token)
            val obtain = Message.obtain()
            obtain.what = 7
            obtain.obj = description
            // Hands the worker a message carrying the client token, so the queued work for this
            // client is processed on the worker's own thread.
            messages.worker.send(obtain)
            // Identifies with the distinct id read after the reload, so the client continues under
            // the reset identity before flushing.
            client.identify(identity.distinctId(), false)
            client.flush()
        }
        model.syncData()
        // Each clearing job is only launched on its view model's scope, not awaited. onSignedOut
        // can therefore run before they finish.
        CoroutineLauncher.launch(
            offersViewModel.viewModelScope,
            null,
            null,
            ClearOffersCoroutine(offersViewModel, null),
            3
        )
        CoroutineLauncher.launch(
            experiencesViewModel.viewModelScope,
            null,
            null,
            GetExperiencesLambda(experiencesViewModel, null),
            3
        )
        CoroutineLauncher.launch(
            listingsViewModel.viewModelScope,
            null,
            null,
            LoadListingsLambda(listingsViewModel, null),
            3
        )
        // The listings view model gets two jobs: one loads listings and one clears saved searches.
        CoroutineLauncher.launch(
            listingsViewModel.viewModelScope,
            null,
            null,
            ClearSearchesCoroutine(listingsViewModel, null),
            3
        )
        CoroutineLauncher.launch(
            unreadNotificationsViewModel.viewModelScope,
            null,
            null,
            ClearNotificationsCoroutine(unreadNotificationsViewModel, null),
            3
        )
        CoroutineLauncher.launch(
            chatsViewModel.viewModelScope,
            null,
            null,
            ClearChatsCoroutine(chatsViewModel, null),
            3
        )
        CoroutineLauncher.launch(
            model.viewModelScope,
            null,
            null,
            ClearDatastoreCoroutine(model, null),
            3
        )
        // The Google sign-out result is not awaited before the callback runs.
        GoogleSignInHelper.createGoogleSignInClient(context).signOut()
        onSignedOut()
    }
}

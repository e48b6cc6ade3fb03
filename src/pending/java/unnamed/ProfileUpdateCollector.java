/*
 * Flow collector that handles each emitted UserDetails in two steps. First it rewrites the view
 * model's edit-profile state with the emitted cover and profile picture URLs. Then it sends a full
 * profile update built from that state and the stored userId. branch chooses between two variants
 * that differ only in where the update takes its two photo URLs. emit returns Unit in every case,
 * so collection never suspends here.
 */
package unnamed;

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel;
import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo;
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProfileUpdateCollector implements FlowCollector2
{
    public final String userId;
    public final UpdateUserProfileViewModel viewModel;
    /**
     * 0 selects the first variant; any other value falls to the second.
     */
    public final int branch;

    @Override
    public final Object emit( Object value, Continuation cont )
    {
        switch( branch )
        {
            case 0:
            {
                // value must be a UserDetails; anything else fails the cast with
                // ClassCastException.
                final UserDetails details = (UserDetails) value;
                // The state is replaced before the request is built, so every getter below reads
                // the copy made from the emitted picture URLs rather than the previous state.
                this.viewModel.profileState.setValue( EditProfileState2.modifyCopy(
                        (EditProfileState2) this.viewModel.profileState.getValue(),
                        null, details.getCoverPictureURL(),
                        details.getProfilePictureURL(),
                        null, null, null, null, null, null, null, null, null,
                        false, false,
                        null, null, null, null, null,
                        1040371 ) );
                // In this variant, the request takes its cover URL straight from the emitted
                // details and its profile photo URL from the updated state. The remaining profile
                // fields also come from the state.
                this.viewModel.updateUserProfile( new UpdateUserProfileInfo( this.userId,
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getBio(),
                        details.getCoverPictureURL(),
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getEmail(),
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getEmergencyContact(),
                        "",
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getFirstName(),
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getGender(),
                        GeometryUtils.copyList( ( (EditProfileState2) this.viewModel.profileState.getValue() ).getInterest() ),
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getLastName(),
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getPhone(),
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getProfilePhotoURL(),
                        null,
                        null,
                        null,
                        null,
                        61440, null ) );
                return Unit.INSTANCE;
            }
            default:
            {
                // Same state rewrite as the first variant.
                final UserDetails details = (UserDetails) value;
                this.viewModel.profileState.setValue( EditProfileState2.modifyCopy(
                        (EditProfileState2) this.viewModel.profileState.getValue(),
                        null,
                        details.getCoverPictureURL(),
                        details.getProfilePictureURL(),
                        null, null, null, null, null, null, null, null, null,
                        false, false,
                        null, null, null, null, null,
                        1040371 ) );
                // The reverse of the first variant: the cover URL comes from the updated state's
                // getCoverPhotoURL, cast to String, and the profile photo URL comes straight from
                // the emitted details.
                this.viewModel.updateUserProfile( new UpdateUserProfileInfo( this.userId,
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getBio(),
                        (String) ( (EditProfileState2) this.viewModel.profileState.getValue() ).getCoverPhotoURL(),
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getEmail(),
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getEmergencyContact(),
                        "",
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getFirstName(),
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getGender(),
                        GeometryUtils.copyList( ( (EditProfileState2) this.viewModel.profileState.getValue() ).getInterest() ),
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getLastName(),
                        ( (EditProfileState2) this.viewModel.profileState.getValue() ).getPhone(),
                        details.getProfilePictureURL(),
                        null,
                        null,
                        null,
                        null,
                        61440, null ) );
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order differs from the field order: view model, user id, then branch.
     */
    public ProfileUpdateCollector( UpdateUserProfileViewModel viewModel, String userId, int branch )
    {
        this.branch = branch;
        this.viewModel = viewModel;
        this.userId = userId;
    }
}

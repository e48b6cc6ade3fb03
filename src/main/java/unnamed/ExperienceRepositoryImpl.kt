/*
 * Implements the get-experience-by-id repository as flows. Each overload builds a fetcher object
 * that holds this repository and the arguments, then hands it to RetrofitExtensions.dispatchedFlow
 * with DispatcherProvider.background. The one-argument overload yields GetExperiencesResponse. The
 * two-argument overload yields the raw ExperiencesResultDto and also carries an optional price
 * override.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetExperienceByIdRepository
import kotlinx.coroutines.flow.Flow

class ExperienceRepositoryImpl(
    val apiService: TripitacaApiService
) : GetExperienceByIdRepository {
  override fun getExperienceById(experienceId: String): Flow<GetExperiencesResponse> = RetrofitExtensions.dispatchedFlow(
      DispatcherProvider.background,
      ExperienceByIdFetcher(
          this,
          experienceId,
          null
      )
  )

  /**
   * overridePrice may be null and is passed unchanged to GetExperienceByIdLambda.
   */
  override fun getExperienceById(
      experienceId: String,
      overridePrice: String?
  ): Flow<ExperiencesResultDto> {
    return RetrofitExtensions.dispatchedFlow(
        DispatcherProvider.background,
        GetExperienceByIdLambda(this, experienceId, overridePrice, null)
    )
  }
}

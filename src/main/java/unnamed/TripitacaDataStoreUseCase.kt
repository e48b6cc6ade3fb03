package unnamed

/**
 * The tripitaca data store use case over its repository.
 */
class TripitacaDataStoreUseCase(val repository: ApiRepository)

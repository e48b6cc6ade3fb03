package unnamed

/**
 * The create mpesa stk push use case over its repository.
 */
class CreateMpesaStkPushUseCase(val repository: CreateMpesaStkPushRepository)

package unnamed

/**
 * The step of the wallet PIN flow that is shown: enter the current PIN, create a new one, or
 * confirm it.
 */
enum class FlowStep {
    CURRENT,
    CREATE,
    CONFIRM
}

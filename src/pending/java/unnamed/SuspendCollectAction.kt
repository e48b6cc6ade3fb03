package unnamed

/**
 * Builds the body that runs [block] under the state's mutex with the given priority, using the
 * state's scope as receiver.
 */
internal fun scrollAction(
  state: MutatorState,
  priority: MutationPriority,
  block: Function2<Any?, Any?, Any?>
): suspend CoroutineScope.() -> Unit = {
  val mutex = state.mutex
  val mutatorScope = state.mutatorScope
  val guardedBlock = GuardedBlockLambda(state, block, null)

  ScopeBuilders.runScoped(
      MutateWithReceiverLambda(priority, mutex, guardedBlock, mutatorScope, null)
  )
}

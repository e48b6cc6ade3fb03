package unnamed

private suspend fun emitDelegate(block: suspend (FlagHolder, DensityScale) -> Unit, flow: FlagHolder, state: ScrollItem) {
    // The density is wrapped from the state's offset before the block runs.
    val density = DensityScale(state.offset)
    block(flow, density)
}

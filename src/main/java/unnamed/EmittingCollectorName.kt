package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Names that waiting files call under another spelling, joined to the library or
// project code that holds them.

/** The collector whose emit a flow's continuation classes re-enter (EmitContinuation4): kotlinx's FlowCollector. */
typealias EmittingCollector = FlowCollector<Any?>

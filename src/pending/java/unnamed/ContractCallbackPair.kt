/*
 * Holds an IntentResultContract together with the ResultCallback that receives its results.
 */
package unnamed

class ContractCallbackPair(
        val contract: IntentResultContract,
        val callback: ResultCallback<Any?>)

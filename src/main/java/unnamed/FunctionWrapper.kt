/*
 * Wraps a one-argument function in an object that exposes it unchanged.
 */
package unnamed

class FunctionWrapper(public val function: (Any?) -> Any?)

package unnamed

// Project types that written-out files use only as types, written from those files: no members beyond
// what their callers call.

/**
 * The entry a [ProviderHolder] holds (its one field, `provider`); `unnamed/ProviderHolder.java` only
 * stores it, and no file calls a member on it.
 */
interface ProviderEntry

/**
 * The snapshot a [ValueListener] receives with each event (`onEvent(snapshot)`,
 * `unnamed/ValueListener.java`); no file calls a member on it.
 */
interface ValueSnapshot

/**
 * The base class of the app's no-state singletons `SharedInstance` and `SingletonState`
 * (`unnamed/SharedInstance.java`, `unnamed/SingletonState.java`: each `extends ComposableBanner` with
 * its `INSTANCE`); neither they nor any other file reads a member of the base.
 */
abstract class ComposableBanner

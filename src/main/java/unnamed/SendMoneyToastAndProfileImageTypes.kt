package unnamed

/**
 * Project code that no file holds, written from its callers' shapes only: a two-int base class, the
 * send-money screen's toast event, the profile image flow's item type, and the holder whose result
 * a launched effect waits for.
 */

/**
 * The base of DimensionPair (DimensionPair.java): two ints its subclass hands to `super(first, second)`,
 * kept as they were given.
 */
open class IntSizeBase(val first: Int, val second: Int)

/**
 * The send-money event showConfigToast (ConfigLambda.kt) hands the screen's event sink
 * (SendMoneyViewModel.onEvent) after it showed the state's failed message as a toast. No file shows
 * the view model doing anything on it: onEvent takes it in its `else` branch.
 */
data object ToastShown : SendMoneyEvent

/**
 * The item type of the profile image flow that emitNull (EmitContinuation15.kt) emits a null into
 * where no profile image is available. No file shows its members.
 */
interface ProfileImage

/**
 * The screen holder whose [result] FlagSetter (FlagSetter.kt, a launched effect's block) reads: once
 * the result is non-null the effect sets its flag to true. No file shows the result's type or what
 * sets it.
 */
interface FragmentScreen {
    val result: Any?
}

/**
 * The shrinker's holder class that BaseOperation (BaseOperation.java) extends. Waiting files call
 * screens on it (`AffiliateScreens.contactUsScreen`, `ListingCard` …); no file holds those, and they
 * are not written here: the class holds nothing.
 */
open class AffiliateScreens

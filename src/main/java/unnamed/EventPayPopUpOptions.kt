package unnamed

/*
 * Names the events and trips files use for members the build holds under other names.
 */

/*
 * The pop-up options of StringActionLambda's kinds 19 to 21 (pop the pay-confirmation route, then
 * the event-details route): NavigationBlock's blocks 0 to 5, the inclusive pop-up blocks that no
 * branch of NavigationBlock itself passes, taken in pairs in kind order.
 */
val NavigationBlock.Companion.confirmPayPopUpFirst: NavigationBlock get() = NavigationBlock.block0
val NavigationBlock.Companion.eventDetailsPopUpFirst: NavigationBlock get() = NavigationBlock.block1
val NavigationBlock.Companion.confirmPayPopUpSecond: NavigationBlock get() = NavigationBlock.block2
val NavigationBlock.Companion.eventDetailsPopUpSecond: NavigationBlock get() = NavigationBlock.block3
val NavigationBlock.Companion.confirmPayPopUpThird: NavigationBlock get() = NavigationBlock.block4
val NavigationBlock.Companion.eventDetailsPopUpThird: NavigationBlock get() = NavigationBlock.block5

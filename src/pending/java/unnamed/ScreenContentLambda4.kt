/*
 * Renders one of four composables from values captured at construction. Each constructor fixes an
 * integer tag and stores its arguments in shared fields, so a field's real type depends on which
 * constructor ran. invoke reads the tag, casts the fields back, and passes them with the composer
 * to the chosen composable. The changed value given to invoke is not used: the flags passed on
 * always come from the stored `$transitionState`, with bit 1 set.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications

/**
 * One class renders one of four composables; `$id`, set by the chosen constructor, selects which.
 */
class ScreenContentLambda4 : Function2<Composer, Int, Unit> {

        /**
         * 0 SlotLayout, 1 TripCartComposables, 2 ComposeHelpers, 3 ScreenScaffold.
         */
        val `$id`: Int

        /**
         * The only content slot with one fixed type across all constructors; every variant passes
         * it as its first argument.
         */
        val `$navController`: ComposableLambda

        /**
         * Fields are typed Any? because each constructor stores different types in them; invoke
         * casts them back per `$id`.
         */
        val `$navAnimations`: Any?

        val `$navActions`: Any?

        val `$cartState`: Any?

        val `$cartActions`: Any?

        val `$wishlistId`: Any?

        val `$slidingValue`: Float

        /**
         * Holds a TextStyle, a Function1, a UserDetails or a Function3, depending on which
         * constructor ran.
         */
        val `$animationDuration`: Any?

        val `$transitionState`: Int


        /**
         * Builds the ScreenScaffold variant.
         */
        constructor( `$navController`: ComposableLambda
           , `$cartState`: NavUiState, `$slidingValue`: Float
           , `$cartActions`: SheetState, `$wishlistId`: Function0<Unit>
           , `$navAnimations`: Function2<Composer, Int, Unit>, `$navActions`: Function2<Composer, Int, Unit>
           , `$animationDuration`: Function3<Any?, Composer, Int, Unit>
           , `$transitionState`: Int)
          {
            // Tag 3 sends invoke to the else branch, so ScreenScaffold is rendered. Any tag other
            // than 0, 1 or 2 would also land there.
            this.`$id` = 3
            this.`$navController` = `$navController`
            this.`$cartState` = `$cartState`
            this.`$slidingValue` = `$slidingValue`
            this.`$cartActions` = `$cartActions`
            this.`$wishlistId` = `$wishlistId`
            this.`$navAnimations` = `$navAnimations`
            this.`$navActions` = `$navActions`
            this.`$animationDuration` = `$animationDuration`
            // Stored unchanged; invoke ORs in bit 1 on each call rather than changing the field,
            // so repeated invokes pass the same flags.
            this.`$transitionState` = `$transitionState`
        }

        /**
         * Builds the TripCartComposables variant.
         */
        constructor( `$navController`: ComposableLambda
                    , `$navAnimations`: ViewEvent
                    , `$navActions`: Function1<Any?, Unit>
                    , `$slidingValue`: Float, `$cartState`: Function0<Unit>
                    , `$cartActions`: SheetState, `$wishlistId`: Function0<Unit>
                    , `$animationDuration`: Function1<Any?, Unit>
                    , `$transitionState`: Int)
          {
                // Tag 1 selects the TripCartComposables branch.
                this.`$id` = 1
                this.`$navController` = `$navController`
                this.`$navAnimations` = `$navAnimations`
                this.`$navActions` = `$navActions`
                this.`$slidingValue` = `$slidingValue`
                // In this variant `$cartState` holds a Function0 callback rather than a state
                // object, and invoke casts it back as one.
                this.`$cartState` = `$cartState`
                this.`$cartActions` = `$cartActions`
                this.`$wishlistId` = `$wishlistId`
                this.`$animationDuration` = `$animationDuration`
                this.`$transitionState` = `$transitionState`
            }

        /**
         * Builds the ComposeHelpers variant; note `$navActions` holds a String and
         * `$animationDuration` holds UserDetails here.
         */
        constructor( `$navController`: ComposableLambda
                     , `$navAnimations`: ReceiptViewModel
                     , `$navActions`: String
                     , `$cartState`: UnreadNotifications
                     , `$cartActions`: SheetState
                     , `$wishlistId`: Function0<Unit>, `$slidingValue`: Float, `$animationDuration`: UserDetails
                     , `$transitionState`: Int)
          {
            // Tag 2 selects the ComposeHelpers branch.
            this.`$id` = 2
            this.`$navController` = `$navController`
            this.`$navAnimations` = `$navAnimations`
            // `$navActions` holds a String only in this variant; in the other three it holds a
            // function.
            this.`$navActions` = `$navActions`
            this.`$cartState` = `$cartState`
            this.`$cartActions` = `$cartActions`
            this.`$wishlistId` = `$wishlistId`
            this.`$slidingValue` = `$slidingValue`
            this.`$animationDuration` = `$animationDuration`
            this.`$transitionState` = `$transitionState`
        }
        /**
         * Builds the SlotLayout variant; `$cartState` and `$cartActions` both hold BaseEventCartState.
         */
        constructor(`$navController`: ComposableLambda
                     , `$navAnimations`: Function2<Composer, Int, Unit>
                     , `$navActions`: Function2<Composer, Int, Unit>
                     , `$cartState`: BaseEventCartState, `$wishlistId`: Modifier
                     , `$animationDuration`: TextStyle
                     , `$slidingValue`: Float, `$cartActions`: BaseEventCartState
                     , `$transitionState`: Int)
          {
            // Tag 0 selects the SlotLayout branch.
            this.`$id` = 0
            this.`$navController` = `$navController`
            this.`$navAnimations` = `$navAnimations`
            this.`$navActions` = `$navActions`
            this.`$cartState` = `$cartState`
            this.`$wishlistId` = `$wishlistId`
            this.`$animationDuration` = `$animationDuration`
            this.`$slidingValue` = `$slidingValue`
            // This has the same type as `$cartState`, but SlotLayout receives the two as separate
            // arguments in different positions.
            this.`$cartActions` = `$cartActions`
            this.`$transitionState` = `$transitionState`
        }

        /**
         * Casts are sound only while each branch matches the types stored by the constructor that
         * set the same `$id`.
         */
        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Composer, p2: Int) {
                    // `$id` is a val, so each instance always takes the same branch on every
                    // recomposition.
                    when(`$id`) {
                        // Worked example: with `$transitionState` = 4, the call passes
                        // updateChangedFlags(4 or 1), that is updateChangedFlags(5). With
                        // `$transitionState` = 5, bit 1 is already set and the value stays 5.
                        0->{
                            // Setting bit 1 marks the call as forced; updateChangedFlags then
                            // adjusts the flags before the recomposing call.
                            SlotLayout(`$navController`, `$navAnimations` as Function2<Composer, Int, Unit>, `$navActions` as Function2<Composer, Int, Unit>, `$cartState` as BaseEventCartState, `$wishlistId` as Modifier, `$animationDuration` as TextStyle, `$slidingValue`, `$cartActions` as BaseEventCartState, p1, updateChangedFlags(`$transitionState` or 1))
                        }
                        // The casts below must follow the types stored by the second constructor,
                        // not the order in which the fields are declared.
                        1->{
                                // `$slidingValue` is the fourth argument here. A change to a
                                // constructor's parameter order must be mirrored in this call.
                                TripCartComposables(`$navController`, `$navAnimations` as ViewEvent, `$navActions` as Function1<Any?, Unit>, `$slidingValue`, `$cartState` as Function0<Unit>, `$cartActions` as SheetState, `$wishlistId` as Function0<Unit>, `$animationDuration` as Function1<Any?, Unit>, p1, updateChangedFlags(`$transitionState` or 1))
                        }
                // Tag 2: the String and UserDetails values stored by the third constructor are
                // cast back here.
                2->{
                                // `$animationDuration` is cast to UserDetails only in this branch.
                                // The same field would fail this cast if it had been set by
                                // another constructor.
                                ComposeHelpers(`$navController`, `$navAnimations` as ReceiptViewModel, `$navActions` as String, `$cartState` as UnreadNotifications, `$cartActions` as SheetState, `$wishlistId` as Function0<Unit>, `$slidingValue`, `$animationDuration` as UserDetails, p1, updateChangedFlags(`$transitionState` or 1))
                        }
                else ->{
                                // `$cartState` comes second here as NavUiState, ahead of
                                // `$slidingValue`. This differs from the argument order used by
                                // the other three branches.
                                ScreenScaffold(`$navController`, `$cartState` as NavUiState, `$slidingValue`, `$cartActions` as SheetState, `$wishlistId` as Function0<Unit>, `$navAnimations` as Function2<Composer, Int, Unit>, `$navActions` as Function2<Composer, Int, Unit>, `$animationDuration` as Function3<Any?, Composer, Int, Unit>, p1, updateChangedFlags(`$transitionState` or 1))
                        }
                }
    }

}

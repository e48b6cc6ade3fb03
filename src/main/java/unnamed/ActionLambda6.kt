/*
 * Maps an index to one of thirty shared Function1 instances. Each invoke casts its argument to the
 * type that index expects, then either returns Unit or derives a value from it. The only state is
 * the immutable index, so the companion builds each instance once and callers reuse ACTION_n. An
 * argument of another type fails at the cast with ClassCastException. Derived values are a label,
 * a title, a capitalized word, a name or a hash code.
 */
package unnamed

import java.util.Locale

/**
 * One shared function object per index; the index picks the branch, and any index outside 0..28
 * falls through to the FilterItemNew hash at the end.
 */
class ActionLambda6(private val index: Int) : Function1<Object, Any?> {
    override fun invoke(obj: Object): Any? {
        // Branches that return Unit still perform their cast, so they accept only their expected
        // type and yield no value.
        when (index) {
            0 -> {
                // At runtime only the raw List type is checked, because element types are erased;
                // the same holds for the other List casts and for the Pair and
                // ClosedFloatingPointRange casts below.
                val list = obj as List<ShortsMediaDto2>
                return Unit
            }
            1 -> {
                val selectableItem = obj as SelectableItem
                return Unit
            }
            2 -> {
                val list = obj as List<TripHistoryTraveller?>
                return Unit
            }
            3 -> {
                val list = obj as List<ReviewResponse2?>
                return Unit
            }
            4 -> {
                val recentSearchItem = obj as RecentSearchState
                return Unit
            }
            5 -> {
                val pair = obj as Pair<String?, ArrayList<StepState>?>
                return Unit
            }
            6 -> {
                val trendingLocationState = obj as TrendingLocationState
                return Unit
            }
            7 -> {
                val guestRoomState = obj as GuestRoomState
                // Joins count and title with one space: count 2 and title Adults give "2 Adults",
                // with count rendered by its toString.
                val `val` = "${guestRoomState.count} ${guestRoomState.title}"
                return `val`
            }
            8 -> {
                val experienceBaseFilterState = obj as ExperienceBaseFilterState
                return Unit
            }
            9 -> {
                val guestRoomState = obj as GuestRoomState
                return Unit
            }
            10 -> {
                val guestRoomState = obj as GuestRoomState
                return Unit
            }
            11 -> {
                val recentSearchItem = obj as RecentSearchState
                return Unit
            }
            12 -> {
                val trendingLocationState = obj as TrendingLocationState
                return Unit
            }
            13 -> {
                val closedFloatingPointRange = obj as ClosedFloatingPointRange<Float>
                return Unit
            }
            14 -> {
                val s = obj as String
                return Unit
            }
            15 -> {
                val s = obj as String
                return Unit
            }
            16 -> {
                val experienceTypeItem = obj as ExperienceTypeItem
                // Indices 16 to 20 behave alike, each returning the item's title unchanged.
                return experienceTypeItem.title
            }
            17 -> {
                val experienceTypeItem = obj as ExperienceTypeItem
                return experienceTypeItem.title
            }
            18 -> {
                val experienceTypeItem = obj as ExperienceTypeItem
                return experienceTypeItem.title
            }
            19 -> {
                val experienceTypeItem = obj as ExperienceTypeItem
                return experienceTypeItem.title
            }
            20 -> {
                val experienceTypeItem = obj as ExperienceTypeItem
                return experienceTypeItem.title
            }
            21 -> {
                val experienceBaseFilterState = obj as ExperienceBaseFilterState
                return Unit
            }
            22 -> {
                val str = obj as String
                // Lowercasing with Locale.ROOT makes this step independent of the device language;
                // only the first character is then title-cased with the default locale.
                val lowerCase: String = str.lowercase(
                    Locale.ROOT
                )
                // Capitalizes just the first character: "hELLO wORLD" becomes "hello world" and
                // then "Hello world". An empty string is returned as is, which also keeps
                // lowerCase[0] from being read out of range.
                return if (lowerCase.length > 0) {
                    StringBuilder()
                        .append(
                            if (Character.isLowerCase(lowerCase[0]))
                                lowerCase[0].titlecase(
                                    Locale.getDefault()
                                )
                             else
                                Character.valueOf(
                                    lowerCase[0]
                                ).toString()
                        )
                        .append(lowerCase.substring(1))
                        .toString()
                } else lowerCase
            }
            23 -> {
                val uploadFileType = obj as UploadFileType
                return Unit
            }
            24 -> {
                val uploadFileType = obj as UploadFileType
                // Returns the name property of the cast UploadFileType.
                return uploadFileType.name
            }
            25 -> {
                val filterItem2 = obj as FilterItemNew
                // Indices 25 to 28 and the fallthrough all key a FilterItemNew by its hashCode, so
                // equal items give equal keys.
                return filterItem2.hashCode()
            }
            26 -> {
                val filterItem2 = obj as FilterItemNew
                return filterItem2.hashCode()
            }
            27 -> {
                val filterItem2 = obj as FilterItemNew
                return filterItem2.hashCode()
            }
            28 -> {
                val filterItem2 = obj as FilterItemNew
                return filterItem2.hashCode()
            }
        }
        // Reached only when no branch above matched the index; among the companion's instances,
        // that is ACTION_29.
        val filterItem2 = obj as FilterItemNew
        return filterItem2.hashCode()
    }

    companion object {
        @JvmField
        val ACTION_0 = ActionLambda6(0)

        @JvmField
        val ACTION_1 = ActionLambda6(1)

        @JvmField
        val ACTION_2 = ActionLambda6(2)

        @JvmField
        val ACTION_3 = ActionLambda6(3)

        @JvmField
        val ACTION_4 = ActionLambda6(4)

        @JvmField
        val ACTION_5 = ActionLambda6(5)

        @JvmField
        val ACTION_6 = ActionLambda6(6)

        @JvmField
        val ACTION_7 = ActionLambda6(7)

        @JvmField
        val ACTION_8 = ActionLambda6(8)

        @JvmField
        val ACTION_9 = ActionLambda6(9)

        @JvmField
        val ACTION_10 = ActionLambda6(10)

        @JvmField
        val ACTION_11 = ActionLambda6(11)

        @JvmField
        val ACTION_12 = ActionLambda6(12)

        @JvmField
        val ACTION_13 = ActionLambda6(13)

        @JvmField
        val ACTION_14 = ActionLambda6(14)

        @JvmField
        val ACTION_15 = ActionLambda6(15)

        @JvmField
        val ACTION_16 = ActionLambda6(16)

        @JvmField
        val ACTION_17 = ActionLambda6(17)

        @JvmField
        val ACTION_18 = ActionLambda6(18)

        @JvmField
        val ACTION_19 = ActionLambda6(19)

        @JvmField
        val ACTION_20 = ActionLambda6(20)

        @JvmField
        val ACTION_21 = ActionLambda6(21)

        @JvmField
        val ACTION_22 = ActionLambda6(22)

        @JvmField
        val ACTION_23 = ActionLambda6(23)

        @JvmField
        val ACTION_24 = ActionLambda6(24)

        @JvmField
        val ACTION_25 = ActionLambda6(25)

        @JvmField
        val ACTION_26 = ActionLambda6(26)

        @JvmField
        val ACTION_27 = ActionLambda6(27)

        @JvmField
        val ACTION_28 = ActionLambda6(28)

        @JvmField
        val ACTION_29 = ActionLambda6(29)
    }
}

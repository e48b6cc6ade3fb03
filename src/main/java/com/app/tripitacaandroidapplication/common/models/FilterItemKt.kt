/*
 * Declares app-wide, top-level lists of FilterItem grouped by category, with a fixed JVM class
 * name so Java callers reach them as static getters on FilterItemKt. Each list is created once and
 * lives for the whole process, so every reader shares the same FilterItem instances. Because
 * isSelected is mutable, toggling an item through one screen changes what every other reader of
 * that list sees until it is reset. Some lists are read-only List while others are MutableList, so
 * only the latter can have entries added or removed at runtime.
 */
@file:JvmName("FilterItemKt")

package com.app.tripitacaandroidapplication.common.models

import com.app.tripitacaandroidapplication.R

/**
 * "Activity type" starts out selected. The second "Price " has a trailing space, so data-class
 * equality treats it as unequal to the first "Price"; it is the entry tagged isExperience.
 */
val filtersList = listOf(
    FilterItem("Amenities"),
    FilterItem("Price"),
    FilterItem(filter = "Type of place"),
    FilterItem(filter = "Activity type", isSelected = true, isExperience = true),
    FilterItem("Price ", isExperience = true)
)

/**
 * "Free Parking" here and "Free parking" in featuresFilters differ in case, so they compare
 * unequal as separate items.
 */
val essentialFilters = listOf(
    FilterItem("Wifi"),
    FilterItem("Kitchen"),
    FilterItem("Refrigerator"),
    FilterItem("Microwave"),
    FilterItem("Free Parking"),
    FilterItem("Air conditioning"),
    FilterItem("Heating"),
    FilterItem("Dedicated workspace"),
    FilterItem("TV"),
    FilterItem("HairDryer"),
    FilterItem("Iron")
)

val safetyFilters = listOf(
    FilterItem("Smoke alarm"),
    FilterItem("Carbon monoxide alarm")
)

val featuresFilters = listOf(
    FilterItem("Pool"),
    FilterItem("Hot tub"),
    FilterItem("Free parking"),
    FilterItem("EV charger"),
    FilterItem("Cot"),
    FilterItem("Gym"),
    FilterItem("BBQ grill"),
    FilterItem("Breakfast"),
    FilterItem("Indoor fireplace"),
    FilterItem("Smoking allowed")
)

val locationFilters = listOf(
    FilterItem("Beachfront"),
    FilterItem("Waterfront")
)

val waterActivityFilters = listOf(
    FilterItem("Snorkeling"),
    FilterItem("Water rafting"),
    FilterItem("Paddle boarding"),
    FilterItem("Water sports"),
    FilterItem("kayaking"),
    FilterItem("Surfing"),
    FilterItem("Fishing"),
    FilterItem("Scuba diving"),
    FilterItem("Resort passes")
)

val outdoorActivityFilters = listOf(
    FilterItem("Skydiving"),
    FilterItem("Bungee"),
    FilterItem("Rock climbing"),
    FilterItem("Bike and scooter rentals"),
    FilterItem("Go karting"),
    FilterItem("ATV (Quad bike)"),
    FilterItem("Golfing"),
    FilterItem("Wildlife"),
    FilterItem("Camping"),
    FilterItem("Fitness"),
    FilterItem("Wellness"),
    FilterItem("Gliding")
)

/**
 * massageFilters through boardingFilters are MutableList, so callers may add or remove entries;
 * the lists before and after them are read-only.
 */
val massageFilters = mutableListOf(
    FilterItem("Spa and massages"),
    FilterItem("Hot springs")
)

val toursFilters = mutableListOf(
    FilterItem("Boat tours"),
    FilterItem("Food and wine"),
    FilterItem("Hiking"),
    FilterItem("Air tours"),
    FilterItem("Cruises and dhow tours")
)

val moreFilters = mutableListOf(
    FilterItem("Music"),
    FilterItem("Parties"),
    FilterItem("Dance"),
    FilterItem("Food and drinks"),
    FilterItem("Festivals"),
    FilterItem("Fine arts"),
    FilterItem("Health and wellness"),
    FilterItem("Kids"),
    FilterItem("Workshops"),
    FilterItem("Entertainment"),
    FilterItem("Crafts"),
    FilterItem("Theatre"),
    FilterItem("Sports"),
    FilterItem("Gaming"),
    FilterItem("Technology"),
    FilterItem("Business"),
    FilterItem("Trips and adventure"),
    FilterItem("Nightlife")
)

val otherFilters = mutableListOf(
    FilterItem("For Tonight Only")
)

val mealPlanFilters = mutableListOf(
    FilterItem("Half board"),
    FilterItem("Full board"),
    FilterItem("Bed and breakfast"),
    FilterItem("All inclusive")
)

val boardingFilters = mutableListOf(
    FilterItem("Hotel + one way sgr/one way flight"),
    FilterItem("Hotel + flight bothways"),
    FilterItem("Hotel + self drive")
)

val activityType = listOf(
    FilterItem("Canyoning")
)
/**
 * Within this file, only these entries carry an icon, a drawable resource id from R; every other
 * entry leaves icon null.
 */
val typeOfPlace = listOf(
    FilterItem("Apartment", icon = R.drawable.apartment),
    FilterItem("House", icon = R.drawable.house),
    FilterItem("Secondary Unit", icon = R.drawable.secondary_unit),
    FilterItem("Unique Homes", icon = R.drawable.unique_homes),
    FilterItem("Bead & Breakfast", icon = R.drawable.b_n_b),
    FilterItem("Boutique Hotel", icon = R.drawable.hotel)
)

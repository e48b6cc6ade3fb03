/*
 * Defines fixed catalogs of ListingItemInfo options as top-level read-only lists, which Java
 * callers reach as static getters on ListingItemInfoKt because of the JvmName annotation. The
 * property-type lists fill in the descriptive more text and leave icon null, while houseType,
 * services and the amenity lists set a DrawableIds icon instead, and lettingSpaceOptions sets only
 * option. Each list is built once, so its elements are shared: setting isSelected on one changes
 * it for every later reader of that list. Entries repeated across lists, such as Farm Stay, are
 * separate instances, and data-class equality also compares isSelected, so two such entries match
 * only while all their fields agree.
 */
@file:JvmName("ListingItemInfoKt")

package com.app.tripitacaandroidapplication.common.models

import unnamed.DrawableIds

/*
* List Of Unique Home Types
* */
val uniqueHomeUniqueType = listOf(
    ListingItemInfo(
        option = "Barn", more = "A converted space in a building used for grain, livestock, or farming."
    ),
    ListingItemInfo(
        option = "Boat", more = "A boat, sailboat, or yatch moored during guest visits. Not a houseboat."
    ),
    ListingItemInfo(
        option = "Bus", more = "A converted multi-passenger vehicle with a creatively reimagined interior."
    ),
    ListingItemInfo(
        option = "Camper/RV", more = "A motor home or camping trailer that's half-home and half-vehicle."
    ),
    ListingItemInfo(
        option = "Treehouse", more = "A place to stay built into the trunk or branches of a tree."
    ),
    ListingItemInfo(
        option = "Campsite", more = "An area of land where guests can set up a tent, yurt,RV, or tiny house."
    ),
    ListingItemInfo(
        option = "Castle", more = "A majestic, possibly historical building tha may have towers and moats."
    ),
    ListingItemInfo(
        option = "Cave", more = "A natural underground formation in a hillside or cliff."
    ),
    ListingItemInfo(
        option = "Dome House", more = "A home with a domed roof or spherical shape, such as bubble home."
    ),
    ListingItemInfo(
        option = "Earth House", more = "A home built in the ground or made from material like rammed earth."
    ),
    ListingItemInfo(
        option = "Farm Stay", more = "A rural stay where guests may spend time with animals, hiking, or crafting."
    ),
    ListingItemInfo(
        option = "Holiday Park", more = "A plot of land with cabins or campsites in Australia or NewZealand."
    ),
    ListingItemInfo(
        option = "Houseboat", more = "A home that floats, which can be a boat used as a residence or a house."
    ),
    ListingItemInfo(
        option = "Hut", more = "A home made of wood or mud that may have a thatched straw roof."
    ),
    ListingItemInfo(
        option = "Igloo", more = "A dome-shaped structure made of snow and ice found in cold climates."
    ),
    ListingItemInfo(
        option = "Island", more = "A piece of land surrounded by water."
    ),
    ListingItemInfo(
        option = "Lighthouse", more = "A tower near water with a bright light that helps to guide ships."
    ),
    ListingItemInfo(
        option = "Plane", more = "An aircraft that's been converted into a polace to stay."
    ),
    ListingItemInfo(
        option = "Ranch", more = "A home on a large area of land used to raise livestock or crops."
    ),
    ListingItemInfo(
        option = "Religious Building", more = "A converted space in a former place of worship like a church or mosque."
    ),
    ListingItemInfo(
        option = "Shepherd's Hut", more = "A tiny wagon on wheels originally used to follow sheep herds."
    ),
    ListingItemInfo(
        option = "Shipping Container", more = "A converted steel container once used to transport goods."
    ),
    ListingItemInfo(
        option = "Tent", more = "A usually portable, collapsible structure made from fabric and poles."
    ),
    ListingItemInfo(
        option = "Tiny House", more = "A stand-alone house that's usually less than 400 square feet."
    ),
    ListingItemInfo(
        option = "Tipi", more = "A cone-shaped tent supported by poles with a flap door and open top."
    ),
    ListingItemInfo(
        option = "Tower", more = "A free-standing structure that's several stories tall with a view."
    ),
    ListingItemInfo(
        option = "Train", more = "A caboose, boxcar, or other railroad car converted to a living space."
    ),
    ListingItemInfo(
        option = "Windmill", more = "A structure with sails or blades used for wind power that has a living space."
    ),
    ListingItemInfo(
        option = "Yurt", more = "A round tent built on a collapsible wooden framework."
    ),
    ListingItemInfo(
        option = "Riad", more = "A traditional home with an open air courtyard or garden in Morocco."
    ),
    ListingItemInfo(
        option = "Pension", more = "A house with a barbeque and communal space in the countryside of korea."
    ),
    ListingItemInfo(
        option = "Others", more = "Others"
    )
)


/*
* List Of Apartment Categorized Home Types
* */
val apartmentUniqueType = listOf(
    ListingItemInfo(
        option = "Rental Unit",
        more = "A rented place within a multi-unit residential building or complex."
    ),
    ListingItemInfo(
        option = "Condo",
        more = "A place within a multi-unit building or complex owned by the residents."
    ),
    ListingItemInfo(
        option = "Loft",
        more = "An open layout apartment or condo, which may have short interior walls."
    ),
    ListingItemInfo(
        option = "Serviced Apartment",
        more = "An apartment with hotel-like amenities serviced by a management company."
    ),
    ListingItemInfo(
        option = "Casa",
        more = "A private room in a home that feels like a bed and breakfast in Cuba."
    )
)


/*
* List Of House Categorized Home Types
* */
val houseUniqueType = listOf(
    ListingItemInfo(
        option = "Residential",
        more = "A home that may stand-alone or have shared walls."
    ),
    ListingItemInfo(
        option = "Cabin",
        more = "A house made with natural materials like wood and built in a natural setting."
    ),
    ListingItemInfo(
        option = "Villa",
        more = "A luxury home that may have indoor-outdoor spaces, gardens, and pools."
    ),
    ListingItemInfo(
        option = "Townhouse",
        more = "A row or terrace house that may have shared walls and outdoor spaces."
    ),
    ListingItemInfo(
        option = "Cottage",
        more = "A cozy house built in a rural area or near a lake or beach."
    ),
    ListingItemInfo(
        option = "Bungalow",
        more = "A single-level house with a wide front porch and a sloping roof."
    ),
    ListingItemInfo(
        option = "Earth House",
        more = "A home built in the ground or made from materials like rammed earth."
    ),
    ListingItemInfo(
        option = "Houseboat",
        more = "A home that floats, which can be a boat used as a residence or a house."
    ),
    ListingItemInfo(
        option = "Dome House",
        more = "A home with a domed roof or spherical shape, such as bubble home."
    ),
    ListingItemInfo(
        option = "Hut",
        more = "A home made of wood or mud that may have a thatched straw roof."
    ),
    ListingItemInfo(
        option = "Farm Stay",
        more = "A rural stay where guests may spend time with animals, hiking, or crafting."
    ),
    ListingItemInfo(
        option = "Cycladic House",
        more = "A whitewashed house with a flat roof found in the Greek Cycladic islands."
    ),
    ListingItemInfo(
        option = "Chalet",
        more = "A wooden house with a sloped roof popular for skiing or summer stays."
    ),
    ListingItemInfo(
        option = "Dammuso",
        more = "A stone house with a domed roof on the island of Pantelleria."
    ),
    ListingItemInfo(
        option = "Lighthouse",
        more = "A tower near water with a bright light that helps to guide ships."
    ),
    ListingItemInfo(
        option = "Shepherd's Hut",
        more = "A tiny wagon on wheels originally used to follow sheep herds."
    ),
    ListingItemInfo(
        option = "Tiny House",
        more = "A stand-alone house that's usually less than 400 square feet."
    ),
    ListingItemInfo(
        option = "Trullo",
        more = "A round, stone house with a cone-shaped roof originating in Italy."
    ),
    ListingItemInfo(
        option = "Casa Particular",
        more = "A private room in a home that feels like a bed and breakfast in Cuba."
    ),
    ListingItemInfo(
        option = "Pension",
        more = "A house with a barbeque and communal space in the countryside of Korea."
    ),
)


/*
* List Of Secondary Unit Categorized Home Types
* */
val secondaryUnitUniqueType = listOf(
    ListingItemInfo(
        option = "Guest House",
        more = "A carriage house or coach house that shares land with a main building."
    ),
    ListingItemInfo(
        option = "Guest Suite",
        more = "A space with a private entrance inside of or attached to a larger structure."
    ),
    ListingItemInfo(
        option = "Farm Stay",
        more = "A rural stay where guests may spend time with animals, hiking, or crafting."
    ),
)


/*
* List Of Hotels Categorized Home Types
* */
val hotelUniqueType = listOf(
    ListingItemInfo(
        option = "Hotel",
        more = "A business offering private rooms, suites, or unique stays for guests."
    ),
    ListingItemInfo(
        option = "Botique Hotel",
        more = "A small hotel with a distinctive style, character and personalized service."
    ),
    ListingItemInfo(
        option = "Hostel",
        more = "A hospitality business that rents beds in shared dorms and private rooms."
    ),
    ListingItemInfo(
        option = "Resort",
        more = "A hospitality business with more amenities and services than a hotel."
    ),
    ListingItemInfo(
        option = "Nature Lodge",
        more = "A business offering stays near natural settings like forests or mountains."
    ),
    ListingItemInfo(
        option = "Aparthotel",
        more = "A place with hotel-like amenities and rooms that feel like apartments."
    ),
    ListingItemInfo(
        option = "Serviced Apartment",
        more = "An apartment with hotel-like amenities serviced by a professional management company."
    ),
    ListingItemInfo(
        option = "Heritage Hotel",
        more = "A historic building converted to guest accommodations in India."
    ),
    ListingItemInfo(
        option = "Kezhan",
        more = "A traditional inn offering guests private rooms in China."
    ),
)


/*
* List Of Bed and Breakfast Categorized Home Types
* */
val bedAndBreakfastUniqueType = listOf(
    ListingItemInfo(
        option = "Bed & Breakfast",
        more = "A hospitality business offering guests breakfast with a host on-site."
    ),
    ListingItemInfo(
        option = "Nature Lodge",
        more = "A business offering stays near natural settings like forests or mountains."
    ),
    ListingItemInfo(
        option = "Farm Stay",
        more = "A rural stay where guests may spend time with animals, hiking, or crafting."
    ),
    ListingItemInfo(
        option = "Minsu",
        more = "A hospitality business offering guests private rooms in Taiwan."
    ),
    ListingItemInfo(
        option = "Ryokan",
        more = "A small inn offering guests a unique cultural experience in Japan."
    ),
)


/*
* House Types
* */
val houseType = listOf(
    ListingItemInfo(
        option = "Apartment",
        icon = DrawableIds.apartment
    ),
    ListingItemInfo(
        option = "House",
        icon = DrawableIds.house
    ),
    ListingItemInfo(
        option = "Secondary unit",
        icon = DrawableIds.secondary_unit
    ),
    ListingItemInfo(
        option = "Unique Home",
        icon = DrawableIds.unique_homes
    ),
    ListingItemInfo(
        option = "Bed & Breakfast",
        icon = DrawableIds.b_n_b
    ),
    ListingItemInfo(
        option = "Hotel",
        icon = DrawableIds.hotel
    )
)


/*
* LETTING SPACES
* */
val lettingSpaceOptions = listOf(
    ListingItemInfo(
        option = "An Entire Place",
    ),
    ListingItemInfo(
        option = "Private Room",
    ),
    ListingItemInfo(
        option = "Shared Room",
    )
)

/*
* Services
* */
val services = listOf(
    ListingItemInfo(
        option = "Luggage Dropoff",
        icon = DrawableIds.icon_luggage
    ),
    ListingItemInfo(
        option = "Long Term Stay",
        icon = DrawableIds.ic_calendar
    ),
)


/*
* Safety Items And Utilities
* */
val safetyItems = listOf(
    ListingItemInfo(
        option = "Smoke Alarm",
        icon = DrawableIds.icon_smoke_alarm
    ),
    ListingItemInfo(
        option = "First Aid Kit",
        icon = DrawableIds.icon_first_aid
    ),
    ListingItemInfo(
        option = "Money Vault",
        icon = DrawableIds.icon_padlock
    ),
    ListingItemInfo(
        option = "Door Locks",
        icon = DrawableIds.icon_door_lock
    ),
    ListingItemInfo(
        option = "Fire Extinguisher",
        icon = DrawableIds.icon_fire_extinguisher
    )
)


/*
* Parking And Facilities
* */
val parkingFacilities = listOf(
    ListingItemInfo(
        option = "Free Parking",
        icon = DrawableIds.icon_parking
    ),
    ListingItemInfo(
        option = "Paid Parking",
        icon = DrawableIds.icon_parking
    ),
    ListingItemInfo(
        option = "CCTV Security Camera",
        icon = DrawableIds.icon_cctv
    ),
    ListingItemInfo(
        option = "Dedicated Workspace",
        icon = DrawableIds.icon_work_space
    ),
)


/*
* Heating And Cooling
* */
val heatingCooling = listOf(
    ListingItemInfo(
        option = "Portable Fans",
        icon = DrawableIds.icon_fan
    ),
    ListingItemInfo(
        option = "Heater",
        icon = DrawableIds.icon_heater
    ),
    ListingItemInfo(
        option = "Air Conditioning",
        icon = DrawableIds.icon_air_conditioning
    ),
)


/*
* Kitchen And Dining
* */
val kitchenAndDining = listOf(
    ListingItemInfo(
        option = "Kitchen",
        icon = DrawableIds.icon_kitchen
    ),
    ListingItemInfo(
        option = "Refrigerator",
        icon = DrawableIds.icon_fridge
    ),
    ListingItemInfo(
        option = "Microwave",
        icon = DrawableIds.icon_micro_wave
    ),
    ListingItemInfo(
        option = "Dishes & Silverware",
        icon = DrawableIds.dish
    ),
    ListingItemInfo(
        option = "Stove",
        icon = DrawableIds.icon_stove
    ),
    ListingItemInfo(
        option = "Hot Water Kettle",
        icon = DrawableIds.icon_kettle
    ),
    ListingItemInfo(
        option = "Glasses",
        icon = DrawableIds.icon_glasses
    ),
)


/*
* Bath Room
* */
val bathroom = listOf(
    ListingItemInfo(
        option = "Toiletries",
        icon = DrawableIds.toiletries
    ),
    ListingItemInfo(
        option = "Hot Water",
        icon = DrawableIds.icon_hot_tub
    ),
    ListingItemInfo(
        option = "Hair Dryer",
        icon = DrawableIds.icon_hot_tub
    ),
)


/*
* Bath Room And Laundry
* */
val bathroomAndLaundry = listOf(
    ListingItemInfo(
        option = "Hangers",
        icon = DrawableIds.icon_hanger
    ),
    ListingItemInfo(
        option = "Beddings",
        icon = DrawableIds.icon_beddings
    ),
    ListingItemInfo(
        option = "Extra Blankets",
        icon = DrawableIds.icon_beddings
    ),
    ListingItemInfo(
        option = "Iron",
        icon = DrawableIds.icon_iron
    ),
    ListingItemInfo(
        option = "Mosquito Net",
        icon = DrawableIds.icon_mosquito_net
    ),
    ListingItemInfo(
        option = "Clothing Storage",
        icon = DrawableIds.icon_cloth_storage
    ),
    ListingItemInfo(
        option = "Washing Machine",
        icon = DrawableIds.icon_washing_machine
    ),
)


/*
* Entertainment
* */
val entertainment = listOf(
    ListingItemInfo(
        option = "Wifi",
        icon = DrawableIds.wifi
    ),
    ListingItemInfo(
        option = "Cable TV",
        icon = DrawableIds.cable_tv
    ),
)


/*
* Standout amenities
* */
val standout = listOf(
    ListingItemInfo(
        option = "Pool",
        icon = DrawableIds.icon_pool
    ),
    ListingItemInfo(
        option = "Hot Tub",
        icon = DrawableIds.icon_hot_tub
    ),
    ListingItemInfo(
        option = "BBQ Grill",
        icon = DrawableIds.icon_bbq_grill
    ),
    ListingItemInfo(
        option = "Fire Pit",
        icon = DrawableIds.icon_fire
    ),
    ListingItemInfo(
        option = "Pool Table",
        icon = DrawableIds.icopn_pool_table
    ),
    ListingItemInfo(
        option = "Indoor Fireplace",
        icon = DrawableIds.icon_indoor_fire
    ),
    ListingItemInfo(
        option = "Outdoor Dining Area",
        icon = DrawableIds.icopn_pool_table
    ),
    ListingItemInfo(
        option = "Exercise Equipment",
        icon = DrawableIds.icon_excercise
    ),
)

/**
 * Holds two plain display strings rather than ListingItemInfo, so these entries carry no
 * isSelected flag or icon. Any choice among them must be tracked by value or by position outside
 * this list, and the order shown fixes their positions at 0 and 1.
 */
val calendarTypes = listOf("Airbnb", "Booking.com")

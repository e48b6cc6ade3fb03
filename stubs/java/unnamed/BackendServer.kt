// Stand-in for the app's back end (the server behind TripitacaApiService, which can't be had here): a small HTTP
// server on this machine (the JDK's com.sun.net.httpserver) that the app reaches when the system property
// "backend.url" holds its url (ServiceFactory's Retrofits, TokenAuthenticator). It does the work of the requests of
// the first jobs (start, log in with e-mail, register and validate the e-mail, forgot password, the home screen's
// first lists, a stay's details by its id, add to cart, an event's staff, a staff member's events, payment methods,
// update profile, a traveller's trip reviews, the cart, its order and transaction, a trip's transaction, the M-Pesa
// push and the transaction's status, a stay's, special offer's, package's and day trip's prices (in installments too), an event's ticket
// prices with a discount code, an event cart's installment price and its anonymous order with the transaction, a
// complimentary ticket's accept, the support contact, a user's quotations, the finance PIN's check and setting, its
// check against the user's PIN and its reset with the reset code's token, a user's notifications, a trip's
// cancellation, an event's bookable dates, a user's trips by type, an event's attendees and their admission, an offer
// by its id, a user's offers received, a host's offer made on one (PATCH /trip/offer) and an offer declined, an
// offer's prices and its accept, an affiliate's earnings from an event, an account's deletion, a new chat between two
// users, a booking approved or declined (POST /payment/trip/approve), a user's wish list and its toggle, a user's
// picture and cover photo upload, a review of an experience trip or of a stay trip, a business's profile, items by kind and reviews,
// a trip taken out of a cart, a trip's payment link, a part of a trip's balance (its transaction), a trip booked on
// partial payment (POST /trip/partial, kept as a trip is); a user's chats over its chat socket server,
// ChatSocketServer) over in-memory stores: it keeps what is posted and answers from it, in the JSON field names of
// the app's DTOs. A one-time code that the real back end would e-mail is kept in its mailbox (codeFor). It also
// changes a user's password, answers a stays search with the stays that match it and recommends the stays' places. It
// also prices an attendee's ticket upgrade and makes the upgrade's transaction. Any other request gets 404.
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

class BackendServer : AutoCloseable {
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The users, by e-mail (lower case): the DTOs' fields, plus the password where one was given. */
    private val users = ConcurrentHashMap<String, MutableMap<String, Any?>>()
    private val passwords = ConcurrentHashMap<String, String>()
    /** The one-time codes sent, by e-mail: the mailbox a test reads. */
    private val codes = ConcurrentHashMap<String, Int>()
    /** The carts, by user id: the trips added to each (the bodies posted). */
    val carts = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    /** The events' staff, by event id: each onboarded user with the staff record's fields. */
    val staff = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    /** The users' payment methods, by user id: the methods posted, each given an id. */
    val paymentMethods = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    /**
     * The wallets' transactions, by user id: each with its "transactionType" (CREDIT or DEBIT) and
     * its "amount" (amount, currency), in the DTO's fields. A test adds credits; a payment made from
     * the wallet adds its debit once it is paid.
     */
    val walletTransactions = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    /** The wallet payments posted (withdrawals to M-Pesa, airtime): each body, with its transaction id and status. */
    val walletPayments = CopyOnWriteArrayList<Map<String, Any?>>()
    /** Whether a wallet payment goes through: it stays unpaid unless a test says so. */
    @Volatile var walletPaymentsPaid = false
    /**
     * The transactions of the carts' orders, by id: the cart, the amount and the status. An M-Pesa
     * push leaves a transaction unpaid ("PENDING": no phone answers it here) until a test marks it
     * paid (markPaid).
     */
    val transactions = ConcurrentHashMap<String, MutableMap<String, Any?>>()
    /** The M-Pesa payment prompts pushed: the body posted (phone number, transaction). */
    val mpesaPushes = CopyOnWriteArrayList<Map<String, Any?>>()
    /** User id to their trips (TripItemDto fields); each trip's "status" picks the list it shows in (PENDING: awaiting payment, CANCELLED, UPCOMING, PAST ...). */
    val trips = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    /**
     * User id to the events they are an affiliate of (AffiliateEventDto fields: _id, affiliateLink,
     * the event, status); a test adds them, none at the start.
     */
    val affiliations = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    /** The events' attendees (their tickets), by event id: EventAttendeeDto fields (_id, ticketName, units, status PAID or ATTENDING); a test adds them. */
    val attendees = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    /** Refresh token to user id, for the token refresh. */
    private val refreshTokens = ConcurrentHashMap<String, String>()
    /** Access token to user id: whose request it is (the PIN check, the notifications). */
    private val accessTokens = ConcurrentHashMap<String, String>()
    /** The support contact the contact-us screen shows (email, phoneNumber, messageTemplate); a test sets it, none at the start. */
    @Volatile var support: Map<String, Any?>? = null
    /** The quotations sent to each user, by user id (QuotationItemDto2 fields); a test adds them. */
    val quotations = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    /** The users' finance PINs, by user id (set through PATCH /wallet/pin or /wallet/reset-pin): whether one is set, and whether one typed matches, are answered. */
    val pins = ConcurrentHashMap<String, String>()
    /** The reset tokens that a right reset code answered (POST /wallet/validate-otp), by user id: each sets a new PIN once. */
    private val pinResetTokens = ConcurrentHashMap<String, String>()
    /** The finance-PIN reset codes texted (POST /wallet/reset-code), by user id: the last one sent, as the user would read it. */
    val pinResetCodes = ConcurrentHashMap<String, String>()
    /** The notifications of each user, by user id (UnreadNotificationsDto fields, "type" TRIP, OFFER ...); a test adds them. */
    val notifications = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    /** The offers hosts have sent, by offer id (GetOffersResponseDto fields: message, price, status, hotel, user ...); a test adds them. */
    val offers = ConcurrentHashMap<String, Map<String, Any?>>()

    /**
     * What the home screen lists, by the search's path: the stays, packages, experiences, events,
     * day trips and special offers that hosts have put up (a test adds them; none at the start).
     */
    val listed: Map<String, MutableList<Map<String, Any?>>> = listOf(
        "/hotel/search", "/package/search", "/experience/search", "/event/search", "/daytrip/search",
        "/trip/search_special_offers",
    ).associateWith { CopyOnWriteArrayList<Map<String, Any?>>() }

    /** The stays' tags and the experiences' types the home filters offer (none at the start). */
    val tags = CopyOnWriteArrayList<Map<String, Any?>>()
    val experienceTypes = CopyOnWriteArrayList<Map<String, Any?>>()

    /**
     * The trip reviews that travellers have written (a test adds them; none at the start): each with
     * its reviewer and stay (hotel), overallRating, reviewComment and created time.
     */
    val reviews = CopyOnWriteArrayList<Map<String, Any?>>()

    /** The chat back end's socket server (ChatSocketServer), started and stopped with this one: the users' chats. */
    val chatSocket = ChatSocketServer()

    /** Every request received, as "METHOD path". */
    val requests = CopyOnWriteArrayList<String>()

    val url: String get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    init {
        server.createContext("/") {
            try {
                val path = it.requestURI.path
                requests += "${it.requestMethod} $path"
                val body = it.requestBody.readBytes().decodeToString()
                val (status, reply) = try {
                    answer(it.requestMethod, path, body, it)
                } catch (e: RuntimeException) {
                    400 to mapOf("message" to (e.message ?: "Bad request"))
                }
                val bytes = gson.toJson(reply).encodeToByteArray()
                it.responseHeaders.add("Content-Type", "application/json")
                it.sendResponseHeaders(status, bytes.size.toLong())
                it.responseBody.write(bytes)
            } finally {
                it.close()
            }
        }
    }

    /** Starts serving, and points the app at this server (the "backend.url" setting). */
    fun start(): BackendServer {
        server.start()
        System.setProperty("backend.url", url)
        chatSocket.start()
        return this
    }

    override fun close() {
        System.clearProperty("backend.url")
        server.stop(0)
        chatSocket.close()
    }

    /** The last one-time code sent to [email], as the user would read it in their mail. */
    fun codeFor(email: String): Int? = codes[email.lowercase(Locale.ROOT)]

    /** The id of the account registered under [email], if any. */
    fun idOf(email: String): String? = users[email.lowercase(Locale.ROOT)]?.get("_id") as? String

    private fun answer(method: String, path: String, body: String, exchange: HttpExchange): Pair<Int, Any?> {
        val json = if (body.isBlank() || path.startsWith("/user/upload/")) JsonObject() else JsonParser.parseString(body).asJsonObject
        return when {
            method == "POST" && path == "/auth/continue_with_email" -> continueWithEmail(json)
            method == "POST" && path == "/user/verify_otp" -> verifyOtp(json)
            method == "POST" && path == "/auth/email" -> logIn(json)
            method == "POST" && path == "/user" -> register(json)
            method == "POST" && path == "/user/forgotpassword" -> forgotPassword(json)
            method == "PATCH" && path == "/user" -> updateUser(json)
            method == "POST" && path == "/cart/add" -> addToCart(json)
            method == "POST" && path == "/trip/create" -> createTrip(json)
            method == "POST" && path == "/trip/partial" -> createTrip(json)
            method == "POST" && path == "/payment/calculate_trip_price" && json.text("newExperience") != null -> experiencePrices(json)
            method == "GET" && path.startsWith("/cart/user/") -> cartOf(path.removePrefix("/cart/user/"))
            method == "POST" && path == "/cart/create_order_and_transaction" -> createOrder(json)
            method == "POST" && path == "/payment/pay_mpesa_transaction" -> mpesaPush(json)
            method == "POST" && path == "/payment/transaction/create" -> createTripTransaction(json)
            method == "GET" && path.startsWith("/payment/transaction/") -> {
                val transaction = transactions[path.removePrefix("/payment/transaction/")]
                if (transaction == null) 404 to message("No such transaction") else 200 to transaction
            }
            method == "POST" && path.startsWith("/payment/method/") -> addPaymentMethod(path.removePrefix("/payment/method/"), json)
            method == "GET" && path.startsWith("/payment/methods/") ->
                200 to paymentMethods[path.removePrefix("/payment/methods/")].orEmpty()
            path.startsWith("/event/staff/") && path.count { c -> c == '/' } == 3 -> {
                val eventId = path.removePrefix("/event/staff/")
                if (method == "POST") onBoardStaff(eventId, json) else 200 to staff[eventId].orEmpty()
            }
            method == "POST" && path == "/auth/refresh" -> refresh(exchange.requestHeaders.getFirst("Authorization"))
            method == "POST" && path == "/hotel/search" -> {
                staySearches += json
                200 to page(listed.getValue(path).filter { stayMatches(it, json) }, exchange.requestURI.rawQuery)
            }
            method == "POST" && path in listed -> 200 to page(listed.getValue(path), exchange.requestURI.rawQuery)
            method == "GET" && path.startsWith("/event/user/affiliatedEvents/") ->
                200 to affiliations[path.removePrefix("/event/user/affiliatedEvents/")].orEmpty()
            method == "GET" && path == "/event/all" ->
                200 to page(listed.getValue("/event/search"), exchange.requestURI.rawQuery)["results"]
            method == "GET" && path.startsWith("/event/") && path.count { c -> c == '/' } == 2 -> {
                val event = listedEvent(path.removePrefix("/event/"))
                if (event == null) 404 to message("No such event") else 200 to event
            }
            method == "GET" && path.startsWith("/trip/pending/") ->
                200 to trips[path.removePrefix("/trip/pending/")].orEmpty().filter { it["status"] == "PENDING" }.map(::asRead)
            method == "GET" && path.startsWith("/trip/cancelled/") ->
                200 to trips[path.removePrefix("/trip/cancelled/")].orEmpty().filter { it["status"] == "CANCELLED" }.map(::asRead)
            method == "POST" && path == "/payment/cancel_trip_on_cancellation_policy" -> cancelTrip(json)
            method == "GET" && path == "/hotel/tag" -> 200 to tags
            // Before "/hotel/{id}", which would take "location" for an id.
            method == "GET" && path == "/hotel/location/recommendation" -> 200 to recommendedPlaces()
            method == "GET" && path.startsWith("/hotel/") -> {
                val stay = listed.getValue("/hotel/search").firstOrNull { it["_id"] == path.removePrefix("/hotel/") }
                if (stay == null) 404 to message("No such listing") else 200 to stay
            }
            method == "GET" && path.startsWith("/daytrip/") && path.count { c -> c == '/' } == 2 -> {
                val trip = listed.getValue("/daytrip/search").firstOrNull { it["_id"] == path.removePrefix("/daytrip/") }
                if (trip == null) 404 to message("No such day trip") else 200 to trip
            }
            method == "GET" && path == "/trip/experience/type" -> 200 to experienceTypes
            method == "GET" && path.startsWith("/trip/experience/") -> {
                val experience = listed.getValue("/experience/search").firstOrNull { it["_id"] == path.removePrefix("/trip/experience/") }
                if (experience == null) 404 to message("No such experience") else 200 to experience
            }
            // Before "/user/{id}", which would take "triply" for an id.
            method == "GET" && path == "/user/triply/support" -> support?.let { 200 to it } ?: (404 to message("No support contact"))
            method == "GET" && path.startsWith("/user/") -> {
                val user = userById(path.removePrefix("/user/"))?.value
                if (user == null) 404 to message("No such user") else 200 to user
            }
            method == "GET" && path.startsWith("/payment/wallet/") -> 200 to wallet(path.removePrefix("/payment/wallet/"))
            method == "GET" && path == "/wallet/transactions" -> 200 to transactions(exchange.requestURI.rawQuery)
            method == "POST" && path == "/payment/mpesa_b2c_settlement" -> walletPayment(json.text("user"), json, json.getAsJsonObject("recipient")?.text("identifier"))
            method == "POST" && path == "/payment/buy_airtime" -> walletPayment(json.text("paidBy"), json, json.text("phoneNumber"))
            method == "GET" && path == "/trip/reviews/traveller" -> 200 to travellerReviews(exchange.requestURI.rawQuery)
            method == "GET" && path == "/trip/reviews/traveller/graph" -> 200 to reviewsSummary(exchange.requestURI.rawQuery)
            method == "GET" && path.startsWith("/quote/user/") ->
                200 to mapOf("data" to quotations[path.removePrefix("/quote/user/")].orEmpty())
            method == "GET" && path == "/wallet/pin-exists" ->
                200 to mapOf("hasPin" to (userOf(exchange, "userId")?.let { pins.containsKey(it) } ?: false))
            method == "GET" && path == "/notification/all" -> 200 to notificationsOf(userOf(exchange, "user"), exchange.requestURI.rawQuery)
            method == "PATCH" && path == "/wallet/pin" -> setPin(json.text("user") ?: userOf(exchange, "user"), json.text("pin"))
            method == "POST" && path.startsWith("/event/staff/events/") -> 200 to eventsOfStaff(path.removePrefix("/event/staff/events/"))
            method == "GET" && path.startsWith("/event/attendees/") -> 200 to attendees[path.removePrefix("/event/attendees/")].orEmpty()
            method == "POST" && path == "/event/dates" -> 200 to bookableDates(json.text("startDate"), json.text("endDate"))
            method == "GET" && path.startsWith("/trip/trips_by_type/") -> 200 to trips[path.removePrefix("/trip/trips_by_type/")].orEmpty()
                .filter { it["status"] == params(exchange.requestURI.rawQuery)["durationType"] }.map(::asRead)
            method == "GET" && path.startsWith("/event/staff/attendees/") -> {
                val eventId = path.removePrefix("/event/staff/attendees/")
                val event = listedEvent(eventId)
                200 to attendees[eventId].orEmpty().map { it + ("event" to event) }
            }
            method == "GET" && path.startsWith("/event/attendee/") -> attendeeById(path.removePrefix("/event/attendee/"))
                ?.let { (eventId, attendee) -> 200 to scanned(attendee) + ("event" to eventId) } ?: (404 to message("No such attendee"))
            method == "POST" && path == "/event/attend" -> admit(params(exchange.requestURI.rawQuery)["eventAttendeeId"])
            method == "GET" && path.startsWith("/trip/offer/") && path.count { c -> c == '/' } == 3 ->
                offers[path.removePrefix("/trip/offer/")]?.let { 200 to it } ?: (404 to message("No such offer"))
            method == "DELETE" && path.startsWith("/user/") -> deleteUser(path.removePrefix("/user/"))
            method == "POST" && path == "/wallet/reset-code" -> pinResetCode(json.text("user"))
            method == "POST" && path == "/wallet/validate-otp" -> validatePinResetCode(json.text("user"), json.text("resetCode"))
            method == "GET" && path.startsWith("/payment/calculate_upgrade_price/") ->
                upgradeOptions(path.removePrefix("/payment/calculate_upgrade_price/"))?.let { 200 to it } ?: (404 to message("No such attendee"))
            method == "POST" && path == "/payment/transaction/upgrade" -> upgradeTransaction(json)
            method == "GET" && path.startsWith("/trip/offer/traveller/received/") -> {
                // The offers sent to that user, each with the user's record in place of its id.
                val userId = path.removePrefix("/trip/offer/traveller/received/")
                val user = userById(userId)?.value
                200 to offers.values.filter { (it["user"] as? Map<*, *>)?.get("_id") == userId }.map { it + ("user" to user) }
            }
            method == "GET" && path == "/payment/event/earnings" ->
                params(exchange.requestURI.rawQuery).let { q -> earningsOf(q["eventId"], q["referralCode"]) }
            method == "POST" && path == "/payment/calculate_trip_price" && json.text("type") == "OFFER" -> offerPrices(json.text("offerId"))
            method == "POST" && path == "/payment/create_trip" && json.text("type") == "OFFER" -> acceptOffer(json)
            method == "PATCH" && path == "/trip/offer" -> makeOffer(json)
            method == "POST" && path == "/messaging/create_chat" ->
                createChat(json, accessTokens[exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ").orEmpty()])
            method == "POST" && path == "/wallet/validate-pin" -> validatePin(json.text("user"), json.text("pin"))
            method == "PATCH" && path == "/wallet/reset-pin" -> resetPin(json.text("user"), json.text("pin"), json.text("resetCode"))
            method == "PATCH" && path == "/user/resetpassword" -> resetPassword(json)
            method == "POST" && path == "/payment/trip/approve" -> approveTrip(json)
            method == "POST" && path == "/trip/wishlist" -> toggleWishList(json)
            method == "GET" && path.startsWith("/trip/wishlist/") -> 200 to wishListOf(path.removePrefix("/trip/wishlist/"))
            method == "POST" && path == "/trip/review_experience" -> reviewExperience(json)
            method == "POST" && path.startsWith("/user/upload/photo/") ->
                uploadPicture(path.removePrefix("/user/upload/photo/"), body, photos, "profilePictureURL", "photo")
            method == "POST" && path.startsWith("/user/upload/cover/") ->
                uploadPicture(path.removePrefix("/user/upload/cover/"), body, covers, "coverPictureURL", "cover")
            method == "GET" && path.startsWith("/business/profile/") -> businessProfile(path.removePrefix("/business/profile/"))
            method == "GET" && path.startsWith("/business/inventory/") ->
                200 to inventoryOf(path.removePrefix("/business/inventory/"), params(exchange.requestURI.rawQuery)["inventoryType"])
            method == "GET" && path.startsWith("/business/reviews/") -> 200 to businessReviews(path.removePrefix("/business/reviews/"), params(exchange.requestURI.rawQuery))
            method == "POST" && path == "/payment/calculate_trip_price" && json.text("type") == "EVENT" -> eventPrices(json)
            method == "POST" && path == "/trip/calculate_trip_price/installment" -> orderedTrips(json)?.let { trips ->
                200 to mapOf("initialAmount" to trips.sumOf(::totalOf), "balance" to 0.0, "pricesDTO" to emptyList<Any>())
            } ?: (400 to message("Invalid discount code"))
            method == "POST" && path == "/cart/create_anonymous_order_and_transaction" -> anonymousOrder(json)
            method == "POST" && path == "/event/attendee/complimentary" -> acceptComplimentary(json)
            method == "PATCH" && path.startsWith("/cart/remove/") -> removeFromCart(path.removePrefix("/cart/remove/"))
            method == "GET" && path.startsWith("/payment/payment_link/") -> paymentLink(path.removePrefix("/payment/payment_link/"))
            method == "POST" && path == "/payment/transaction/partial" -> createTripTransaction(json)
            method == "POST" && path == "/payment/calculate_trip_price" -> listingPrices(json)
            method == "POST" && path == "/trip/review" -> reviewStay(json)
            else -> 404 to message("No route $method $path")
        }
    }

    /**
     * The tickets an attendee's ticket can be upgraded to: its event's tickets that cost more than
     * the one held, each priced at what it costs on top of it (UpgradeTicketDto fields).
     */
    private fun upgradeOptions(attendeeId: String): List<Map<String, Any?>>? {
        val (eventId, attendee) = attendeeById(attendeeId) ?: return null
        val tickets = ticketsOf(listedEvent(eventId))
        val held = tickets.firstOrNull { it["name"] == attendee["ticketName"] }?.let(::priceOf) ?: 0.0
        return tickets.filter { priceOf(it) > held }.mapIndexed { index, ticket ->
            val currency = (ticket["price"] as? Map<*, *>)?.get("currency")
            ticket + mapOf("id" to index + 1, "price" to mapOf("amount" to priceOf(ticket) - held, "currency" to currency))
        }
    }

    private fun priceOf(ticket: Map<String, Any?>): Double = ((ticket["price"] as? Map<*, *>)?.get("amount") as? Number)?.toDouble() ?: 0.0

    /**
     * An upgrade's card transaction: the units of each ticket chosen, at their upgrade prices; it
     * stays unpaid (PENDING) until a test marks it paid.
     */
    private fun upgradeTransaction(json: JsonObject): Pair<Int, Any?> {
        val attendeeId = json.text("eventAttendeeId") ?: return 400 to message("No ticket to upgrade")
        val options = upgradeOptions(attendeeId) ?: return 404 to message("No such attendee")
        val lines = json.getAsJsonArray("upgrade")?.map { it.asJsonObject }.orEmpty()
        if (lines.isEmpty()) return 400 to message("No upgrade chosen")
        var amount = 0.0
        for (line in lines) {
            val option = options.firstOrNull { it["name"] == line.text("ticketName") }
                ?: return 400 to message("${line.text("ticketName")} is not an upgrade of this ticket")
            amount += ((option["price"] as Map<*, *>)["amount"] as Double) * (line.get("units")?.asInt ?: 0)
        }
        val transaction = keptTransaction("UPGRADE", mapOf("amount" to amount, "currency" to currencyOf(options)), json.text("method") ?: "CARD",
            "eventAttendee" to attendeeId, "upgrade" to lines.map { mapOf("ticketName" to it.text("ticketName"), "units" to it.get("units")?.asInt) })
        return 200 to mapOf("access_code" to UUID.randomUUID().toString(), "reference" to transaction["_id"], "transaction" to transaction)
    }

    /** A new finance-PIN reset code for a registered user, texted to their phone (kept in [pinResetCodes]). */
    private fun pinResetCode(userId: String?): Pair<Int, Any?> {
        if (userId == null || userById(userId) == null) return 404 to message("No such user")
        pinResetCodes[userId] = (1000..9999).random().toString()
        return 200 to mapOf("status" to 200, "Success" to "A reset code has been sent to your phone")
    }

    /** The reset code checked against the last one sent to that user: a match answers a reset token. */
    private fun validatePinResetCode(userId: String?, code: String?): Pair<Int, Any?> {
        if (userId == null || code.isNullOrBlank() || pinResetCodes[userId] != code) return 400 to message("The code is not valid")
        val token = UUID.randomUUID().toString().also { pinResetTokens[userId] = it }
        return 200 to mapOf("status" to 200, "Success" to "Your code is verified", "token" to token)
    }

    /**
     * Continue with e-mail: for a log-in, an account must exist; for a sign-up, it must not, and
     * one is made from the form's fields. Either way a code goes to the address.
     */
    private fun continueWithEmail(json: JsonObject): Pair<Int, Any?> {
        val user = json.getAsJsonObject("user") ?: return 400 to message("No user given")
        val email = user.text("email")?.lowercase(Locale.ROOT)
        if (email.isNullOrBlank()) return 400 to message("An e-mail is required")
        val isLogin = json.get("isLogin")?.asBoolean ?: false
        val known = users.containsKey(email)
        if (isLogin && !known) {
            return 200 to mapOf("loginStatus" to false, "registrationStatus" to false, "message" to "No account uses $email")
        }
        if (!isLogin && known) return 409 to message("$email is already registered")
        if (!isLogin) newUser(email, user, null)
        codes[email] = Random.nextInt(1000, 10000)
        return 200 to mapOf("loginStatus" to isLogin, "registrationStatus" to true, "message" to "A code was sent to $email")
    }

    /** Checks the code sent to the identifier; a match verifies the e-mail and signs the user in. */
    private fun verifyOtp(json: JsonObject): Pair<Int, Any?> {
        val email = json.text("identifier")?.lowercase(Locale.ROOT) ?: return 400 to message("No identifier given")
        val code = json.get("code")?.asInt
        val user = users[email]
        if (user == null || code == null || codes[email] != code) return 400 to message("The code is not right")
        codes.remove(email)
        user["isEmailVerified"] = true
        return 200 to mapOf("user" to user, "tokens" to tokensFor(user))
    }

    /** Deletes the account of that id: the user, their password and their sessions' tokens are gone. */
    private fun deleteUser(id: String): Pair<Int, Any?> {
        val email = userById(id)?.key ?: return 404 to message("No such user")
        users.remove(email)
        passwords.remove(email)
        refreshTokens.values.removeAll { it == id }
        accessTokens.values.removeAll { it == id }
        return 200 to message("Account deleted")
    }

    /** Cancels a trip under its cancellation policy: the trip is CANCELLED, with the reason given. */
    private fun cancelTrip(json: JsonObject): Pair<Int, Any?> {
        val tripId = json.text("tripId")
        for (list in trips.values) {
            val index = list.indexOfFirst { it["_id"] == tripId }
            if (index < 0) continue
            list[index] = list[index] + mapOf("status" to "CANCELLED", "cancellationReason" to json.text("description"))
            return 200 to mapOf("_id" to "cancel-$tripId", "description" to json.text("description"), "type" to "CANCELLATION")
        }
        return 404 to message("No such trip")
    }

    /** The registered user of that id (its e-mail the key), if any. */
    private fun userById(id: Any?) = users.entries.firstOrNull { it.value["_id"] == id }

    /** The listed event of that id (GET /event/search's store), if any. */
    private fun listedEvent(id: Any?): Map<String, Any?>? = listed.getValue("/event/search").firstOrNull { it["_id"] == id }

    /** A listed event's tickets (name, price with its amount and currency, commission …). */
    private fun ticketsOf(event: Map<String, Any?>?): List<Map<String, Any?>> =
        (event?.get("tickets") as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()

    /** The currency of tickets' prices: the first that names one, else KES. */
    private fun currencyOf(tickets: List<Map<String, Any?>>): String =
        tickets.firstNotNullOfOrNull { (it["price"] as? Map<*, *>)?.get("currency") as? String } ?: "KES"

    /** An event's bookable dates: each day from its start date to its end date (the start alone without one), as yyyy-MM-dd. */
    private fun bookableDates(start: String?, end: String?): List<String> {
        val first = start?.take(10)?.let(java.time.LocalDate::parse) ?: return emptyList()
        val last = end?.take(10)?.let(java.time.LocalDate::parse) ?: first
        return generateSequence(first) { it.plusDays(1) }.takeWhile { !it.isAfter(last) }.map { it.toString() }.toList()
    }

    /** Log-in with e-mail and password: a wrong or unknown pair is refused. */
    private fun logIn(json: JsonObject): Pair<Int, Any?> {
        val email = json.text("email")?.lowercase(Locale.ROOT)
        val user = email?.let { users[it] }
        if (user == null || passwords[email] == null || passwords[email] != json.text("password")) {
            return 400 to message("Wrong e-mail or password")
        }
        return 200 to user + ("tokens" to tokensFor(user))
    }

    private fun register(json: JsonObject): Pair<Int, Any?> {
        val email = json.text("email")?.lowercase(Locale.ROOT)
        if (email.isNullOrBlank()) return 400 to message("An e-mail is required")
        if (users.containsKey(email)) return 409 to message("$email is already registered")
        return 200 to newUser(email, json, json.text("password"))
    }

    /** Forgot password: a code to reset it with goes to a known address (its mailbox); an unknown one is refused. */
    private fun forgotPassword(json: JsonObject): Pair<Int, Any?> {
        val email = json.text("email")?.lowercase(Locale.ROOT)
        val user = email?.let { users[it] } ?: return 404 to message("No account uses ${json.text("email")}")
        codes[email] = Random.nextInt(1000, 10000)
        return 200 to user
    }

    /** Update profile: the posted fields (those given) are kept on the user with the body's id, who is answered. */
    private fun updateUser(json: JsonObject): Pair<Int, Any?> {
        val user = userById(json.text("_id"))?.value ?: return 404 to message("No such user")
        @Suppress("UNCHECKED_CAST")
        val posted = gson.fromJson(json, Map::class.java) as Map<String, Any?>
        user.putAll(posted - "_id")
        return 200 to user
    }

    /**
     * An experience's prices: its ADULT price for each adult and CHILD price for each child, with no
     * fees, so the total is the price.
     */
    private fun experiencePrices(json: JsonObject): Pair<Int, Any?> {
        val experience = listed.getValue("/experience/search").firstOrNull { it["_id"] == json.text("newExperience") }
            ?: return 404 to message("No such experience")
        val prices = (experience["prices"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        fun priceOf(type: String) = prices.firstOrNull { (it["category"] as? Map<*, *>)?.get("type") == type }?.get("amount") as? Map<*, *>
        val adult = priceOf("ADULT")
        val child = priceOf("CHILD")
        val amount = (json.get("guests")?.asInt ?: 0) * ((adult?.get("amount") as? Number)?.toDouble() ?: 0.0) +
            (json.get("children")?.takeUnless { it.isJsonNull }?.asInt ?: 0) * ((child?.get("amount") as? Number)?.toDouble() ?: 0.0)
        val currency = adult?.get("currency") ?: child?.get("currency")
        val price = mapOf("amount" to amount, "currency" to currency)
        return 200 to mapOf("price" to price, "serviceFee" to mapOf("amount" to 0.0, "currency" to currency), "total" to price)
    }

    /** Add to cart: the trip posted, with its total (the price posted, or an event's tickets at its prices), goes into its user's cart, which is answered. */
    private fun addToCart(json: JsonObject): Pair<Int, Any?> {
        val userId = json.text("user") ?: return 400 to message("No user given")
        @Suppress("UNCHECKED_CAST")
        val posted = gson.fromJson(json, Map::class.java) as Map<String, Any?>
        val trip = posted + mapOf("_id" to (posted["_id"] ?: objectId()), "total" to (posted["price"] ?: ticketsTotal(posted)))
        val trips = carts.getOrPut(userId) { CopyOnWriteArrayList() }.apply { add(trip) }
        return 200 to mapOf("__v" to 0, "_id" to "cart-$userId", "user" to userId, "trips" to trips, "status" to "PENDING", "created" to now())
    }

    /** A trip booked to be paid at once: kept with the user's trips, pending its payment, with its total (the price posted, or else as priced here); the trip as kept. */
    private fun createTrip(json: JsonObject): Pair<Int, Any?> {
        val userId = json.text("user") ?: return 400 to message("No user given")
        @Suppress("UNCHECKED_CAST")
        val posted = gson.fromJson(json, Map::class.java) as Map<String, Any?>
        // With no price posted: an event's tickets at their prices, or a listing's prices for the counts posted.
        val listingTotal = listingPrices(json).takeIf { it.first == 200 }?.let { (it.second as Map<*, *>)["total"] }
        val trip = mapOf("__v" to 0, "_id" to objectId(), "created" to now()) + posted +
            mapOf("total" to (posted["price"] ?: ticketsTotal(posted) ?: listingTotal), "status" to "PENDING", "isFullyPaid" to false)
        trips.getOrPut(userId) { CopyOnWriteArrayList() }.add(trip)
        return 200 to trip
    }

    /**
     * The user's cart: the trips added to it (none yet: an empty cart), each with its user filled in
     * (the user's record, or only its id where no account here has it).
     */
    private fun cartOf(userId: String): Pair<Int, Any?> {
        val user = userById(userId)?.value ?: mapOf("_id" to userId)
        return 200 to mapOf("__v" to 0, "_id" to "cart-$userId", "trips" to carts[userId].orEmpty().map { populated(it) + ("user" to user) },
            "user" to user)
    }

    /**
     * The listings a trip names by id (its stay, event, day trip or package, its experience as newExperience, its special
     * offer as specialOfferId), filled in with the listing as its host put it up: its user by id, a special offer's as its record.
     */
    private fun populated(trip: Map<String, Any?>): Map<String, Any?> = trip + mapOf(
        "hotel" to ("hotel" to "/hotel/search"), "event" to ("event" to "/event/search"), "dayTrip" to ("dayTrip" to "/daytrip/search"),
        "adventurePackage" to ("adventurePackage" to "/package/search"), "newExperience" to ("experience" to "/experience/search"),
        "specialOfferId" to ("specialOffer" to "/trip/search_special_offers"),
    ).mapNotNull { (posted, kind) ->
        val (field, path) = kind
        val listing = (trip[posted] as? String)?.let { id -> listed.getValue(path).firstOrNull { it["_id"] == id } }
        listing?.let { field to if (field == "specialOffer") it else it + ("user" to ((it["user"] as? Map<*, *>)?.get("_id") ?: it["user"])) }
    }.toMap()

    /** An event trip's total: each ticket line posted (name, units) at the price of the listed event's ticket of that name. */
    private fun ticketsTotal(trip: Map<String, Any?>): Map<String, Any?>? {
        val event = listedEvent(trip["event"]) ?: return null
        val tickets = ticketsOf(event)
        val prices = tickets.associate { it["name"] to it["price"] as? Map<*, *> }
        val lines = (trip["tickets"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        val amount = lines.sumOf { ((prices[it["ticketName"]]?.get("amount") as? Number)?.toDouble() ?: 0.0) * ((it["units"] as? Number)?.toDouble() ?: 0.0) }
        return mapOf("amount" to amount, "currency" to currencyOf(tickets))
    }

    /** The order of a cart and its transaction: the amount is the sum of its trips' totals; unpaid. */
    private fun createOrder(json: JsonObject): Pair<Int, Any?> {
        val cartId = json.text("cart") ?: return 400 to message("No cart given")
        val trips = carts[cartId.removePrefix("cart-")]
        if (trips.isNullOrEmpty()) return 404 to message("The cart is empty")
        val totals = trips.mapNotNull { it["total"] as? Map<*, *> }
        val amount = totals.sumOf { (it["amount"] as? Number)?.toDouble() ?: 0.0 }
        val currency = totals.firstNotNullOfOrNull { it["currency"] as? String } ?: "KES"
        return 200 to keptTransaction("CART", mapOf("amount" to amount, "currency" to currency), "MPESA", "cart" to cartId)
    }

    /**
     * A new transaction of [type] for [amount], paid by [method] where one is named, and what it pays for ([refs]):
     * kept in [transactions], unpaid (PENDING) until a test marks it paid; the transaction as kept.
     */
    private fun keptTransaction(type: String, amount: Map<String, Any?>, method: String?, vararg refs: Pair<String, Any?>): Map<String, Any?> {
        val transaction = linkedMapOf<String, Any?>("__v" to 0, "_id" to objectId(), *refs, "amount" to amount, "status" to "PENDING", "type" to type)
        if (method != null) transaction["method"] = method
        transaction += listOf("invoiceId" to Random.nextLong(100000, 1000000), "created" to now())
        transactions[transaction["_id"] as String] = transaction
        return transaction
    }

    /**
     * A trip's transaction (PartialTransactionBody: trip, user, phone, amount): the amount posted, or
     * else what is left of the trip's total; unpaid until a test marks it paid.
     */
    private fun createTripTransaction(json: JsonObject): Pair<Int, Any?> {
        val tripId = json.text("trip") ?: return 400 to message("No trip given")
        val trip = trips.values.flatten().firstOrNull { it["_id"] == tripId } ?: return 404 to message("No such trip")
        val total = trip["total"] as? Map<*, *>
        val posted = json.getAsJsonObject("amount")
        val amount = posted?.get("amount")?.asDouble ?: ((total?.get("amount") as? Number)?.toDouble() ?: 0.0)
        if (amount <= 0.0) return 400 to message("Nothing to pay")
        val currency = posted?.text("currency") ?: (total?.get("currency") as? String) ?: "KES"
        return 200 to keptTransaction("TRIP", mapOf("amount" to amount, "currency" to currency), "MPESA",
            "trip" to tripId, "user" to (json.text("user") ?: trip["user"]))
    }

    /** An M-Pesa payment prompt for a transaction, to the phone posted (a number of nine digits at least: "+254" alone is none): the transaction as it stands. */
    private fun mpesaPush(json: JsonObject): Pair<Int, Any?> {
        val phone = json.text("phoneNumber")
        if (phone.isNullOrBlank() || phone.count { it.isDigit() } < 9) return 400 to message("A phone number is required")
        val transaction = json.text("transaction")?.let { transactions[it] } ?: return 404 to message("No such transaction")
        mpesaPushes += mapOf("phoneNumber" to phone, "transaction" to transaction["_id"])
        return 200 to transaction
    }

    /** The payer's answer to a push, as only a test gives it: the transaction is paid. */
    fun markPaid(transactionId: String) {
        transactions[transactionId]?.set("status", "SUCCESS")
    }

    /** The events a user is staff of: each of their staff records, with its event (the listed event of that id). */
    private fun eventsOfStaff(userId: String): List<Map<String, Any?>> = staff.flatMap { (eventId, records) ->
        val event = listedEvent(eventId)
        records.filter { (it["user"] as? Map<*, *>)?.get("_id") == userId }.map { it + ("event" to event) }
    }

    /** An attendee's ticket by its id, with the id of its event. */
    private fun attendeeById(id: String?): Pair<String, Map<String, Any?>>? =
        attendees.firstNotNullOfOrNull { (eventId, list) -> list.firstOrNull { it["_id"] == id }?.let { eventId to it } }

    /** A ticket confirmed at the door: a paid one is now ATTENDING; one already admitted is refused. */
    private fun admit(id: String?): Pair<Int, Any?> {
        val (eventId, attendee) = attendeeById(id) ?: return 404 to message("No such attendee")
        if (attendee["status"] != "PAID") return 400 to message("This ticket was already scanned")
        val admitted = attendee + mapOf("status" to "ATTENDING", "timeStamp" to System.currentTimeMillis())
        attendees.getValue(eventId).replaceAll { if (it["_id"] == id) admitted else it }
        return 200 to scanned(admitted)
    }

    /** An attendee as the scan answers it: its user as the user's id (ScanEventAttendeeResponseDto.user is a String). */
    private fun scanned(attendee: Map<String, Any?>): Map<String, Any?> =
        attendee + ("user" to ((attendee["user"] as? Map<*, *>)?.get("_id") ?: attendee["user"]))

    /** Onboards a registered user (by the body's e-mail) as staff of the event; an unknown e-mail is refused. */
    private fun onBoardStaff(eventId: String, json: JsonObject): Pair<Int, Any?> {
        val user = json.text("email")?.lowercase(Locale.ROOT)?.let { users[it] }
            ?: return 404 to message("No account uses ${json.text("email")}")
        val record = mapOf("_id" to objectId(), "user" to user,
            "status" to "PENDING", "roles" to listOf("STAFF"), "timeStamp" to now())
        staff.getOrPut(eventId) { CopyOnWriteArrayList() }.add(record)
        return 200 to record
    }

    /** Sets up a payment method for the user: the posted method is kept with an id and its creation time. */
    private fun addPaymentMethod(userId: String, json: JsonObject): Pair<Int, Any?> {
        @Suppress("UNCHECKED_CAST")
        val posted = gson.fromJson(json, Map::class.java) as Map<String, Any?>
        val method = posted + mapOf("__v" to 0, "_id" to objectId(),
            "created" to now(), "status" to "ACTIVE")
        paymentMethods.getOrPut(userId) { CopyOnWriteArrayList() }.add(method)
        return 200 to method
    }

    private fun refresh(authorization: String?): Pair<Int, Any?> {
        val userId = refreshTokens.remove(authorization?.removePrefix("Bearer ").orEmpty())
        val user = users.values.firstOrNull { it["_id"] == userId } ?: return 400 to message("The session has ended")
        return 200 to tokensFor(user)
    }

    private fun newUser(email: String, fields: JsonObject, password: String?): MutableMap<String, Any?> {
        val id = objectId()
        val user = linkedMapOf<String, Any?>(
            "__v" to 0, "_id" to id, "count" to 0, "country" to fields.text("country"), "created" to now(),
            "email" to email, "firstName" to fields.text("firstName"), "lastName" to fields.text("lastName"),
            "phoneNumber" to fields.text("phoneNumber"), "followers" to 0, "following" to 0, "noOfRates" to 0,
            "package" to "", "rating" to 0.0, "referralCode" to id.takeLast(6).uppercase(Locale.ROOT),
            "reviews" to 0, "type" to "TRAVELLER", "isEmailVerified" to false, "interests" to emptyList<String>(),
        )
        users[email] = user
        if (password != null) passwords[email] = password
        return user
    }

    private fun tokensFor(user: Map<String, Any?>): Map<String, String> {
        val refreshToken = UUID.randomUUID().toString()
        refreshTokens[refreshToken] = user["_id"] as String
        val accessToken = UUID.randomUUID().toString()
        accessTokens[accessToken] = user["_id"] as String
        return mapOf("accessToken" to accessToken, "refreshToken" to refreshToken)
    }

    /** A user's wallet: its credits (earnings), debits (withdrawals) and what is left (balance), in the transactions' currency. */
    private fun wallet(userId: String): Map<String, Any?> {
        val list = walletTransactions[userId].orEmpty()
        fun amountOf(t: Map<String, Any?>) = ((t["amount"] as? Map<*, *>)?.get("amount") as? Number)?.toDouble() ?: 0.0
        val currency = list.firstNotNullOfOrNull { (it["amount"] as? Map<*, *>)?.get("currency") as? String }.orEmpty()
        val earnings = list.filter { it["transactionType"] == "CREDIT" }.sumOf(::amountOf)
        val withdrawals = list.filter { it["transactionType"] == "DEBIT" }.sumOf(::amountOf)
        fun price(amount: Double) = mapOf("amount" to amount, "currency" to currency)
        return mapOf(
            "__v" to 0, "_id" to "wallet-$userId", "type" to "USER", "user" to userId,
            "balance" to price(earnings - withdrawals), "earnings" to price(earnings),
            "withdrawals" to price(withdrawals), "currentBalance" to price(earnings - withdrawals),
        )
    }

    /** A user's wallet transactions of one type (the query's userId and transactionType), by the query's skip and limit. */
    private fun transactions(query: String?): List<Map<String, Any?>> {
        val params = params(query)
        val type = params["transactionType"]
        val list = walletTransactions[params["userId"]].orEmpty().filter { type == null || it["transactionType"] == type }
        val skip = params["skip"]?.toIntOrNull() ?: 0
        return list.drop(skip).take(params["limit"]?.toIntOrNull() ?: list.size)
    }

    /**
     * A payment from a user's wallet (a withdrawal to M-Pesa, airtime): kept with a transaction id,
     * unpaid unless a test has said payments go through; a paid one is debited from the wallet.
     */
    private fun walletPayment(userId: String?, json: JsonObject, recipient: String?): Pair<Int, Any?> {
        if (userId.isNullOrBlank()) return 400 to message("No user given")
        val amount = json.getAsJsonObject("amount")
        val transaction = UUID.randomUUID().toString()
        val paid = walletPaymentsPaid
        walletPayments += gson.fromJson(json, Map::class.java).mapKeys { it.key as String } +
            mapOf("transaction" to transaction, "status" to if (paid) "PAID" else "UNPAID")
        if (paid) {
            walletTransactions.getOrPut(userId) { CopyOnWriteArrayList() } += mapOf(
                "_id" to transaction, "transactionType" to "DEBIT", "status" to "PAID", "created" to now(),
                "amount" to mapOf("amount" to amount?.get("amount")?.asDouble, "currency" to amount?.text("currency")),
                "description" to (json.text("remark") ?: json.text("description")),
            )
        }
        return 200 to mapOf(
            "recipient" to recipient, "amount" to amount?.get("amount")?.asDouble,
            "remark" to (json.text("remark") ?: json.text("description")), "transaction" to transaction,
        )
    }

    /**
     * The reviews, those of the query's rating only when one is given, by their creation time (sort 1
     * oldest first, else newest first), one page of them (skip and limit).
     */
    private fun travellerReviews(query: String?): Map<String, Any?> {
        val params = params(query)
        val rating = params["rating"]?.toIntOrNull()
        val rated = reviews.filter { rating == null || (it["overallRating"] as? Number)?.toInt() == rating }
        val byTime = rated.sortedBy { it["created"] as? String ?: "" }
        val sorted = if (params["sort"] == "1") byTime else byTime.reversed()
        val skip = params["skip"]?.toIntOrNull() ?: 0
        val limit = params["limit"]?.toIntOrNull() ?: sorted.size
        return mapOf("reviews" to sorted.drop(skip).take(limit))
    }

    /**
     * The summary of the reviews written by the user with the query's id (isUserReview true) or of the
     * stay with that id: their count, mean rating, and the count and share of each rating 1 to 5.
     */
    private fun reviewsSummary(query: String?): Map<String, Any?> {
        val params = params(query)
        val owner = if (params["isUserReview"] == "true") "reviewer" else "hotel"
        @Suppress("UNCHECKED_CAST")
        val theirs = reviews.filter { (it[owner] as? Map<String, Any?>)?.get("_id") == params["id"] }
        val ratings = theirs.mapNotNull { (it["overallRating"] as? Number)?.toDouble() }
        val counts = (1..5).map { r -> r to ratings.count { it.toInt() == r } }
        return mapOf(
            "averageRating" to if (ratings.isEmpty()) 0.0 else ratings.average(),
            "totalReviews" to theirs.size,
            "reviewData" to counts.map { (r, n) ->
                mapOf("rating" to r, "count" to n, "percentage" to if (theirs.isEmpty()) 0.0 else n * 100.0 / theirs.size)
            },
        )
    }

    /**
     * A chat between two users (MessageCreateChatBody: from, to), asked for by its sender (the owner of
     * the request's access token): the chat the two already have, or a new one, kept among both users'
     * chats on the chat socket's server (ChatSocketServer.chats, where its messages then go), in
     * ChatResponseJsonDto's fields, the two users' records in place of their ids.
     */
    private fun createChat(json: JsonObject, caller: String?): Pair<Int, Any?> {
        val from = json.text("from")
        if (from.isNullOrEmpty() || from != caller) return 403 to message("A chat is started by its sender")
        val sender = userById(from)?.value ?: return 404 to message("No such user")
        val to = json.text("to")?.takeIf { it != from } ?: return 400 to message("A chat is with another user")
        val receiver = userById(to)?.value ?: return 404 to message("No such user to chat with")
        chatSocket.chats[from].orEmpty().firstOrNull { chat ->
            listOf(chat["from"], chat["to"]).any { (it as? Map<*, *>)?.get("_id") == to }
        }?.let { return 200 to it }
        val chat = mapOf(
            "_id" to objectId(), "created" to now(), "from" to sender, "to" to receiver, "unread" to 0,
            "timeStamp" to System.currentTimeMillis(),
        )
        for (id in listOf(from, to)) chatSocket.chats.getOrPut(id) { CopyOnWriteArrayList() }.add(0, chat)
        return 200 to chat
    }

    /** Sets a registered user's finance PIN. */
    private fun setPin(userId: String?, pin: String?): Pair<Int, Any?> {
        if (userId == null || users.values.none { it["_id"] == userId }) return 404 to message("No such user")
        if (pin.isNullOrBlank()) return 400 to message("A PIN is required")
        pins[userId] = pin
        return 200 to mapOf("status" to 200, "Success" to "Your PIN is set")
    }

    /** The id of the user a request is for: the query's [param] where given, else the owner of its access token. */
    private fun userOf(exchange: HttpExchange, param: String): String? =
        params(exchange.requestURI.rawQuery)[param]?.takeIf { it.isNotEmpty() }
            ?: accessTokens[exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ").orEmpty()]

    /** A user's notifications of the query's type (ALL: every one), newest first, one page of them (skip, limit). */
    private fun notificationsOf(userId: String?, query: String?): Map<String, Any?> {
        val params = params(query)
        val type = params["type"] ?: "ALL"
        val theirs = notifications[userId].orEmpty().filter { type == "ALL" || it["type"] == type }
            .sortedByDescending { it["created"] as? String ?: "" }
        val skip = params["skip"]?.toIntOrNull() ?: 0
        return mapOf("notifications" to theirs.drop(skip).take(params["limit"]?.toIntOrNull() ?: theirs.size), "notificationCount" to null)
    }

    /**
     * An affiliate's earnings from an event: the event's attendees whose tickets were bought with the
     * affiliate's referral code (their "referralCode"; none without a code), by ticket type, each ticket earning its
     * ticket's "commission", in the ticket's currency; the sum of them all as the total.
     */
    private fun earningsOf(eventId: String?, referralCode: String?): Pair<Int, Any?> {
        val event = listedEvent(eventId) ?: return 404 to message("No such event")
        val tickets = ticketsOf(event)
        val sold = attendees[eventId].orEmpty().filter { referralCode != null && it["referralCode"] == referralCode }
            .groupBy { it["ticketName"] }.map { (name, bought) -> name to bought.sumOf { (it["units"] as? Number)?.toInt() ?: 1 } }
        val currency = currencyOf(tickets)
        val earnings = sold.map { (name, units) ->
            val commission = (tickets.firstOrNull { it["name"] == name }?.get("commission") as? Number)?.toDouble() ?: 0.0
            mapOf("ticketType" to name, "soldTickets" to units, "commissionPerTicket" to commission,
                "totalAmount" to mapOf("amount" to commission * units, "currency" to currency))
        }
        val total = earnings.sumOf { ((it["totalAmount"] as Map<*, *>)["amount"] as Double) }
        return 200 to mapOf("earnings" to earnings, "totalEarnings" to mapOf("amount" to total, "currency" to currency))
    }

    /** An offer's prices: its price a night times its nights, no service fee (TripPricesResponseDto fields). */
    private fun offerPrices(offerId: String?): Pair<Int, Any?> {
        val offer = offers[offerId] ?: return 404 to message("No such offer")
        val price = offer["price"] as? Map<*, *>
        val currency = price?.get("currency") ?: "KES"
        val amount = ((price?.get("amount") as? Number)?.toDouble() ?: 0.0) * ((offer["nights"] as? Number)?.toInt() ?: 1)
        val total = mapOf("amount" to amount, "currency" to currency)
        return 200 to mapOf("price" to total, "serviceFee" to mapOf("amount" to 0.0, "currency" to currency), "total" to total)
    }

    /** A host's offer on an offer asked for (the offer patched): its price, message and free nights as the host set them, answered. */
    private fun makeOffer(json: JsonObject): Pair<Int, Any?> {
        val offerId = json.text("_id")
        val offer = offers[offerId] ?: return 404 to message("No such offer")
        // The offer sent back DECLINED (the offer details' Decline): declined, if it still waits.
        if (json.text("status") == "DECLINED") {
            if (offer["status"] != "PENDING") return 400 to message("The offer is ${offer["status"]}")
            offers[offerId!!] = offer + ("status" to "DECLINED")
            return 200 to offers[offerId]
        }
        val price = json.getAsJsonObject("price")
        offers[offerId!!] = offer + mapOf("price" to mapOf("amount" to price?.get("amount")?.asInt, "currency" to price?.text("currency")),
            "message" to json.text("message"), "freeNights" to json.get("freeNights")?.asInt)
        return 200 to offers[offerId]
    }

    /**
     * An offer accepted by the user it was sent to: the offer is ACCEPTED, and its stay becomes the
     * user's trip awaiting payment, with an unpaid transaction of the price posted, which is answered.
     */
    private fun acceptOffer(json: JsonObject): Pair<Int, Any?> {
        val offerId = json.text("offerId")
        val offer = offers[offerId] ?: return 404 to message("No such offer")
        val userId = json.text("user")
        if ((offer["user"] as? Map<*, *>)?.get("_id") != userId) return 403 to message("The offer was not sent to this user")
        if (offer["status"] != "PENDING") return 400 to message("The offer is ${offer["status"]}")
        offers[offerId!!] = offer + ("status" to "ACCEPTED")
        val price = json.getAsJsonObject("price")
        val amount = mapOf("amount" to (price?.get("amount")?.asDouble ?: 0.0), "currency" to (price?.text("currency") ?: "KES"))
        val tripId = objectId()
        trips.getOrPut(userId!!) { CopyOnWriteArrayList() } += mapOf("_id" to tripId, "type" to "OFFER", "status" to "PENDING",
            "hotel" to offer["hotel"], "checkInDate" to json.text("checkInDate"), "checkOutDate" to json.text("checkOutDate"),
            "price" to amount, "total" to amount, "created" to now())
        return 200 to keptTransaction("OFFER", amount, null, "trip" to tripId, "offer" to offerId)
    }

    // Trips, offers, chats, quotations.

    /**
     * A booking awaiting approval approved (awaiting payment, PENDING, or UPCOMING once fully paid) or
     * declined (DECLINED, with the reason and description posted; a decline needs its reason), as
     * ApproveDeclineTripBody posts it.
     */
    private fun approveTrip(json: JsonObject): Pair<Int, Any?> {
        val tripId = json.text("tripId")
        val approve = json.get("approve")?.asBoolean ?: return 400 to message("Approve or decline?")
        if (!approve && json.text("reason").isNullOrBlank()) return 400 to message("A reason is required to decline")
        for (list in trips.values) {
            val index = list.indexOfFirst { it["_id"] == tripId }
            if (index < 0) continue
            if (list[index]["status"] != "PENDING_APPROVAL") return 400 to message("The trip is ${list[index]["status"]}")
            list[index] = list[index] + if (approve) mapOf("status" to if (list[index]["isFullyPaid"] == true) "UPCOMING" else "PENDING")
            else mapOf("status" to "DECLINED", "declineReason" to json.text("reason"), "declineDescription" to json.text("description"))
            return 200 to list[index]
        }
        return 404 to message("No such trip")
    }

    /** The query's parameters, their values decoded. */
    private fun params(query: String?): Map<String, String> =
        query.orEmpty().split('&').mapNotNull { it.split('=').takeIf { p -> p.size == 2 } }
            .associate { (k, v) -> k to java.net.URLDecoder.decode(v, "UTF-8") }

    /** One page of [items] (the query's skip and limit), with the count of all of them. */
    private fun page(items: List<Map<String, Any?>>, query: String?): Map<String, Any?> {
        val params = params(query)
        val skip = params["skip"]?.toIntOrNull() ?: 0
        val limit = params["limit"]?.toIntOrNull() ?: items.size
        return mapOf("count" to items.size, "results" to items.drop(skip).take(limit))
    }

    private fun message(text: String) = mapOf("message" to text)

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    // The wallet's finance PIN: its check and its reset.
    /** A PIN typed checked against the user's: a match answers a wallet token, anything else is refused. */
    private fun validatePin(userId: String?, pin: String?): Pair<Int, Any?> {
        if (userId == null || pin.isNullOrEmpty() || pins[userId] != pin) return 400 to message("Wrong PIN")
        return 200 to mapOf("status" to 200, "Success" to "Your PIN is correct", "token" to UUID.randomUUID().toString())
    }

    /** A new PIN set with the token that the user's reset code answered; the token is spent. */
    private fun resetPin(userId: String?, pin: String?, token: String?): Pair<Int, Any?> {
        if (pin.isNullOrBlank()) return 400 to message("A PIN is required")
        if (userId == null || token == null || !pinResetTokens.remove(userId, token)) return 400 to message("The PIN reset is not valid")
        pins[userId] = pin
        return 200 to mapOf("status" to 200, "Success" to "Your PIN is reset")
    }
    // Start, log in and home: the password change, the stays search's match, the recommended places.

    /** The stays searches posted (SearchListingsInfo: place, dates, guests ...), in order. */
    val staySearches = CopyOnWriteArrayList<JsonObject>()

    /** The password stored for [email], if one was set (at sign-up or by a change). */
    fun passwordOf(email: String): String? = passwords[email.lowercase(Locale.ROOT)]

    /**
     * A password change (ResetPasswordInfo: oldPassword, password, userId): the user's stored password,
     * where one is set, must be the old one given; the new one is stored and the user answered.
     */
    private fun resetPassword(json: JsonObject): Pair<Int, Any?> {
        val (email, user) = userById(json.text("userId")) ?: return 404 to message("No such user")
        val password = json.text("password")
        if (password.isNullOrBlank()) return 400 to message("A new password is required")
        if (passwords[email] != null && passwords[email] != json.text("oldPassword")) return 400 to message("The old password is not right")
        passwords[email] = password
        return 200 to user
    }

    /**
     * Whether a listed stay matches a stays search (SearchListingsInfo's fields): its place's name holds
     * the location's name, it sleeps the guests (its maxGuests, where it has one), it has the beds,
     * bedrooms and bathrooms asked for, and its price is within the bounds.
     */
    private fun stayMatches(stay: Map<String, Any?>, search: JsonObject): Boolean {
        fun asked(field: String) = search.get(field)?.takeUnless { it.isJsonNull }?.asDouble
        fun has(key: String, field: String) = asked(field).let { want -> want == null || ((stay[key] as? Number)?.toDouble() ?: want) >= want }
        val place = (stay["location"] as? Map<*, *>)?.get("name") as? String
        val wanted = search.get("location")?.takeIf { it.isJsonObject }?.asJsonObject?.text("name")
        val price = ((stay["price"] as? Map<*, *>)?.get("amount") as? Number)?.toDouble() ?: 0.0
        return (wanted.isNullOrBlank() || place?.contains(wanted, ignoreCase = true) == true) &&
            has("maxGuests", "guests") && has("beds", "beds") && has("bedrooms", "bedrooms") && has("bathrooms", "bathrooms") &&
            price >= (asked("minPrice") ?: price) && price <= (asked("maxPrice") ?: price)
    }

    /** The recommended places (RecommendedLocationsDto): the listed stays' places, one each. */
    private fun recommendedPlaces(): List<Map<String, Any?>> =
        listed.getValue("/hotel/search").mapNotNull { it["location"] as? Map<*, *> }.distinctBy { it["name"] }.map { place ->
            mapOf("__v" to 0, "_id" to objectId(), "location" to place, "recommendationType" to "STAY", "timeStamp" to System.currentTimeMillis())
        }
    // The wish lists.

    /** The users' wish lists, by user id: the entries posted (type, user, and the item's id under its kind: hotel, experience …). */
    val wishLists = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()

    /** An entry's kinds of item, each with the field the wish list answers it under and the search that lists it. */
    private val wishListKinds = mapOf("hotel" to ("hotel" to "/hotel/search"), "experience" to ("experience" to "/experience/search"),
        "newExperience" to ("experience" to "/experience/search"), "dayTrip" to ("dayTrip" to "/daytrip/search"),
        "adventurePackage" to ("adventurePackage" to "/package/search"), "event" to ("event" to "/event/search"),
        "specialOffer" to ("specialOffer" to "/trip/search_special_offers"))

    /** POST /trip/wishlist: puts the entry on its user's wish list, or takes it off when the same item (type, inventoryID) is on it. */
    private fun toggleWishList(json: JsonObject): Pair<Int, Any?> {
        val user = json.text("user")
        if (user.isNullOrBlank() || userById(user) == null) return 404 to message("No such user")
        val entry = json.entrySet().filter { !it.value.isJsonNull }.associate { it.key to it.value.asString as Any? }
        val list = wishLists.getOrPut(user) { CopyOnWriteArrayList() }
        val held = list.firstOrNull { it["type"] == entry["type"] && it["inventoryID"] == entry["inventoryID"] }
        if (held != null) list.remove(held) else list += entry + mapOf("_id" to objectId(), "created" to now())
        return 200 to entry
    }

    /** A user's wish list, each entry with its user's record and its item as the hosts listed it. */
    private fun wishListOf(userId: String): List<Map<String, Any?>> = wishLists[userId].orEmpty().map { entry ->
        entry + ("user" to userById(userId)?.value) + wishListKinds.mapNotNull { (kind, answer) ->
            (entry[kind] as? String)?.let { id -> answer.first to listed.getValue(answer.second).firstOrNull { it["_id"] == id } }
        }
    }

    // The users' pictures.

    /** The users' profile pictures, by user id: the file part uploaded (as text), as it came. */
    val photos = ConcurrentHashMap<String, String>()

    /** The users' cover photos, by user id: the file part uploaded (as text), as it came. */
    val covers = ConcurrentHashMap<String, String>()

    /**
     * POST /user/upload/{photo|cover}/{id}: keeps the multipart body's "file" part in [store] as that user's picture of
     * that [kind], and answers the user with its address under [field].
     */
    private fun uploadPicture(userId: String, body: String, store: MutableMap<String, String>, field: String, kind: String): Pair<Int, Any?> {
        val user = userById(userId)?.value ?: return 404 to message("No such user")
        val part = body.split("\r\n--").firstOrNull { "name=\"file\"" in it }?.substringAfter("\r\n\r\n")
        if (part.isNullOrEmpty()) return 400 to message("No picture sent")
        store[userId] = part
        user[field] = "$url/user/$kind/$userId"
        return 200 to user
    }

    // The reviews written.

    /** POST /trip/review_experience: keeps a traveller's review of an experience trip among the [reviews] (its words and overall rating). */
    private fun reviewExperience(json: JsonObject): Pair<Int, Any?> {
        val user = userById(json.text("user"))?.value ?: return 404 to message("No such user")
        @Suppress("UNCHECKED_CAST")
        val posted = gson.fromJson(json, Map::class.java) as Map<String, Any?>
        val business = listed.getValue("/experience/search").firstOrNull { it["_id"] == json.text("experience") }?.get("business")
        reviews += mapOf("_id" to objectId(), "reviewer" to user, "reviewType" to "EXPERIENCE", "experience" to json.text("experience"),
            "trip" to json.text("trip"), "business" to business, "overallRating" to posted["rateOverallExperience"],
            "reviewComment" to posted["overallReview"], "created" to now())
        return 200 to posted
    }

    // The hosts' businesses.

    /** The hosts' businesses, by id (BusinessDto fields: name, description …); a test adds them. */
    val businesses = ConcurrentHashMap<String, Map<String, Any?>>()

    /** The search that lists each kind of a business's items (the inventoryType asked for). */
    private val inventorySearches = mapOf("BOOKING" to "/hotel/search", "EXPERIENCE" to "/experience/search",
        "PACKAGE" to "/package/search", "EVENT" to "/event/search", "DAY_TRIP" to "/daytrip/search",
        "SPECIAL_OFFER" to "/trip/search_special_offers")

    /** A business's items of one kind: those the hosts listed under that business (its id, or a record with it). */
    private fun inventoryOf(businessId: String, type: String?): List<Map<String, Any?>> =
        listed[inventorySearches[type]].orEmpty().filter { it["business"] == businessId || (it["business"] as? Map<*, *>)?.get("_id") == businessId }

    private fun businessProfile(id: String): Pair<Int, Any?> {
        val business = businesses[id] ?: return 404 to message("No such business")
        return 200 to mapOf("business" to business, "inventory" to mapOf("listings" to inventoryOf(id, "BOOKING"),
            "experiences" to inventoryOf(id, "EXPERIENCE"), "packages" to inventoryOf(id, "PACKAGE"), "events" to inventoryOf(id, "EVENT"),
            "dayTrips" to inventoryOf(id, "DAY_TRIP"), "specialOffers" to inventoryOf(id, "SPECIAL_OFFER")))
    }

    /** One page (skip, limit) of the reviews of a business: those written of it, or of a stay it listed. */
    private fun businessReviews(id: String, params: Map<String, String>): Map<String, Any?> = mapOf("reviews" to reviews.filter {
        it["business"] == id || (it["hotel"] as? Map<*, *>)?.get("business") == id
    }.drop(params["skip"]?.toIntOrNull() ?: 0).take(params["limit"]?.toIntOrNull() ?: Int.MAX_VALUE))
    // An event's ticket prices under a discount code, an event cart's price to pay now and its order.

    /** The discount codes hosts gave out: the code to the share of the price it takes off (0.25: a quarter); a test adds them. */
    val discountCodes = ConcurrentHashMap<String, Double>()

    /** What is left of [amount] under [code]: all of it without a code; null for a code no host gave out. */
    private fun discounted(amount: Double, code: String?): Double? =
        if (code.isNullOrBlank()) amount else discountCodes[code]?.let { amount * (1 - it) }

    /** An event ticket's price (event, ticketName, guests, discountCode): the ticket's price times the guests, less the code's share. */
    private fun eventPrices(json: JsonObject): Pair<Int, Any?> {
        val tickets = ticketsOf(listedEvent(json.text("event")) ?: return 404 to message("No such event"))
        val ticket = tickets.firstOrNull { it["name"] == json.text("ticketName") } ?: return 404 to message("No such ticket")
        val amount = discounted(priceOf(ticket) * (json.get("guests")?.asInt ?: 0), json.text("discountCode")) ?: return 400 to message("Invalid discount code")
        val price = mapOf("amount" to amount, "currency" to currencyOf(tickets))
        return 200 to mapOf("price" to price, "serviceFee" to mapOf("amount" to 0.0, "currency" to currencyOf(tickets)), "total" to price)
    }

    /** The trips of an event cart (tripsDTO), each with its total: the price posted, or its tickets at the event's prices less its discount code's share; null for a code no host gave out. */
    private fun orderedTrips(json: JsonObject): List<Map<String, Any?>>? {
        @Suppress("UNCHECKED_CAST")
        val posted = (gson.fromJson(json.get("tripsDTO"), List::class.java) as? List<Map<String, Any?>>).orEmpty()
        return posted.map { trip ->
            val total = (trip["price"] ?: ticketsTotal(trip)) as? Map<*, *>
            val amount = discounted((total?.get("amount") as? Number)?.toDouble() ?: 0.0, trip["discountCode"] as? String) ?: return null
            trip + ("total" to mapOf("amount" to amount, "currency" to (total?.get("currency") ?: "KES")))
        }
    }

    /** A trip's total amount. */
    private fun totalOf(trip: Map<String, Any?>) = ((trip["total"] as? Map<*, *>)?.get("amount") as? Number)?.toDouble() ?: 0.0

    /** An event cart's order (tripsDTO, user): its trips kept with their user's, pending, and one transaction for their totals; unpaid. */
    private fun anonymousOrder(json: JsonObject): Pair<Int, Any?> {
        val trips = orderedTrips(json) ?: return 400 to message("Invalid discount code")
        val amount = trips.sumOf(::totalOf)
        if (amount <= 0.0) return 400 to message("Nothing to pay")
        val userId = trips.firstNotNullOfOrNull { it["user"] as? String } ?: json.getAsJsonObject("user")?.text("email") ?: return 400 to message("No user given")
        val kept = trips.map { mapOf("_id" to objectId(), "created" to now()) + it + mapOf("status" to "PENDING", "isFullyPaid" to false) }
        this.trips.getOrPut(userId) { CopyOnWriteArrayList() }.addAll(kept)
        val currency = (kept.first()["total"] as Map<*, *>)["currency"]
        return 200 to keptTransaction("ORDER", mapOf("amount" to amount, "currency" to currency), "MPESA", "trip" to kept.first()["_id"], "user" to userId)
    }


    /** The complimentary tickets hosts gave out, by id: the event's id ("event"), the ticket's name, and who took it once accepted; a test adds them. */
    val complimentaries = ConcurrentHashMap<String, MutableMap<String, Any?>>()

    /** A complimentary ticket accepted (complimentary, user): its event gains the taker as a PAID attendee; a ticket is taken once. */
    private fun acceptComplimentary(json: JsonObject): Pair<Int, Any?> {
        val id = json.text("complimentary")
        val ticket = complimentaries[id] ?: return 404 to message("No such complimentary ticket")
        if (ticket["takenBy"] != null) return 400 to message("This ticket was already taken")
        val taker = json.getAsJsonObject("user") ?: return 400 to message("No user given")
        val attendee = mapOf("_id" to objectId(), "ticketName" to ticket["ticketName"], "units" to 1, "status" to "PAID",
            "user" to mapOf("email" to taker.text("email"), "firstName" to taker.text("firstName"), "phoneNumber" to taker.text("phoneNumber")))
        attendees.getOrPut(ticket["event"] as String) { CopyOnWriteArrayList() }.add(attendee)
        ticket["takenBy"] = attendee["_id"]
        return 200 to mapOf("__v" to 0, "_id" to id, "eventAttendee" to attendee["_id"], "status" to "ACCEPTED",
            "ticketName" to ticket["ticketName"], "timeStamp" to System.currentTimeMillis(), "host" to listedEvent(ticket["event"])?.get("user"))
    }

    // Cart and payment link.

    /** A trip taken out of a cart ("{cart}/{trip}"): the cart as it is left. */
    private fun removeFromCart(ids: String): Pair<Int, Any?> {
        val (cartId, tripId) = ids.split('/').takeIf { it.size == 2 } ?: return 400 to message("No cart or trip given")
        val userId = cartId.removePrefix("cart-")
        val trips = carts[userId] ?: return 404 to message("No such cart")
        if (!trips.removeIf { it["_id"] == tripId }) return 404 to message("No such trip in the cart")
        return 200 to mapOf("__v" to 0, "_id" to cartId, "user" to userId, "trips" to trips, "status" to "PENDING", "created" to now())
    }

    /**
     * A trip's payment link, by the trip's id or the id of a transaction made for it: the trip (SingleTripItemDto
     * fields) and the user who booked it.
     */
    private fun paymentLink(id: String): Pair<Int, Any?> {
        val tripId = transactions[id]?.get("trip") as? String ?: id
        val (userId, trip) = trips.entries.firstNotNullOfOrNull { (userId, list) -> list.firstOrNull { it["_id"] == tripId }?.let { userId to it } }
            ?: return 404 to message("No such payment link")
        val user = userById(userId)?.value ?: mapOf("_id" to userId)
        return 200 to mapOf("_id" to id, "trip" to asRead(trip), "user" to user)
    }

    /** A trip as the app reads it (the trips lists, a payment link): its listing, host and user filled in, where they are ids. */
    private fun asRead(trip: Map<String, Any?>): Map<String, Any?> = populated(trip) + listOf("host", "user").mapNotNull { field ->
        (trip[field] as? String)?.let { id -> field to (userById(id)?.value ?: mapOf("_id" to id)) }
    }

    // The prices of a stay, a special offer, a package or a day trip.
    /**
     * A listing's prices (TripPricesResponseDto fields, no service fee) from its seeded prices and the
     * counts posted: a stay its price a night for the nights between the dates; a special offer its
     * price; a package its price for each guest and child; a day trip its ADULT price for each guest
     * and CHILD price for each child. Asked with isOnPartialPayment, payInInstallment too: its initial amount 30 %
     * of the total (the deposit a partial trip takes), its balance the rest. No adult (guests below 1), or no night, is refused.
     */
    private fun listingPrices(json: JsonObject): Pair<Int, Any?> {
        val guests = json.get("guests")?.takeUnless { it.isJsonNull }?.asInt ?: 0
        val children = json.get("children")?.takeUnless { it.isJsonNull }?.asInt ?: 0
        fun listing(path: String, field: String) = listed.getValue(path).firstOrNull { it["_id"] == json.text(field) }
        fun amountOf(price: Any?) = (price as? Map<*, *>)?.get("amount")?.toString()?.toDoubleOrNull() ?: 0.0
        val (item, amount) = when (json.text("type")) {
            "BOOKING" -> listing("/hotel/search", "hotel").let { stay ->
                val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                val nights = runCatching { (format.parse(json.text("checkOutDate")).time - format.parse(json.text("checkInDate")).time) / 86_400_000L }
                    .getOrDefault(0L)
                if (nights < 1) return 400 to message("Pick a check-out date after the check-in date")
                stay to amountOf(stay?.get("price")) * nights
            }
            "SPECIAL_OFFER" -> listing("/trip/search_special_offers", "offerId").let { it to amountOf(it?.get("price")) }
            "PACKAGE" -> listing("/package/search", "adventurePackage").let { it to amountOf(it?.get("price")) * (guests + children) }
            "DAY_TRIP" -> listing("/daytrip/search", "dayTrip").let { trip ->
                val prices = (trip?.get("prices") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                fun priceOf(group: String) = amountOf(prices.firstOrNull { (it["type"] as? Map<*, *>)?.get("ageGroup") == group }?.get("amount"))
                trip to guests * priceOf("ADULT") + children * priceOf("CHILD")
            }
            else -> return 404 to message("No prices for ${json.text("type")}")
        }
        item ?: return 404 to message("No such listing")
        if (guests < 1) return 400 to message("Add at least one adult")
        val currency = (item["price"] as? Map<*, *>)?.get("currency")
            ?: ((item["prices"] as? List<*>)?.firstOrNull() as? Map<*, *>)?.let { (it["amount"] as? Map<*, *>)?.get("currency") } ?: "KES"
        val price = mapOf("amount" to amount, "currency" to currency)
        val prices = mapOf("price" to price, "serviceFee" to mapOf("amount" to 0.0, "currency" to currency), "total" to price)
        if (json.get("isOnPartialPayment")?.takeUnless { it.isJsonNull }?.asBoolean != true) return 200 to prices
        return 200 to prices + ("payInInstallment" to mapOf("initialAmount" to mapOf("amount" to amount * 0.3, "currency" to currency),
            "balance" to mapOf("amount" to amount - amount * 0.3, "currency" to currency), "total" to price))
    }


    // A stay's review.

    /** POST /trip/review: keeps a traveller's review of a stay trip among the [reviews], its stay as listed (with its business). */
    private fun reviewStay(json: JsonObject): Pair<Int, Any?> {
        val user = userById(json.text("user"))?.value ?: return 404 to message("No such user")
        @Suppress("UNCHECKED_CAST")
        val posted = gson.fromJson(json, Map::class.java) as Map<String, Any?>
        val hotel = listed.getValue("/hotel/search").firstOrNull { it["_id"] == json.text("hotel") } ?: mapOf("_id" to json.text("hotel"))
        reviews += posted + mapOf("_id" to objectId(), "reviewer" to user, "reviewType" to "LISTING", "hotel" to hotel,
            "reviewComment" to (posted["reviewComment"] ?: posted["publicReview"]), "created" to now())
        return 200 to posted
    }
}

/** A new record id, 24 hex digits as the back end's ids are (its records', and the chat socket's messages'). */
internal fun objectId(): String = UUID.randomUUID().toString().replace("-", "").take(24)

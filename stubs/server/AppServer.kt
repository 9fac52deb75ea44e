// Stand-in for the app's server: a small HTTP server on 127.0.0.1 that answers the endpoints the
// app's code in the build calls (config, dictionaries, strings, time, ping, token refresh,
// balance, user, test-section password, maintenance settings and high load) from the data file server/data.json and its own
// state (the sessions, the pings they got, the requests of the last minute, its clock), the
// coupon endpoints (saved coupons by number, promo codes), the SwipeX events, the casino
// tournaments and their participants, bets, which lower the user's balance, the unread messages and
// the virtual games' categories. start() points the app's domain setting (system property app.domain) at it.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import domainresolver.DomainResolverComponentFactory
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicInteger

class AppServer private constructor(private val data: JsonObject) {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Session token → user id; the users' tokens from the data file to begin with. */
    private val sessions = ConcurrentHashMap<String, Long>()

    /** User id → pings received. */
    val pings = ConcurrentHashMap<Long, AtomicInteger>()

    /** The maintenance window (epoch seconds Start..End) and the high-load limit, from the data file. */
    val maintenance: JsonObject get() = data.getAsJsonObject("maintenance")

    /** (User id, casino tournament id) of each user's taking part. */
    private val participants: MutableSet<Pair<Long, Long>> = ConcurrentHashMap.newKeySet()

    /** When the requests of the last minute came (epoch milliseconds). */
    private val requestTimes = ConcurrentLinkedDeque<Long>()

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        users().forEach { sessions[it.get("token").asString] = it.get("id").asLong }
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    private fun users(): List<JsonObject> = data.getAsJsonArray("users").map { it.asJsonObject }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.query.orEmpty().split('&')
            .mapNotNull { it.split('=', limit = 2).takeIf { p -> p.size == 2 } }.associate { it[0] to it[1] }
        val now = System.currentTimeMillis()
        requestTimes.add(now)
        while ((requestTimes.peekFirst() ?: now) < now - 60_000) requestTimes.pollFirst()
        val userId = exchange.requestHeaders.getFirst("Authorization")?.let { sessions[it] }
        val body: JsonElement? = when {
            path == "/config" -> data.get("config")
            path == "/time" -> JsonObject().apply { addProperty("Time", System.currentTimeMillis() / 1000) }
            path == "/ping" -> JsonObject().apply {
                userId?.let { pings.getOrPut(it) { AtomicInteger() }.incrementAndGet() }
                addProperty("Success", userId != null)
            }
            path == "/genfiles/cms/maintenance_mode/settings.json" -> JsonObject().apply {
                val start = maintenance.get("Start").asLong
                val end = maintenance.get("End").asLong
                addProperty("Enabled", now / 1000 in start until end)
                addProperty("DateStart", start)
                addProperty("DateEnd", end)
            }
            path == "/prophylaxis/highload.json" -> JsonObject().apply {
                addProperty("Enabled", requestTimes.size > maintenance.get("MaxRequestsPerMinute").asInt)
            }
            path == "/refresh_token" -> JsonObject().apply {
                val token = userId?.let { id ->
                    UUID.randomUUID().toString().also { sessions.remove(exchange.requestHeaders.getFirst("Authorization")); sessions[it] = id }
                }
                if (token != null) addProperty("Token", token) else add("Token", JsonNull.INSTANCE)
            }
            path == "/balance" -> userId?.let { id -> users().first { it.get("id").asLong == id }.get("balances") }
            path == "/user" -> userId?.let { id -> JsonObject().apply { addProperty("Id", id) } }
            path == "/test_section" -> JsonObject().apply {
                val password = JsonParser.parseReader(exchange.requestBody.reader()).asJsonObject.get("Password")?.asString
                addProperty("Success", data.getAsJsonObject("testSection").getAsJsonArray("Passwords").any { it.asString == password })
            }
            path.startsWith("/dictionaries/") -> data.getAsJsonObject("dictionaries").get(path.removePrefix("/dictionaries/"))
            path == "/strings" -> data.getAsJsonObject("strings").let { strings ->
                strings.get(query["lang"]) ?: strings.get(data.getAsJsonObject("config").get("DefaultLanguage").asString)
            }
            path == "/specialEvent/games/line" -> specialEventGames(query["id"], played = false)
            path == "/specialEvent/games/history" -> specialEventGames(query["id"], played = true)
            path == "/coupon/load" -> loadCoupon(query["number"].orEmpty())
            path == "/promocodes" -> JsonArray().apply { coupon.getAsJsonObject("promoCodes").keySet().forEach(::add) }
            path == "/swipex/events" -> swipexEvents(query["sports"])
            path == "/bet" && userId != null -> makeBet(userId, JsonParser.parseReader(exchange.requestBody.reader()).asJsonObject)
            path == "/casino/tournaments/info" -> casinoTournament(query["id"])?.let { tournament ->
                tournament.deepCopy().apply { addProperty("Participating", userId != null && userId to get("Id").asLong in participants) }
            }
            path == "/casino/tournaments/participate" -> userId?.let { id ->
                casinoTournament(query["id"])?.let { tournament ->
                    val open = tournament.get("Status").asString != "COMPLETED"
                    if (open) participants.add(id to tournament.get("Id").asLong)
                    JsonObject().apply { addProperty("Success", open) }
                }
            }
            path == "/messages/unread" -> userId?.let { id ->
                JsonObject().apply { addProperty("Count", data.getAsJsonObject("unreadMessages").get(id.toString())?.asInt ?: 0) }
            }
            path == "/virtual/categories" -> data.get("virtualCategories")
            else -> null
        }
        val status = when {
            body != null -> 200
            path == "/balance" || path == "/user" || path == "/messages/unread" ||
                path == "/casino/tournaments/participate" && userId == null -> 401
            else -> 404
        }
        val bytes = (body ?: JsonArray()).toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The special event's games that are played (have a score) or still to come; null for an event it doesn't know. */
    private fun specialEventGames(eventId: String?, played: Boolean): JsonArray? =
        data.getAsJsonArray("specialEvents").map { it.asJsonObject }.firstOrNull { it.get("Id").asString == eventId }
            ?.getAsJsonArray("Games")?.filter { it.asJsonObject.has("Score") == played }
            ?.fold(JsonArray()) { games, game -> games.apply { add(game) } }

    private val coupon: JsonObject get() = data.getAsJsonObject("coupon")

    /** Bets placed so far, for their numbers. */
    private val bets = AtomicInteger()

    /**
     * A saved coupon by its number: each saved selection with its game and the outcome's current
     * coefficient from the line. A selection whose game or outcome is gone from the line is left
     * out and marks the coupon as changed; an unknown number has no events.
     */
    private fun loadCoupon(number: String): JsonObject = JsonObject().apply {
        val selections = coupon.getAsJsonObject("saved").getAsJsonArray(number)?.map { it.asJsonObject }.orEmpty()
        val names = data.getAsJsonObject("dictionaries").getAsJsonArray("events").associate { it.asJsonObject.get("Id").asLong to it.asJsonObject.get("Name").asString }
        val events = JsonArray()
        selections.forEach { selection ->
            val type = selection.get("Type").asLong
            val game = coupon.getAsJsonArray("games").map { it.asJsonObject }.firstOrNull { it.get("GameId") == selection.get("GameId") }
            val coef = game?.getAsJsonObject("Coefs")?.get(type.toString()) ?: return@forEach
            events.add(game.deepCopy().apply {
                remove("Coefs")
                addProperty("Type", type)
                addProperty("BetName", names[type] ?: type.toString())
                add("Coef", coef)
            })
        }
        addProperty("Number", number)
        addProperty("IsCouponError", events.size() < selections.size)
        add("Events", events)
    }

    /**
     * Places a bet of the user: a promo code pays the sum it holds (once), else the sum is taken
     * from the chosen balance, which must hold it. The coefficient is the product of the events'.
     */
    private fun makeBet(userId: Long, request: JsonObject): JsonObject = JsonObject().apply {
        val promoCodes = coupon.getAsJsonObject("promoCodes")
        val promoCode = request.get("PromoCode")?.asString.orEmpty()
        val balance = users().first { it.get("id").asLong == userId }.getAsJsonArray("balances").map { it.asJsonObject }
            .firstOrNull { it.get("Id").asLong == request.get("BalanceId")?.asLong } ?: users().first { it.get("id").asLong == userId }.getAsJsonArray("balances")[0].asJsonObject
        val sum = if (promoCode.isEmpty()) request.get("Sum").asDouble else promoCodes.get(promoCode)?.asDouble ?: 0.0
        val error = when {
            promoCode.isNotEmpty() && !promoCodes.has(promoCode) -> "PromoCode" to "The promo code $promoCode is not valid"
            promoCode.isEmpty() && sum <= 0.0 -> "Sum" to "The bet sum must be above zero"
            promoCode.isEmpty() && sum > balance.get("Money").asDouble -> "InsufficientFunds" to "Insufficient funds on the balance"
            else -> null
        }
        addProperty("Success", error == null)
        if (error != null) {
            addProperty("ErrorCode", error.first)
            addProperty("Error", error.second)
            return@apply
        }
        if (promoCode.isEmpty()) balance.addProperty("Money", balance.get("Money").asDouble - sum) else promoCodes.remove(promoCode)
        addProperty("BetId", "${userId}${1000 + bets.incrementAndGet()}")
        addProperty("Coef", request.getAsJsonArray("Events").fold(1.0) { coef, event -> coef * event.asJsonObject.get("Coef").asDouble })
        addProperty("Sum", sum)
        addProperty("Balance", balance.get("Money").asDouble)
    }

    /**
     * The SwipeX events of the sports given (all of them with none), each with its sport's name and
     * its bet's name from the dictionaries.
     */
    private fun swipexEvents(sports: String?): JsonArray = JsonArray().apply {
        val sportIds = sports?.split(',')?.filter { it.isNotBlank() }?.map { it.toLong() }.orEmpty()
        val dictionaries = data.getAsJsonObject("dictionaries")
        val name = { key: String, id: Long -> dictionaries.getAsJsonArray(key).map { it.asJsonObject }.firstOrNull { it.get("Id").asLong == id }?.get("Name")?.asString.orEmpty() }
        data.getAsJsonObject("swipex").getAsJsonArray("events").map { it.asJsonObject }
            .filter { sportIds.isEmpty() || it.get("SportId").asLong in sportIds }
            .forEach { event ->
                add(event.deepCopy().apply {
                    addProperty("SportName", name("sports", event.get("SportId").asLong))
                    addProperty("BetName", name("events", event.get("Type").asLong))
                })
            }
    }

    /** The casino tournament of that id; null for one it doesn't know. */
    private fun casinoTournament(id: String?): JsonObject? =
        data.getAsJsonArray("casinoTournaments").map { it.asJsonObject }.firstOrNull { it.get("Id").asString == id }

    fun stop() = server.stop(0)

    companion object {
        const val DOMAIN_SETTING = DomainResolverComponentFactory.DOMAIN_SETTING

        fun start(): AppServer {
            val data = AppServer::class.java.getResourceAsStream("/server/data.json")!!.reader().use {
                JsonParser.parseReader(it).asJsonObject
            }
            return AppServer(data).also {
                it.server.start()
                System.setProperty(DOMAIN_SETTING, it.url)
            }
        }
    }
}

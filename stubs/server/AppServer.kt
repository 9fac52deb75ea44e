// Stand-in for the app's server: a small HTTP server on 127.0.0.1 that answers the endpoints the
// app's code in the build calls (config, dictionaries, strings, time, ping, token refresh,
// balance, user, test-section password, maintenance settings and high load) from the data file server/data.json and its own
// state (the sessions, the pings they got, the requests of the last minute, its clock). start() points the app's domain setting (system property app.domain) at it.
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
            else -> null
        }
        val status = when {
            body != null -> 200
            path == "/balance" || path == "/user" || path == "/casino/tournaments/participate" && userId == null -> 401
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

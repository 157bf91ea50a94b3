// A stand-in for the app's server (package appserver), not the real server: that server can't be had
// here. It runs on this machine's loopback (the JDK's HTTP server) and answers, from its data file
// (data.json beside it: one centre with its class and the accounts that log in to it), the password
// login (POST o/token/, refused with 400 invalid_grant as an OAuth server refuses it), the token's
// member's info (GET v1/me/info/), the centre's classes (GET v1/centers/<id>/classes/) and its office
// hours (GET v1/centers/<id>/office-hours/, a list); every other request gets an empty page. Nothing is
// stored beyond the tokens it hands out.
package appserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class AppServer(dataFile: File) {
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val center = data.getAsJsonObject("center")
    private val members = data.getAsJsonArray("members").map { it.asJsonObject }
    /** The access tokens handed out, each with its member. */
    private val tokens = ConcurrentHashMap<String, JsonObject>()
    private var server: HttpServer? = null

    /** Starts answering on the loopback's [port] (0: a free one) and returns the base address the app takes. */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        this.server = server
        return "http://${server.address.address.hostAddress}:${server.address.port}/"
    }

    fun stop() = server?.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val (code, body) = when {
            exchange.requestMethod == "POST" && path == "/o/token/" -> token(form(exchange.requestBody.readBytes().decodeToString()))
            exchange.requestMethod == "GET" && path == "/v1/me/info/" -> meInfo(exchange.requestHeaders.getFirst("Authorization"))
            exchange.requestMethod == "GET" && path == "/v1/centers/${center["id"]}/classes/" -> 200 to classes()
            exchange.requestMethod == "GET" && path == "/v1/centers/${center["id"]}/office-hours/" -> 200 to center["office_hours"].toString()
            else -> 200 to EMPTY_PAGE
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun form(body: String): Map<String, String> = body.split("&").filter { "=" in it }.associate {
        it.substringBefore("=").let { k -> URLDecoder.decode(k, "UTF-8") } to URLDecoder.decode(it.substringAfter("="), "UTF-8")
    }

    /** The password grant: a member whose username and password match gets a new token. */
    private fun token(form: Map<String, String>): Pair<Int, String> {
        val member = members.firstOrNull {
            form["grant_type"] == "password" && it.getAsJsonObject("user")["username"].asString == form["username"] && it["password"].asString == form["password"]
        } ?: return 400 to """{"error":"invalid_grant","error_description":"Invalid credentials given."}"""
        val token = UUID.randomUUID().toString()
        tokens[token] = member
        return 200 to JsonObject().apply {
            addProperty("access_token", token)
            addProperty("refresh_token", UUID.randomUUID().toString())
            addProperty("token_type", "Bearer")
            addProperty("expires_in", 36000)
            addProperty("scope", "read write")
        }.toString()
    }

    /** The token's member as the app's LoginResponse reads it; an unknown token is refused. */
    private fun meInfo(authorization: String?): Pair<Int, String> {
        val token = authorization?.removePrefix("Bearer ")
        val member = tokens[token] ?: return 401 to """{"detail":"Authentication credentials were not provided."}"""
        return 200 to JsonObject().apply {
            addProperty("token", token)
            add("user", member["user"])
            add("center", center)
            add("children", member["children"])
            add("employments", member["employments"])
            add("contracts", JsonArray())
        }.toString()
    }

    /** The centre's classes, one page. */
    private fun classes(): String {
        val results = JsonArray()
        center.getAsJsonArray("classes").forEach { results.add(it.asJsonObject.deepCopy().apply { add("center", center["id"]) }) }
        return JsonObject().apply {
            addProperty("count", results.size())
            add("next", null)
            add("previous", null)
            add("results", results)
        }.toString()
    }

    companion object {
        const val EMPTY_PAGE = """{"count":0,"next":null,"previous":null,"results":[]}"""
    }
}

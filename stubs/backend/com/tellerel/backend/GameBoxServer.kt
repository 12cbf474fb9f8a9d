// Stand-in for the game-box backend that can't be had here, serving the data in stubs/backend/data.json.
package com.tellerel.backend

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class GameBoxServer(private val port: Int = 0, dataFile: File = File("stubs/backend/data.json")) {
    private class Reply(val code: Int, val body: ByteArray, val type: String = JSON_TYPE)
    private class Fail(val code: Int, msg: String) : RuntimeException(msg)

    private val data: JSONObject = JSON.parseObject(dataFile.readText(Charsets.UTF_8))
    private val categories = data.getJSONArray("categories").map { it as JSONObject }
    private val games = data.getJSONArray("games").map { it as JSONObject }
    private val gameIds = games.map { it.getString("id") }.toSet()
    private val banners: JSONObject = data.getJSONObject("banners")
    private val users = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>()
    private val clickCounts = ConcurrentHashMap<String, Int>()
    private val files = ConcurrentHashMap<Int, Pair<String, ByteArray>>()
    private val fileCounter = AtomicInteger(0)
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var boundPort = port

    init {
        data.getJSONArray("users").map { it as JSONObject }.forEach { u ->
            users[u.getString("token")] = ConcurrentHashMap(u.mapValues { it.value.toString() })
        }
    }

    val url: String get() = "http://127.0.0.1:$boundPort"
    val clicks: Map<String, Int> = Collections.unmodifiableMap(clickCounts)

    fun hasUser(token: String): Boolean = users.containsKey(token)

    fun start(): GameBoxServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        val ex = Executors.newFixedThreadPool(4) { r -> Thread(r, "gamebox-server").apply { isDaemon = true } }
        s.executor = ex
        s.createContext("/") { handle(it) }
        s.start()
        server = s.also { boundPort = it.address.port }
        executor = ex
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(ex: HttpExchange) {
        val reply = try { route(ex) } catch (e: Fail) { json(msg(e.message.orEmpty()), e.code) } catch (e: Exception) { json(msg(e.toString()), 500) }
        try {
            ex.responseHeaders.set("Content-Type", reply.type)
            ex.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
            if (reply.body.isNotEmpty()) ex.responseBody.write(reply.body)
        } finally {
            ex.close()
        }
    }

    private fun route(ex: HttpExchange): Reply {
        val token = ex.requestHeaders.getFirst("token").orEmpty()
        val q = query(ex.requestURI.rawQuery)
        val path = ex.requestURI.path
        return when ("${ex.requestMethod} $path") {
            "GET /home" -> json(home())
            "GET /sort" -> json(sort())
            "GET /games" -> json(page(q))
            "GET /user" -> user(token).let { json(mapOf("user" to mapOf("name" to it["name"], "face" to it["face"]))) }
            "POST /user" -> json(update(token, ex.requestBody.readBytes()))
            "POST /user/cancel" -> users.remove(token)?.let { json(msg("注销成功")) } ?: throw Fail(401, "未登录")
            "POST /upload" -> json(upload(ex))
            "POST /click" -> json(click(q["gid"]))
            else -> if (ex.requestMethod == "GET" && path.startsWith("/files/")) file(path.removePrefix("/files/")) else throw Fail(404, "not found")
        }
    }

    private fun home(): Any {
        val top = games.filter { it.getBooleanValue("top") }.map { g ->
            mapOf(
                "id" to g.getString("id"), "name" to g.getString("name"), "point" to g.getString("point"),
                "biaoqian" to (tags(g).firstOrNull() ?: ""), "image" to g.getString("image"),
                "type" to g.getString("type"), "fuli_info" to g.getString("fuli_info"), "icon" to g.getString("icon"),
            )
        }
        return mapOf(
            "top" to mapOf("list" to top),
            "banner_top" to mapOf("list" to banners.getJSONArray("top")),
            "banner_bottom" to mapOf("list" to banners.getJSONArray("bottom")),
        )
    }

    private fun sort(): Any = categories.map { c ->
        val list = gamesOf(c.getString("id")).map { mapOf("id" to it.getString("id"), "name" to it.getString("name"), "icon" to it.getString("icon")) }
        mapOf("id" to c.getString("id"), "type" to c.getString("type"), "list" to list)
    }

    private fun page(q: Map<String, String>): Any {
        val category = q["category"]
        val p = q["p"]?.toIntOrNull()
        val size = q["size"]?.toIntOrNull()
        if (category.isNullOrEmpty() || p == null || size == null || p < 1 || size < 1) throw Fail(400, "参数错误: 需要 category, p, size")
        val all = gamesOf(category)
        val from = minOf((p - 1).toLong() * size, all.size.toLong()).toInt()
        val rows = all.drop(from).take(size).map { g ->
            mapOf(
                "id" to g.getString("id"), "icon" to g.getString("icon"), "name" to g.getString("name"),
                "fuli_info" to g.getString("fuli_info"), "point" to g.getIntValue("point"),
                "type" to g.getString("type"), "biaoqian" to tags(g),
            )
        }
        return mapOf("p" to p + 1, "max_p" to maxOf(1, (all.size + size - 1) / size), "data" to rows)
    }

    private fun update(token: String, body: ByteArray): Any {
        val u = user(token)
        val post = runCatching { JSON.parseObject(String(body, Charsets.UTF_8)) }.getOrNull() ?: throw Fail(400, "请求体须为JSON对象")
        post.forEach { (k, v) -> u[k] = v?.toString().orEmpty() }
        return msg("已修改: " + post.keys.joinToString(", "))
    }

    private fun upload(ex: HttpExchange): Any {
        val body = ex.requestBody.readBytes()
        if (body.isEmpty()) throw Fail(400, "文件为空")
        val n = fileCounter.incrementAndGet()
        files[n] = (ex.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream") to body
        return mapOf("url" to "$url/files/$n")
    }

    private fun file(n: String): Reply {
        val (type, bytes) = n.toIntOrNull()?.let { files[it] } ?: throw Fail(404, "not found")
        return Reply(200, bytes, type)
    }

    private fun click(gid: String?): Any {
        if (gid == null || gid !in gameIds) throw Fail(404, "游戏不存在")
        val count = clickCounts.merge(gid, 1) { a, b -> a + b }
        return mapOf("gid" to gid, "count" to count)
    }

    private fun user(token: String) = users[token] ?: throw Fail(401, "未登录")

    private fun gamesOf(category: String) = games.filter { it.getString("category") == category }

    private fun tags(g: JSONObject): List<String> = g.getJSONArray("biaoqian")?.map { it.toString() } ?: emptyList()

    private fun msg(text: String) = mapOf("msg" to text)

    private fun json(value: Any, code: Int = 200) = Reply(code, JSON.toJSONString(value).toByteArray(Charsets.UTF_8))

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
    }

    private fun decode(s: String): String =
        try { URLDecoder.decode(s, Charsets.UTF_8) } catch (e: IllegalArgumentException) { throw Fail(400, "bad query") }

    private companion object {
        const val JSON_TYPE = "application/json; charset=utf-8"
    }
}

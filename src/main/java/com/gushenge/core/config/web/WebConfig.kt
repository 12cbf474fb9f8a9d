/*
 * Holds the backend base address, which Http reads on every request.
 */
package com.gushenge.core.config.web

object WebConfig {
    /** The game-box backend; tests and the launcher point it at the server they start. */
    var baseUrl = "http://127.0.0.1:8080"

    fun referer() = "$baseUrl/"
}

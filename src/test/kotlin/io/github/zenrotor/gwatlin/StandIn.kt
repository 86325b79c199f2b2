package io.github.zenrotor.gwatlin

import io.github.zenrotor.gwatlin.http.BaseHttpClient
import java.io.File

/**
 * Starts the API stand-in of stubs/ once, on a free port, and points the clients at it.
 */
object StandIn {
    const val KEY = "test-key"

    val baseUrl: String

    init {
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "stubs/ApiStandIn.java", "0", KEY).redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val line = process.inputStream.bufferedReader().readLine()
        check(line != null && "listening on " in line) { "stand-in did not start: $line" }
        baseUrl = line.substringAfter("listening on ").trim()
        // This must be set before any client is built, because clients read the property at
        // construction.
        System.setProperty(BaseHttpClient.BASE_URL_PROPERTY, baseUrl)
    }

    /**
     * Calling it only forces the object's init to run, once.
     */
    fun start() = Unit
}

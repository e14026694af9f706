/*
 * Address helpers for printers reached over plain TCP.
 */
package app.net

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

object NetUtils {
    /** The host of "socket://host:9100/...", "host:9100" or "host". */
    fun extractHost(url: String): String = url.substringAfter("://").substringBefore('/').substringBefore(':')

    /** Whether a TCP connection to host:port opens within timeoutMs. */
    fun isReachable(port: Int, timeoutMs: Int, host: String): Boolean = try {
        Socket().use { it.connect(InetSocketAddress(host, port), timeoutMs) }
        true
    } catch (e: IOException) {
        false
    }
}

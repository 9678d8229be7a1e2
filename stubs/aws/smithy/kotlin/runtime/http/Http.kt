// Stand-in for the HTTP runtime: the members of a response that this project reads.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

enum class HttpMethod { GET }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess() = value in 200..299

class Headers(entries: Map<String, String>) {
    // Header names are matched without regard to case.
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(entries) }

    operator fun get(name: String) = values[name]
}

class HttpBody(internal val bytes: ByteArray?)

// Null when the response has no body.
suspend fun HttpBody.readAll(): ByteArray? = bytes

// Stand-in for the HTTP runtime's text encoding.
package aws.smithy.kotlin.runtime.http.util

// Percent-encodes every UTF-8 byte but the unreserved A-Z a-z 0-9 - . _ ~, so the text stays one
// path segment.
fun String.encodeLabel(): String = buildString {
    for (byte in this@encodeLabel.toByteArray()) {
        val c = (byte.toInt() and 0xFF).toChar()
        if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~") append(c) else append("%%%02X".format(c.code))
    }
}

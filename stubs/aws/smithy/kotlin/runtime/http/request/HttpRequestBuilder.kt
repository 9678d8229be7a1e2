// Stand-in for the HTTP runtime's request builder: method and path.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    var method = HttpMethod.GET
    val url = UrlBuilder()
}

class UrlBuilder {
    var path = ""
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) = url.block()

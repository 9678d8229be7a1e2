// Stand-in for the SDK runtime's service errors.
package aws.sdk.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class AwsErrorDetails(val code: String?, val message: String?)

open class AwsServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var response: HttpResponse? = null
    var errorCode: String? = null
    var errorMessage: String? = null
}

fun AwsServiceException.setAseErrorMetadata(response: HttpResponse, details: AwsErrorDetails?) {
    this.response = response
    errorCode = details?.code
    errorMessage = details?.message
}

// The same response with a body holding these bytes, so it can be read again.
fun HttpResponse.withPayload(payload: ByteArray?) = HttpResponse(status, headers, HttpBody(payload))

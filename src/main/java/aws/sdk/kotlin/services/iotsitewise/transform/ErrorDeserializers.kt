/*
 * Turns an error response into one of the four modeled exceptions. The abstract base reads the
 * whole body, passes the headers and bytes to RestJsonErrorDeserializer, and gives only the parsed
 * message to the constructor reference each subclass supplies. Each subclass exists only to bind
 * one exception type to that shared path.
 */
package aws.sdk.kotlin.services.iotsitewise.transform

import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotsitewise.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

// Builds a modeled exception from the error body's message.
internal abstract class ErrorMessageDeserializer<T>(private val create: (String?) -> T) : HttpDeserialize<T> {
    /**
     * The body is read in full before parsing. Only the message reaches the constructor, and the
     * parsed error code is dropped at this step.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T =
        create(RestJsonErrorDeserializer.deserialize(response.headers, response.body.readAll()).message)
}

internal class InternalFailureExceptionDeserializer : ErrorMessageDeserializer<InternalFailureException>(::InternalFailureException)

internal class ThrottlingExceptionDeserializer : ErrorMessageDeserializer<ThrottlingException>(::ThrottlingException)

internal class InvalidRequestExceptionDeserializer : ErrorMessageDeserializer<InvalidRequestException>(::InvalidRequestException)

internal class ResourceNotFoundExceptionDeserializer : ErrorMessageDeserializer<ResourceNotFoundException>(::ResourceNotFoundException)

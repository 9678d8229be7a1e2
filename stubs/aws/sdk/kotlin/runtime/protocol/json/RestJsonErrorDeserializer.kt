// Stand-in for the SDK runtime's REST-JSON error reader.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

object RestJsonErrorDeserializer {
    private val names = listOf("code", "__type", "message", "Message")
    private val fieldDescriptors = names.map { SdkFieldDescriptor(SerialKind.String, JsonSerialName(it)) }
    private val descriptor = SdkObjectDescriptor.build { fieldDescriptors.forEach { field(it) } }

    // Throws when the body is not a JSON object.
    fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        val values = arrayOfNulls<String>(names.size)
        payload?.let { bytes ->
            JsonDeserializer(bytes).deserializeStruct(descriptor) {
                while (true) when (val index = findNextFieldIndex()) {
                    null -> break
                    -1 -> skipValue()
                    else -> values[index] = deserializeString()
                }
            }
        }
        // "ns#ThrottlingException:url" names ThrottlingException.
        val code = (headers["X-Amzn-ErrorType"] ?: values[0] ?: values[1])?.substringBefore(':')?.substringAfter('#')
        return AwsErrorDetails(code, values[2] ?: values[3])
    }
}

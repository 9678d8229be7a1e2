/*
 * Turns the HTTP response of the DescribeTimeSeries operation into a DescribeTimeSeriesResponse,
 * or into a thrown IoTSiteWiseException when the status is not a success. The class entry point
 * checks the status first and sends failures to throwDescribeTimeSeriesError. Successful bodies
 * are read whole and handed to deserializeDescribeTimeSeriesOperationBody, which fills a shared
 * builder field by field. Only after that does the caller build the response.
 */
package aws.sdk.kotlin.services.iotsitewise.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotsitewise.model.DescribeTimeSeriesResponse
import aws.sdk.kotlin.services.iotsitewise.model.IoTSiteWiseException
import aws.sdk.kotlin.services.iotsitewise.model.PropertyDataType
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

class DescribeTimeSeriesOperationDeserializer : HttpDeserialize<DescribeTimeSeriesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeTimeSeriesResponse {
        // throwDescribeTimeSeriesError returns Nothing, so a failed status never reaches the
        // builder code below.
        if (!response.status.isSuccess()) throwDescribeTimeSeriesError(context, response)

        val builder = DescribeTimeSeriesResponse.Builder()
        // If readAll yields null, the body step is skipped and build() runs on an untouched
        // builder, so every field keeps its unset value.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDescribeTimeSeriesOperationBody(builder, payload)
        }

        return builder.build()
    }
}

/**
 * Always throws. Whether the error body parses decides which exception is thrown, and the result
 * is a specific modeled exception only when the code is recognised.
 */
internal suspend fun throwDescribeTimeSeriesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into payload, so later steps get the wrapped response with
    // those bytes rather than reading the original body again.
    val wrappedResponse = response.withPayload(payload)
    val error = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself cannot be parsed, the parse failure becomes the cause and the
        // metadata is set with no parsed error.
        val err = IoTSiteWiseException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Map the modeled error code to its specific exception; unknown codes fall back to the generic one
    val err: IoTSiteWiseException = when (error.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IoTSiteWiseException(error.message)
    }
    // Metadata is attached to both modeled and fallback exceptions before throwing.
    err.setAseErrorMetadata(wrappedResponse, error)
    throw err
}


internal fun deserializeDescribeTimeSeriesOperationBody(builder: DescribeTimeSeriesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call as locals. The when branches below match against
    // their index values.
    val ALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alias"))
    val ASSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assetId"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataType"))
    val DATATYPESPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataTypeSpec"))
    val PROPERTYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propertyId"))
    val TIMESERIESCREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timeSeriesCreationDate"))
    val TIMESERIESID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timeSeriesId"))
    val TIMESERIESLASTUPDATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timeSeriesLastUpdateDate"))
    // Only fields registered here can be matched. Any other JSON key reaches the else branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIAS_DESCRIPTOR)
        field(ASSETID_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(DATATYPESPEC_DESCRIPTOR)
        field(PROPERTYID_DESCRIPTOR)
        field(TIMESERIESCREATIONDATE_DESCRIPTOR)
        field(TIMESERIESID_DESCRIPTOR)
        field(TIMESERIESLASTUPDATEDATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // This keeps taking the next known field until the object ends. Repeated keys simply
            // overwrite the builder field.
            when(findNextFieldIndex()) {
                ALIAS_DESCRIPTOR.index -> builder.alias = deserializeString()
                ASSETID_DESCRIPTOR.index -> builder.assetId = deserializeString()
                // The raw string is mapped to the PropertyDataType enum instead of being stored as
                // text.
                DATATYPE_DESCRIPTOR.index -> builder.dataType = PropertyDataType.fromValue(deserializeString())
                DATATYPESPEC_DESCRIPTOR.index -> builder.dataTypeSpec = deserializeString()
                PROPERTYID_DESCRIPTOR.index -> builder.propertyId = deserializeString()
                // The timestamp is read as a string, so a value such as "1600000000" is turned
                // into an Instant that many seconds after the epoch.
                TIMESERIESCREATIONDATE_DESCRIPTOR.index -> builder.timeSeriesCreationDate = Instant.fromEpochSeconds(deserializeString())
                TIMESERIESID_DESCRIPTOR.index -> builder.timeSeriesId = deserializeString()
                TIMESERIESLASTUPDATEDATE_DESCRIPTOR.index -> builder.timeSeriesLastUpdateDate = Instant.fromEpochSeconds(deserializeString())
                // A null index marks the end of the object, and the labelled break leaves the
                // otherwise endless loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns the HTTP response of a DescribeDashboard call into a DescribeDashboardResponse. The
 * deserialize method first sends any non-success status to the shared error handler, which never
 * returns. Otherwise it reads the whole body and passes the bytes to
 * deserializeDescribeDashboardOperationBody. That function walks the JSON object and fills the
 * builder field by field, and build is called afterwards.
 */
package aws.sdk.kotlin.services.iotsitewise.transform

import aws.sdk.kotlin.services.iotsitewise.model.DescribeDashboardResponse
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

internal class DescribeDashboardOperationDeserializer : HttpDeserialize<DescribeDashboardResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDashboardResponse {
        // throwDescribeDashboardError has return type Nothing, so on a failing status no builder
        // is created and nothing is returned.
        if (!response.status.isSuccess()) throwDescribeDashboardError(context, response)

        val builder = DescribeDashboardResponse.Builder()
        // readAll can give null when there is no body. In that case the builder is left untouched,
        // and build still runs on a response with no fields set.
        response.body.readAll()?.let { deserializeDescribeDashboardOperationBody(builder, it) }
        return builder.build()
    }

}

// DescribeDashboard has the same modeled errors as DescribeTimeSeries.
internal suspend fun throwDescribeDashboardError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwDescribeTimeSeriesError(context, response)

/**
 * The descriptors are created anew on every call. Each field's index within OBJ_DESCRIPTOR is the
 * value findNextFieldIndex reports, which is how a JSON key is matched to its builder property
 * below.
 */
internal fun deserializeDescribeDashboardOperationBody(builder: DescribeDashboardResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DASHBOARDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dashboardArn"))
    val DASHBOARDCREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("dashboardCreationDate"))
    val DASHBOARDDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dashboardDefinition"))
    val DASHBOARDDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dashboardDescription"))
    val DASHBOARDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dashboardId"))
    val DASHBOARDLASTUPDATEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("dashboardLastUpdateDate"))
    val DASHBOARDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dashboardName"))
    val PROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectId"))
    // Only the eight keys registered here are recognised. Any other key in the payload falls
    // through to the else branch of the loop.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DASHBOARDARN_DESCRIPTOR)
        field(DASHBOARDCREATIONDATE_DESCRIPTOR)
        field(DASHBOARDDEFINITION_DESCRIPTOR)
        field(DASHBOARDDESCRIPTION_DESCRIPTOR)
        field(DASHBOARDID_DESCRIPTOR)
        field(DASHBOARDLASTUPDATEDATE_DESCRIPTOR)
        field(DASHBOARDNAME_DESCRIPTOR)
        field(PROJECTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys are handled in whatever order they appear in the JSON, because each iteration
            // looks up the next key's index instead of expecting a fixed sequence.
            when(findNextFieldIndex()) {
                DASHBOARDARN_DESCRIPTOR.index -> builder.dashboardArn = deserializeString()
                // The timestamp is read as a string and parsed by Instant.fromEpochSeconds. For
                // example, a value of 1600000000 becomes an instant that many seconds after the
                // Unix epoch.
                DASHBOARDCREATIONDATE_DESCRIPTOR.index -> builder.dashboardCreationDate = Instant.fromEpochSeconds(deserializeString())
                DASHBOARDDEFINITION_DESCRIPTOR.index -> builder.dashboardDefinition = deserializeString()
                DASHBOARDDESCRIPTION_DESCRIPTOR.index -> builder.dashboardDescription = deserializeString()
                DASHBOARDID_DESCRIPTOR.index -> builder.dashboardId = deserializeString()
                DASHBOARDLASTUPDATEDATE_DESCRIPTOR.index -> builder.dashboardLastUpdateDate = Instant.fromEpochSeconds(deserializeString())
                DASHBOARDNAME_DESCRIPTOR.index -> builder.dashboardName = deserializeString()
                PROJECTID_DESCRIPTOR.index -> builder.projectId = deserializeString()
                // A null index means the object has no more keys, so the loop ends. The else
                // branch skips the value of any unregistered key, so extra fields do not stop
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

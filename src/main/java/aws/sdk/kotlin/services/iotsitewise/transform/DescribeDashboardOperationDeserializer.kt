package aws.sdk.kotlin.services.iotsitewise.transform

import aws.sdk.kotlin.services.iotsitewise.model.DescribeDashboardResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeDashboardOperationDeserializer : HttpDeserialize<DescribeDashboardResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDashboardResponse {
        // Non-success statuses go to the error path before any body is read.
        if (!response.status.isSuccess()) throwDescribeDashboardError(context, response)

        val builder = DescribeDashboardResponse.Builder()
        // When readAll yields null, body parsing is skipped and the response is built from an
        // empty builder.
        response.body.readAll()?.let { deserializeDescribeDashboardOperationBody(builder, it) }
        return builder.build()
    }

}

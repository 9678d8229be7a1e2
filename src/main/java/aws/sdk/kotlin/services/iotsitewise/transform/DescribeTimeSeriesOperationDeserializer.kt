package aws.sdk.kotlin.services.iotsitewise.transform

import aws.sdk.kotlin.services.iotsitewise.model.DescribeTimeSeriesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeTimeSeriesOperationDeserializer : HttpDeserialize<DescribeTimeSeriesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeTimeSeriesResponse {
        // The error helper always throws, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwDescribeTimeSeriesError(context, response)

        val builder = DescribeTimeSeriesResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the response is built with every field left unset.
        if (payload != null) {
            deserializeDescribeTimeSeriesOperationBody(builder, payload)
        }

        return builder.build()
    }
}

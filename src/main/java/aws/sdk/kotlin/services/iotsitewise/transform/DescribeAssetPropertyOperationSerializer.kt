/*
 * Builds the HTTP request for reading one property of an asset. The request is a GET with no body,
 * and both IDs travel only in the URL path.
 */
package aws.sdk.kotlin.services.iotsitewise.transform

import aws.sdk.kotlin.services.iotsitewise.model.DescribeAssetPropertyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DescribeAssetPropertyOperationSerializer : HttpSerialize<DescribeAssetPropertyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeAssetPropertyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Each ID is turned into a string and label-encoded before being placed into its own
            // path segment, so characters reserved in URLs cannot split or change the segment.
            path = "/assets/${input.assetId.toString().encodeLabel()}/properties/${input.propertyId.toString().encodeLabel()}"
        }
        return builder
    }
}

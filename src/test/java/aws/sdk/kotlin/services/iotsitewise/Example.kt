/*
 * Runs a request and three responses through the service's serializer and deserializers with no
 * network, printing each result. httpResponse builds a response from a status code, empty headers
 * and a string body. The run ends by flattening two pages of asset ids and printing the metadata a
 * user-agent configurator writes.
 */
package aws.sdk.kotlin.services.iotsitewise

import aws.sdk.kotlin.runtime.http.AwsServiceException
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.services.iotsitewise.model.DescribeAssetPropertyRequest
import aws.sdk.kotlin.services.iotsitewise.model.ListProjectAssetsResponse
import aws.sdk.kotlin.services.iotsitewise.paginators.AssetIdsCollector
import aws.sdk.kotlin.services.iotsitewise.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.runBlocking

internal fun httpResponse(status: Int, body: String) = HttpResponse(HttpStatusCode(status), Headers(emptyMap()), HttpBody(body.toByteArray()))

// Does the operation pipeline's part on data made here, and prints what comes back.
fun main() = runBlocking {
    val context = ExecutionContext()
    // The slash and the space are characters TransformTest expects to be percent-encoded, so each
    // id stays a single path segment.
    val request = DescribeAssetPropertyRequest.Builder().apply { assetId = "plant/1"; propertyId = "temp c" }.build()
    val http = DescribeAssetPropertyOperationSerializer().serialize(context, request)
    println("request: ${http.method} ${http.url.path}")

    // 1.6E9 is in exponent form; the dashboard test expects it to read as the same instant as
    // 1600000000.
    val timeSeries = DescribeTimeSeriesOperationDeserializer().deserialize(context,
        httpResponse(200, """{"alias":"/plant/temp","dataType":"DOUBLE","timeSeriesCreationDate":1.6E9}"""))
    with(timeSeries) { println("time series: $alias $dataType $timeSeriesCreationDate") }
    try {
        // Catching the runtime base type lets any subclass through; its simple class name, the
        // parsed code and the message are printed.
        DescribeTimeSeriesOperationDeserializer().deserialize(context,
            httpResponse(404, """{"code":"ResourceNotFoundException","message":"no time series"}"""))
    } catch (e: AwsServiceException) {
        println("error: ${e::class.simpleName} ${e.errorCode}: ${e.message}")
    }

    val dashboard = DescribeDashboardOperationDeserializer().deserialize(context,
        httpResponse(200, """{"dashboardId":"d-1","dashboardName":"Line 1","dashboardCreationDate":1600000000.5}"""))
    with(dashboard) { println("dashboard: $dashboardId $dashboardName $dashboardCreationDate") }

    val ids = mutableListOf<String>()
    // The two pages [a-1, a-2] and [a-3] are each wrapped in a response; the collector passes
    // every id to ids.add in order, which gives [a-1, a-2, a-3].
    flowOf(listOf("a-1", "a-2"), listOf("a-3")).map { ListProjectAssetsResponse.Builder().apply { assetIds = it }.build() }
        .collect(AssetIdsCollector { ids.add(it) })
    println("asset ids: $ids")

    val config = UserAgent.Config()
    UpdateDashboardUserAgent(config)
    println("user agent: ${config.staticMetadata}")
}

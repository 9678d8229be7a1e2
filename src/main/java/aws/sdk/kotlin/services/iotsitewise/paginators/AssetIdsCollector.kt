/*
 * Unpacks each ListProjectAssetsResponse page into individual asset ID strings, forwarded in order
 * to the downstream collector.
 */
package aws.sdk.kotlin.services.iotsitewise.paginators

import aws.sdk.kotlin.services.iotsitewise.model.ListProjectAssetsResponse
import kotlinx.coroutines.flow.FlowCollector

class AssetIdsCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val responseTyped = value as ListProjectAssetsResponse
        // A null assetIds list emits nothing for that page.
        responseTyped.assetIds?.forEach { downstream.emit(it) }
    }
}

/*
 * Spreads each ListAssetModelsResponse page it receives into one downstream emission per
 * AssetModelSummary, so callers see a flat stream rather than pages.
 */
package aws.sdk.kotlin.services.iotsitewise.paginators

import aws.sdk.kotlin.services.iotsitewise.model.AssetModelSummary
import aws.sdk.kotlin.services.iotsitewise.model.ListAssetModelsResponse
import kotlinx.coroutines.flow.FlowCollector

class AssetModelSummariesCollector<T>(
    private val downstream: FlowCollector<AssetModelSummary>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val responseTyped = value as ListAssetModelsResponse
        // Pages with a null summary list add nothing.
        responseTyped.assetModelSummaries?.forEach { downstream.emit(it) }
    }
}

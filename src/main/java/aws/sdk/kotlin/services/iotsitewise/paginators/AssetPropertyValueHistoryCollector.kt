/*
 * Flattens each GetAssetPropertyValueHistoryResponse page into single AssetPropertyValue items,
 * emitted downstream in the order the page lists them.
 */
package aws.sdk.kotlin.services.iotsitewise.paginators

import aws.sdk.kotlin.services.iotsitewise.model.AssetPropertyValue
import aws.sdk.kotlin.services.iotsitewise.model.GetAssetPropertyValueHistoryResponse
import kotlinx.coroutines.flow.FlowCollector

class AssetPropertyValueHistoryCollector<T>(
    private val downstream: FlowCollector<AssetPropertyValue>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val responseTyped = value as GetAssetPropertyValueHistoryResponse
        // Each downstream emit finishes before the next value is sent, and a null history list
        // sends none.
        responseTyped.assetPropertyValueHistory?.forEach { downstream.emit(it) }
    }
}

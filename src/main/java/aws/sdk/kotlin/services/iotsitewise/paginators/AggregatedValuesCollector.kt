/*
 * Turns each GetAssetPropertyAggregatesResponse page it is given into separate AggregatedValue
 * emissions on the downstream collector, keeping list order.
 */
package aws.sdk.kotlin.services.iotsitewise.paginators

import aws.sdk.kotlin.services.iotsitewise.model.AggregatedValue
import aws.sdk.kotlin.services.iotsitewise.model.GetAssetPropertyAggregatesResponse
import kotlinx.coroutines.flow.FlowCollector

class AggregatedValuesCollector<T>(
    private val downstream: FlowCollector<AggregatedValue>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is not checked, so a value of any other type throws ClassCastException here.
        val responseTyped = value as GetAssetPropertyAggregatesResponse
        responseTyped.aggregatedValues?.forEach { downstream.emit(it) }
    }
}

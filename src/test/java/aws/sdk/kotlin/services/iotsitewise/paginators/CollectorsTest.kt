/*
 * Checks that each page collector turns a flow of response pages into a flat flow of items. The
 * shared check splits three items into pages, builds a response for each page with the given
 * lambda, and collects them through the collector wrapped around a FlowCollector that appends to a
 * list.
 */
package aws.sdk.kotlin.services.iotsitewise.paginators

import aws.sdk.kotlin.services.iotsitewise.model.*
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class CollectorsTest {
    // Pages [item 0, item 1], a null list, [item 2] give the three items in order, the same instances.
    private fun <P, I> check(items: List<I>, page: (List<I>?) -> P, collector: (FlowCollector<I>) -> FlowCollector<P>) = runBlocking {
        val collected = mutableListOf<I>()
        // For three items the pages are [0, 1], null and [2]; the null page checks that a response
        // without a list yields nothing.
        listOf(items.take(2), null, items.drop(2)).map(page).asFlow().collect(collector { collected.add(it) })
        // The model item classes define no equals of their own, so list equality here compares
        // identities.
        assertEquals(items, collected)
    }

    @Test
    fun accessPolicySummaries() = check(List(3) { AccessPolicySummary() },
        { ListAccessPoliciesResponse.Builder().apply { accessPolicySummaries = it }.build() }) { AccessPolicySummariesCollector(it) }

    @Test
    fun aggregatedValues() = check(List(3) { AggregatedValue() },
        { GetAssetPropertyAggregatesResponse.Builder().apply { aggregatedValues = it }.build() }) { AggregatedValuesCollector(it) }

    @Test
    fun assetIds() = check(listOf("a-1", "a-2", "a-3"),
        { ListProjectAssetsResponse.Builder().apply { assetIds = it }.build() }) { AssetIdsCollector(it) }

    @Test
    fun assetModelSummaries() = check(List(3) { AssetModelSummary() },
        { ListAssetModelsResponse.Builder().apply { assetModelSummaries = it }.build() }) { AssetModelSummariesCollector(it) }

    @Test
    fun assetPropertyValueHistory() = check(List(3) { AssetPropertyValue() },
        { GetAssetPropertyValueHistoryResponse.Builder().apply { assetPropertyValueHistory = it }.build() }) { AssetPropertyValueHistoryCollector(it) }
}

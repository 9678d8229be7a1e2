/*
 * One page of aggregated values; the list may be null, and CollectorsTest expects its collector to
 * skip such a page.
 */
package aws.sdk.kotlin.services.iotsitewise.model

class GetAssetPropertyAggregatesResponse private constructor(builder: Builder) {
    val aggregatedValues: List<AggregatedValue>? = builder.aggregatedValues

    class Builder {
        var aggregatedValues: List<AggregatedValue>? = null

        fun build() = GetAssetPropertyAggregatesResponse(this)
    }
}

class AggregatedValue

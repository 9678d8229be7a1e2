/*
 * One page of asset model summaries; its nullable list is what the page collector reads and
 * flattens.
 */
package aws.sdk.kotlin.services.iotsitewise.model

class ListAssetModelsResponse private constructor(builder: Builder) {
    val assetModelSummaries: List<AssetModelSummary>? = builder.assetModelSummaries

    class Builder {
        var assetModelSummaries: List<AssetModelSummary>? = null

        fun build() = ListAssetModelsResponse(this)
    }
}

class AssetModelSummary

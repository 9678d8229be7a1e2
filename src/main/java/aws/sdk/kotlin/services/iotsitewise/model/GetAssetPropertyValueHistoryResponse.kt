/*
 * One page of a property's value history; a null list is allowed and yields no items when the page
 * is collected.
 */
package aws.sdk.kotlin.services.iotsitewise.model

class GetAssetPropertyValueHistoryResponse private constructor(builder: Builder) {
    val assetPropertyValueHistory: List<AssetPropertyValue>? = builder.assetPropertyValueHistory

    class Builder {
        var assetPropertyValueHistory: List<AssetPropertyValue>? = null

        fun build() = GetAssetPropertyValueHistoryResponse(this)
    }
}

class AssetPropertyValue

/*
 * One page of asset ids, held as plain strings.
 */
package aws.sdk.kotlin.services.iotsitewise.model

class ListProjectAssetsResponse private constructor(builder: Builder) {
    val assetIds: List<String>? = builder.assetIds

    class Builder {
        var assetIds: List<String>? = null

        fun build() = ListProjectAssetsResponse(this)
    }
}

/*
 * Immutable request naming one asset property by its two ids, both nullable and copied from the
 * builder by build().
 */
package aws.sdk.kotlin.services.iotsitewise.model

class DescribeAssetPropertyRequest private constructor(builder: Builder) {
    val assetId: String? = builder.assetId
    val propertyId: String? = builder.propertyId

    class Builder {
        var assetId: String? = null
        var propertyId: String? = null

        fun build() = DescribeAssetPropertyRequest(this)
    }
}

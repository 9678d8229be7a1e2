/*
 * Immutable description of one time series, made the same way: set the builder's nullable fields,
 * then build() copies them. Timestamps are Instant values and the data type is a PropertyDataType
 * constant.
 */
package aws.sdk.kotlin.services.iotsitewise.model

import aws.smithy.kotlin.runtime.time.Instant

class DescribeTimeSeriesResponse private constructor(builder: Builder) {
    val alias: String? = builder.alias
    val assetId: String? = builder.assetId
    /**
     * dataType is a parsed enum constant, while dataTypeSpec stays free text; the test pairs
     * STRUCT with "s".
     */
    val dataType: PropertyDataType? = builder.dataType
    val dataTypeSpec: String? = builder.dataTypeSpec
    val propertyId: String? = builder.propertyId
    val timeSeriesCreationDate: Instant? = builder.timeSeriesCreationDate
    val timeSeriesId: String? = builder.timeSeriesId
    val timeSeriesLastUpdateDate: Instant? = builder.timeSeriesLastUpdateDate

    class Builder {
        var alias: String? = null
        var assetId: String? = null
        var dataType: PropertyDataType? = null
        var dataTypeSpec: String? = null
        var propertyId: String? = null
        var timeSeriesCreationDate: Instant? = null
        var timeSeriesId: String? = null
        var timeSeriesLastUpdateDate: Instant? = null

        fun build() = DescribeTimeSeriesResponse(this)
    }
}

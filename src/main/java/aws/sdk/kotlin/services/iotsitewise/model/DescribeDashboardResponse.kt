/*
 * Immutable description of one dashboard, filled field by field through the mutable Builder and
 * fixed by build(), which copies all eight values. Each field is nullable and starts as null, so a
 * key absent from a response stays null. Later changes to the builder do not reach objects it has
 * already built, so one builder can be reused.
 */
package aws.sdk.kotlin.services.iotsitewise.model

import aws.smithy.kotlin.runtime.time.Instant

class DescribeDashboardResponse private constructor(builder: Builder) {
    val dashboardArn: String? = builder.dashboardArn
    val dashboardCreationDate: Instant? = builder.dashboardCreationDate
    /**
     * The definition is kept as raw text, not parsed: the test's "{}" comes back unchanged.
     */
    val dashboardDefinition: String? = builder.dashboardDefinition
    val dashboardDescription: String? = builder.dashboardDescription
    val dashboardId: String? = builder.dashboardId
    val dashboardLastUpdateDate: Instant? = builder.dashboardLastUpdateDate
    val dashboardName: String? = builder.dashboardName
    val projectId: String? = builder.projectId

    class Builder {
        var dashboardArn: String? = null
        var dashboardCreationDate: Instant? = null
        var dashboardDefinition: String? = null
        var dashboardDescription: String? = null
        var dashboardId: String? = null
        var dashboardLastUpdateDate: Instant? = null
        var dashboardName: String? = null
        var projectId: String? = null

        fun build() = DescribeDashboardResponse(this)
    }
}

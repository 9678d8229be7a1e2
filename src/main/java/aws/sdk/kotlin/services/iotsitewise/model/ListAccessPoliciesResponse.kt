/*
 * One page of access policy summaries, nullable like the other page responses so an empty page
 * carries no list.
 */
package aws.sdk.kotlin.services.iotsitewise.model

class ListAccessPoliciesResponse private constructor(builder: Builder) {
    val accessPolicySummaries: List<AccessPolicySummary>? = builder.accessPolicySummaries

    class Builder {
        var accessPolicySummaries: List<AccessPolicySummary>? = null

        fun build() = ListAccessPoliciesResponse(this)
    }
}

class AccessPolicySummary

/*
 * Flattens each ListAccessPoliciesResponse page it receives into single AccessPolicySummary items
 * sent on to the downstream collector.
 */
package aws.sdk.kotlin.services.iotsitewise.paginators

import aws.sdk.kotlin.services.iotsitewise.model.AccessPolicySummary
import aws.sdk.kotlin.services.iotsitewise.model.ListAccessPoliciesResponse
import kotlinx.coroutines.flow.FlowCollector

class AccessPolicySummariesCollector<T>(
    private val downstream: FlowCollector<AccessPolicySummary>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val responseTyped = value as ListAccessPoliciesResponse
        // A null list emits nothing, and each summary waits for its downstream emit to finish
        // before the next one is sent.
        responseTyped.accessPolicySummaries?.forEach { downstream.emit(it) }
    }
}

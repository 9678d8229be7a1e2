/*
 * Callable as a (Config) -> Unit that replaces staticMetadata with awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.iotsitewise

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object UpdateDashboardUserAgent : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

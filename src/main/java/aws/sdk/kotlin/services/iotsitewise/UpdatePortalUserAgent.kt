/*
 * Callable singleton that overwrites a UserAgent Config's staticMetadata with
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.iotsitewise

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object UpdatePortalUserAgent : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

/*
 * Singleton (Config) -> Unit that overwrites the given Config's staticMetadata with
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.iotsitewise

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object UpdateProjectUserAgent : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

/*
 * Singleton function object that overwrites a UserAgent Config's staticMetadata with the shared
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.iotsitewise

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object UpdateAssetPropertyUserAgent : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

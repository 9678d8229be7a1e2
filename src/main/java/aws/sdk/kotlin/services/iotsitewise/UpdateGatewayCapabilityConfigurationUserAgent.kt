/*
 * Singleton config function: invoking it overwrites the given Config's staticMetadata with
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.iotsitewise

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object UpdateGatewayCapabilityConfigurationUserAgent : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

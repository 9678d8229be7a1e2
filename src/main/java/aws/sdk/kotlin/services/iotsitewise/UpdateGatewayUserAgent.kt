/*
 * Function object whose invoke overwrites staticMetadata on the passed Config with
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.iotsitewise

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object UpdateGatewayUserAgent : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

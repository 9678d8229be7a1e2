/*
 * Checks that each of six user-agent configurators stores the service-wide metadata object in a
 * config.
 */
package aws.sdk.kotlin.services.iotsitewise

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import kotlin.test.Test
import kotlin.test.assertSame

class UserAgentTest {
    @Test
    fun configuratorsSetServiceMetadata() {
        listOf(UpdateAssetPropertyUserAgent, UpdateDashboardUserAgent, UpdateGatewayCapabilityConfigurationUserAgent,
            UpdateGatewayUserAgent, UpdatePortalUserAgent, UpdateProjectUserAgent).forEach {
            // Each configurator gets a fresh config, and assertSame is used rather than equality,
            // so each one must store that very instance.
            val config = UserAgent.Config()
            it(config)
            assertSame(awsUserAgentMetadata, config.staticMetadata)
        }
    }
}

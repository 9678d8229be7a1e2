// Stand-in for the SDK runtime's user-agent middleware: the config that configurators set.
package aws.sdk.kotlin.runtime.http.middleware

data class AwsUserAgentMetadata(val serviceId: String, val version: String)

object UserAgent {
    class Config {
        var staticMetadata: AwsUserAgentMetadata? = null
    }
}

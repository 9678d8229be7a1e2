package aws.sdk.kotlin.services.iotsitewise

import aws.sdk.kotlin.runtime.http.middleware.AwsUserAgentMetadata

// Service-wide, shared by every Update…UserAgent configurator: the service's name and this
// library's version.
internal val awsUserAgentMetadata = AwsUserAgentMetadata("IoTSiteWise", "0.1.0")

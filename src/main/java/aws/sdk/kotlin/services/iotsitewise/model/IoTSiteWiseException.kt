/*
 * Defines the service's exceptions: four modeled errors that take only a message, and the open
 * base, which also takes a cause and is thrown as itself for codes not modeled here.
 */
package aws.sdk.kotlin.services.iotsitewise.model

import aws.sdk.kotlin.runtime.http.AwsServiceException

// The service's base exception; the modeled errors below extend it.
open class IoTSiteWiseException(message: String?, cause: Throwable? = null) : AwsServiceException(message, cause)

class InternalFailureException(message: String?) : IoTSiteWiseException(message)

class ThrottlingException(message: String?) : IoTSiteWiseException(message)

class InvalidRequestException(message: String?) : IoTSiteWiseException(message)

class ResourceNotFoundException(message: String?) : IoTSiteWiseException(message)

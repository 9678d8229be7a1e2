/*
 * Drives the asset-property serializer and the time-series and dashboard deserializers with
 * hand-built responses and checks each output field. The error cases cover a modeled error, an
 * unmodeled code and a body that is not JSON.
 */
package aws.sdk.kotlin.services.iotsitewise.transform

import aws.sdk.kotlin.services.iotsitewise.httpResponse
import aws.sdk.kotlin.services.iotsitewise.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import kotlinx.coroutines.runBlocking
import kotlin.test.*

class TransformTest {
    private val context = ExecutionContext()

    // Returns the exception for further checks; assertFailsWith also accepts any subclass, so the
    // callers check the exact type themselves.
    private fun timeSeriesError(status: Int, body: String) = runBlocking {
        assertFailsWith<IoTSiteWiseException> { DescribeTimeSeriesOperationDeserializer().deserialize(context, httpResponse(status, body)) }
    }

    @Test
    fun serializerEncodesEachIdIntoOneSegment() = runBlocking {
        val request = DescribeAssetPropertyRequest.Builder().apply { assetId = "a/b c"; propertyId = "p~1/2" }.build()
        val http = DescribeAssetPropertyOperationSerializer().serialize(context, request)
        // Worked case: "a/b c" becomes a%2Fb%20c, and in "p~1/2" the tilde is kept as unreserved
        // while the slash becomes %2F.
        assertEquals("GET /assets/a%2Fb%20c/properties/p~1%2F2", "${http.method} ${http.url.path}")
    }

    @Test
    fun timeSeriesBody() = runBlocking {
        // The unknown key "extra" holds a nested object and array, which must be skipped whole for
        // the later keys to be read.
        val body = """{"alias":"/p","assetId":"a1","dataType":"STRUCT","dataTypeSpec":"s","extra":{"x":[1]},"propertyId":"p1",
            "timeSeriesCreationDate":1600000000,"timeSeriesId":"t1","timeSeriesLastUpdateDate":1600000000.5}"""
        val response = DescribeTimeSeriesOperationDeserializer().deserialize(context, httpResponse(200, body))
        // The whole-second creation date prints with no fraction, while the 0.5 seconds of the
        // update date print as .500.
        assertEquals("/p a1 STRUCT s p1 2020-09-13T12:26:40Z t1 2020-09-13T12:26:40.500Z", with(response) {
            "$alias $assetId $dataType $dataTypeSpec $propertyId $timeSeriesCreationDate $timeSeriesId $timeSeriesLastUpdateDate"
        })
    }

    @Test
    fun timeSeriesErrors() {
        // The __type value is cut to the text between '#' and ':', so errorCode is
        // ThrottlingException.
        val modeled = timeSeriesError(429, """{"__type":"ns#ThrottlingException:url","message":"slow"}""")
        assertIs<ThrottlingException>(modeled)
        assertEquals("slow ThrottlingException slow", with(modeled) { "$message $errorCode $errorMessage" })

        // Comparing classes, not using assertIs, requires the base type itself; the capitalized
        // "Message" key still supplies the message.
        val unknown = timeSeriesError(400, """{"code":"NewException","Message":"new"}""")
        assertEquals(IoTSiteWiseException::class, unknown::class)
        assertEquals("new NewException new", with(unknown) { "$message $errorCode $errorMessage" })

        // A body that is not JSON must still give an IoTSiteWiseException that keeps the parse
        // failure as its cause and the response with its status.
        val unparsed = timeSeriesError(502, "<html>")
        assertEquals("Failed to parse response as 'restJson1' error", unparsed.message)
        assertNotNull(unparsed.cause)
        assertEquals(502, unparsed.response?.status?.value)
    }

    @Test
    fun dashboard() = runBlocking {
        val body = """{"dashboardArn":"arn","dashboardCreationDate":1600000000,"dashboardDefinition":"{}","dashboardDescription":"d",
            "dashboardId":"d1","dashboardLastUpdateDate":1.6E9,"dashboardName":"n","projectId":"p1"}"""
        val response = DescribeDashboardOperationDeserializer().deserialize(context, httpResponse(200, body))
        assertEquals("arn 2020-09-13T12:26:40Z {} d d1 2020-09-13T12:26:40Z n p1", with(response) {
            "$dashboardArn $dashboardCreationDate $dashboardDefinition $dashboardDescription $dashboardId $dashboardLastUpdateDate $dashboardName $projectId"
        })
        assertFailsWith<ResourceNotFoundException> {
            DescribeDashboardOperationDeserializer().deserialize(context, httpResponse(404, """{"code":"ResourceNotFoundException"}"""))
        }
        // This makes the runBlocking block return Unit instead of the exception from
        // assertFailsWith, so the test function returns Unit.
        Unit
    }
}

// Stand-in for the JSON runtime, reading with jackson-core's streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

class JsonSerialName(val name: String)

class JsonDeserializer(payload: ByteArray) {
    private val parser = JsonFactory().createParser(payload)

    fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T {
        check(parser.nextToken() == JsonToken.START_OBJECT) { "expected a JSON object" }
        return FieldIterator(descriptor).block()
    }

    inner class FieldIterator(private val descriptor: SdkObjectDescriptor) {
        // Moves to the next key's value: its field's index, -1 for an unknown key, null at the end.
        fun findNextFieldIndex(): Int? {
            if (parser.nextToken() != JsonToken.FIELD_NAME) return null
            val name = parser.currentName()
            parser.nextToken()
            return descriptor.fields.firstOrNull { it.serialName.name == name }?.index ?: -1
        }

        // A string's value, or a number's text.
        fun deserializeString(): String = parser.text

        fun skipValue() {
            parser.skipChildren()
        }
    }
}

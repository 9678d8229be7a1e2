// Stand-in for the serialization runtime's descriptors.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

enum class SerialKind { String, Timestamp }

class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName) {
    // The field's place in its object descriptor.
    var index = -1
}

class SdkObjectDescriptor private constructor() {
    val fields = mutableListOf<SdkFieldDescriptor>()

    fun field(descriptor: SdkFieldDescriptor) {
        descriptor.index = fields.size
        fields.add(descriptor)
    }

    companion object {
        fun build(block: SdkObjectDescriptor.() -> Unit) = SdkObjectDescriptor().apply(block)
    }
}

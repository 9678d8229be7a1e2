/*
 * A property's data types; fromValue throws unless given an exact constant name.
 */
package aws.sdk.kotlin.services.iotsitewise.model

enum class PropertyDataType {
    STRING, INTEGER, DOUBLE, BOOLEAN, STRUCT;

    companion object {
        fun fromValue(value: String) = valueOf(value)
    }
}

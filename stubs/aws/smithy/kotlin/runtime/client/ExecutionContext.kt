// Stand-in for the client runtime: the operation's context, passed along and read by nothing here.
package aws.smithy.kotlin.runtime.client

class ExecutionContext

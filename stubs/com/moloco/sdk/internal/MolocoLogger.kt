// Stand-in for the Moloco SDK.
package com.moloco.sdk.internal

object MolocoLogger {
    fun adapter(tag: String, debug: Boolean, message: String) = println("$tag: $message")
}

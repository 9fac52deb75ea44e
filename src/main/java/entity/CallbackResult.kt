package entity

/** A call-back request as the server answers it; its use cases only pass it on. */
class CallbackResult

package errors

/** Hands a screen the handler of its errors. */
class ErrorHandlerProvider

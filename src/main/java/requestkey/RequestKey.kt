package requestkey

/**
 * Names one request of an app-start step.
 */
interface RequestKey

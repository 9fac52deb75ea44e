package uikitcore

/**
 * Marks a view class as a component of the design-system UI kit.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class UiKitComponent

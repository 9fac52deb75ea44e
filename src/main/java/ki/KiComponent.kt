package ki

/**
 * One of the root component's parts; the build asks it for no member.
 */
interface KiComponent

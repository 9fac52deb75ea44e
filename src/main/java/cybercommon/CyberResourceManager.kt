package cybercommon

/**
 * The cyber section's own resources (discipline names and pictures).
 */
interface CyberResourceManager

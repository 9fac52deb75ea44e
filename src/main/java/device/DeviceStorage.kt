/*
 * A marker type with no members, returned by DeviceProvider.deviceStorage.
 */
package device

interface DeviceStorage

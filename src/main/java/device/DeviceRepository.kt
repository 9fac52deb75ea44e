/*
 * A marker type with no members, returned by DeviceProvider.deviceRepository.
 */
package device

interface DeviceRepository

/*
 * Supplies the device repository and the device storage; the two accessors need no particular call
 * order.
 */
package deviceprovider

import device.DeviceRepository
import device.DeviceStorage

interface DeviceProvider {
    fun deviceRepository(): DeviceRepository
    fun deviceStorage(): DeviceStorage
}

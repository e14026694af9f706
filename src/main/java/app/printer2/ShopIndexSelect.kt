/*
 * Checks printer status for the given shop index on the kiosk view model.
 */
package app.printer2

import kiosk.KioskViewModel

class ShopIndexSelect(private val app: KioskViewModel, private val shopIndex: Int) {
    suspend fun run() {
        app.checkPrinter(shopIndex)
    }
}

/*
 * Asks the kiosk view model to check printer status at the given index.
 */
package app.printer2

import kiosk.KioskViewModel

class ShopIndexRefresh(private val source: KioskViewModel, private val index: Int) {
    suspend fun run() {
        source.checkPrinter(index)
    }
}

/*
 * The setup screen's Wi-Fi printer search, started by ReportsPageScreen kind 1 while a printer card
 * searches and cancelled when that card stops: each printer found over DNS-SD joins the kiosk
 * state.s found list.
 */
package app.kiosk.ui

import android.content.Context
import app.kiosk.discoverIppPrinters
import app.printer2.copy
import kiosk.KioskViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class KioskEffectJob(private val context: Context, private val vm: KioskViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        discoverIppPrinters(context).collect { printer ->
            vm.uiState.update { it.copy(found = it.found + printer) }
        }
    }
}

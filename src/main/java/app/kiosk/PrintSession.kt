/*
 * The kiosk job a print belongs to, so the print engine can show a paused or resumed printer on
 * the kiosk screen and report the pause to the server: the view model, the job and the printer
 * slot it prints on.
 */
package app.kiosk

import app.api.Job
import kiosk.KioskViewModel

class PrintSession(
    val viewModel: KioskViewModel,
    val job: Job,
    val index: Int,
)

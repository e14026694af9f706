/*
 * The kiosk job a print run belongs to, so the print engine's wait for the job can put the paused
 * and resumed overlays on the view model and post the job's events. index is the total the paused
 * overlay shows next to the sides printed.
 */
package app.kiosk

import app.api.Job
import kiosk.KioskViewModel

class PrintSession(val viewModel: KioskViewModel, val job: Job, val index: Int)

/*
 * The owner home shown after sign-in: KioskScreens.SettingsScreen, the scaffold with the MainTab
 * bottom bar (Home, Orders, Kiosks, Reports, Settings) over the chosen tab. onKiosk switches the
 * tablet to the kiosk flow. Back away from Home is handled by MainActivity.
 */
package screens

import androidx.compose.runtime.Composable
import app.kiosk.ui.SettingsScreen
import app.printer2.AppViewModel
import app.printer2.OwnerState

@Composable
fun HomeScreen(authViewModel: AppViewModel, state: OwnerState, onKiosk: () -> Unit) {
    SettingsScreen(authViewModel, state, onKiosk)
}

/*
 * PrinterInfoKt: the label and icon contents of the e-mail sign-in form (PairingScreen), held
 * once like the other ComposableSingletons-style holders.
 */
package app.kiosk.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@JvmField
val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Back") }

@JvmField
val emailLabel: @Composable () -> Unit = { Text("Email") }

@JvmField
val passwordLabel: @Composable () -> Unit = { Text("Password") }

@JvmField
val codePlaceholder: @Composable () -> Unit = { Text("000000") }

@JvmField
val resendLabel: @Composable RowScope.() -> Unit = { PrinterSetupButtons.sendNewCodeButton.invoke(this, currentComposer, 0) }

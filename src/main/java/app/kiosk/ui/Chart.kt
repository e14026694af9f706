/*
 * ChartKt: the owner screens' small shared pieces that the Java page bodies call as
 * ChartKt.Xxx(..., composer, changed). Only the members those bodies use are here.
 */
package app.kiosk.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Vertical space of the given number of dp between the items of a column. */
@Composable
fun Gap(size: Int) {
    Spacer(Modifier.height(size.dp))
}

/** Colours of the form text fields. */
@Composable
fun resolveTextStyles(): TextFieldColors = OutlinedTextFieldDefaults.colors()

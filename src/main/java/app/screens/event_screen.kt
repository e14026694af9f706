/*
 * Icons of the owner home's action row that the Java bodies read as event_screenKt.getXxxIcon().
 */
@file:JvmName("event_screenKt")

package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Sell
import androidx.compose.ui.graphics.vector.ImageVector

/** The Prices action. */
val pricesIcon: ImageVector get() = Icons.Rounded.Sell

package `in`.quadarel.kiosk

import android.app.admin.DeviceAdminReceiver

/** The device-admin component MainActivity names when, as device owner, it allowlists lock task. */
class AdminReceiver : DeviceAdminReceiver()

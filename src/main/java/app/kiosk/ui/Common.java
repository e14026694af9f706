/*
 * The shops' time zone: report days and the hour of day are taken in India's time, as the
 * dashboard's greeting does, not in the tablet's own zone.
 */
package app.kiosk.ui;

import java.time.ZoneId;

public final class Common {
    public static final ZoneId zone = ZoneId.of("Asia/Kolkata");
}

package app.printer2;

/**
 * Tabs of the owner main screen. selectTab loads orders when Orders is picked while the list is
 * empty.
 */
public enum MainTab {
    Home,
    Orders,
    Kiosks,
    Reports,
    Settings
}

/*
 * Screens for the owner flow. The constructor picks Welcome, SignIn or Loading, and signOut
 * returns to SignIn.
 */
package app.printer2;

public enum StartScreen {
    Welcome,
    SignIn,
    Loading,
    Onboard,
    Main
}

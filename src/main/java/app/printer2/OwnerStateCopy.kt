/*
 * Named-argument copies of the Java state records OwnerState and SignInState, for the Kotlin
 * coroutines that update them.
 */
package app.printer2

import app.api.Account
import app.api.Summary

/**
 * Every field is passed back positionally in OwnerState's constructor order, so a change to that
 * constructor's order must be mirrored here; same-typed neighbours such as error and toast would
 * otherwise swap silently, while state.copy(busy = true) keeps the other 16 values.
 */
fun OwnerState.copy(
    phase: StartScreen = this.phase, signIn: SignInState = this.signIn, tab: MainTab = this.tab, me: Account? = this.me,
    shopId: String? = this.shopId, summary: Summary? = this.summary, reportDays: Int = this.reportDays, report: Summary? = this.report,
    orders: List<Any?> = this.orders, ordersFilter: String = this.ordersFilter, ordersNext: String? = this.ordersNext,
    ordersLoading: Boolean = this.ordersLoading, refreshing: Boolean = this.refreshing, busy: Boolean = this.busy,
    error: String? = this.error, toast: String? = this.toast, pairCode: Pair<Any?, Any?>? = this.pairCode,
) = OwnerState(phase, signIn, tab, me, shopId, summary, reportDays, report, orders, ordersFilter, ordersNext, ordersLoading, refreshing, busy, error, toast, pairCode)

/**
 * The parameters run email, codeSent, busy, error, password but the constructor takes email,
 * error, codeSent, busy, password, so copy(error = "x") builds SignInState(email, "x", codeSent,
 * busy, password).
 */
fun SignInState.copy(
    email: String = this.email, codeSent: Boolean = this.codeSent, busy: Boolean = this.busy, error: String? = this.error,
    password: Boolean = this.password,
) = SignInState(email, error, codeSent, busy, password)

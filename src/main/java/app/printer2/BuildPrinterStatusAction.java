/*
 * Builds and sends the device heartbeat to the cloud API from a UiState snapshot. When the
 * second printer URL is null it reports the primary printer alone, choosing the status from the login
 * block, then the printer's status text, then the stored error. Otherwise it builds a
 * PrinterReport for each of the two printers, derives capabilities from the queued print jobs, and
 * sends the collected names together with the status of the first printer that is not ready.
 */
package app.printer2;

import kiosk.KioskViewModel;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

import app.api.ApiClient;
import app.api.Capability;
import app.api.PrinterReport;
import app.codec.PrinterCaps;
import app.kiosk.PrinterRole;
import app.util.FindPrinterKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BuildPrinterStatusAction extends SuspendLambda implements Function2<Object, Object, Object> {
	public final UiState state;
	public final KioskViewModel owner;

	public BuildPrinterStatusAction(UiState printerState, KioskViewModel kioskViewModel, Continuation continuation) {
		super(2, continuation);
		this.state = printerState;
		this.owner = kioskViewModel;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		return ((BuildPrinterStatusAction) this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new BuildPrinterStatusAction(this.state, this.owner, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		String printerName = this.state.printer2Url;
		String printerError = this.state.printerError;
		PrinterRole role1 = this.state.role1;
		String loginBlock1 = this.state.loginBlock1;
		boolean dryRun = this.state.dryRun;
		PrinterCaps primaryPrinter = this.state.printer;
		// A null second printer URL selects the one-printer report. A non-null value only chooses
		// the branch and is never sent itself.
		if (printerName == null) {
			boolean hasMono = role1.handles(false);
			boolean hasColour = role1.handles(true);
			// In dry-run mode both kinds are reported online even when no printer is attached.
			boolean monoOnline = dryRun || this.state.canPrintBw();
			boolean colourOnline = dryRun || this.state.canPrintColour();
			Capability capability = new Capability(hasMono, hasColour, monoOnline, colourOnline, CollectionsKt.emptyList());
			ApiClient cloudClient = this.owner.client;

			// The display name is used unless it is missing or blank.
			String reportedName = null;
			if (primaryPrinter != null) {
				reportedName = primaryPrinter.makeAndModel;
				if (reportedName == null || StringsKt.isBlank(reportedName)) {
					reportedName = primaryPrinter.name;
				}
			}

			// A login block overrides everything else. Otherwise the printer's status text is
			// used, and the stored error applies only when there is no printer or the printer has
			// no text.
			String status;
			if (loginBlock1 == null) {
				status = primaryPrinter != null ? primaryPrinter.getStatusText() : null;
				if (status == null) {
					status = printerError;
				}
			} else {
				status = loginBlock1;
			}

			// Ready needs a present, ready printer and no login block, unless dry run forces it to
			// true.
			return cloudClient.heartbeat(reportedName, status,
					dryRun || primaryPrinter != null && primaryPrinter.isReadyToPrint() && loginBlock1 == null,
					this.owner.getAppVersion(), capability);
		}

		String primaryName = null;
		if (primaryPrinter != null) {
			primaryName = primaryPrinter.makeAndModel;
			if (primaryName == null || StringsKt.isBlank(primaryName)) {
				primaryName = primaryPrinter.name;
			}
		}
		String primaryRole = role1.roleName;
		String primaryStatus;
		if (loginBlock1 == null) {
			primaryStatus = primaryPrinter != null ? primaryPrinter.getStatusText() : null;
			if (primaryStatus == null) {
				primaryStatus = printerError;
			}
		} else {
			primaryStatus = loginBlock1;
		}
		boolean primaryReady = primaryPrinter != null && primaryPrinter.isReadyToPrint() && loginBlock1 == null;
		PrinterReport singlePrinter = new PrinterReport(primaryName, primaryRole, primaryStatus, primaryReady);

		PrinterCaps secondaryPrinter = this.state.printer2;
		String secondaryName = null;
		if (secondaryPrinter != null) {
			secondaryName = secondaryPrinter.makeAndModel;
			if (secondaryName == null || StringsKt.isBlank(secondaryName)) {
				secondaryName = secondaryPrinter.name;
			}
		}
		String secondaryRole = this.state.role2.roleName;
		String loginBlock2 = this.state.loginBlock2;
		String secondaryStatus;
		if (loginBlock2 == null) {
			secondaryStatus = secondaryPrinter != null ? secondaryPrinter.getStatusText() : null;
			if (secondaryStatus == null) {
				secondaryStatus = this.state.printer2Error;
			}
		} else {
			secondaryStatus = loginBlock2;
		}
		boolean secondaryReady = secondaryPrinter != null && secondaryPrinter.isReadyToPrint() && loginBlock2 == null;
		PrinterReport mainPrinter = new PrinterReport(secondaryName, secondaryRole, secondaryStatus, secondaryReady);

		// The reports stay in primary-then-secondary order, which both the status pick and the
		// name collection below rely on.
		List reports = CollectionsKt.listOf(new PrinterReport[]{singlePrinter, mainPrinter});

		// Here mono and colour support come from findPrinter on printJobs with
		// false and true, not from role1 as in the one-printer branch.
		Capability capability = new Capability(
				FindPrinterKt.findPrinter(this.state.printJobs(), false) != null,
				FindPrinterKt.findPrinter(this.state.printJobs(), true) != null,
				dryRun || this.state.canPrintBw(),
				dryRun || this.state.canPrintColour(),
				reports);

		// The first printer that is not ready decides the reported status, otherwise the first one.
		PrinterReport activePrinter = null;
		Iterator it = reports.iterator();
		while (it.hasNext()) {
			PrinterReport report = (PrinterReport) it.next();
			if (!report.ready) {
				activePrinter = report;
				break;
			}
		}
		if (activePrinter == null) {
			activePrinter = (PrinterReport) CollectionsKt.first(reports);
		}

		ApiClient cloudClient = this.owner.client;
		ArrayList reportNames = new ArrayList();
		Iterator nameIterator = reports.iterator();
		while (nameIterator.hasNext()) {
			String str = ((PrinterReport) nameIterator.next()).name;
			if (str != null) {
				reportNames.add(str);
			}
		}

		// Only non-null names are collected, and a blank joined result is sent as null rather than
		// as an empty name.
		String joinedNames = CollectionsKt.joinToString(reportNames, " + ", "", "", -1, "...", null);
		// Unlike the one-printer case, ready is true here whenever either kind of printer is
		// present or dry run is set, and login blocks do not affect it.
		return cloudClient.heartbeat(StringsKt.isBlank(joinedNames) ? null : joinedNames, activePrinter.state,
				dryRun || this.state.canPrintBw() || this.state.canPrintColour(),
				this.owner.getAppVersion(), capability);
	}
}

/*
 * Holds fixed ComposableLambda entries, each built from an int, a content object taken from MenuComposables,
 * LabelContent2, PrinterSetupButtons or PairingButtonContent, and false. Other UI code reads these
 * fields instead of building new ones. PairingPageContent places the pairingPage* entries between
 * the entries it builds on each call.
 */
package app.kiosk.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract and made only of static fields, so it is used through its class and never instantiated.
 * All fields are filled once, when the class is first initialised, from fields of the other holder
 * classes.
 */
public abstract class PairingComposables {

    /**
     * The field names do not follow the wrapped content: pairingHeader wraps
     * MenuComposables.manageButton, so find an entry by its second argument, not by its name.
     */
    public static final ComposableLambda pairingHeader       = ComposableLambdaKt.composableLambdaInstance(-280975271, false, MenuComposables.manageButton);
    public static final ComposableLambda pairingSubtitle     = ComposableLambdaKt.composableLambdaInstance(-2097172992, false, MenuComposables.seeAllButton);
    public static final ComposableLambda pairingCodeField    = ComposableLambdaKt.composableLambdaInstance(-777855828, false, MenuComposables.ordersItem);
    public static final ComposableLambda pairingInstructions = ComposableLambdaKt.composableLambdaInstance(1069133639, false, MenuComposables.bodyColumn);
    public static final ComposableLambda pairingQrCode       = ComposableLambdaKt.composableLambdaInstance(1013515952, false, MenuComposables.noOrdersMessage);
    public static final ComposableLambda pairingCancelButton = ComposableLambdaKt.composableLambdaInstance(1755797786, false, MenuComposables.addIconButton);
    public static final ComposableLambda pairingDeviceRow    = ComposableLambdaKt.composableLambdaInstance(1065711819, false, MenuComposables.setUpKioskButton);
    public static final ComposableLambda pairingErrorText    = ComposableLambdaKt.composableLambdaInstance(-1600220776, false, MenuComposables.cancelLinkButton);
    /**
     * Most entries wrap MenuComposables content; this one and a few others wrap LabelContent2
     * content instead. Changing which object is wrapped changes what appears wherever the field is
     * read.
     */
    public static final ComposableLambda pairingDivider      = ComposableLambdaKt.composableLambdaInstance(-1117213155, false, LabelContent2.kioskSettingsLabel);
    public static final ComposableLambda pairingHint         = ComposableLambdaKt.composableLambdaInstance(1664636786, false, MenuComposables.shareLinkButton);
    public static final ComposableLambda pairingLabel        = ComposableLambdaKt.composableLambdaInstance(-164350717, false, MenuComposables.printPosterButton);
    /**
     * Every entry in this class passes false as the third argument. The entries PairingPageContent
     * builds itself pass true.
     */
    public static final ComposableLambda pairingIcon         = ComposableLambdaKt.composableLambdaInstance(7432028, false, PrinterSetupButtons.doneButton);
    public static final ComposableLambda pairingProgress     = ComposableLambdaKt.composableLambdaInstance(2028798832, false, LabelContent2.pairTabletLabel);
    public static final ComposableLambda pairingNotice       = ComposableLambdaKt.composableLambdaInstance(-1681176918, false, MenuComposables.addButton);
    public static final ComposableLambda pairingList         = ComposableLambdaKt.composableLambdaInstance(-1004520519, false, MenuComposables.cancelErrorButton);
    public static final ComposableLambda pairingItem         = ComposableLambdaKt.composableLambdaInstance(-419427138, false, LabelContent2.addKioskLabel);
    public static final ComposableLambda pairingFooter       = ComposableLambdaKt.composableLambdaInstance(-725818941, false, MenuComposables.cancelFilledButton);
    public static final ComposableLambda pairingStatus       = ComposableLambdaKt.composableLambdaInstance(-396098040, false, LabelContent2.setUpKioskLabel);
    public static final ComposableLambda pairingRetryButton  = ComposableLambdaKt.composableLambdaInstance(121181895, false, MenuComposables.loadingItem);
    public static final ComposableLambda pairingLink         = ComposableLambdaKt.composableLambdaInstance(-54986384, false, MenuComposables.byKioskItem);
    public static final ComposableLambda pairingTitle        = ComposableLambdaKt.composableLambdaInstance(502121703, false, PrinterSetupButtons.dailyReportItem);
    public static final ComposableLambda pairingBody         = ComposableLambdaKt.composableLambdaInstance(-574197827, false, MenuComposables.todayButton);
    public static final ComposableLambda pairingBox          = ComposableLambdaKt.composableLambdaInstance(-465218693, false, MenuComposables.yesterdayButton);

    /**
     * PairingPageContent reads this group. Header, Body, Action, Banner, Details, Summary and
     * Error are added in its invoke, in a fixed order around the content it builds on each call.
     */
    public static final ComposableLambda pairingPageHeader        = ComposableLambdaKt.composableLambdaInstance(-1340661936, false, MenuComposables.settingsItem);
    public static final ComposableLambda pairingPageBody          = ComposableLambdaKt.composableLambdaInstance(1148250347, false, MenuComposables.shopItem);
    public static final ComposableLambda pairingPageFooter        = ComposableLambdaKt.composableLambdaInstance(823638899, false, PrinterSetupButtons.editTextButton);
    public static final ComposableLambda pairingPageAction        = ComposableLambdaKt.composableLambdaInstance(-139802589, false, MenuComposables.notificationsItem);
    public static final ComposableLambda pairingPageBanner        = ComposableLambdaKt.composableLambdaInstance(567669410, false, PrinterSetupButtons.thisDeviceItem);
    /**
     * PairingPageContent adds Details just before its SupportSectionContent entry, and adds it on
     * every call whatever the page state is.
     */
    public static final ComposableLambda pairingPageDetails       = ComposableLambdaKt.composableLambdaInstance(1019749319, false, MenuComposables.helpLegalItem);
    public static final ComposableLambda pairingPageSummary       = ComposableLambdaKt.composableLambdaInstance(-749722295, false, MenuComposables.accountItem);
    public static final ComposableLambda pairingPageHelp          = ComposableLambdaKt.composableLambdaInstance(2097639989, false, MenuComposables.signOutButton);
    public static final ComposableLambda pairingPageNotice        = ComposableLambdaKt.composableLambdaInstance(1756285056, false, MenuComposables.deleteAccountButton);
    /**
     * PairingPageContent adds this field as the last entry of the page. It wraps
     * MenuComposables.quadaRelVersionItem.
     */
    public static final ComposableLambda pairingPageError         = ComposableLambdaKt.composableLambdaInstance(1775773387, false, MenuComposables.quadaRelVersionItem);
    public static final ComposableLambda pairingPageWarning       = ComposableLambdaKt.composableLambdaInstance(454899450, false, PrinterSetupButtons.signOutButton);
    /**
     * Shares the PairingButtonContent.cancelButton instance, so the "Cancel" text content is the
     * same object used here and anywhere else that reads that field.
     */
    public static final ComposableLambda pairingPageTip           = ComposableLambdaKt.composableLambdaInstance(370934027, false, PairingButtonContent.cancelButton);
    public static final ComposableLambda pairingPageLabel         = ComposableLambdaKt.composableLambdaInstance(1510529638, false, LabelContent2.signOutLabel);
    public static final ComposableLambda pairingPageIcon          = ComposableLambdaKt.composableLambdaInstance(1097130829, false, MenuComposables.cancelOutlinedButton);
    public static final ComposableLambda pairingPageDivider       = ComposableLambdaKt.composableLambdaInstance(2077598312, false, LabelContent2.shopDetailsLabel);
    public static final ComposableLambda pairingPageStatus        = ComposableLambdaKt.composableLambdaInstance(482947460, false, PrinterSetupButtons.cancelTextButton);
    /**
     * Wraps LabelContent2.deleteAccountLabel.
     */
    public static final ComposableLambda pairingPageFooterNote    = ComposableLambdaKt.composableLambdaInstance(1463414943, false, LabelContent2.deleteAccountLabel);
}

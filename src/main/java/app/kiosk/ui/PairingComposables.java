/*
 * Holds fixed S.d_2 entries, each built from an int, a content object taken from MenuComposables,
 * LabelContent2, PrinterSetupButtons or PairingButtonContent, and false. Other UI code reads these
 * fields instead of building new ones. PairingPageContent places the pairingPage* entries between
 * the entries it builds on each call.
 */
package app.kiosk.ui;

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
    public static final S.d_2 pairingHeader       = new S.d_2(-280975271, MenuComposables.manageButton, false);
    public static final S.d_2 pairingSubtitle     = new S.d_2(-2097172992, MenuComposables.seeAllButton, false);
    public static final S.d_2 pairingCodeField    = new S.d_2(-777855828, MenuComposables.ordersItem, false);
    public static final S.d_2 pairingInstructions = new S.d_2(1069133639, MenuComposables.bodyColumn, false);
    public static final S.d_2 pairingQrCode       = new S.d_2(1013515952, MenuComposables.noOrdersMessage, false);
    public static final S.d_2 pairingCancelButton = new S.d_2(1755797786, MenuComposables.addIconButton, false);
    public static final S.d_2 pairingDeviceRow    = new S.d_2(1065711819, MenuComposables.setUpKioskButton, false);
    public static final S.d_2 pairingErrorText    = new S.d_2(-1600220776, MenuComposables.cancelLinkButton, false);
    /**
     * Most entries wrap MenuComposables content; this one and a few others wrap LabelContent2
     * content instead. Changing which object is wrapped changes what appears wherever the field is
     * read.
     */
    public static final S.d_2 pairingDivider      = new S.d_2(-1117213155, LabelContent2.kioskSettingsLabel, false);
    public static final S.d_2 pairingHint         = new S.d_2(1664636786, MenuComposables.shareLinkButton, false);
    public static final S.d_2 pairingLabel        = new S.d_2(-164350717, MenuComposables.printPosterButton, false);
    /**
     * Every entry in this class passes false as the third argument. The entries PairingPageContent
     * builds itself pass true.
     */
    public static final S.d_2 pairingIcon         = new S.d_2(7432028, PrinterSetupButtons.doneButton, false);
    public static final S.d_2 pairingProgress     = new S.d_2(2028798832, LabelContent2.pairTabletLabel, false);
    public static final S.d_2 pairingNotice       = new S.d_2(-1681176918, MenuComposables.addButton, false);
    public static final S.d_2 pairingList         = new S.d_2(-1004520519, MenuComposables.cancelErrorButton, false);
    public static final S.d_2 pairingItem         = new S.d_2(-419427138, LabelContent2.addKioskLabel, false);
    public static final S.d_2 pairingFooter       = new S.d_2(-725818941, MenuComposables.cancelFilledButton, false);
    public static final S.d_2 pairingStatus       = new S.d_2(-396098040, LabelContent2.setUpKioskLabel, false);
    public static final S.d_2 pairingRetryButton  = new S.d_2(121181895, MenuComposables.loadingItem, false);
    public static final S.d_2 pairingLink         = new S.d_2(-54986384, MenuComposables.byKioskItem, false);
    public static final S.d_2 pairingTitle        = new S.d_2(502121703, PrinterSetupButtons.dismissButton, false);
    public static final S.d_2 pairingBody         = new S.d_2(-574197827, MenuComposables.todayButton, false);
    public static final S.d_2 pairingBox          = new S.d_2(-465218693, MenuComposables.yesterdayButton, false);

    /**
     * PairingPageContent reads this group. Header, Body, Action, Banner, Details, Summary and
     * Error are added in its invoke, in a fixed order around the content it builds on each call.
     */
    public static final S.d_2 pairingPageHeader        = new S.d_2(-1340661936, MenuComposables.settingsItem, false);
    public static final S.d_2 pairingPageBody          = new S.d_2(1148250347, MenuComposables.shopItem, false);
    public static final S.d_2 pairingPageFooter        = new S.d_2(823638899, PrinterSetupButtons.editTextButton, false);
    public static final S.d_2 pairingPageAction        = new S.d_2(-139802589, MenuComposables.notificationsItem, false);
    public static final S.d_2 pairingPageBanner        = new S.d_2(567669410, PrinterSetupButtons.thisDeviceItem, false);
    /**
     * PairingPageContent adds Details just before its SupportSectionContent entry, and adds it on
     * every call whatever the page state is.
     */
    public static final S.d_2 pairingPageDetails       = new S.d_2(1019749319, MenuComposables.helpLegalItem, false);
    public static final S.d_2 pairingPageSummary       = new S.d_2(-749722295, MenuComposables.accountItem, false);
    public static final S.d_2 pairingPageHelp          = new S.d_2(2097639989, MenuComposables.signOutButton, false);
    public static final S.d_2 pairingPageNotice        = new S.d_2(1756285056, MenuComposables.deleteAccountButton, false);
    /**
     * PairingPageContent adds this field as the last entry of the page. It wraps
     * MenuComposables.versionItem.
     */
    public static final S.d_2 pairingPageError         = new S.d_2(1775773387, MenuComposables.versionItem, false);
    public static final S.d_2 pairingPageWarning       = new S.d_2(454899450, PrinterSetupButtons.signOutButton, false);
    /**
     * Shares the PairingButtonContent.cancelButton instance, so the "Cancel" text content is the
     * same object used here and anywhere else that reads that field.
     */
    public static final S.d_2 pairingPageTip           = new S.d_2(370934027, PairingButtonContent.cancelButton, false);
    public static final S.d_2 pairingPageLabel         = new S.d_2(1510529638, LabelContent2.signOutLabel, false);
    public static final S.d_2 pairingPageIcon          = new S.d_2(1097130829, MenuComposables.cancelOutlinedButton, false);
    public static final S.d_2 pairingPageDivider       = new S.d_2(2077598312, LabelContent2.shopDetailsLabel, false);
    public static final S.d_2 pairingPageStatus        = new S.d_2(482947460, PrinterSetupButtons.cancelTextButton, false);
    /**
     * Wraps LabelContent2.deleteAccountLabel.
     */
    public static final S.d_2 pairingPageFooterNote    = new S.d_2(1463414943, LabelContent2.deleteAccountLabel, false);
}

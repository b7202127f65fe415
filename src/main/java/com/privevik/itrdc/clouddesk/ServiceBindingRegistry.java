/*
 * Fills the static IncubatorRegistry with class bindings, then calls
 * ForegroundReporter.notifyAppToForeground once the last binding call has returned. Each binding
 * is a pair of calls on one key class. registerName first ties the key to its module's controller
 * or wrapper class. Then either registerDefault ties the key to a second class, or registerEntry
 * passes true and that same module class. This class keeps no state of its own, so the only order
 * it fixes is the order of the calls. It covers 43 distinct key classes in thirteen module groups,
 * many of them issued more than once.
 */
package com.privevik.itrdc.clouddesk;

import com.privevik.itrdc.clouddesk.account.AccountBusinessProvider;
import com.privevik.itrdc.clouddesk.account.AccountController;
import com.privevik.itrdc.clouddesk.account.AccountService;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.RouteService;
import com.privevik.itrdc.clouddesk.account.RouteServiceProvider;
import com.privevik.itrdc.clouddesk.account.business.ForgetPwdActivityBusiness;
import com.privevik.itrdc.clouddesk.account.business.ForgetPwdActivityBusinessDelegate;
import com.privevik.itrdc.clouddesk.account.business.LogActivityBusiness;
import com.privevik.itrdc.clouddesk.account.business.LogActivityBusinessDelegate;
import com.privevik.itrdc.clouddesk.account.business.LoginActivityBusiness;
import com.privevik.itrdc.clouddesk.account.business.LoginActivityBusinessDelegate;
import com.privevik.itrdc.clouddesk.account.business.ResetPwdActivityBusiness;
import com.privevik.itrdc.clouddesk.account.business.ResetPwdActivityBusinessDelegate;
import com.privevik.itrdc.clouddesk.bugly.BuglyWrapper;
import com.privevik.itrdc.clouddesk.desktop.DeskBusinessProvider;
import com.privevik.itrdc.clouddesk.desktop.DeskController;
import com.privevik.itrdc.clouddesk.desktop.DeskService;
import com.privevik.itrdc.clouddesk.desktop.DeskServiceProvider;
import com.privevik.itrdc.clouddesk.desktop.business.CloudDeskActivityBusinessDelegate;
import com.privevik.itrdc.clouddesk.desktop.business.CloudDeskListActivityBusiness;
import com.privevik.itrdc.clouddesk.desktop.business.VersionListActivityBusiness;
import com.privevik.itrdc.clouddesk.desktop.business.VersionListActivtyBusinessDelegate;
import com.privevik.itrdc.clouddesk.finger.FingerWrapper;
import com.privevik.itrdc.clouddesk.finger.business.FingerAuthActivityDelegate;
import com.privevik.itrdc.clouddesk.finger.interfaces.FingerAuthActivityBusiness;
import com.privevik.itrdc.clouddesk.network.NetworkWrapper;
import com.privevik.itrdc.clouddesk.network.YimuHttpGetter;
import com.privevik.itrdc.clouddesk.notice.NoticeBusinessProvider;
import com.privevik.itrdc.clouddesk.notice.NoticeController;
import com.privevik.itrdc.clouddesk.notice.NoticeService;
import com.privevik.itrdc.clouddesk.notice.NoticeServiceProvider;
import com.privevik.itrdc.clouddesk.notice.business.NoticeDetailActivityBusiness;
import com.privevik.itrdc.clouddesk.notice.business.NoticeDetailActivityBusinessDelegate;
import com.privevik.itrdc.clouddesk.notice.business.NoticeListActivityBusiness;
import com.privevik.itrdc.clouddesk.notice.business.NoticeListActivityBusinessDelegate;
import com.privevik.itrdc.clouddesk.permission.PermissionBusinessProvider;
import com.privevik.itrdc.clouddesk.permission.PermissionController;
import com.privevik.itrdc.clouddesk.permission.delegate.PermissionGrantActivityService;
import com.privevik.itrdc.clouddesk.permission.delegate.PermissionGrantActivityServiceDelegate;
import com.privevik.itrdc.clouddesk.permission.service.PermissionService;
import com.privevik.itrdc.clouddesk.qrcode.QrCodeBusinessProvider;
import com.privevik.itrdc.clouddesk.qrcode.QrCodeService;
import com.privevik.itrdc.clouddesk.qrcode.QrCodeServiceProvider;
import com.privevik.itrdc.clouddesk.qrcode.QrcodeController;
import com.privevik.itrdc.clouddesk.report.ReportWrapper;
import com.privevik.itrdc.clouddesk.spice.SpiceWrapper;
import com.privevik.itrdc.clouddesk.splash.SplashBusinessProvider;
import com.privevik.itrdc.clouddesk.splash.SplashController;
import com.privevik.itrdc.clouddesk.splash.SplashModel;
import com.privevik.itrdc.clouddesk.update.UpdateBusinessProvider;
import com.privevik.itrdc.clouddesk.update.UpdateController;
import com.privevik.itrdc.clouddesk.web.JSBusinessInterface;
import com.privevik.itrdc.clouddesk.web.JSController;
import com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry;

/**
 * Declares no fields and no constructor, so Java supplies a public no-argument one; the class is
 * used only through the static registerBindings, and all registered data lives behind
 * IncubatorRegistry's static methods.
 */
public class ServiceBindingRegistry {

    /**
     * Issues 648 registration calls for 43 distinct keys and then one foreground notice. Of the 43
     * keys, 19 are bound through registerEntry and 24 through registerDefault. There is no flag or
     * early return, so a second call runs the whole sequence again. The calls are plain statements
     * with no try block, so an exception thrown by any of them stops the method there: the
     * remaining bindings and the foreground notice are skipped. Every registerDefault or
     * registerEntry call comes right after a registerName call on the same key.
     */
    public static void registerBindings() {
        // First Account block: ten keys in twenty calls, from ResetPwdActivityBusiness through
        // ForgetPwdActivityBusiness. Every key here names AccountController as its owner, whatever
        // class it is later bound to. For example, ResetPwdActivityBusiness gets AccountController
        // from registerName and ResetPwdActivityBusinessDelegate from registerDefault. The same
        // twenty calls, with the same arguments in the same order, recur in twelve more Account
        // blocks, thirteen in all. A change to one Account binding has to be copied into every
        // Account block. Otherwise the blocks disagree, and the result then depends on how
        // IncubatorRegistry treats a key it has already seen.
        IncubatorRegistry.registerName(ResetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ResetPwdActivityBusiness.class, ResetPwdActivityBusinessDelegate.class);
        // The owner class is also a key. Its name points back at itself, and its entry call passes
        // true with itself as the third argument. All thirteen module owner classes in this method
        // are registered in this shape.
        IncubatorRegistry.registerName(AccountController.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountController.class, true, AccountController.class);
        // The activity-business keys in this group go through registerDefault to a class named
        // after the key with a Delegate suffix; LogActivityBusiness maps to
        // LogActivityBusinessDelegate.
        IncubatorRegistry.registerName(LogActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LogActivityBusiness.class, LogActivityBusinessDelegate.class);
        // The business-provider key's default is the owner class itself, not a separate delegate.
        // Notice, Splash, Desk, Update, QR code and Permission use the same shape, and so do
        // JSBusinessInterface and YimuHttpGetter in their groups.
        IncubatorRegistry.registerName(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerName(LoginActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LoginActivityBusiness.class, LoginActivityBusinessDelegate.class);
        // AccountService is bound with registerEntry rather than registerDefault. Its third
        // argument is AccountController, the owner, not AccountService itself, so the entry
        // records the owning module.
        IncubatorRegistry.registerName(AccountService.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountService.class, true, AccountController.class);
        // RouteServiceProvider defaults to RouteService, and RouteService is itself registered
        // further down this block as an entry key. The class a provider resolves to is therefore
        // also a key in this method. AccountServiceProvider and AccountService follow the same
        // pattern.
        IncubatorRegistry.registerName(RouteServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(RouteServiceProvider.class, RouteService.class);
        IncubatorRegistry.registerName(AccountServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountServiceProvider.class, AccountService.class);
        IncubatorRegistry.registerName(RouteService.class, AccountController.class);
        IncubatorRegistry.registerEntry(RouteService.class, true, AccountController.class);
        IncubatorRegistry.registerName(ForgetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ForgetPwdActivityBusiness.class, ForgetPwdActivityBusinessDelegate.class);
        // Second Account block: the same ten keys and twenty calls as the block above, with
        // identical arguments.
        IncubatorRegistry.registerName(ResetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ResetPwdActivityBusiness.class, ResetPwdActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountController.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountController.class, true, AccountController.class);
        IncubatorRegistry.registerName(LogActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LogActivityBusiness.class, LogActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerName(LoginActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LoginActivityBusiness.class, LoginActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountService.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountService.class, true, AccountController.class);
        IncubatorRegistry.registerName(RouteServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(RouteServiceProvider.class, RouteService.class);
        IncubatorRegistry.registerName(AccountServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountServiceProvider.class, AccountService.class);
        IncubatorRegistry.registerName(RouteService.class, AccountController.class);
        IncubatorRegistry.registerEntry(RouteService.class, true, AccountController.class);
        IncubatorRegistry.registerName(ForgetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ForgetPwdActivityBusiness.class, ForgetPwdActivityBusinessDelegate.class);
        // First Notice block: six keys in twelve calls, all owned by NoticeController.
        // NoticeController and NoticeService are entry keys. The two activity businesses default
        // to their Delegate classes, NoticeBusinessProvider defaults to NoticeController, and
        // NoticeServiceProvider defaults to NoticeService, which is itself an entry key two calls
        // above. The block recurs ten times in the method.
        IncubatorRegistry.registerName(NoticeController.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeController.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeService.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeService.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeListActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeListActivityBusiness.class, NoticeListActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeDetailActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeDetailActivityBusiness.class, NoticeDetailActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerName(NoticeServiceProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeServiceProvider.class, NoticeService.class);
        // Repeats the preceding Notice block call for call.
        IncubatorRegistry.registerName(NoticeController.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeController.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeService.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeService.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeListActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeListActivityBusiness.class, NoticeListActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeDetailActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeDetailActivityBusiness.class, NoticeDetailActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerName(NoticeServiceProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeServiceProvider.class, NoticeService.class);
        // First Splash block: three keys in six calls, owned by SplashController. SplashModel is
        // the one entry key whose name ends in neither Controller, Wrapper nor Service; it takes
        // true with SplashController as the third argument. SplashBusinessProvider defaults to
        // SplashController. The block appears six times in the method.
        IncubatorRegistry.registerName(SplashBusinessProvider.class, SplashController.class);
        IncubatorRegistry.registerDefault(SplashBusinessProvider.class, SplashController.class);
        IncubatorRegistry.registerName(SplashModel.class, SplashController.class);
        IncubatorRegistry.registerEntry(SplashModel.class, true, SplashController.class);
        IncubatorRegistry.registerName(SplashController.class, SplashController.class);
        IncubatorRegistry.registerEntry(SplashController.class, true, SplashController.class);
        // Repeats the preceding Splash block with the same arguments.
        IncubatorRegistry.registerName(SplashBusinessProvider.class, SplashController.class);
        IncubatorRegistry.registerDefault(SplashBusinessProvider.class, SplashController.class);
        IncubatorRegistry.registerName(SplashModel.class, SplashController.class);
        IncubatorRegistry.registerEntry(SplashModel.class, true, SplashController.class);
        IncubatorRegistry.registerName(SplashController.class, SplashController.class);
        IncubatorRegistry.registerEntry(SplashController.class, true, SplashController.class);
        // SpiceWrapper is the only key of its group: a name pointing at itself and an entry with
        // true, and no default binding. This two-call block appears twice, both in this opening
        // stretch, and nowhere later in the method.
        IncubatorRegistry.registerName(SpiceWrapper.class, SpiceWrapper.class);
        IncubatorRegistry.registerEntry(SpiceWrapper.class, true, SpiceWrapper.class);
        // Second and last SpiceWrapper block, identical to the one above.
        IncubatorRegistry.registerName(SpiceWrapper.class, SpiceWrapper.class);
        IncubatorRegistry.registerEntry(SpiceWrapper.class, true, SpiceWrapper.class);
        // First Desk block: six keys in twelve calls, owned by DeskController. DeskServiceProvider
        // defaults to DeskService, which is registered as an entry key in the next pair.
        // CloudDeskListActivityBusiness defaults to CloudDeskActivityBusinessDelegate, and
        // VersionListActivityBusiness to VersionListActivtyBusinessDelegate, both spelled as
        // imported; a rename must keep the import and every Desk block in step. The block appears
        // eight times.
        IncubatorRegistry.registerName(DeskServiceProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskServiceProvider.class, DeskService.class);
        IncubatorRegistry.registerName(DeskService.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskService.class, true, DeskController.class);
        IncubatorRegistry.registerName(DeskController.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskController.class, true, DeskController.class);
        IncubatorRegistry.registerName(VersionListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(VersionListActivityBusiness.class, VersionListActivtyBusinessDelegate.class);
        IncubatorRegistry.registerName(CloudDeskListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(CloudDeskListActivityBusiness.class, CloudDeskActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(DeskBusinessProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskBusinessProvider.class, DeskController.class);
        // Repeats the preceding Desk block with the same arguments.
        IncubatorRegistry.registerName(DeskServiceProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskServiceProvider.class, DeskService.class);
        IncubatorRegistry.registerName(DeskService.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskService.class, true, DeskController.class);
        IncubatorRegistry.registerName(DeskController.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskController.class, true, DeskController.class);
        IncubatorRegistry.registerName(VersionListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(VersionListActivityBusiness.class, VersionListActivtyBusinessDelegate.class);
        IncubatorRegistry.registerName(CloudDeskListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(CloudDeskListActivityBusiness.class, CloudDeskActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(DeskBusinessProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskBusinessProvider.class, DeskController.class);
        // JS group: two keys owned by JSController. JSBusinessInterface defaults to JSController
        // itself, and JSController is an entry key. This block appears three times: twice here and
        // once in the next stretch of the method, and not in the final stretch.
        IncubatorRegistry.registerName(JSBusinessInterface.class, JSController.class);
        IncubatorRegistry.registerDefault(JSBusinessInterface.class, JSController.class);
        IncubatorRegistry.registerName(JSController.class, JSController.class);
        IncubatorRegistry.registerEntry(JSController.class, true, JSController.class);
        // Second JS block, identical to the one above.
        IncubatorRegistry.registerName(JSBusinessInterface.class, JSController.class);
        IncubatorRegistry.registerDefault(JSBusinessInterface.class, JSController.class);
        IncubatorRegistry.registerName(JSController.class, JSController.class);
        IncubatorRegistry.registerEntry(JSController.class, true, JSController.class);
        // ReportWrapper forms a one-key group like SpiceWrapper: a self-named entry with true and
        // no default. Its two blocks are both in this opening stretch.
        IncubatorRegistry.registerName(ReportWrapper.class, ReportWrapper.class);
        IncubatorRegistry.registerEntry(ReportWrapper.class, true, ReportWrapper.class);
        IncubatorRegistry.registerName(ReportWrapper.class, ReportWrapper.class);
        IncubatorRegistry.registerEntry(ReportWrapper.class, true, ReportWrapper.class);
        // Finger group: FingerWrapper is an entry key, and FingerAuthActivityBusiness, imported
        // from the finger interfaces package, defaults to FingerAuthActivityDelegate from the
        // finger business package. Unlike the other activity businesses, that default class's name
        // has no Business part. The block appears three times.
        IncubatorRegistry.registerName(FingerWrapper.class, FingerWrapper.class);
        IncubatorRegistry.registerEntry(FingerWrapper.class, true, FingerWrapper.class);
        IncubatorRegistry.registerName(FingerAuthActivityBusiness.class, FingerWrapper.class);
        IncubatorRegistry.registerDefault(FingerAuthActivityBusiness.class, FingerAuthActivityDelegate.class);
        // Repeats the Finger block above.
        IncubatorRegistry.registerName(FingerWrapper.class, FingerWrapper.class);
        IncubatorRegistry.registerEntry(FingerWrapper.class, true, FingerWrapper.class);
        IncubatorRegistry.registerName(FingerAuthActivityBusiness.class, FingerWrapper.class);
        IncubatorRegistry.registerDefault(FingerAuthActivityBusiness.class, FingerAuthActivityDelegate.class);
        // BuglyWrapper is the third single-key wrapper group. Its two blocks are here only, and
        // like SpiceWrapper and ReportWrapper it has no default binding.
        IncubatorRegistry.registerName(BuglyWrapper.class, BuglyWrapper.class);
        IncubatorRegistry.registerEntry(BuglyWrapper.class, true, BuglyWrapper.class);
        IncubatorRegistry.registerName(BuglyWrapper.class, BuglyWrapper.class);
        IncubatorRegistry.registerEntry(BuglyWrapper.class, true, BuglyWrapper.class);
        // Update group: UpdateController is an entry key and UpdateBusinessProvider defaults to
        // UpdateController. The block appears four times in the method.
        IncubatorRegistry.registerName(UpdateController.class, UpdateController.class);
        IncubatorRegistry.registerEntry(UpdateController.class, true, UpdateController.class);
        IncubatorRegistry.registerName(UpdateBusinessProvider.class, UpdateController.class);
        IncubatorRegistry.registerDefault(UpdateBusinessProvider.class, UpdateController.class);
        IncubatorRegistry.registerName(UpdateController.class, UpdateController.class);
        IncubatorRegistry.registerEntry(UpdateController.class, true, UpdateController.class);
        IncubatorRegistry.registerName(UpdateBusinessProvider.class, UpdateController.class);
        IncubatorRegistry.registerDefault(UpdateBusinessProvider.class, UpdateController.class);
        // Network group: YimuHttpGetter's name owner and its default target are the same class,
        // NetworkWrapper, which is also registered as an entry key right after. The block appears
        // three times, and none of them is in the final stretch.
        IncubatorRegistry.registerName(YimuHttpGetter.class, NetworkWrapper.class);
        IncubatorRegistry.registerDefault(YimuHttpGetter.class, NetworkWrapper.class);
        IncubatorRegistry.registerName(NetworkWrapper.class, NetworkWrapper.class);
        IncubatorRegistry.registerEntry(NetworkWrapper.class, true, NetworkWrapper.class);
        IncubatorRegistry.registerName(YimuHttpGetter.class, NetworkWrapper.class);
        IncubatorRegistry.registerDefault(YimuHttpGetter.class, NetworkWrapper.class);
        IncubatorRegistry.registerName(NetworkWrapper.class, NetworkWrapper.class);
        IncubatorRegistry.registerEntry(NetworkWrapper.class, true, NetworkWrapper.class);
        // QR code group: three keys owned by QrcodeController, whose casing differs from
        // QrCodeBusinessProvider, QrCodeServiceProvider and QrCodeService; the names are used
        // exactly as imported. QrCodeServiceProvider defaults to QrCodeService, but unlike
        // AccountService, NoticeService and DeskService, QrCodeService is not a key anywhere in
        // this method. The block appears four times.
        IncubatorRegistry.registerName(QrCodeBusinessProvider.class, QrcodeController.class);
        IncubatorRegistry.registerDefault(QrCodeBusinessProvider.class, QrcodeController.class);
        IncubatorRegistry.registerName(QrCodeServiceProvider.class, QrcodeController.class);
        IncubatorRegistry.registerDefault(QrCodeServiceProvider.class, QrCodeService.class);
        IncubatorRegistry.registerName(QrcodeController.class, QrcodeController.class);
        IncubatorRegistry.registerEntry(QrcodeController.class, true, QrcodeController.class);
        // Repeats the QR code block above with the same arguments.
        IncubatorRegistry.registerName(QrCodeBusinessProvider.class, QrcodeController.class);
        IncubatorRegistry.registerDefault(QrCodeBusinessProvider.class, QrcodeController.class);
        IncubatorRegistry.registerName(QrCodeServiceProvider.class, QrcodeController.class);
        IncubatorRegistry.registerDefault(QrCodeServiceProvider.class, QrCodeService.class);
        IncubatorRegistry.registerName(QrcodeController.class, QrcodeController.class);
        IncubatorRegistry.registerEntry(QrcodeController.class, true, QrcodeController.class);
        // Permission group: four keys owned by PermissionController. PermissionService, from the
        // permission service package, is an entry key. PermissionGrantActivityService, from the
        // delegate package, goes through registerDefault to
        // PermissionGrantActivityServiceDelegate. A name ending in Service therefore does not
        // decide which of the two calls a key receives. The block appears six times.
        IncubatorRegistry.registerName(PermissionService.class, PermissionController.class);
        IncubatorRegistry.registerEntry(PermissionService.class, true, PermissionController.class);
        IncubatorRegistry.registerName(PermissionController.class, PermissionController.class);
        IncubatorRegistry.registerEntry(PermissionController.class, true, PermissionController.class);
        IncubatorRegistry.registerName(PermissionGrantActivityService.class, PermissionController.class);
        IncubatorRegistry.registerDefault(PermissionGrantActivityService.class, PermissionGrantActivityServiceDelegate.class);
        IncubatorRegistry.registerName(PermissionBusinessProvider.class, PermissionController.class);
        IncubatorRegistry.registerDefault(PermissionBusinessProvider.class, PermissionController.class);
        // Repeats the Permission block above.
        IncubatorRegistry.registerName(PermissionService.class, PermissionController.class);
        IncubatorRegistry.registerEntry(PermissionService.class, true, PermissionController.class);
        IncubatorRegistry.registerName(PermissionController.class, PermissionController.class);
        IncubatorRegistry.registerEntry(PermissionController.class, true, PermissionController.class);
        IncubatorRegistry.registerName(PermissionGrantActivityService.class, PermissionController.class);
        IncubatorRegistry.registerDefault(PermissionGrantActivityService.class, PermissionGrantActivityServiceDelegate.class);
        IncubatorRegistry.registerName(PermissionBusinessProvider.class, PermissionController.class);
        IncubatorRegistry.registerDefault(PermissionBusinessProvider.class, PermissionController.class);
        // Opens a second stretch that revisits Account, Notice, Splash, Desk, JS, Update, Network,
        // QR code and Permission with arguments identical to the first stretch; Spice, Report,
        // Finger and Bugly are absent from it. It starts with two Account blocks.
        IncubatorRegistry.registerName(ResetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ResetPwdActivityBusiness.class, ResetPwdActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountController.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountController.class, true, AccountController.class);
        IncubatorRegistry.registerName(LogActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LogActivityBusiness.class, LogActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerName(LoginActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LoginActivityBusiness.class, LoginActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountService.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountService.class, true, AccountController.class);
        IncubatorRegistry.registerName(RouteServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(RouteServiceProvider.class, RouteService.class);
        IncubatorRegistry.registerName(AccountServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountServiceProvider.class, AccountService.class);
        IncubatorRegistry.registerName(RouteService.class, AccountController.class);
        IncubatorRegistry.registerEntry(RouteService.class, true, AccountController.class);
        IncubatorRegistry.registerName(ForgetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ForgetPwdActivityBusiness.class, ForgetPwdActivityBusinessDelegate.class);
        // Second Account block of this stretch, the same twenty calls as every other Account
        // block.
        IncubatorRegistry.registerName(ResetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ResetPwdActivityBusiness.class, ResetPwdActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountController.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountController.class, true, AccountController.class);
        IncubatorRegistry.registerName(LogActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LogActivityBusiness.class, LogActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerName(LoginActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LoginActivityBusiness.class, LoginActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountService.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountService.class, true, AccountController.class);
        IncubatorRegistry.registerName(RouteServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(RouteServiceProvider.class, RouteService.class);
        IncubatorRegistry.registerName(AccountServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountServiceProvider.class, AccountService.class);
        IncubatorRegistry.registerName(RouteService.class, AccountController.class);
        IncubatorRegistry.registerEntry(RouteService.class, true, AccountController.class);
        IncubatorRegistry.registerName(ForgetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ForgetPwdActivityBusiness.class, ForgetPwdActivityBusinessDelegate.class);
        // Two Notice blocks follow, each matching the first Notice block exactly.
        IncubatorRegistry.registerName(NoticeController.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeController.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeService.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeService.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeListActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeListActivityBusiness.class, NoticeListActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeDetailActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeDetailActivityBusiness.class, NoticeDetailActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerName(NoticeServiceProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeServiceProvider.class, NoticeService.class);
        // Second Notice block of this stretch.
        IncubatorRegistry.registerName(NoticeController.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeController.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeService.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeService.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeListActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeListActivityBusiness.class, NoticeListActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeDetailActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeDetailActivityBusiness.class, NoticeDetailActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerName(NoticeServiceProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeServiceProvider.class, NoticeService.class);
        // One Splash block in this stretch; its three keys and owner match the first Splash block.
        IncubatorRegistry.registerName(SplashBusinessProvider.class, SplashController.class);
        IncubatorRegistry.registerDefault(SplashBusinessProvider.class, SplashController.class);
        IncubatorRegistry.registerName(SplashModel.class, SplashController.class);
        IncubatorRegistry.registerEntry(SplashModel.class, true, SplashController.class);
        IncubatorRegistry.registerName(SplashController.class, SplashController.class);
        IncubatorRegistry.registerEntry(SplashController.class, true, SplashController.class);
        // One Desk block in this stretch, with the same twelve calls as the first Desk block.
        IncubatorRegistry.registerName(DeskServiceProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskServiceProvider.class, DeskService.class);
        IncubatorRegistry.registerName(DeskService.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskService.class, true, DeskController.class);
        IncubatorRegistry.registerName(DeskController.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskController.class, true, DeskController.class);
        IncubatorRegistry.registerName(VersionListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(VersionListActivityBusiness.class, VersionListActivtyBusinessDelegate.class);
        IncubatorRegistry.registerName(CloudDeskListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(CloudDeskListActivityBusiness.class, CloudDeskActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(DeskBusinessProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskBusinessProvider.class, DeskController.class);
        // Last JS block in the method; after this point JSBusinessInterface and JSController are
        // not registered again.
        IncubatorRegistry.registerName(JSBusinessInterface.class, JSController.class);
        IncubatorRegistry.registerDefault(JSBusinessInterface.class, JSController.class);
        IncubatorRegistry.registerName(JSController.class, JSController.class);
        IncubatorRegistry.registerEntry(JSController.class, true, JSController.class);
        // One Update block in this stretch, the same four calls as before.
        IncubatorRegistry.registerName(UpdateController.class, UpdateController.class);
        IncubatorRegistry.registerEntry(UpdateController.class, true, UpdateController.class);
        IncubatorRegistry.registerName(UpdateBusinessProvider.class, UpdateController.class);
        IncubatorRegistry.registerDefault(UpdateBusinessProvider.class, UpdateController.class);
        // Last Network block in the method; YimuHttpGetter and NetworkWrapper are not registered
        // after this pair.
        IncubatorRegistry.registerName(YimuHttpGetter.class, NetworkWrapper.class);
        IncubatorRegistry.registerDefault(YimuHttpGetter.class, NetworkWrapper.class);
        IncubatorRegistry.registerName(NetworkWrapper.class, NetworkWrapper.class);
        IncubatorRegistry.registerEntry(NetworkWrapper.class, true, NetworkWrapper.class);
        // One QR code block in this stretch, identical to the first.
        IncubatorRegistry.registerName(QrCodeBusinessProvider.class, QrcodeController.class);
        IncubatorRegistry.registerDefault(QrCodeBusinessProvider.class, QrcodeController.class);
        IncubatorRegistry.registerName(QrCodeServiceProvider.class, QrcodeController.class);
        IncubatorRegistry.registerDefault(QrCodeServiceProvider.class, QrCodeService.class);
        IncubatorRegistry.registerName(QrcodeController.class, QrcodeController.class);
        IncubatorRegistry.registerEntry(QrcodeController.class, true, QrcodeController.class);
        // One Permission block, the same eight calls as the first Permission block.
        IncubatorRegistry.registerName(PermissionService.class, PermissionController.class);
        IncubatorRegistry.registerEntry(PermissionService.class, true, PermissionController.class);
        IncubatorRegistry.registerName(PermissionController.class, PermissionController.class);
        IncubatorRegistry.registerEntry(PermissionController.class, true, PermissionController.class);
        IncubatorRegistry.registerName(PermissionGrantActivityService.class, PermissionController.class);
        IncubatorRegistry.registerDefault(PermissionGrantActivityService.class, PermissionGrantActivityServiceDelegate.class);
        IncubatorRegistry.registerName(PermissionBusinessProvider.class, PermissionController.class);
        IncubatorRegistry.registerDefault(PermissionBusinessProvider.class, PermissionController.class);
        // A third stretch begins with two more Account blocks, again with unchanged arguments,
        // followed by Notice, Splash, Desk, Permission and a second Splash block.
        IncubatorRegistry.registerName(ResetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ResetPwdActivityBusiness.class, ResetPwdActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountController.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountController.class, true, AccountController.class);
        IncubatorRegistry.registerName(LogActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LogActivityBusiness.class, LogActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerName(LoginActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LoginActivityBusiness.class, LoginActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountService.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountService.class, true, AccountController.class);
        IncubatorRegistry.registerName(RouteServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(RouteServiceProvider.class, RouteService.class);
        IncubatorRegistry.registerName(AccountServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountServiceProvider.class, AccountService.class);
        IncubatorRegistry.registerName(RouteService.class, AccountController.class);
        IncubatorRegistry.registerEntry(RouteService.class, true, AccountController.class);
        IncubatorRegistry.registerName(ForgetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ForgetPwdActivityBusiness.class, ForgetPwdActivityBusinessDelegate.class);
        // Second Account block of this stretch.
        IncubatorRegistry.registerName(ResetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ResetPwdActivityBusiness.class, ResetPwdActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountController.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountController.class, true, AccountController.class);
        IncubatorRegistry.registerName(LogActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LogActivityBusiness.class, LogActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerName(LoginActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LoginActivityBusiness.class, LoginActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountService.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountService.class, true, AccountController.class);
        IncubatorRegistry.registerName(RouteServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(RouteServiceProvider.class, RouteService.class);
        IncubatorRegistry.registerName(AccountServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountServiceProvider.class, AccountService.class);
        IncubatorRegistry.registerName(RouteService.class, AccountController.class);
        IncubatorRegistry.registerEntry(RouteService.class, true, AccountController.class);
        IncubatorRegistry.registerName(ForgetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ForgetPwdActivityBusiness.class, ForgetPwdActivityBusinessDelegate.class);
        // Two Notice blocks, identical to the earlier ones.
        IncubatorRegistry.registerName(NoticeController.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeController.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeService.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeService.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeListActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeListActivityBusiness.class, NoticeListActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeDetailActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeDetailActivityBusiness.class, NoticeDetailActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerName(NoticeServiceProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeServiceProvider.class, NoticeService.class);
        // Second Notice block of this stretch.
        IncubatorRegistry.registerName(NoticeController.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeController.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeService.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeService.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeListActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeListActivityBusiness.class, NoticeListActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeDetailActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeDetailActivityBusiness.class, NoticeDetailActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerName(NoticeServiceProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeServiceProvider.class, NoticeService.class);
        // Splash block, matching the first Splash block.
        IncubatorRegistry.registerName(SplashBusinessProvider.class, SplashController.class);
        IncubatorRegistry.registerDefault(SplashBusinessProvider.class, SplashController.class);
        IncubatorRegistry.registerName(SplashModel.class, SplashController.class);
        IncubatorRegistry.registerEntry(SplashModel.class, true, SplashController.class);
        IncubatorRegistry.registerName(SplashController.class, SplashController.class);
        IncubatorRegistry.registerEntry(SplashController.class, true, SplashController.class);
        // Desk block, the same six keys and defaults as before.
        IncubatorRegistry.registerName(DeskServiceProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskServiceProvider.class, DeskService.class);
        IncubatorRegistry.registerName(DeskService.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskService.class, true, DeskController.class);
        IncubatorRegistry.registerName(DeskController.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskController.class, true, DeskController.class);
        IncubatorRegistry.registerName(VersionListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(VersionListActivityBusiness.class, VersionListActivtyBusinessDelegate.class);
        IncubatorRegistry.registerName(CloudDeskListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(CloudDeskListActivityBusiness.class, CloudDeskActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(DeskBusinessProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskBusinessProvider.class, DeskController.class);
        // Permission block, identical to the first.
        IncubatorRegistry.registerName(PermissionService.class, PermissionController.class);
        IncubatorRegistry.registerEntry(PermissionService.class, true, PermissionController.class);
        IncubatorRegistry.registerName(PermissionController.class, PermissionController.class);
        IncubatorRegistry.registerEntry(PermissionController.class, true, PermissionController.class);
        IncubatorRegistry.registerName(PermissionGrantActivityService.class, PermissionController.class);
        IncubatorRegistry.registerDefault(PermissionGrantActivityService.class, PermissionGrantActivityServiceDelegate.class);
        IncubatorRegistry.registerName(PermissionBusinessProvider.class, PermissionController.class);
        IncubatorRegistry.registerDefault(PermissionBusinessProvider.class, PermissionController.class);
        // Another Splash block immediately after Permission, so Splash appears twice in this
        // stretch.
        IncubatorRegistry.registerName(SplashBusinessProvider.class, SplashController.class);
        IncubatorRegistry.registerDefault(SplashBusinessProvider.class, SplashController.class);
        IncubatorRegistry.registerName(SplashModel.class, SplashController.class);
        IncubatorRegistry.registerEntry(SplashModel.class, true, SplashController.class);
        IncubatorRegistry.registerName(SplashController.class, SplashController.class);
        IncubatorRegistry.registerEntry(SplashController.class, true, SplashController.class);
        // The final stretch opens with seven consecutive Account blocks, 140 calls with unchanged
        // arguments, bringing the Account total to thirteen blocks and 260 calls.
        IncubatorRegistry.registerName(ResetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ResetPwdActivityBusiness.class, ResetPwdActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountController.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountController.class, true, AccountController.class);
        IncubatorRegistry.registerName(LogActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LogActivityBusiness.class, LogActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerName(LoginActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LoginActivityBusiness.class, LoginActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountService.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountService.class, true, AccountController.class);
        IncubatorRegistry.registerName(RouteServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(RouteServiceProvider.class, RouteService.class);
        IncubatorRegistry.registerName(AccountServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountServiceProvider.class, AccountService.class);
        IncubatorRegistry.registerName(RouteService.class, AccountController.class);
        IncubatorRegistry.registerEntry(RouteService.class, true, AccountController.class);
        IncubatorRegistry.registerName(ForgetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ForgetPwdActivityBusiness.class, ForgetPwdActivityBusinessDelegate.class);
        // Account block two of seven in this run.
        IncubatorRegistry.registerName(ResetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ResetPwdActivityBusiness.class, ResetPwdActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountController.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountController.class, true, AccountController.class);
        IncubatorRegistry.registerName(LogActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LogActivityBusiness.class, LogActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerName(LoginActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LoginActivityBusiness.class, LoginActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountService.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountService.class, true, AccountController.class);
        IncubatorRegistry.registerName(RouteServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(RouteServiceProvider.class, RouteService.class);
        IncubatorRegistry.registerName(AccountServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountServiceProvider.class, AccountService.class);
        IncubatorRegistry.registerName(RouteService.class, AccountController.class);
        IncubatorRegistry.registerEntry(RouteService.class, true, AccountController.class);
        IncubatorRegistry.registerName(ForgetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ForgetPwdActivityBusiness.class, ForgetPwdActivityBusinessDelegate.class);
        // Account block three of seven.
        IncubatorRegistry.registerName(ResetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ResetPwdActivityBusiness.class, ResetPwdActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountController.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountController.class, true, AccountController.class);
        IncubatorRegistry.registerName(LogActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LogActivityBusiness.class, LogActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerName(LoginActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LoginActivityBusiness.class, LoginActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountService.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountService.class, true, AccountController.class);
        IncubatorRegistry.registerName(RouteServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(RouteServiceProvider.class, RouteService.class);
        IncubatorRegistry.registerName(AccountServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountServiceProvider.class, AccountService.class);
        IncubatorRegistry.registerName(RouteService.class, AccountController.class);
        IncubatorRegistry.registerEntry(RouteService.class, true, AccountController.class);
        IncubatorRegistry.registerName(ForgetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ForgetPwdActivityBusiness.class, ForgetPwdActivityBusinessDelegate.class);
        // Account block four of seven.
        IncubatorRegistry.registerName(ResetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ResetPwdActivityBusiness.class, ResetPwdActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountController.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountController.class, true, AccountController.class);
        IncubatorRegistry.registerName(LogActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LogActivityBusiness.class, LogActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerName(LoginActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LoginActivityBusiness.class, LoginActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountService.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountService.class, true, AccountController.class);
        IncubatorRegistry.registerName(RouteServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(RouteServiceProvider.class, RouteService.class);
        IncubatorRegistry.registerName(AccountServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountServiceProvider.class, AccountService.class);
        IncubatorRegistry.registerName(RouteService.class, AccountController.class);
        IncubatorRegistry.registerEntry(RouteService.class, true, AccountController.class);
        IncubatorRegistry.registerName(ForgetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ForgetPwdActivityBusiness.class, ForgetPwdActivityBusinessDelegate.class);
        // Account block five of seven.
        IncubatorRegistry.registerName(ResetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ResetPwdActivityBusiness.class, ResetPwdActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountController.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountController.class, true, AccountController.class);
        IncubatorRegistry.registerName(LogActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LogActivityBusiness.class, LogActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerName(LoginActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LoginActivityBusiness.class, LoginActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountService.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountService.class, true, AccountController.class);
        IncubatorRegistry.registerName(RouteServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(RouteServiceProvider.class, RouteService.class);
        IncubatorRegistry.registerName(AccountServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountServiceProvider.class, AccountService.class);
        IncubatorRegistry.registerName(RouteService.class, AccountController.class);
        IncubatorRegistry.registerEntry(RouteService.class, true, AccountController.class);
        IncubatorRegistry.registerName(ForgetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ForgetPwdActivityBusiness.class, ForgetPwdActivityBusinessDelegate.class);
        // Account block six of seven.
        IncubatorRegistry.registerName(ResetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ResetPwdActivityBusiness.class, ResetPwdActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountController.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountController.class, true, AccountController.class);
        IncubatorRegistry.registerName(LogActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LogActivityBusiness.class, LogActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerName(LoginActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LoginActivityBusiness.class, LoginActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountService.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountService.class, true, AccountController.class);
        IncubatorRegistry.registerName(RouteServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(RouteServiceProvider.class, RouteService.class);
        IncubatorRegistry.registerName(AccountServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountServiceProvider.class, AccountService.class);
        IncubatorRegistry.registerName(RouteService.class, AccountController.class);
        IncubatorRegistry.registerEntry(RouteService.class, true, AccountController.class);
        IncubatorRegistry.registerName(ForgetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ForgetPwdActivityBusiness.class, ForgetPwdActivityBusinessDelegate.class);
        // Last Account block in the method; anything that depends on Account bindings being
        // present is satisfied from the first Account block onward, since every later block passes
        // the same arguments.
        IncubatorRegistry.registerName(ResetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ResetPwdActivityBusiness.class, ResetPwdActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountController.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountController.class, true, AccountController.class);
        IncubatorRegistry.registerName(LogActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LogActivityBusiness.class, LogActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountBusinessProvider.class, AccountController.class);
        IncubatorRegistry.registerName(LoginActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(LoginActivityBusiness.class, LoginActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(AccountService.class, AccountController.class);
        IncubatorRegistry.registerEntry(AccountService.class, true, AccountController.class);
        IncubatorRegistry.registerName(RouteServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(RouteServiceProvider.class, RouteService.class);
        IncubatorRegistry.registerName(AccountServiceProvider.class, AccountController.class);
        IncubatorRegistry.registerDefault(AccountServiceProvider.class, AccountService.class);
        IncubatorRegistry.registerName(RouteService.class, AccountController.class);
        IncubatorRegistry.registerEntry(RouteService.class, true, AccountController.class);
        IncubatorRegistry.registerName(ForgetPwdActivityBusiness.class, AccountController.class);
        IncubatorRegistry.registerDefault(ForgetPwdActivityBusiness.class, ForgetPwdActivityBusinessDelegate.class);
        // Four consecutive Notice blocks follow, bringing Notice to ten blocks and 120 calls in
        // total, all with the arguments of the first Notice block.
        IncubatorRegistry.registerName(NoticeController.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeController.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeService.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeService.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeListActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeListActivityBusiness.class, NoticeListActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeDetailActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeDetailActivityBusiness.class, NoticeDetailActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerName(NoticeServiceProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeServiceProvider.class, NoticeService.class);
        // Notice block two of four in this run.
        IncubatorRegistry.registerName(NoticeController.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeController.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeService.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeService.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeListActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeListActivityBusiness.class, NoticeListActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeDetailActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeDetailActivityBusiness.class, NoticeDetailActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerName(NoticeServiceProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeServiceProvider.class, NoticeService.class);
        // Notice block three of four.
        IncubatorRegistry.registerName(NoticeController.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeController.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeService.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeService.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeListActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeListActivityBusiness.class, NoticeListActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeDetailActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeDetailActivityBusiness.class, NoticeDetailActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerName(NoticeServiceProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeServiceProvider.class, NoticeService.class);
        // Last Notice block in the method.
        IncubatorRegistry.registerName(NoticeController.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeController.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeService.class, NoticeController.class);
        IncubatorRegistry.registerEntry(NoticeService.class, true, NoticeController.class);
        IncubatorRegistry.registerName(NoticeListActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeListActivityBusiness.class, NoticeListActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeDetailActivityBusiness.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeDetailActivityBusiness.class, NoticeDetailActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeBusinessProvider.class, NoticeController.class);
        IncubatorRegistry.registerName(NoticeServiceProvider.class, NoticeController.class);
        IncubatorRegistry.registerDefault(NoticeServiceProvider.class, NoticeService.class);
        // Last Splash block, the sixth; its keys and arguments are unchanged.
        IncubatorRegistry.registerName(SplashBusinessProvider.class, SplashController.class);
        IncubatorRegistry.registerDefault(SplashBusinessProvider.class, SplashController.class);
        IncubatorRegistry.registerName(SplashModel.class, SplashController.class);
        IncubatorRegistry.registerEntry(SplashModel.class, true, SplashController.class);
        IncubatorRegistry.registerName(SplashController.class, SplashController.class);
        IncubatorRegistry.registerEntry(SplashController.class, true, SplashController.class);
        // Four consecutive Desk blocks, bringing Desk to eight blocks and 96 calls, each identical
        // to the first Desk block.
        IncubatorRegistry.registerName(DeskServiceProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskServiceProvider.class, DeskService.class);
        IncubatorRegistry.registerName(DeskService.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskService.class, true, DeskController.class);
        IncubatorRegistry.registerName(DeskController.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskController.class, true, DeskController.class);
        IncubatorRegistry.registerName(VersionListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(VersionListActivityBusiness.class, VersionListActivtyBusinessDelegate.class);
        IncubatorRegistry.registerName(CloudDeskListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(CloudDeskListActivityBusiness.class, CloudDeskActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(DeskBusinessProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskBusinessProvider.class, DeskController.class);
        // Desk block two of four in this run.
        IncubatorRegistry.registerName(DeskServiceProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskServiceProvider.class, DeskService.class);
        IncubatorRegistry.registerName(DeskService.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskService.class, true, DeskController.class);
        IncubatorRegistry.registerName(DeskController.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskController.class, true, DeskController.class);
        IncubatorRegistry.registerName(VersionListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(VersionListActivityBusiness.class, VersionListActivtyBusinessDelegate.class);
        IncubatorRegistry.registerName(CloudDeskListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(CloudDeskListActivityBusiness.class, CloudDeskActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(DeskBusinessProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskBusinessProvider.class, DeskController.class);
        // Desk block three of four.
        IncubatorRegistry.registerName(DeskServiceProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskServiceProvider.class, DeskService.class);
        IncubatorRegistry.registerName(DeskService.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskService.class, true, DeskController.class);
        IncubatorRegistry.registerName(DeskController.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskController.class, true, DeskController.class);
        IncubatorRegistry.registerName(VersionListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(VersionListActivityBusiness.class, VersionListActivtyBusinessDelegate.class);
        IncubatorRegistry.registerName(CloudDeskListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(CloudDeskListActivityBusiness.class, CloudDeskActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(DeskBusinessProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskBusinessProvider.class, DeskController.class);
        // Last Desk block in the method.
        IncubatorRegistry.registerName(DeskServiceProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskServiceProvider.class, DeskService.class);
        IncubatorRegistry.registerName(DeskService.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskService.class, true, DeskController.class);
        IncubatorRegistry.registerName(DeskController.class, DeskController.class);
        IncubatorRegistry.registerEntry(DeskController.class, true, DeskController.class);
        IncubatorRegistry.registerName(VersionListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(VersionListActivityBusiness.class, VersionListActivtyBusinessDelegate.class);
        IncubatorRegistry.registerName(CloudDeskListActivityBusiness.class, DeskController.class);
        IncubatorRegistry.registerDefault(CloudDeskListActivityBusiness.class, CloudDeskActivityBusinessDelegate.class);
        IncubatorRegistry.registerName(DeskBusinessProvider.class, DeskController.class);
        IncubatorRegistry.registerDefault(DeskBusinessProvider.class, DeskController.class);
        // Third and last Finger block, with the same FingerWrapper entry and
        // FingerAuthActivityBusiness default as before.
        IncubatorRegistry.registerName(FingerWrapper.class, FingerWrapper.class);
        IncubatorRegistry.registerEntry(FingerWrapper.class, true, FingerWrapper.class);
        IncubatorRegistry.registerName(FingerAuthActivityBusiness.class, FingerWrapper.class);
        IncubatorRegistry.registerDefault(FingerAuthActivityBusiness.class, FingerAuthActivityDelegate.class);
        // Fourth and last Update block.
        IncubatorRegistry.registerName(UpdateController.class, UpdateController.class);
        IncubatorRegistry.registerEntry(UpdateController.class, true, UpdateController.class);
        IncubatorRegistry.registerName(UpdateBusinessProvider.class, UpdateController.class);
        IncubatorRegistry.registerDefault(UpdateBusinessProvider.class, UpdateController.class);
        // Fourth and last QR code block; QrCodeService is still only a default target here, not a
        // key.
        IncubatorRegistry.registerName(QrCodeBusinessProvider.class, QrcodeController.class);
        IncubatorRegistry.registerDefault(QrCodeBusinessProvider.class, QrcodeController.class);
        IncubatorRegistry.registerName(QrCodeServiceProvider.class, QrcodeController.class);
        IncubatorRegistry.registerDefault(QrCodeServiceProvider.class, QrCodeService.class);
        IncubatorRegistry.registerName(QrcodeController.class, QrcodeController.class);
        IncubatorRegistry.registerEntry(QrcodeController.class, true, QrcodeController.class);
        // Two Permission blocks close the binding sequence, making six Permission blocks and 48
        // calls in all.
        IncubatorRegistry.registerName(PermissionService.class, PermissionController.class);
        IncubatorRegistry.registerEntry(PermissionService.class, true, PermissionController.class);
        IncubatorRegistry.registerName(PermissionController.class, PermissionController.class);
        IncubatorRegistry.registerEntry(PermissionController.class, true, PermissionController.class);
        IncubatorRegistry.registerName(PermissionGrantActivityService.class, PermissionController.class);
        IncubatorRegistry.registerDefault(PermissionGrantActivityService.class, PermissionGrantActivityServiceDelegate.class);
        IncubatorRegistry.registerName(PermissionBusinessProvider.class, PermissionController.class);
        IncubatorRegistry.registerDefault(PermissionBusinessProvider.class, PermissionController.class);
        // Last Permission block and the last registration call before the foreground notice.
        IncubatorRegistry.registerName(PermissionService.class, PermissionController.class);
        IncubatorRegistry.registerEntry(PermissionService.class, true, PermissionController.class);
        IncubatorRegistry.registerName(PermissionController.class, PermissionController.class);
        IncubatorRegistry.registerEntry(PermissionController.class, true, PermissionController.class);
        IncubatorRegistry.registerName(PermissionGrantActivityService.class, PermissionController.class);
        IncubatorRegistry.registerDefault(PermissionGrantActivityService.class, PermissionGrantActivityServiceDelegate.class);
        IncubatorRegistry.registerName(PermissionBusinessProvider.class, PermissionController.class);
        IncubatorRegistry.registerDefault(PermissionBusinessProvider.class, PermissionController.class);

        // ForegroundReporter has no import, so it resolves to this same package. This call is the
        // last statement and runs only if all 648 registration calls above returned normally.
        // Registrations added below it would be issued after the notice rather than before.
        ForegroundReporter.notifyAppToForeground();
    }
}

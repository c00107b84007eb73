/*
 * Holds one login reply from the server: the session token, account and installer details, payment
 * settings, many numeric and boolean feature flags, nested StateLogo,
 * MobileDashboardModulePermission and Rights objects, and lists of menu items, visits, banner
 * strings and filter options. Gson fills it through the key on each field, and writeToParcel and
 * LoginResponseCreator flatten it to an Android Parcel and rebuild it, walking the fields in one
 * identical order. The no-argument constructor goes through the mask constructor with every bit
 * set, so no field starts null and the main constructor's null checks pass. equals and hashCode
 * leave out userType and isRestricted.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.attachments.FilterOption;
import app.attachments.MenuItem2;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * The lint check on Parcelable creators is silenced here. Parcel still finds the creator by
 * reflection through the public static field named CREATOR below, so renaming that field or making
 * it non-static would make unparcelling fail at runtime.
 */
@SuppressLint({"ParcelCreator"})
public final class LoginResponse implements Parcelable {
    // One shared creator instance; LoginResponseCreator has no fields, so each createFromParcel
    // call stands alone and reads only from the Parcel it is given.
    public static final Parcelable.Creator<LoginResponse> CREATOR = new LoginResponseCreator();

    // The constructor rejects null and the defaults give "", and isLoggedIn reports a session only
    // for a non-empty value, so an object built by the no-argument constructor with no token set
    // counts as logged out.
    @SerializedName("token")
    private final String token;

    @SerializedName("cus_id")
    private final int cusId;

    // Required non-null by the constructor and "" by default; this class stores the string as
    // given and does not check its form.
    @SerializedName("installer_company_logo")
    private final String installerCompanyLogo;

    // A single StateLogo object. writeToParcel calls its own writeToParcel with no null marker,
    // and the creator always reads one back through StateLogo.CREATOR, so this must be non-null
    // whenever the object is parcelled; the no-argument path fills it with a freshly built
    // StateLogo.
    @SerializedName("state_logo_arr")
    private final StateLogo stateLogoArr;

    // Parcelled the same way as stateLogoArr: written in place with no null marker and read back
    // unconditionally, so it must be non-null; the default is a freshly built
    // MobileDashboardModulePermission.
    @SerializedName("MobileDashboardModulePermission")
    private final MobileDashboardModulePermission mobileDashboardModulePermission;

    // Not final and kept as text, so equals compares it as a string: a stateId of "7" and one of
    // "07" make two unequal replies.
    @SerializedName("state_id")
    private String stateId;

    @SerializedName("state_name")
    private final String stateName;

    // merchantKey, merchantSalt and payumoneyurl are plain strings that the constructor requires
    // non-null and that default to ""; the class does no check on their contents and includes all
    // three in equals, hashCode, toString and the parcel.
    @SerializedName("merchant_key")
    private final String merchantKey;

    @SerializedName("merchant_salt")
    private final String merchantSalt;

    @SerializedName("payumoneyurl")
    private final String payumoneyurl;

    // An int, not a boolean; toString prints it under the label pAYUSANDBOX rather than
    // payuSandbox, so that label is what appears in printed output.
    @SerializedName("PAYU_SANDBOX")
    private final int payuSandbox;

    // This and the next three int flags are stored exactly as the server sends them; nothing in
    // this class turns them into booleans, so callers decide which values count as on.
    @SerializedName("active_status")
    private final int activeStatus;

    @SerializedName("is_Followup")
    private final int isFollowup;

    @SerializedName("ShowPaymentRequestMenu")
    private final int showPaymentRequestMenu;

    @SerializedName("access_payment_milestone_request")
    private final int accessPaymentMilestoneRequest;

    // Not final; like every String field here, the constructor requires it non-null and the
    // defaults make it "".
    @SerializedName("name")
    private String name;

    // The three boolean flags are read as JSON booleans by Gson but cross the parcel as ints, 1
    // for true and 0 for false, and the creator turns any non-zero int back into true.
    @SerializedName("isShowMarketPlace")
    private final boolean isShowMarketPlace;

    @SerializedName("is_installer_rewamp")
    private final boolean isInstaller;

    @SerializedName("paid_member")
    private final boolean paidMember;

    // Both upload limits are kept as text, so this class does no numeric parsing or range check on
    // them; the default is "".
    @SerializedName("upload_pdf_limit")
    private final String uploadPdfLimit;
    // No Gson key on this field; it is set through the constructor's fourth argument and, like the
    // other unannotated fields, still travels in the parcel and counts in equals and hashCode.
    private boolean canCreateAccount;

    @SerializedName("upload_image_limit")
    private final String uploadImageLimit;

    @SerializedName("mobile")
    private String mobile;

    // Unlike name and mobile, email is final; all three are required non-null and default to "".
    @SerializedName("email")
    private final String email;

    // installerId and installerName arrive as separate values; nothing here checks that they
    // agree, and installerId defaults to 0.
    @SerializedName("installer_id")
    private final int installerId;

    @SerializedName("installer_name")
    private final String installerName;

    // A count held as a String and not final; equals compares it as text, so "3" and "03" differ,
    // and it defaults to "" rather than "0".
    @SerializedName("cartitem_count")
    private String cartItemCount;

    // A flag held as a String, unlike most flags here, which are ints; it is compared as text and
    // is "" by default.
    @SerializedName("flag_state_jharkhand")
    private final String flagStateJharkhand;

    @SerializedName("show_track_application")
    private final String showTrackApplication;

    @SerializedName("track_application_msg")
    private final String trackApplicationMsg;

    // Media size and count limits as plain ints with no unit stated here; both default to 0 and no
    // range is enforced.
    @SerializedName("expense_media_size")
    private final int expenseMediaSize;

    @SerializedName("expense_media_limit")
    private final int expenseMediaLimit;

    // Another flag held as text; its message arrives separately as jredaMsg and is passed through
    // untouched.
    @SerializedName("flag_jreda")
    private final String flagJreda;

    // The two platform link strings are kept side by side with buildVersion and buildVersionIos;
    // this class stores and compares them but reads none of them itself.
    @SerializedName("android_url")
    private final String androidUrl;

    @SerializedName("ios_url")
    private final String iosUrl;

    @SerializedName("jredaMsg")
    private final String jredaMsg;

    @SerializedName("price_symbol")
    private final String priceSymbol;

    // Separate int switches for the Android and iOS clients; both are stored and compared, and
    // nothing here picks between them by platform.
    @SerializedName("allow_online_payment")
    private final int allowOnlinePayment;

    @SerializedName("allow_online_payment_ios")
    private final int allowOnlinePaymentIos;

    // The referral code and its two platform messages are separate strings, each required non-null
    // and defaulting to "".
    @SerializedName("installerRefCode")
    private final String installerRefCode;

    @SerializedName("installerRefCodeMsgIos")
    private final String installerRefCodeMsgIos;

    @SerializedName("installerRefCodeMsgAndroid")
    private final String installerRefCodeMsgAndroid;

    @SerializedName("allow_default_milestone")
    private final int allowDefaultMilestone;

    @SerializedName("display_connected_customers")
    private final int displayConnectedCustomers;

    // Kept as an int; the accessor isAdmin() returns this int, not a boolean, so a caller must
    // compare it with a value itself.
    @SerializedName("is_admin")
    private final int isAdmin;

    @SerializedName("role")
    private final String role;

    // Nested rights object, parcelled in place with no null marker like stateLogoArr; getRights,
    // getPermissions and getModules all return this same instance.
    @SerializedName("rights")
    private final Rights rights;
    // Set only through the constructor's third argument; it carries no Gson key but is still
    // parcelled, compared and hashed.
    private boolean someThingWrong;

    // displayInspection, canLiasoning and isDispatch are ints kept exactly as sent; the parcel
    // writes and reads them in this order right after rights.
    @SerializedName("display_inspection")
    private final int displayInspection;

    @SerializedName("can_liasoning")
    private final int canLiasoning;

    @SerializedName("is_dispatch")
    private final int isDispatch;

    // Parcelled as a size followed by each item's own writeToParcel; the default is a new,
    // mutable, empty ArrayList.
    @SerializedName("side_menu_items")
    private final ArrayList<MenuItem2> sideMenuItems;

    // Build version strings for each platform, kept as text; this class does no version
    // comparison.
    @SerializedName("build_version")
    private final String buildVersion;

    @SerializedName("build_version_ios")
    private final String buildVersionIos;

    // The only field here with a setter (setConnected); because equals and hashCode include it,
    // changing it changes the object's hash as well.
    @SerializedName("is_connected")
    private int isConnected;

    // Declared as a List; the default is Kotlin's emptyList(), which rejects add, while a list
    // rebuilt from a parcel is a fresh ArrayList, so whether callers can add to getScheduleVisit()
    // depends on how the object was made.
    @SerializedName("scheduleVisit")
    private final List<ScheduleVisit> scheduleVisit;

    // isSolarcalculator, isInquiry and fetchInspection travel together in the parcel right after
    // the scheduleVisit items.
    @SerializedName("is_solarcalculator")
    private final int isSolarcalculator;

    @SerializedName("is_inquiry")
    private final int isInquiry;

    @SerializedName("fetch_inspection")
    private final int fetchInspection;

    @SerializedName("google_map_key")
    private final String googleMapKey;

    // The five ints from myComplains through guvnlFlag are written and read as one run between
    // googleMapKey and bannerImages.
    @SerializedName("MyComplains")
    private final int myComplains;

    @SerializedName("can_do_route_management")
    private final int canDoRouteManagement;

    @SerializedName("can_rate_master")
    private final int canRateMaster;

    @SerializedName("show_connect_with_installer")
    private final int showConnectWithInstaller;

    @SerializedName("guvnl_flag")
    private final int guvnlFlag;

    // Parcelled with Parcel's own string-list format, length first and then each string, and read
    // back with createStringArrayList; its default is the same read-only emptyList() as
    // scheduleVisit.
    @SerializedName("banner_images")
    private final List<String> bannerImages;

    // importantDocsUrl, faqUrl and aboutUs are plain strings that nothing here validates; each is
    // required non-null and "" by default.
    @SerializedName("important_docs_url")
    private final String importantDocsUrl;

    @SerializedName("faq_url")
    private final String faqUrl;

    @SerializedName("about_us")
    private final String aboutUs;

    @SerializedName("msg")
    private final String msg;

    // type is the last string before userSelectionList in the parcel, in the constructor and in
    // equals.
    @SerializedName("type")
    private final String type;

    // Parcelled as a count followed by each FilterOption, and defaulting to a new empty ArrayList.
    @SerializedName("arrUserselection")
    private final ArrayList<FilterOption> userSelectionList;

    @SerializedName("is_user_selection")
    private final boolean isUserSelection;
    // optSendSuccessFully and password carry no Gson key and are not final; they are the first two
    // values written to and read from the parcel, and password also takes part in equals, hashCode
    // and toString.
    private boolean optSendSuccessFully;
    private String password;

    // Rebuilds a LoginResponse by reading values in exactly the order writeToParcel writes them; a
    // single read moved, added or dropped shifts every later value onto the wrong field.
    public static final class LoginResponseCreator implements Parcelable.Creator<LoginResponse> {
        @Override
        public final LoginResponse createFromParcel(Parcel parcel) {
            // parcel must not be null; the check fails before any read is made.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The four fields without Gson keys come first, matching the first four writes; each
            // boolean was written as 1 or 0, and any non-zero int reads back as true.
            boolean optSendSuccessFully = parcel.readInt() != 0;
            String password = parcel.readString();
            boolean someThingWrong = parcel.readInt() != 0;
            boolean canCreateAccount = parcel.readInt() != 0;
            String token = parcel.readString();
            int cusId = parcel.readInt();
            String installerCompanyLogo = parcel.readString();
            // Nested objects have no presence marker, so their creators always consume their own
            // fields from the parcel right here, between installerCompanyLogo and stateId.
            StateLogo stateLogoArr = StateLogo.CREATOR.createFromParcel(parcel);
            MobileDashboardModulePermission mobileDashboardModulePermission = MobileDashboardModulePermission.CREATOR.createFromParcel(parcel);
            String stateId = parcel.readString();
            String stateName = parcel.readString();
            String merchantKey = parcel.readString();
            String merchantSalt = parcel.readString();
            String payumoneyurl = parcel.readString();
            int payuSandbox = parcel.readInt();
            int activeStatus = parcel.readInt();
            int isFollowup = parcel.readInt();
            int showPaymentRequestMenu = parcel.readInt();
            int accessPaymentMilestoneRequest = parcel.readInt();
            String name = parcel.readString();
            boolean isShowMarketPlace = parcel.readInt() != 0;
            boolean isInstaller = parcel.readInt() != 0;
            boolean paidMember = parcel.readInt() != 0;
            String uploadPdfLimit = parcel.readString();
            String uploadImageLimit = parcel.readString();
            String mobile = parcel.readString();
            String email = parcel.readString();
            int installerId = parcel.readInt();
            String installerName = parcel.readString();
            String cartItemCount = parcel.readString();
            String flagStateJharkhand = parcel.readString();
            String showTrackApplication = parcel.readString();
            String trackApplicationMsg = parcel.readString();
            int expenseMediaSize = parcel.readInt();
            int expenseMediaLimit = parcel.readInt();
            String flagJreda = parcel.readString();
            String androidUrl = parcel.readString();
            String iosUrl = parcel.readString();
            String jredaMsg = parcel.readString();
            String priceSymbol = parcel.readString();
            int allowOnlinePayment = parcel.readInt();
            int allowOnlinePaymentIos = parcel.readInt();
            String installerRefCode = parcel.readString();
            String installerRefCodeMsgIos = parcel.readString();
            String installerRefCodeMsgAndroid = parcel.readString();
            int allowDefaultMilestone = parcel.readInt();
            int displayConnectedCustomers = parcel.readInt();
            int isAdmin = parcel.readInt();
            String role = parcel.readString();
            Rights rights = Rights.CREATOR.createFromParcel(parcel);
            int displayInspection = parcel.readInt();
            int canLiasoning = parcel.readInt();
            int isDispatch = parcel.readInt();
            // Lists are count-prefixed: a count of 2 makes the loop below read exactly two
            // MenuItem2 values and stop, a count of 0 gives an empty list, and a negative count
            // makes the ArrayList constructor throw before any item is read.
            int sideMenuItemCount = parcel.readInt();
            ArrayList sideMenuItems = new ArrayList(sideMenuItemCount);
            int i = 0;
            while (i != sideMenuItemCount) {
                sideMenuItems.add(MenuItem2.CREATOR.createFromParcel(parcel));
                i++;
            }
            String buildVersion = parcel.readString();
            String buildVersionIos = parcel.readString();
            int isConnected = parcel.readInt();
            // Same count-then-items layout as sideMenuItems, so the rebuilt list is a mutable
            // ArrayList even when the written one was an emptyList().
            int scheduleVisitCount = parcel.readInt();
            ArrayList scheduleVisit = new ArrayList(scheduleVisitCount);
            int j = 0;
            while (j != scheduleVisitCount) {
                scheduleVisit.add(ScheduleVisit.CREATOR.createFromParcel(parcel));
                j++;
            }
            int isSolarcalculator = parcel.readInt();
            int isInquiry = parcel.readInt();
            int fetchInspection = parcel.readInt();
            String googleMapKey = parcel.readString();
            int myComplains = parcel.readInt();
            int canDoRouteManagement = parcel.readInt();
            int canRateMaster = parcel.readInt();
            int showConnectWithInstaller = parcel.readInt();
            int guvnlFlag = parcel.readInt();
            // Reads the length-prefixed string list that writeStringList wrote; it is the only
            // list here not read item by item through a creator.
            ArrayList<String> bannerImages = parcel.createStringArrayList();
            String importantDocsUrl = parcel.readString();
            String faqUrl = parcel.readString();
            String aboutUs = parcel.readString();
            String msg = parcel.readString();
            String type = parcel.readString();
            // The last count-prefixed list; after its items the parcel holds three more ints:
            // isUserSelection, userType and isRestricted.
            int userSelectionCount = parcel.readInt();
            ArrayList userSelectionList = new ArrayList(userSelectionCount);
            int k = 0;
            while (k != userSelectionCount) {
                userSelectionList.add(FilterOption.CREATOR.createFromParcel(parcel));
                k++;
            }
            // The last argument reads isUserSelection inline. Every other argument is a local that
            // was already read, so this read matches the write of isUserSelection; userType and
            // isRestricted, written after it, are read after the constructor.
            LoginResponse loginResponse = new LoginResponse(optSendSuccessFully, password, someThingWrong, canCreateAccount, token, cusId, installerCompanyLogo, stateLogoArr, mobileDashboardModulePermission, stateId, stateName, merchantKey, merchantSalt, payumoneyurl, payuSandbox, activeStatus, isFollowup, showPaymentRequestMenu, accessPaymentMilestoneRequest, name, isShowMarketPlace, isInstaller, paidMember, uploadPdfLimit, uploadImageLimit, mobile, email, installerId, installerName, cartItemCount, flagStateJharkhand, showTrackApplication, trackApplicationMsg, expenseMediaSize, expenseMediaLimit, flagJreda, androidUrl, iosUrl, jredaMsg, priceSymbol, allowOnlinePayment, allowOnlinePaymentIos, installerRefCode, installerRefCodeMsgIos, installerRefCodeMsgAndroid, allowDefaultMilestone, displayConnectedCustomers, isAdmin, role, rights, displayInspection, canLiasoning, isDispatch, sideMenuItems, buildVersion, buildVersionIos, isConnected, scheduleVisit, isSolarcalculator, isInquiry, fetchInspection, googleMapKey, myComplains, canDoRouteManagement, canRateMaster, showConnectWithInstaller, guvnlFlag, bannerImages, importantDocsUrl, faqUrl, aboutUs, msg, type, userSelectionList, parcel.readInt() != 0);
            // userType and isRestricted are not constructor parameters, so these assignments are
            // their only source when unparcelling; an object made by either constructor alone has
            // both at 0.
            loginResponse.userType = parcel.readInt();
            loginResponse.isRestricted = parcel.readInt();
            return loginResponse;
        }

        /**
         * Gives Parcel a typed array of the requested size with every slot null.
         */
        @Override
        public final LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    }

    // mask0 = -1 and mask1 = -1 set all 32 bits of each, and mask2 = 2047 sets its low 11 bits,
    // covering all 75 arguments, so every passed null, false or 0 is replaced: strings become "",
    // numbers 0, flags false, lists empty and nested objects fresh instances. When Gson builds the
    // object through this constructor, keys missing from the JSON keep these defaults.
    public LoginResponse() {
        this(false, null, false, false, null, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, false, false, null, null, null, null, 0, null, null, null, null, null, 0, 0, null, null, null, null, null, 0, 0, null, null, null, 0, 0, 0, null, null, 0, 0, 0, null, null, null, 0, null, 0, 0, 0, null, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, false, -1, -1, 2047, null);
    }

    public final int getInstallerId() {
        return this.installerId;
    }

    public final String getInstallerRefCodeMsgAndroid() {
        return this.installerRefCodeMsgAndroid;
    }

    public final String getJredaMsg() {
        return this.jredaMsg;
    }

    public final String getMerchantKey() {
        return this.merchantKey;
    }

    public final String getMerchantSalt() {
        return this.merchantSalt;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final MobileDashboardModulePermission getMobileDashboardModulePermission() {
        return this.mobileDashboardModulePermission;
    }

    public final int getMyComplains() {
        return this.myComplains;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPayumoneyurl() {
        return this.payumoneyurl;
    }

    // Returns the held list itself; if it is the emptyList() default, adding to it throws
    // UnsupportedOperationException.
    public final List<ScheduleVisit> getScheduleVisit() {
        return this.scheduleVisit;
    }

    public final int getShowConnectWithInstaller() {
        return this.showConnectWithInstaller;
    }

    public final int getShowPaymentRequestMenu() {
        return this.showPaymentRequestMenu;
    }

    public final String getShowTrackApplication() {
        return this.showTrackApplication;
    }

    // Returns the held list itself, not a copy, so changes made through it alter this object's
    // equals, hashCode and parcelled form.
    public final ArrayList<MenuItem2> getSideMenuItems() {
        return this.sideMenuItems;
    }

    public final String getStateId() {
        return this.stateId;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getTrackApplicationMsg() {
        return this.trackApplicationMsg;
    }

    public final String getUploadImageLimit() {
        return this.uploadImageLimit;
    }

    public final String getUploadPdfLimit() {
        return this.uploadPdfLimit;
    }

    // Returns the held ArrayList itself, not a copy, so changes made through it show up in equals,
    // hashCode and the parcel.
    public final ArrayList<FilterOption> getUserSelectionList() {
        return this.userSelectionList;
    }

    // Returns the raw int, so despite the is prefix the result is not a boolean and the caller
    // must compare it itself.
    public final int isAdmin() {
        return this.isAdmin;
    }

    // Raw int, the same value setConnected stores.
    public final int isConnected() {
        return this.isConnected;
    }

    public final int isFollowup() {
        return this.isFollowup;
    }

    public final int isInquiry() {
        return this.isInquiry;
    }

    public final String getAboutUs() {
        return this.aboutUs;
    }

    public final boolean isInstaller() {
        return this.isInstaller;
    }

    public final int getAccessPaymentMilestoneRequest() {
        return this.accessPaymentMilestoneRequest;
    }

    public final boolean isOptSendSuccessFully() {
        return this.optSendSuccessFully;
    }

    public final int getActiveStatus() {
        return this.activeStatus;
    }

    public final boolean isShowMarketPlace() {
        return this.isShowMarketPlace;
    }

    public final int getAllowDefaultMilestone() {
        return this.allowDefaultMilestone;
    }

    public final int isSolarcalculator() {
        return this.isSolarcalculator;
    }

    // 0 declares that the parcelled form holds no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    public final int getAllowOnlinePayment() {
        return this.allowOnlinePayment;
    }

    public final boolean isSomeThingWrong() {
        return this.someThingWrong;
    }

    // Compares every constructor field in constructor order and returns false at the first
    // mismatch. Reference fields go through Intrinsics.areEqual, which treats two nulls as equal
    // and otherwise calls equals, so lists match element by element. userType and isRestricted are
    // left out, so two replies differing only in those are equal.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResponse)) {
            return false;
        }
        LoginResponse loginResponse = (LoginResponse) obj;
        if (this.optSendSuccessFully != loginResponse.optSendSuccessFully) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginResponse.password)) {
            return false;
        }
        if (this.someThingWrong != loginResponse.someThingWrong) {
            return false;
        }
        if (this.canCreateAccount != loginResponse.canCreateAccount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, loginResponse.token)) {
            return false;
        }
        if (this.cusId != loginResponse.cusId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerCompanyLogo, loginResponse.installerCompanyLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateLogoArr, loginResponse.stateLogoArr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileDashboardModulePermission, loginResponse.mobileDashboardModulePermission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateId, loginResponse.stateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateName, loginResponse.stateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantKey, loginResponse.merchantKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantSalt, loginResponse.merchantSalt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payumoneyurl, loginResponse.payumoneyurl)) {
            return false;
        }
        if (this.payuSandbox != loginResponse.payuSandbox) {
            return false;
        }
        if (this.activeStatus != loginResponse.activeStatus) {
            return false;
        }
        if (this.isFollowup != loginResponse.isFollowup) {
            return false;
        }
        if (this.showPaymentRequestMenu != loginResponse.showPaymentRequestMenu) {
            return false;
        }
        if (this.accessPaymentMilestoneRequest != loginResponse.accessPaymentMilestoneRequest) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, loginResponse.name)) {
            return false;
        }
        if (this.isShowMarketPlace != loginResponse.isShowMarketPlace) {
            return false;
        }
        if (this.isInstaller != loginResponse.isInstaller) {
            return false;
        }
        if (this.paidMember != loginResponse.paidMember) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadPdfLimit, loginResponse.uploadPdfLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadImageLimit, loginResponse.uploadImageLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, loginResponse.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, loginResponse.email)) {
            return false;
        }
        if (this.installerId != loginResponse.installerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerName, loginResponse.installerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartItemCount, loginResponse.cartItemCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flagStateJharkhand, loginResponse.flagStateJharkhand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showTrackApplication, loginResponse.showTrackApplication)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackApplicationMsg, loginResponse.trackApplicationMsg)) {
            return false;
        }
        if (this.expenseMediaSize != loginResponse.expenseMediaSize) {
            return false;
        }
        if (this.expenseMediaLimit != loginResponse.expenseMediaLimit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flagJreda, loginResponse.flagJreda)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.androidUrl, loginResponse.androidUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iosUrl, loginResponse.iosUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jredaMsg, loginResponse.jredaMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceSymbol, loginResponse.priceSymbol)) {
            return false;
        }
        if (this.allowOnlinePayment != loginResponse.allowOnlinePayment) {
            return false;
        }
        if (this.allowOnlinePaymentIos != loginResponse.allowOnlinePaymentIos) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerRefCode, loginResponse.installerRefCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerRefCodeMsgIos, loginResponse.installerRefCodeMsgIos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerRefCodeMsgAndroid, loginResponse.installerRefCodeMsgAndroid)) {
            return false;
        }
        if (this.allowDefaultMilestone != loginResponse.allowDefaultMilestone) {
            return false;
        }
        if (this.displayConnectedCustomers != loginResponse.displayConnectedCustomers) {
            return false;
        }
        if (this.isAdmin != loginResponse.isAdmin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, loginResponse.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rights, loginResponse.rights)) {
            return false;
        }
        if (this.displayInspection != loginResponse.displayInspection) {
            return false;
        }
        if (this.canLiasoning != loginResponse.canLiasoning) {
            return false;
        }
        if (this.isDispatch != loginResponse.isDispatch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sideMenuItems, loginResponse.sideMenuItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildVersion, loginResponse.buildVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildVersionIos, loginResponse.buildVersionIos)) {
            return false;
        }
        if (this.isConnected != loginResponse.isConnected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduleVisit, loginResponse.scheduleVisit)) {
            return false;
        }
        if (this.isSolarcalculator != loginResponse.isSolarcalculator) {
            return false;
        }
        if (this.isInquiry != loginResponse.isInquiry) {
            return false;
        }
        if (this.fetchInspection != loginResponse.fetchInspection) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleMapKey, loginResponse.googleMapKey)) {
            return false;
        }
        if (this.myComplains != loginResponse.myComplains) {
            return false;
        }
        if (this.canDoRouteManagement != loginResponse.canDoRouteManagement) {
            return false;
        }
        if (this.canRateMaster != loginResponse.canRateMaster) {
            return false;
        }
        if (this.showConnectWithInstaller != loginResponse.showConnectWithInstaller) {
            return false;
        }
        if (this.guvnlFlag != loginResponse.guvnlFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerImages, loginResponse.bannerImages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.importantDocsUrl, loginResponse.importantDocsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.faqUrl, loginResponse.faqUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aboutUs, loginResponse.aboutUs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, loginResponse.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, loginResponse.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userSelectionList, loginResponse.userSelectionList)) {
            return false;
        }
        // Reached only when all earlier fields matched, so this last flag alone decides the
        // result.
        return this.isUserSelection == loginResponse.isUserSelection;
    }

    public final String getAndroidUrl() {
        return this.androidUrl;
    }

    public final boolean isUserSelection() {
        return this.isUserSelection;
    }

    // Returns the held list, which may be the read-only emptyList() default.
    public final List<String> getBannerImages() {
        return this.bannerImages;
    }

    // Changes a field that equals and hashCode read, so an object stored as a HashMap key or
    // HashSet element would then sit under its old hash.
    public final void setConnected(int isConnected) {
        this.isConnected = isConnected;
    }

    public final boolean getCanCreateAccount() {
        return this.canCreateAccount;
    }

    // A 31-multiplier fold over the same fields equals compares, booleans as 1 or 0 and ints added
    // as they are. Trace: optSendSuccessFully true gives 1; password "" adds 0 for 31;
    // someThingWrong false gives 961; canCreateAccount true gives 961 * 31 + 1 = 29792. The int
    // arithmetic simply wraps on overflow.
    @Override
    public int hashCode() {
        int result = this.optSendSuccessFully ? 1 : 0;
        // Each reference field's hashCode is called directly with no null guard, so every
        // reference field must be non-null when this runs; the constructors establish that when
        // the object is built.
        result = result * 31 + this.password.hashCode();
        result = result * 31 + (this.someThingWrong ? 1 : 0);
        result = result * 31 + (this.canCreateAccount ? 1 : 0);
        result = result * 31 + this.token.hashCode();
        result = result * 31 + this.cusId;
        result = result * 31 + this.installerCompanyLogo.hashCode();
        result = result * 31 + this.stateLogoArr.hashCode();
        result = result * 31 + this.mobileDashboardModulePermission.hashCode();
        result = result * 31 + this.stateId.hashCode();
        result = result * 31 + this.stateName.hashCode();
        result = result * 31 + this.merchantKey.hashCode();
        result = result * 31 + this.merchantSalt.hashCode();
        result = result * 31 + this.payumoneyurl.hashCode();
        result = result * 31 + this.payuSandbox;
        result = result * 31 + this.activeStatus;
        result = result * 31 + this.isFollowup;
        result = result * 31 + this.showPaymentRequestMenu;
        result = result * 31 + this.accessPaymentMilestoneRequest;
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.isShowMarketPlace ? 1 : 0);
        result = result * 31 + (this.isInstaller ? 1 : 0);
        result = result * 31 + (this.paidMember ? 1 : 0);
        result = result * 31 + this.uploadPdfLimit.hashCode();
        result = result * 31 + this.uploadImageLimit.hashCode();
        result = result * 31 + this.mobile.hashCode();
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.installerId;
        result = result * 31 + this.installerName.hashCode();
        result = result * 31 + this.cartItemCount.hashCode();
        result = result * 31 + this.flagStateJharkhand.hashCode();
        result = result * 31 + this.showTrackApplication.hashCode();
        result = result * 31 + this.trackApplicationMsg.hashCode();
        result = result * 31 + this.expenseMediaSize;
        result = result * 31 + this.expenseMediaLimit;
        result = result * 31 + this.flagJreda.hashCode();
        result = result * 31 + this.androidUrl.hashCode();
        result = result * 31 + this.iosUrl.hashCode();
        result = result * 31 + this.jredaMsg.hashCode();
        result = result * 31 + this.priceSymbol.hashCode();
        result = result * 31 + this.allowOnlinePayment;
        result = result * 31 + this.allowOnlinePaymentIos;
        result = result * 31 + this.installerRefCode.hashCode();
        result = result * 31 + this.installerRefCodeMsgIos.hashCode();
        result = result * 31 + this.installerRefCodeMsgAndroid.hashCode();
        result = result * 31 + this.allowDefaultMilestone;
        result = result * 31 + this.displayConnectedCustomers;
        result = result * 31 + this.isAdmin;
        result = result * 31 + this.role.hashCode();
        result = result * 31 + this.rights.hashCode();
        result = result * 31 + this.displayInspection;
        result = result * 31 + this.canLiasoning;
        result = result * 31 + this.isDispatch;
        result = result * 31 + this.sideMenuItems.hashCode();
        result = result * 31 + this.buildVersion.hashCode();
        result = result * 31 + this.buildVersionIos.hashCode();
        result = result * 31 + this.isConnected;
        result = result * 31 + this.scheduleVisit.hashCode();
        result = result * 31 + this.isSolarcalculator;
        result = result * 31 + this.isInquiry;
        result = result * 31 + this.fetchInspection;
        result = result * 31 + this.googleMapKey.hashCode();
        result = result * 31 + this.myComplains;
        result = result * 31 + this.canDoRouteManagement;
        result = result * 31 + this.canRateMaster;
        result = result * 31 + this.showConnectWithInstaller;
        result = result * 31 + this.guvnlFlag;
        result = result * 31 + this.bannerImages.hashCode();
        result = result * 31 + this.importantDocsUrl.hashCode();
        result = result * 31 + this.faqUrl.hashCode();
        result = result * 31 + this.aboutUs.hashCode();
        result = result * 31 + this.msg.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.userSelectionList.hashCode();
        result = result * 31 + (this.isUserSelection ? 1 : 0);
        return result;
    }

    public final int getCanDoRouteManagement() {
        return this.canDoRouteManagement;
    }

    /**
     * The user's rights per module, under the other names callers use for getRights.
     */
    public final Rights getPermissions() {
        return getRights();
    }

    // A third name for the same Rights instance; whatever getRights returns, this returns too.
    public final Rights getModules() {
        return getRights();
    }

    public final String getCartItemCount() {
        return this.cartItemCount;
    }

    public final int getCusId() {
        return this.cusId;
    }

    public final int getDisplayInspection() {
        return this.displayInspection;
    }

    public final String getEmail() {
        return this.email;
    }

    // Prints every constructor field in constructor order as label=value; userType and
    // isRestricted are not printed, and someThingWrong appears under the label isSomeThingWrong.
    @Override
    public String toString() {
        // The body starts with the bare value of optSendSuccessFully and ends with ')'; the return
        // below adds the class name and the first label, giving for example
        // "LoginResponse(isOptSendSuccessFully=false, password=, ...".
        String body = this.optSendSuccessFully + ", password=" + this.password + ", isSomeThingWrong=" + this.someThingWrong + ", canCreateAccount=" + this.canCreateAccount + ", token=" + this.token + ", cusId=" + this.cusId + ", installerCompanyLogo=" + this.installerCompanyLogo + ", stateLogoArr=" + this.stateLogoArr + ", mobileDashboardModulePermission=" + this.mobileDashboardModulePermission + ", stateId=" + this.stateId + ", stateName=" + this.stateName + ", merchantKey=" + this.merchantKey + ", merchantSalt=" + this.merchantSalt + ", payumoneyurl=" + this.payumoneyurl + ", pAYUSANDBOX=" + this.payuSandbox + ", activeStatus=" + this.activeStatus + ", isFollowup=" + this.isFollowup + ", showPaymentRequestMenu=" + this.showPaymentRequestMenu + ", accessPaymentMilestoneRequest=" + this.accessPaymentMilestoneRequest + ", name=" + this.name + ", isShowMarketPlace=" + this.isShowMarketPlace + ", isInstaller=" + this.isInstaller + ", paidMember=" + this.paidMember + ", uploadPdfLimit=" + this.uploadPdfLimit + ", uploadImageLimit=" + this.uploadImageLimit + ", mobile=" + this.mobile + ", email=" + this.email + ", installerId=" + this.installerId + ", installerName=" + this.installerName + ", cartItemCount=" + this.cartItemCount + ", flagStateJharkhand=" + this.flagStateJharkhand + ", showTrackApplication=" + this.showTrackApplication + ", trackApplicationMsg=" + this.trackApplicationMsg + ", expenseMediaSize=" + this.expenseMediaSize + ", expenseMediaLimit=" + this.expenseMediaLimit + ", flagJreda=" + this.flagJreda + ", androidUrl=" + this.androidUrl + ", iosUrl=" + this.iosUrl + ", jredaMsg=" + this.jredaMsg + ", priceSymbol=" + this.priceSymbol + ", allowOnlinePayment=" + this.allowOnlinePayment + ", allowOnlinePaymentIos=" + this.allowOnlinePaymentIos + ", installerRefCode=" + this.installerRefCode + ", installerRefCodeMsgIos=" + this.installerRefCodeMsgIos + ", installerRefCodeMsgAndroid=" + this.installerRefCodeMsgAndroid + ", allowDefaultMilestone=" + this.allowDefaultMilestone + ", displayConnectedCustomers=" + this.displayConnectedCustomers + ", isAdmin=" + this.isAdmin + ", role=" + this.role + ", rights=" + this.rights + ", displayInspection=" + this.displayInspection + ", canLiasoning=" + this.canLiasoning + ", isDispatch=" + this.isDispatch + ", sideMenuItems=" + this.sideMenuItems + ", buildVersion=" + this.buildVersion + ", buildVersionIos=" + this.buildVersionIos + ", isConnected=" + this.isConnected + ", scheduleVisit=" + this.scheduleVisit + ", isSolarcalculator=" + this.isSolarcalculator + ", isInquiry=" + this.isInquiry + ", fetchInspection=" + this.fetchInspection + ", googleMapKey=" + this.googleMapKey + ", myComplains=" + this.myComplains + ", canDoRouteManagement=" + this.canDoRouteManagement + ", canRateMaster=" + this.canRateMaster + ", showConnectWithInstaller=" + this.showConnectWithInstaller + ", guvnlFlag=" + this.guvnlFlag + ", bannerImages=" + this.bannerImages + ", importantDocsUrl=" + this.importantDocsUrl + ", faqUrl=" + this.faqUrl + ", aboutUs=" + this.aboutUs + ", msg=" + this.msg + ", type=" + this.type + ", userSelectionList=" + this.userSelectionList + ", isUserSelection=" + this.isUserSelection + ')';
        return "LoginResponse(isOptSendSuccessFully=" + body;
    }

    public final int getExpenseMediaLimit() {
        return this.expenseMediaLimit;
    }

    public final String getFaqUrl() {
        return this.faqUrl;
    }

    public final String getFlagJreda() {
        return this.flagJreda;
    }

    // Writes every constructor field in the creator's read order, then isUserSelection, userType
    // and isRestricted; flags is passed on unchanged to each nested writeToParcel.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // out must not be null; nothing is written if the check fails.
        Intrinsics.checkNotNullParameter(out, "out");
        // Booleans go out as 1 or 0 because the creator reads them back with readInt.
        out.writeInt(this.optSendSuccessFully ? 1 : 0);
        out.writeString(this.password);
        out.writeInt(this.someThingWrong ? 1 : 0);
        out.writeInt(this.canCreateAccount ? 1 : 0);
        out.writeString(this.token);
        out.writeInt(this.cusId);
        out.writeString(this.installerCompanyLogo);
        // Written in place with no null marker; a null stateLogoArr,
        // mobileDashboardModulePermission or rights would throw at its call, leaving the parcel
        // only partly written.
        this.stateLogoArr.writeToParcel(out, flags);
        this.mobileDashboardModulePermission.writeToParcel(out, flags);
        out.writeString(this.stateId);
        out.writeString(this.stateName);
        out.writeString(this.merchantKey);
        out.writeString(this.merchantSalt);
        out.writeString(this.payumoneyurl);
        out.writeInt(this.payuSandbox);
        out.writeInt(this.activeStatus);
        out.writeInt(this.isFollowup);
        out.writeInt(this.showPaymentRequestMenu);
        out.writeInt(this.accessPaymentMilestoneRequest);
        out.writeString(this.name);
        out.writeInt(this.isShowMarketPlace ? 1 : 0);
        out.writeInt(this.isInstaller ? 1 : 0);
        out.writeInt(this.paidMember ? 1 : 0);
        out.writeString(this.uploadPdfLimit);
        out.writeString(this.uploadImageLimit);
        out.writeString(this.mobile);
        out.writeString(this.email);
        out.writeInt(this.installerId);
        out.writeString(this.installerName);
        out.writeString(this.cartItemCount);
        out.writeString(this.flagStateJharkhand);
        out.writeString(this.showTrackApplication);
        out.writeString(this.trackApplicationMsg);
        out.writeInt(this.expenseMediaSize);
        out.writeInt(this.expenseMediaLimit);
        out.writeString(this.flagJreda);
        out.writeString(this.androidUrl);
        out.writeString(this.iosUrl);
        out.writeString(this.jredaMsg);
        out.writeString(this.priceSymbol);
        out.writeInt(this.allowOnlinePayment);
        out.writeInt(this.allowOnlinePaymentIos);
        out.writeString(this.installerRefCode);
        out.writeString(this.installerRefCodeMsgIos);
        out.writeString(this.installerRefCodeMsgAndroid);
        out.writeInt(this.allowDefaultMilestone);
        out.writeInt(this.displayConnectedCustomers);
        out.writeInt(this.isAdmin);
        out.writeString(this.role);
        this.rights.writeToParcel(out, flags);
        out.writeInt(this.displayInspection);
        out.writeInt(this.canLiasoning);
        out.writeInt(this.isDispatch);
        // Size first, then items, so the creator knows how many MenuItem2 values to read; an empty
        // list writes only the 0.
        ArrayList<MenuItem2> arrayList = this.sideMenuItems;
        out.writeInt(arrayList.size());
        for (MenuItem2 menuItem2 : arrayList) {
            menuItem2.writeToParcel(out, flags);
        }
        out.writeString(this.buildVersion);
        out.writeString(this.buildVersionIos);
        out.writeInt(this.isConnected);
        // Only size and iteration are used, so this also works for the read-only emptyList()
        // default.
        List<ScheduleVisit> list = this.scheduleVisit;
        out.writeInt(list.size());
        for (ScheduleVisit visit : list) {
            visit.writeToParcel(out, flags);
        }
        out.writeInt(this.isSolarcalculator);
        out.writeInt(this.isInquiry);
        out.writeInt(this.fetchInspection);
        out.writeString(this.googleMapKey);
        out.writeInt(this.myComplains);
        out.writeInt(this.canDoRouteManagement);
        out.writeInt(this.canRateMaster);
        out.writeInt(this.showConnectWithInstaller);
        out.writeInt(this.guvnlFlag);
        // Parcel's own length-prefixed string-list format, which the creator reads back with
        // createStringArrayList.
        out.writeStringList(this.bannerImages);
        out.writeString(this.importantDocsUrl);
        out.writeString(this.faqUrl);
        out.writeString(this.aboutUs);
        out.writeString(this.msg);
        out.writeString(this.type);
        // Last count-prefixed list; its items must finish before the three trailing ints.
        ArrayList<FilterOption> userSelections = this.userSelectionList;
        out.writeInt(userSelections.size());
        for (FilterOption filterOption : userSelections) {
            filterOption.writeToParcel(out, flags);
        }
        // isUserSelection, userType and isRestricted close the parcel. Any new field goes either
        // after them on both sides or at the same matching spot in both methods.
        out.writeInt(this.isUserSelection ? 1 : 0);
        out.writeInt(this.userType);
        out.writeInt(this.isRestricted);
    }

    public final int getGuvnlFlag() {
        return this.guvnlFlag;
    }

    public final String getImportantDocsUrl() {
        return this.importantDocsUrl;
    }

    public final String getInstallerCompanyLogo() {
        return this.installerCompanyLogo;
    }

    // The server's message ("msg") that came with this reply.
    public final String getMessage() {
        return this.msg;
    }

    // Checks every reference argument against null in declaration order and fails at the first
    // null before any field is set; primitives need no check. It stores the given lists and nested
    // objects as they are, without copying, so the caller and this object share them. userType and
    // isRestricted are not set here and stay 0.
    public LoginResponse(boolean optSendSuccessFully, String password, boolean someThingWrong, boolean canCreateAccount, String token, int cusId, String installerCompanyLogo, StateLogo stateLogoArr, MobileDashboardModulePermission mobileDashboardModulePermission, String stateId, String stateName, String merchantKey, String merchantSalt, String payumoneyurl, int payuSandbox, int activeStatus, int isFollowup, int showPaymentRequestMenu, int accessPaymentMilestoneRequest, String name, boolean isShowMarketPlace, boolean isInstaller, boolean paidMember, String uploadPdfLimit, String uploadImageLimit, String mobile, String email, int installerId, String installerName, String cartItemCount, String flagStateJharkhand, String showTrackApplication, String trackApplicationMsg, int expenseMediaSize, int expenseMediaLimit, String flagJreda, String androidUrl, String iosUrl, String jredaMsg, String priceSymbol, int allowOnlinePayment, int allowOnlinePaymentIos, String installerRefCode, String installerRefCodeMsgIos, String installerRefCodeMsgAndroid, int allowDefaultMilestone, int displayConnectedCustomers, int isAdmin, String role, Rights rights, int displayInspection, int canLiasoning, int isDispatch, ArrayList<MenuItem2> sideMenuItems, String buildVersion, String buildVersionIos, int isConnected, List<ScheduleVisit> scheduleVisit, int isSolarcalculator, int isInquiry, int fetchInspection, String googleMapKey, int myComplains, int canDoRouteManagement, int canRateMaster, int showConnectWithInstaller, int guvnlFlag, List<String> bannerImages, String importantDocsUrl, String faqUrl, String aboutUs, String msg, String type, ArrayList<FilterOption> userSelectionList, boolean isUserSelection) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(installerCompanyLogo, "installerCompanyLogo");
        Intrinsics.checkNotNullParameter(stateLogoArr, "stateLogoArr");
        Intrinsics.checkNotNullParameter(mobileDashboardModulePermission, "mobileDashboardModulePermission");
        Intrinsics.checkNotNullParameter(stateId, "stateId");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(merchantKey, "merchantKey");
        Intrinsics.checkNotNullParameter(merchantSalt, "merchantSalt");
        Intrinsics.checkNotNullParameter(payumoneyurl, "payumoneyurl");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uploadPdfLimit, "uploadPdfLimit");
        Intrinsics.checkNotNullParameter(uploadImageLimit, "uploadImageLimit");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(installerName, "installerName");
        Intrinsics.checkNotNullParameter(cartItemCount, "cartItemCount");
        Intrinsics.checkNotNullParameter(flagStateJharkhand, "flagStateJharkhand");
        Intrinsics.checkNotNullParameter(showTrackApplication, "showTrackApplication");
        Intrinsics.checkNotNullParameter(trackApplicationMsg, "trackApplicationMsg");
        Intrinsics.checkNotNullParameter(flagJreda, "flagJreda");
        Intrinsics.checkNotNullParameter(androidUrl, "androidUrl");
        Intrinsics.checkNotNullParameter(iosUrl, "iosUrl");
        Intrinsics.checkNotNullParameter(jredaMsg, "jredaMsg");
        Intrinsics.checkNotNullParameter(priceSymbol, "priceSymbol");
        Intrinsics.checkNotNullParameter(installerRefCode, "installerRefCode");
        Intrinsics.checkNotNullParameter(installerRefCodeMsgIos, "installerRefCodeMsgIos");
        Intrinsics.checkNotNullParameter(installerRefCodeMsgAndroid, "installerRefCodeMsgAndroid");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(rights, "rights");
        Intrinsics.checkNotNullParameter(sideMenuItems, "sideMenuItems");
        Intrinsics.checkNotNullParameter(buildVersion, "buildVersion");
        Intrinsics.checkNotNullParameter(buildVersionIos, "buildVersionIos");
        Intrinsics.checkNotNullParameter(scheduleVisit, "scheduleVisit");
        Intrinsics.checkNotNullParameter(googleMapKey, "googleMapKey");
        Intrinsics.checkNotNullParameter(bannerImages, "bannerImages");
        Intrinsics.checkNotNullParameter(importantDocsUrl, "importantDocsUrl");
        Intrinsics.checkNotNullParameter(faqUrl, "faqUrl");
        Intrinsics.checkNotNullParameter(aboutUs, "aboutUs");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(userSelectionList, "userSelectionList");
        // Assignment starts only after every check passed, so a failed construction never yields a
        // half-filled object.
        this.optSendSuccessFully = optSendSuccessFully;
        this.password = password;
        this.someThingWrong = someThingWrong;
        this.canCreateAccount = canCreateAccount;
        this.token = token;
        this.cusId = cusId;
        this.installerCompanyLogo = installerCompanyLogo;
        this.stateLogoArr = stateLogoArr;
        this.mobileDashboardModulePermission = mobileDashboardModulePermission;
        this.stateId = stateId;
        this.stateName = stateName;
        this.merchantKey = merchantKey;
        this.merchantSalt = merchantSalt;
        this.payumoneyurl = payumoneyurl;
        this.payuSandbox = payuSandbox;
        this.activeStatus = activeStatus;
        this.isFollowup = isFollowup;
        this.showPaymentRequestMenu = showPaymentRequestMenu;
        this.accessPaymentMilestoneRequest = accessPaymentMilestoneRequest;
        this.name = name;
        this.isShowMarketPlace = isShowMarketPlace;
        this.isInstaller = isInstaller;
        this.paidMember = paidMember;
        this.uploadPdfLimit = uploadPdfLimit;
        this.uploadImageLimit = uploadImageLimit;
        this.mobile = mobile;
        this.email = email;
        this.installerId = installerId;
        this.installerName = installerName;
        this.cartItemCount = cartItemCount;
        this.flagStateJharkhand = flagStateJharkhand;
        this.showTrackApplication = showTrackApplication;
        this.trackApplicationMsg = trackApplicationMsg;
        this.expenseMediaSize = expenseMediaSize;
        this.expenseMediaLimit = expenseMediaLimit;
        this.flagJreda = flagJreda;
        this.androidUrl = androidUrl;
        this.iosUrl = iosUrl;
        this.jredaMsg = jredaMsg;
        this.priceSymbol = priceSymbol;
        this.allowOnlinePayment = allowOnlinePayment;
        this.allowOnlinePaymentIos = allowOnlinePaymentIos;
        this.installerRefCode = installerRefCode;
        this.installerRefCodeMsgIos = installerRefCodeMsgIos;
        this.installerRefCodeMsgAndroid = installerRefCodeMsgAndroid;
        this.allowDefaultMilestone = allowDefaultMilestone;
        this.displayConnectedCustomers = displayConnectedCustomers;
        this.isAdmin = isAdmin;
        this.role = role;
        this.rights = rights;
        this.displayInspection = displayInspection;
        this.canLiasoning = canLiasoning;
        this.isDispatch = isDispatch;
        this.sideMenuItems = sideMenuItems;
        this.buildVersion = buildVersion;
        this.buildVersionIos = buildVersionIos;
        this.isConnected = isConnected;
        this.scheduleVisit = scheduleVisit;
        this.isSolarcalculator = isSolarcalculator;
        this.isInquiry = isInquiry;
        this.fetchInspection = fetchInspection;
        this.googleMapKey = googleMapKey;
        this.myComplains = myComplains;
        this.canDoRouteManagement = canDoRouteManagement;
        this.canRateMaster = canRateMaster;
        this.showConnectWithInstaller = showConnectWithInstaller;
        this.guvnlFlag = guvnlFlag;
        this.bannerImages = bannerImages;
        this.importantDocsUrl = importantDocsUrl;
        this.faqUrl = faqUrl;
        this.aboutUs = aboutUs;
        this.msg = msg;
        this.type = type;
        this.userSelectionList = userSelectionList;
        this.isUserSelection = isUserSelection;
    }

    // Each set bit in the three masks replaces the matching argument with its default value.
    public LoginResponse(boolean optSendSuccessFully, String password, boolean someThingWrong, boolean canCreateAccount, String token, int cusId, String installerCompanyLogo, StateLogo stateLogoArr, MobileDashboardModulePermission mobileDashboardModulePermission, String stateId, String stateName, String merchantKey, String merchantSalt, String payumoneyurl, int payuSandbox, int activeStatus, int isFollowup, int showPaymentRequestMenu, int accessPaymentMilestoneRequest, String name, boolean isShowMarketPlace, boolean isInstaller, boolean paidMember, String uploadPdfLimit, String uploadImageLimit, String mobile, String email, int installerId, String installerName, String cartItemCount, String flagStateJharkhand, String showTrackApplication, String trackApplicationMsg, int expenseMediaSize, int expenseMediaLimit, String flagJreda, String androidUrl, String iosUrl, String jredaMsg, String priceSymbol, int allowOnlinePayment, int allowOnlinePaymentIos, String installerRefCode, String installerRefCodeMsgIos, String installerRefCodeMsgAndroid, int allowDefaultMilestone, int displayConnectedCustomers, int isAdmin, String role, Rights rights, int displayInspection, int canLiasoning, int isDispatch, ArrayList sideMenuItems, String buildVersion, String buildVersionIos, int isConnected, List scheduleVisit, int isSolarcalculator, int isInquiry, int fetchInspection, String googleMapKey, int myComplains, int canDoRouteManagement, int canRateMaster, int showConnectWithInstaller, int guvnlFlag, List bannerImages, String importantDocsUrl, String faqUrl, String aboutUs, String msg, String type, ArrayList userSelectionList, boolean isUserSelection, int mask0, int mask1, int mask2, DefaultConstructorMarker marker) {
        // Bits run in parameter order from bit 0 of mask0 to bit 10 of mask2. With mask0 = 18,
        // bits 2 and 16 are set, so only password and token become "" and every other argument is
        // taken as passed; bit 131072 of mask1 swaps in a new default Rights. New ArrayLists and
        // nested objects are built per call, while emptyList() defaults are Kotlin's shared
        // read-only list.
        this((mask0 & 1) != 0 ? false : optSendSuccessFully, (mask0 & 2) != 0 ? "" : password, (mask0 & 4) != 0 ? false : someThingWrong, (mask0 & 8) != 0 ? false : canCreateAccount, (mask0 & 16) != 0 ? "" : token, (mask0 & 32) != 0 ? 0 : cusId, (mask0 & 64) != 0 ? "" : installerCompanyLogo, (mask0 & 128) != 0 ? new StateLogo(null, null, 3, null) : stateLogoArr, (mask0 & 256) != 0 ? new MobileDashboardModulePermission(null, 1, null) : mobileDashboardModulePermission, (mask0 & 512) != 0 ? "" : stateId, (mask0 & 1024) != 0 ? "" : stateName, (mask0 & 2048) != 0 ? "" : merchantKey, (mask0 & 4096) != 0 ? "" : merchantSalt, (mask0 & 8192) != 0 ? "" : payumoneyurl, (mask0 & 16384) != 0 ? 0 : payuSandbox, (mask0 & 32768) != 0 ? 0 : activeStatus, (mask0 & 65536) != 0 ? 0 : isFollowup, (mask0 & 131072) != 0 ? 0 : showPaymentRequestMenu, (mask0 & 262144) != 0 ? 0 : accessPaymentMilestoneRequest, (mask0 & 524288) != 0 ? "" : name, (mask0 & 1048576) != 0 ? false : isShowMarketPlace, (mask0 & 2097152) != 0 ? false : isInstaller, (mask0 & 4194304) != 0 ? false : paidMember, (mask0 & 8388608) != 0 ? "" : uploadPdfLimit, (mask0 & 16777216) != 0 ? "" : uploadImageLimit, (mask0 & 33554432) != 0 ? "" : mobile, (mask0 & 67108864) != 0 ? "" : email, (mask0 & 134217728) != 0 ? 0 : installerId, (mask0 & 268435456) != 0 ? "" : installerName, (mask0 & 536870912) != 0 ? "" : cartItemCount, (mask0 & 1073741824) != 0 ? "" : flagStateJharkhand, (mask0 & Integer.MIN_VALUE) != 0 ? "" : showTrackApplication, (mask1 & 1) != 0 ? "" : trackApplicationMsg, (mask1 & 2) != 0 ? 0 : expenseMediaSize, (mask1 & 4) != 0 ? 0 : expenseMediaLimit, (mask1 & 8) != 0 ? "" : flagJreda, (mask1 & 16) != 0 ? "" : androidUrl, (mask1 & 32) != 0 ? "" : iosUrl, (mask1 & 64) != 0 ? "" : jredaMsg, (mask1 & 128) != 0 ? "" : priceSymbol, (mask1 & 256) != 0 ? 0 : allowOnlinePayment, (mask1 & 512) != 0 ? 0 : allowOnlinePaymentIos, (mask1 & 1024) != 0 ? "" : installerRefCode, (mask1 & 2048) != 0 ? "" : installerRefCodeMsgIos, (mask1 & 4096) != 0 ? "" : installerRefCodeMsgAndroid, (mask1 & 8192) != 0 ? 0 : allowDefaultMilestone, (mask1 & 16384) != 0 ? 0 : displayConnectedCustomers, (mask1 & 32768) != 0 ? 0 : isAdmin, (mask1 & 65536) != 0 ? "" : role, (mask1 & 131072) != 0 ? new Rights(null, null, null, 7, null) : rights, (mask1 & 262144) != 0 ? 0 : displayInspection, (mask1 & 524288) != 0 ? 0 : canLiasoning, (mask1 & 1048576) != 0 ? 0 : isDispatch, (mask1 & 2097152) != 0 ? new ArrayList() : sideMenuItems, (mask1 & 4194304) != 0 ? "" : buildVersion, (mask1 & 8388608) != 0 ? "" : buildVersionIos, (mask1 & 16777216) != 0 ? 0 : isConnected, (mask1 & 33554432) != 0 ? CollectionsKt.emptyList() : scheduleVisit, (mask1 & 67108864) != 0 ? 0 : isSolarcalculator, (mask1 & 134217728) != 0 ? 0 : isInquiry, (mask1 & 268435456) != 0 ? 0 : fetchInspection, (mask1 & 536870912) != 0 ? "" : googleMapKey, (mask1 & 1073741824) != 0 ? 0 : myComplains, (mask1 & Integer.MIN_VALUE) != 0 ? 0 : canDoRouteManagement, (mask2 & 1) != 0 ? 0 : canRateMaster, (mask2 & 2) != 0 ? 0 : showConnectWithInstaller, (mask2 & 4) != 0 ? 0 : guvnlFlag, (mask2 & 8) != 0 ? CollectionsKt.emptyList() : bannerImages, (mask2 & 16) != 0 ? "" : importantDocsUrl, (mask2 & 32) != 0 ? "" : faqUrl, (mask2 & 64) != 0 ? "" : aboutUs, (mask2 & 128) != 0 ? "" : msg, (mask2 & 256) != 0 ? "" : type, (mask2 & 512) != 0 ? new ArrayList() : userSelectionList, (mask2 & 1024) != 0 ? false : isUserSelection);
    }

    // The kind of account signed in, as the server sends it; screens compare it with 1.
    @SerializedName("user_type")
    private int userType;

    /**
     * 1 when the login reply marks the account as restricted under "is_restricted".
     */
    @SerializedName("is_restricted")
    private int isRestricted;

    // 0 unless Gson or the parcel set it, since no constructor assigns it.
    public final int getUserType() {
        return this.userType;
    }

    // The same instance that getPermissions and getModules return.
    public final Rights getRights() {
        return this.rights;
    }

    // Only exactly 1 counts: 0, 2 or -1 all give false, and an object made by a constructor alone
    // gives false.
    public final boolean isRestrictedUser() {
        return this.isRestricted == 1;
    }

    /**
     * A session is held once a login reply has given its token.
     */
    public final boolean isLoggedIn() {
        // With the defaults the token is "", so this is false; a token of "abc" gives true. The
        // null test covers a token set to null after construction, since the constructors refuse
        // null.
        return this.token != null && this.token.length() != 0;
    }
}

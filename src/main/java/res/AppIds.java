package res;

import com.greensolar.app.R;

/**
 * View ids the screens read by name; each is the R.id of the same name, except the toolbar filter
 * action (llFilter), the lead form's radio buttons the form reads its answers from (rbX) and the
 * depreciation model field (edtSelectDepreciationModel).
 */
public final class AppIds {
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarId = R.id.toolbarId;
    public static final int webView = R.id.webView;
    public static final int llFilter = R.id.llFilter;
    public static final int toolbarFilter = R.id.llFilter;
    public static final int llPaymentHistory = R.id.llPaymentHistory;
    public static final int filterContainer = R.id.llFilter;
    public static final int rbNetwork = R.id.radioNetworkRural;
    public static final int rbLoanRequired = R.id.radioYesNeedSolarLoad;
    public static final int rbEnhancement = R.id.radioYesProjectEnhancement;
    public static final int rbCommonMeter = R.id.radioYesCommonMeter;
    public static final int depreciationModelEdit = R.id.edtSelectDepreciationModel;
    public static final int bottomNavigation = R.id.bottomNavigation;

    private AppIds() {
    }
}

/*
 * Binds a roof-details form layout to twelve settable values: eleven Boolean switches and one
 * RoofFormData. Construction collects the layout's views once, passes them to RoofBaseBinding and
 * clears all dirty bits except the full-refresh bit. Each setter stores its value, sets its own
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * touches only the views whose bits are set. The included toolbar binding is invalidated,
 * refreshed and checked for pending work together with this one, and every read or write of
 * mDirtyFlags happens under the lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.RoofFormData;

/**
 * Subclass that knows this layout's view slots and turns setter calls into view updates; the view
 * fields such as edtLatitude or rvPriority are inherited from RoofBaseBinding and filled through
 * its constructor.
 */
public class RoofDetailsBinding extends RoofBaseBinding  {

    /**
     * Shared by all instances and built once in the static block; it tells mapBindings which slot
     * an included layout occupies and which layout resource it inflates from.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have an id but no binding expression, so
     * mapBindings can still hand them to the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included toolbar layout, taken from slot 30; its invalidation, refresh and
     * pending state are chained to this binding's own.
     */
    private final ToolbarSimpleBackBinding mIncludedLayout;
    /**
     * Root LinearLayout taken from slot 0; it is not passed up to RoofBaseBinding, so this class
     * keeps it itself.
     */
    private final LinearLayout mRootLayout;

    static {
        // Size 75 must match the array size passed to mapBindings, otherwise slot 30 or the id
        // slots up to 74 would not fit.
        sIncludes = new ViewDataBinding.IncludedLayouts(75);
        // The include sits under the root view (index 0) and takes slot 30, which is why the
        // private constructor reads the toolbar binding from bindings[30].
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{30}, new int[]{com.greensolar.app.R.layout.toolbar_simple_back});
        // Filled only in this static block and read by mapBindings; a new id-only view needs a new
        // unused slot here and a larger array size in both places that pass 75.
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array where the view with that id is stored.
        // Values must be unique and below the array size of 75.
        sViewsWithIds.put(com.greensolar.app.R.id.scrollStep2, 31);
        // Slot numbers here are what the private constructor uses to pick views, so for example
        // edtRoofType lands at bindings[32] and is cast to EditText there.
        sViewsWithIds.put(com.greensolar.app.R.id.edtRoofType, 32);
        sViewsWithIds.put(com.greensolar.app.R.id.cvSelectTypeOfRoof, 33);
        sViewsWithIds.put(com.greensolar.app.R.id.rvRoofType, 34);
        sViewsWithIds.put(com.greensolar.app.R.id.tilOtherRoofType, 35);
        sViewsWithIds.put(com.greensolar.app.R.id.cvSelectPriority, 36);
        sViewsWithIds.put(com.greensolar.app.R.id.rvRoofStrength, 37);
        sViewsWithIds.put(com.greensolar.app.R.id.imageViewGetAreaFromMap, 38);
        sViewsWithIds.put(com.greensolar.app.R.id.txtOverallAreaInMeter, 39);
        sViewsWithIds.put(com.greensolar.app.R.id.txtOverallAreaInFeet, 40);
        sViewsWithIds.put(com.greensolar.app.R.id.txtShadowFreeAreaInMeter, 41);
        sViewsWithIds.put(com.greensolar.app.R.id.txtShadowFreeAreaInFeet, 42);
        sViewsWithIds.put(com.greensolar.app.R.id.rgRoadToSite, 43);
        sViewsWithIds.put(com.greensolar.app.R.id.radioYesRoadToSite, 44);
        sViewsWithIds.put(com.greensolar.app.R.id.radioNoRoadToSite, 45);
        sViewsWithIds.put(com.greensolar.app.R.id.rgLadderToRoof, 46);
        sViewsWithIds.put(com.greensolar.app.R.id.radioYesLadderToRoof, 47);
        sViewsWithIds.put(com.greensolar.app.R.id.radioNoLadderToRoof, 48);
        sViewsWithIds.put(com.greensolar.app.R.id.llSiteInformationTitle, 49);
        sViewsWithIds.put(com.greensolar.app.R.id.ivDownArrow, 50);
        sViewsWithIds.put(com.greensolar.app.R.id.llSiteInformation, 51);
        sViewsWithIds.put(com.greensolar.app.R.id.txtParapetInMeter, 52);
        sViewsWithIds.put(com.greensolar.app.R.id.txtParapetInFeet, 53);
        sViewsWithIds.put(com.greensolar.app.R.id.txtDCCableInMeter, 54);
        sViewsWithIds.put(com.greensolar.app.R.id.txtDCCableInFeet, 55);
        sViewsWithIds.put(com.greensolar.app.R.id.imgInfoInstallation, 56);
        sViewsWithIds.put(com.greensolar.app.R.id.txtAdditionalDetail, 57);
        sViewsWithIds.put(com.greensolar.app.R.id.txtHeightFrontLegInMeter, 58);
        sViewsWithIds.put(com.greensolar.app.R.id.txtHeightFrontLegInFeet, 59);
        sViewsWithIds.put(com.greensolar.app.R.id.txtHeightRearLegInMeter, 60);
        sViewsWithIds.put(com.greensolar.app.R.id.txtHeightRearLegInFeet, 61);
        sViewsWithIds.put(com.greensolar.app.R.id.rgPlaceForInverter, 62);
        sViewsWithIds.put(com.greensolar.app.R.id.radioGround, 63);
        sViewsWithIds.put(com.greensolar.app.R.id.radioTerrace, 64);
        sViewsWithIds.put(com.greensolar.app.R.id.txtDistanceACCableInMeter, 65);
        sViewsWithIds.put(com.greensolar.app.R.id.txtDistanceACCableInFeet, 66);
        sViewsWithIds.put(com.greensolar.app.R.id.txtDistanceDCEarthingInMeter, 67);
        sViewsWithIds.put(com.greensolar.app.R.id.txtDistanceDCEarthingInFeet, 68);
        sViewsWithIds.put(com.greensolar.app.R.id.txtDistanceLAInMeter, 69);
        sViewsWithIds.put(com.greensolar.app.R.id.txtDistanceLAInFeet, 70);
        sViewsWithIds.put(com.greensolar.app.R.id.txtDistanceACInMeter, 71);
        sViewsWithIds.put(com.greensolar.app.R.id.txtDistanceACInFeet, 72);
        sViewsWithIds.put(com.greensolar.app.R.id.btnNext, 73);
        sViewsWithIds.put(com.greensolar.app.R.id.edtNotes, 74);
    }

    /**
     * Runs mapBindings once to collect every view into a 75-slot array, then hands that array to
     * the private constructor.
     */
    public RoofDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 75 slots cover indices 0 through 74. Index 0 is the root, 1 to 29 are tagged views,
        // 30 is the toolbar and 31 to 74 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each collected slot to its widget type and passes them in RoofBaseBinding's parameter
     * order, so a reordered argument would hand the wrong view to a field or fail with
     * ClassCastException.
     */
    private RoofDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; nothing in this class registers an observable, so
        // changes made inside a RoofFormData after it is set reach the views only when setFormData
        // or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[73]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[63]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[48]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[45]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[64]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[44]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.RadioGroup) bindings[62]
            , (android.widget.RadioGroup) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.ScrollView) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.EditText) bindings[74]
            );
        // Tags in the layout were needed only so mapBindings could locate these views; clearing
        // them frees the tag. The 29 views cleared here are the ones executeBindings writes to,
        // and the root is cleared further down.
        this.edtOtherRoofType.setTag(null);
        this.edtParapetInMeter.setTag(null);
        this.edtDistanceLAInMeter.setTag(null);
        this.edtDistanceLAInFeet.setTag(null);
        this.edtLatitude.setTag(null);
        this.edtRibsValue.setTag(null);
        this.edtPrioritySolar.setTag(null);
        this.edtLongitude.setTag(null);
        this.edtDCCableInMeter.setTag(null);
        this.edtDCCableInFeet.setTag(null);
        this.edtRoofAreaInMeter.setTag(null);
        this.edtRearLadInMeter.setTag(null);
        this.edtRearLadInFeet.setTag(null);
        this.edtLeadInFeet.setTag(null);
        this.edtConnectionToGrid.setTag(null);
        this.edtRoadToSite.setTag(null);
        this.edtTerrace.setTag(null);
        // Image, layout and list views below are driven only by Boolean flags, not by
        // RoofFormData.
        this.ivFlatRoof.setTag(null);
        this.ivEnableNext.setTag(null);
        this.ivOtherRoof.setTag(null);
        this.ivRoadAccessible.setTag(null);
        this.ivLadderNeeded.setTag(null);
        this.ivInverterGround.setTag(null);
        this.llInverterGround.setTag(null);
        // The included binding was already built by mapBindings, so it is taken from the array
        // rather than inflated here.
        this.mIncludedLayout = (app.databinding.ToolbarSimpleBackBinding) bindings[30];
        // Registering the toolbar as a contained binding links it to this binding's lifecycle, so
        // it is not treated as a separate root.
        setContainedBinding(this.mIncludedLayout);
        // Slot 0 always holds the root passed to mapBindings; a cast failure here means the
        // layout's root is not a LinearLayout.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rvPriority.setTag(null);
        this.rvTerrace.setTag(null);
        this.rvWithCable.setTag(null);
        this.rvEarthing.setTag(null);
        this.rvFreeSpace.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Must run last, after every view field is set, because it sets the full-refresh bit and
        // requests the first rebind, which reads all of those fields.
        invalidateAll();
    }

    /**
     * Every setter follows one pattern: store the value, set its own dirty bit under the lock,
     * notify listeners with a property id, then request a rebind. Here enableNext uses bit 0x1, so
     * a later executeBindings refreshes only ivEnableNext. No setter compares the new value with
     * the old one, so an unchanged value still triggers a rebind.
     */
    @Override
    public void setEnableNext(Boolean enableNext) {
        // The field is written outside the lock while the bit is set inside it; executeBindings
        // reads the field after taking the bits, so it sees the newest value stored before it ran.
        this.mEnableNext = enableNext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the property id so that observers of this binding hear about the change,
        // separately from the view refresh requested next.
        notifyPropertyChanged(10);
        // Does not update views at once; the refresh happens when the pending binding is executed.
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives only ivOtherRoof; the typed other-roof text comes from RoofFormData instead.
     */
    @Override
    public void setIsOtherRoof(Boolean isOtherRoof) {
        this.mIsOtherRoof = isOtherRoof;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives only ivFlatRoof. Example: with only this setter called, executeBindings
     * sees 0x400, the mask 0x1400 matches and ivFlatRoof updates, while 0x400 & 0x1002 is 0, so no
     * text field is rewritten.
     */
    @Override
    public void setIsFlatRoof(Boolean isFlatRoof) {
        this.mIsFlatRoof = isFlatRoof;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives ivRoadAccessible.
     */
    @Override
    public void setIsRoadAccessible(Boolean isRoadAccessible) {
        this.mIsRoadAccessible = isRoadAccessible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives ivLadderNeeded.
     */
    @Override
    public void setIsLadderNeeded(Boolean isLadderNeeded) {
        this.mIsLadderNeeded = isLadderNeeded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x200 drives two views at once, ivInverterGround and llInverterGround, so both change in
     * the same pass.
     */
    @Override
    public void setIsInverterGround(Boolean isInverterGround) {
        this.mIsInverterGround = isInverterGround;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bits 0x80, 0x8, 0x40, 0x100 and 0x800 in this and the next four setters each drive one
     * RecyclerView: rvPriority, rvTerrace, rvWithCable, rvEarthing and rvFreeSpace in turn.
     */
    @Override
    public void setIsPriority(Boolean isPriority) {
        this.mIsPriority = isPriority;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives rvTerrace only; the terrace text in edtTerrace comes from RoofFormData under
     * bit 0x2.
     */
    @Override
    public void setIsTerrace(Boolean isTerrace) {
        this.mIsTerrace = isTerrace;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setIsWithCable(Boolean isWithCable) {
        this.mIsWithCable = isWithCable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setIsEarthing(Boolean isEarthing) {
        this.mIsEarthing = isEarthing;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setIsFreeSpace(Boolean isFreeSpace) {
        this.mIsFreeSpace = isFreeSpace;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is the only bit that rewrites the 17 form text fields, so replacing the form object
     * refreshes all of them in one pass. Passing null is allowed and clears every one of them to
     * empty text.
     */
    @Override
    public void setFormData(RoofFormData formData) {
        this.mFormData = formData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    /**
     * Runs one refresh pass: it takes and clears the pending bits, computes values only for the
     * groups whose mask matches, writes those views and then refreshes the toolbar binding. Every
     * mask includes 0x1000, the bit invalidateAll sets, so a full invalidation rewrites all 29
     * bound views.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy so that setters called during the pass set fresh bits in
        // mDirtyFlags and cause another pass instead of being lost.
        long dirtyFlags = 0;
        // Reading and clearing in one synchronized block keeps a concurrent setter's bit from
        // being wiped between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formDataParapetMeter = null;
        // Fields are read once into locals, so one pass uses a single consistent set of values
        // even if a setter runs meanwhile.
        java.lang.Boolean enableNext = this.mEnableNext;
        java.lang.String formDataConnectionToGridString = null;
        // A null formData is valid; all its strings then stay null and are shown as empty text.
        app.model2.RoofFormData formData = this.mFormData;
        java.lang.String formDataDCCableFeet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnableNext = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLadderNeeded = false;
        java.lang.String formDataRearLadFeet = null;
        java.lang.String formDataLatitude = null;
        java.lang.Boolean isLadderNeeded = this.mIsLadderNeeded;
        java.lang.String formDataDCCableMeter = null;
        java.lang.Boolean isTerrace = this.mIsTerrace;
        java.lang.String formDataRoofGuarss = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTerrace = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRoadAccessible = false;
        java.lang.Boolean isRoadAccessible = this.mIsRoadAccessible;
        java.lang.String formDataDistanceLAFeet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOtherRoof = false;
        java.lang.Boolean isOtherRoof = this.mIsOtherRoof;
        java.lang.String formDataLongitude = null;
        java.lang.String formDataDistanceLAMeter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsWithCable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPriority = false;
        java.lang.Boolean isPriority = this.mIsPriority;
        java.lang.Boolean isWithCable = this.mIsWithCable;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEarthing = false;
        java.lang.String formDataRearLadMeter = null;
        java.lang.String formDataPrioritySolar = null;
        java.lang.Boolean isEarthing = this.mIsEarthing;
        java.lang.String formDataLeadFeet = null;
        java.lang.String formDataLeadMeter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFlatRoof = false;
        java.lang.Boolean isFlatRoof = this.mIsFlatRoof;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFreeSpace = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsInverterGround = false;
        java.lang.String formDataOtherRoofTypeString = null;
        java.lang.Boolean isInverterGround = this.mIsInverterGround;
        java.lang.Boolean isFreeSpace = this.mIsFreeSpace;
        java.lang.String formDataTerraceString = null;
        java.lang.String formDataRoadToSiteString = null;
        boolean formDataParapetMeterNotNull = false;
        boolean formDataLatitudeNotNull = false;
        boolean formDataConnectionToGridStringNotNull = false;
        boolean formDataDCCableMeterNotNull = false;
        boolean formDataTerraceStringNotNull = false;
        boolean formDataPrioritySolarNotNull = false;
        boolean formDataDistanceLAMeterNotNull = false;
        boolean formDataOtherRoofTypeStringNotNull = false;
        boolean formDataRoofGuarssNotNull = false;
        boolean formDataRearLadMeterNotNull = false;
        boolean formDataLeadMeterNotNull = false;
        boolean formDataDistanceLAFeetNotNull = false;
        boolean formDataRearLadFeetNotNull = false;
        boolean formDataLeadFeetNotNull = false;
        boolean formDataDCCableFeetNotNull = false;
        boolean formDataRoadToSiteStringNotNull = false;
        boolean formDataLongitudeNotNull = false;
        java.lang.String formDataParapetMeterOrEmpty = null;
        java.lang.String formDataLatitudeOrEmpty = null;
        java.lang.String formDataConnectionToGridStringOrEmpty = null;
        java.lang.String formDataDCCableMeterOrEmpty = null;
        java.lang.String formDataTerraceStringOrEmpty = null;
        java.lang.String formDataPrioritySolarOrEmpty = null;
        java.lang.String formDataDistanceLAMeterOrEmpty = null;
        java.lang.String formDataOtherRoofTypeStringOrEmpty = null;
        java.lang.String formDataRoofGuarssOrEmpty = null;
        java.lang.String formDataRearLadMeterOrEmpty = null;
        java.lang.String formDataLeadMeterOrEmpty = null;
        java.lang.String formDataDistanceLAFeetOrEmpty = null;
        java.lang.String formDataRearLadFeetOrEmpty = null;
        java.lang.String formDataLeadFeetOrEmpty = null;
        java.lang.String formDataDCCableFeetOrEmpty = null;
        java.lang.String formDataRoadToSiteStringOrEmpty = null;
        java.lang.String formDataLongitudeOrEmpty = null;

        // Each Boolean group runs only when its own bit or the full-refresh bit is set. safeUnbox
        // turns a null Boolean into false, so a flag that was never set counts as false rather
        // than throwing.
        if ((dirtyFlags & 0x1001L) != 0) {
            // read androidxDatabindingViewDataBindingSafeUnboxEnableNext
            androidxDatabindingViewDataBindingSafeUnboxEnableNext = ViewDataBinding.safeUnbox(enableNext);
        }
        // Reads all 17 strings together whenever the form bit or the full-refresh bit is set;
        // there is no per-field dirty tracking inside the form object.
        if ((dirtyFlags & 0x1002L) != 0) {



                // Skipping the getters on null leaves every string null, which the steps below
                // turn into empty text.
                if (formData != null) {
                    // read formData.getParapetInMeter()
                    formDataParapetMeter = formData.getParapetInMeter();
                    // read formData.getLatitude()
                    formDataLatitude = formData.getLatitude();
                    // read formData.isConnectionToGridString()
                    formDataConnectionToGridString = formData.isConnectionToGridString();
                    // read formData.getDCCableInMeter()
                    formDataDCCableMeter = formData.getDCCableInMeter();
                    // read formData.isTerraceString()
                    formDataTerraceString = formData.isTerraceString();
                    // read formData.getPrioritySolar()
                    formDataPrioritySolar = formData.getPrioritySolar();
                    // read formData.getDistanceLAInMeter()
                    formDataDistanceLAMeter = formData.getDistanceLAInMeter();
                    // read formData.getOtherRoofTypeString()
                    formDataOtherRoofTypeString = formData.getOtherRoofTypeString();
                    // read formData.getRibsValue()
                    formDataRoofGuarss = formData.getRibsValue();
                    // read formData.getRearLadInMeter()
                    formDataRearLadMeter = formData.getRearLadInMeter();
                    // read formData.getRoofAreaInMeter()
                    formDataLeadMeter = formData.getRoofAreaInMeter();
                    // read formData.getDistanceLAInFeet()
                    formDataDistanceLAFeet = formData.getDistanceLAInFeet();
                    // read formData.getRearLadInFeet()
                    formDataRearLadFeet = formData.getRearLadInFeet();
                    // read formData.getLeadInFeet()
                    formDataLeadFeet = formData.getLeadInFeet();
                    // read formData.getDCCableInFeet()
                    formDataDCCableFeet = formData.getDCCableInFeet();
                    // read formData.getRoadToSiteString()
                    formDataRoadToSiteString = formData.getRoadToSiteString();
                    // read formData.getLongitude()
                    formDataLongitude = formData.getLongitude();
                }
            // Null tests are stored once and reused by the empty-string step below.
            formDataParapetMeterNotNull = formDataParapetMeter != null;
            formDataLatitudeNotNull = formDataLatitude != null;
            formDataConnectionToGridStringNotNull = formDataConnectionToGridString != null;
            formDataDCCableMeterNotNull = formDataDCCableMeter != null;
            formDataTerraceStringNotNull = formDataTerraceString != null;
            formDataPrioritySolarNotNull = formDataPrioritySolar != null;
            formDataDistanceLAMeterNotNull = formDataDistanceLAMeter != null;
            formDataOtherRoofTypeStringNotNull = formDataOtherRoofTypeString != null;
            formDataRoofGuarssNotNull = formDataRoofGuarss != null;
            formDataRearLadMeterNotNull = formDataRearLadMeter != null;
            formDataLeadMeterNotNull = formDataLeadMeter != null;
            formDataDistanceLAFeetNotNull = formDataDistanceLAFeet != null;
            formDataRearLadFeetNotNull = formDataRearLadFeet != null;
            formDataLeadFeetNotNull = formDataLeadFeet != null;
            formDataDCCableFeetNotNull = formDataDCCableFeet != null;
            formDataRoadToSiteStringNotNull = formDataRoadToSiteString != null;
            formDataLongitudeNotNull = formDataLongitude != null;

            // conditional flags for each null check
            dirtyFlags |= formDataParapetMeterNotNull ? 0x4000000000L : 0x2000000000L;
            dirtyFlags |= formDataLatitudeNotNull ? 0x10000L : 0x8000L;
            dirtyFlags |= formDataConnectionToGridStringNotNull ? 0x1000000000L : 0x800000000L;
            dirtyFlags |= formDataDCCableMeterNotNull ? 0x100000000L : 0x80000000L;
            dirtyFlags |= formDataTerraceStringNotNull ? 0x40000000000L : 0x20000000000L;
            dirtyFlags |= formDataPrioritySolarNotNull ? 0x400000000000L : 0x200000000000L;
            dirtyFlags |= formDataDistanceLAMeterNotNull ? 0x40000L : 0x20000L;
            dirtyFlags |= formDataOtherRoofTypeStringNotNull ? 0x10000000000L : 0x8000000000L;
            dirtyFlags |= formDataRoofGuarssNotNull ? 0x1000000L : 0x800000L;
            dirtyFlags |= formDataRearLadMeterNotNull ? 0x4000L : 0x2000L;
            dirtyFlags |= formDataLeadMeterNotNull ? 0x40000000L : 0x20000000L;
            dirtyFlags |= formDataDistanceLAFeetNotNull ? 0x100000L : 0x80000L;
            dirtyFlags |= formDataRearLadFeetNotNull ? 0x100000000000L : 0x80000000000L;
            dirtyFlags |= formDataLeadFeetNotNull ? 0x10000000L : 0x8000000L;
            dirtyFlags |= formDataDCCableFeetNotNull ? 0x400000L : 0x200000L;
            dirtyFlags |= formDataRoadToSiteStringNotNull ? 0x400000000L : 0x200000000L;
            dirtyFlags |= formDataLongitudeNotNull ? 0x4000000L : 0x2000000L;
        }
        // Ladder flag is unboxed only when its bit 0x4 or the full-refresh bit is set; otherwise
        // it stays false and is not used, since its view update below uses the same mask.
        if ((dirtyFlags & 0x1004L) != 0) {
            // read androidxDatabindingViewDataBindingSafeUnboxIsLadderNeeded
            androidxDatabindingViewDataBindingSafeUnboxIsLadderNeeded = ViewDataBinding.safeUnbox(isLadderNeeded);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // read androidxDatabindingViewDataBindingSafeUnboxIsTerrace
            androidxDatabindingViewDataBindingSafeUnboxIsTerrace = ViewDataBinding.safeUnbox(isTerrace);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // read androidxDatabindingViewDataBindingSafeUnboxIsRoadAccessible
            androidxDatabindingViewDataBindingSafeUnboxIsRoadAccessible = ViewDataBinding.safeUnbox(isRoadAccessible);
        }
        // Mask 0x1020 here matches the mask of the ivOtherRoof update, which keeps the computed
        // value and its use in step.
        if ((dirtyFlags & 0x1020L) != 0) {
            // read androidxDatabindingViewDataBindingSafeUnboxIsOtherRoof
            androidxDatabindingViewDataBindingSafeUnboxIsOtherRoof = ViewDataBinding.safeUnbox(isOtherRoof);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // read androidxDatabindingViewDataBindingSafeUnboxIsWithCable
            androidxDatabindingViewDataBindingSafeUnboxIsWithCable = ViewDataBinding.safeUnbox(isWithCable);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // read androidxDatabindingViewDataBindingSafeUnboxIsPriority
            androidxDatabindingViewDataBindingSafeUnboxIsPriority = ViewDataBinding.safeUnbox(isPriority);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // read androidxDatabindingViewDataBindingSafeUnboxIsEarthing
            androidxDatabindingViewDataBindingSafeUnboxIsEarthing = ViewDataBinding.safeUnbox(isEarthing);
        }
        // Inverter-ground value is computed once and reused for both of its views below.
        if ((dirtyFlags & 0x1200L) != 0) {
            // read androidxDatabindingViewDataBindingSafeUnboxIsInverterGround
            androidxDatabindingViewDataBindingSafeUnboxIsInverterGround = ViewDataBinding.safeUnbox(isInverterGround);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // read androidxDatabindingViewDataBindingSafeUnboxIsFlatRoof
            androidxDatabindingViewDataBindingSafeUnboxIsFlatRoof = ViewDataBinding.safeUnbox(isFlatRoof);
        }
        // Last Boolean group; bit 0x800 is the highest setter bit, so every setter bit is covered
        // between 0x1 and 0x800.
        if ((dirtyFlags & 0x1800L) != 0) {
            // read androidxDatabindingViewDataBindingSafeUnboxIsFreeSpace
            androidxDatabindingViewDataBindingSafeUnboxIsFreeSpace = ViewDataBinding.safeUnbox(isFreeSpace);
        }
        // Same mask as the reads above, so these values are derived only in passes where the
        // strings were read.
        if ((dirtyFlags & 0x1002L) != 0) {
            // null values are shown as empty text
            formDataRearLadMeterOrEmpty = formDataRearLadMeterNotNull ? formDataRearLadMeter : "";
            // Example: a form with latitude null and longitude set gives an empty edtLatitude and
            // edtLongitude showing that longitude text, so no view ever receives null from this
            // pass.
            formDataLatitudeOrEmpty = formDataLatitudeNotNull ? formDataLatitude : "";
            formDataDistanceLAMeterOrEmpty = formDataDistanceLAMeterNotNull ? formDataDistanceLAMeter : "";
            formDataDistanceLAFeetOrEmpty = formDataDistanceLAFeetNotNull ? formDataDistanceLAFeet : "";
            formDataDCCableFeetOrEmpty = formDataDCCableFeetNotNull ? formDataDCCableFeet : "";
            formDataRoofGuarssOrEmpty = formDataRoofGuarssNotNull ? formDataRoofGuarss : "";
            formDataLongitudeOrEmpty = formDataLongitudeNotNull ? formDataLongitude : "";
            formDataDCCableMeterOrEmpty = formDataDCCableMeterNotNull ? formDataDCCableMeter : "";
            formDataParapetMeterOrEmpty = formDataParapetMeterNotNull ? formDataParapetMeter : "";
            formDataOtherRoofTypeStringOrEmpty = formDataOtherRoofTypeStringNotNull ? formDataOtherRoofTypeString : "";
            formDataRearLadFeetOrEmpty = formDataRearLadFeetNotNull ? formDataRearLadFeet : "";
            formDataConnectionToGridStringOrEmpty = formDataConnectionToGridStringNotNull ? formDataConnectionToGridString : "";
            formDataTerraceStringOrEmpty = formDataTerraceStringNotNull ? formDataTerraceString : "";
            formDataLeadMeterOrEmpty = formDataLeadMeterNotNull ? formDataLeadMeter : "";
            formDataLeadFeetOrEmpty = formDataLeadFeetNotNull ? formDataLeadFeet : "";
            formDataRoadToSiteStringOrEmpty = formDataRoadToSiteStringNotNull ? formDataRoadToSiteString : "";
            formDataPrioritySolarOrEmpty = formDataPrioritySolarNotNull ? formDataPrioritySolar : "";
        }
        // Writes all 17 text fields in one block. Each value is copied into the EditText of
        // matching purpose, with two variable names differing from their getters:
        // formDataRoofGuarss carries getRibsValue and formDataLeadMeter carries
        // getRoofAreaInMeter.
        if ((dirtyFlags & 0x1002L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when its current text
            // already equals the new value, so re-setting identical text does not move the cursor
            // or fire text watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOtherRoofType, formDataOtherRoofTypeStringOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtParapetInMeter, formDataParapetMeterOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDistanceLAInMeter, formDataDistanceLAMeterOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDistanceLAInFeet, formDataDistanceLAFeetOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLatitude, formDataLatitudeOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRibsValue, formDataRoofGuarssOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPrioritySolar, formDataPrioritySolarOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLongitude, formDataLongitudeOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDCCableInMeter, formDataDCCableMeterOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDCCableInFeet, formDataDCCableFeetOrEmpty);
            // edtRoofAreaInMeter gets the value read from getRoofAreaInMeter, held in the variable
            // named formDataLeadMeter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRoofAreaInMeter, formDataLeadMeterOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRearLadInMeter, formDataRearLadMeterOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRearLadInFeet, formDataRearLadFeetOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLeadInFeet, formDataLeadFeetOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConnectionToGrid, formDataConnectionToGridStringOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRoadToSite, formDataRoadToSiteStringOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTerrace, formDataTerraceStringOrEmpty);
        }
        // Visibility groups below use the same masks as their unboxing steps above, so each view
        // update always has a freshly computed value.
        if ((dirtyFlags & 0x1400L) != 0) {

            utils.ViewUtils.setVisible(this.ivFlatRoof, androidxDatabindingViewDataBindingSafeUnboxIsFlatRoof);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            utils.ViewUtils.setVisible(this.ivEnableNext, androidxDatabindingViewDataBindingSafeUnboxEnableNext);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            utils.ViewUtils.setVisible(this.ivOtherRoof, androidxDatabindingViewDataBindingSafeUnboxIsOtherRoof);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            utils.ViewUtils.setVisible(this.ivRoadAccessible, androidxDatabindingViewDataBindingSafeUnboxIsRoadAccessible);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            utils.ViewUtils.setVisible(this.ivLadderNeeded, androidxDatabindingViewDataBindingSafeUnboxIsLadderNeeded);
        }
        // One flag feeds both calls, so the image and the LinearLayout change together.
        if ((dirtyFlags & 0x1200L) != 0) {

            // ivInverterGround goes through setExpanded while llInverterGround goes through
            // setVisible, both with the same unboxed value.
            utils.ViewUtils.setExpanded(this.ivInverterGround, androidxDatabindingViewDataBindingSafeUnboxIsInverterGround);
            utils.ViewUtils.setVisible(this.llInverterGround, androidxDatabindingViewDataBindingSafeUnboxIsInverterGround);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            utils.ViewUtils.setVisible(this.rvPriority, androidxDatabindingViewDataBindingSafeUnboxIsPriority);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            utils.ViewUtils.setVisible(this.rvTerrace, androidxDatabindingViewDataBindingSafeUnboxIsTerrace);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            utils.ViewUtils.setVisible(this.rvWithCable, androidxDatabindingViewDataBindingSafeUnboxIsWithCable);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            utils.ViewUtils.setVisible(this.rvEarthing, androidxDatabindingViewDataBindingSafeUnboxIsEarthing);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            utils.ViewUtils.setVisible(this.rvFreeSpace, androidxDatabindingViewDataBindingSafeUnboxIsFreeSpace);
        }
        // Runs any pending bindings of the included toolbar in the same pass, so one refresh also
        // covers it.
        ViewDataBinding.executeBindingsOn(this.mIncludedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enableNext
        flag 1 (0x2L): formData
        flag 2 (0x4L): isLadderNeeded
        flag 3 (0x8L): isTerrace
        flag 4 (0x10L): isRoadAccessible
        flag 5 (0x20L): isOtherRoof
        flag 6 (0x40L): isWithCable
        flag 7 (0x80L): isPriority
        flag 8 (0x100L): isEarthing
        flag 9 (0x200L): isInverterGround
        flag 10 (0x400L): isFlatRoof
        flag 11 (0x800L): isFreeSpace
        flag 12 (0x1000L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        // Locked read of the bits so a setter running at the same moment is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, matching how executeBindings refreshes it.
        if (mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when both this binding and its toolbar have nothing to refresh.
        return false;
    }

    /**
     * Marks every view of this binding for a refresh by setting only the full-refresh bit; all
     * other pending bits are replaced, which loses nothing because every executeBindings mask
     * includes 0x1000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so the initial all-ones value of mDirtyFlags becomes
            // just 0x1000 once the constructor calls this method.
            mDirtyFlags = 0x1000L;
        }
        // Toolbar is invalidated too, so a full refresh also reaches the included layout through
        // executeBindingsOn.
        mIncludedLayout.invalidateAll();

        // Schedules the pass instead of running it, so several invalidations in a row lead to one
        // refresh.
        requestRebind();
    }

}

/*
 * Pushes ten bindable values into the views of the third site-survey screen. Each setter stores
 * its value, sets one bit in mDirtyFlags, notifies observers and schedules a rebind.
 * executeBindings then takes and clears those bits, and it updates only the views whose own bit or
 * the invalidate-all bit 0x400 is set. Nine Boolean flags are unboxed and handed to
 * ViewUtils.setVisible, and the survey response fills three text fields. The constructor locates
 * all views once through mapBindings and exposes them as final fields for the screen to wire up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;
import model.SiteSurveyResponse;
import utils.ViewUtils;

/**
 * Binding of activity_site_survey_step_3: phase and voltage readings, frequency, load, working days,
 * the diesel gen-set and inverter sections (each switched on and off), photographs and notes. The
 * has-flags show the lists, the can-add flags the add buttons; surveyData fills the diesel
 * consumption, critical load and notes.
 */
public class ActivitySiteSurveyStep3Binding extends ViewDataBinding {

    /**
     * The layout has no include tags, so mapBindings receives no include table.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed because
     * those views carry bindings but no id, so mapBindings finds them through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor. For example, rgPhase
        // is stored in slot 3 and read back as bindings[3]; moving one side without the other
        // casts the wrong view.
        sViewsWithIds.put(R.id.rgPhase, 3);
        sViewsWithIds.put(R.id.rbSinglePhase, 4);
        sViewsWithIds.put(R.id.rbThreePhase, 5);
        sViewsWithIds.put(R.id.imgAddVoltageLevelPhase, 6);
        sViewsWithIds.put(R.id.rvVoltageLevel, 7);
        sViewsWithIds.put(R.id.edtMeasuredFrequency, 8);
        sViewsWithIds.put(R.id.rgLoadPercentage, 9);
        sViewsWithIds.put(R.id.rbLoad25, 10);
        sViewsWithIds.put(R.id.rbLoad50, 11);
        sViewsWithIds.put(R.id.rbLoad75, 12);
        sViewsWithIds.put(R.id.rbLoad100, 13);
        sViewsWithIds.put(R.id.rvWorkingDays, 14);
        sViewsWithIds.put(R.id.edtCriticalLoad, 15);
        sViewsWithIds.put(R.id.switchDieselGenSet, 16);
        sViewsWithIds.put(R.id.imgAddDieselGenSet, 17);
        sViewsWithIds.put(R.id.rvDieselGenSet, 18);
        sViewsWithIds.put(R.id.edtAverageDieselConsumption, 19);
        sViewsWithIds.put(R.id.switchInverter, 20);
        sViewsWithIds.put(R.id.imgAddInverter, 21);
        sViewsWithIds.put(R.id.rvInverter, 22);
        sViewsWithIds.put(R.id.switchMcbOnLoadSide, 23);
        sViewsWithIds.put(R.id.switchMcbOnSolarMeterSide, 24);
        sViewsWithIds.put(R.id.imgAddPhotographOfInstallationArea, 25);
        sViewsWithIds.put(R.id.imgInfoPhotograph, 26);
        sViewsWithIds.put(R.id.rvPhotograph, 27);
        sViewsWithIds.put(R.id.edtNotes, 28);
        sViewsWithIds.put(R.id.btnNext, 29);
    }

    /**
     * Of these views, the radio groups, switches, frequency field, voltage and working-days lists,
     * info icon and next button are never written by this binding, so the screen has to drive them
     * itself.
     */
    public final Button btnNext;
    public final EditText edtAverageDieselConsumption;
    public final EditText edtCriticalLoad;
    public final EditText edtMeasuredFrequency;
    public final EditText edtNotes;
    public final ImageView imgAddDieselGenSet;
    public final ImageView imgAddInverter;
    public final ImageView imgAddPhotographOfInstallationArea;
    public final ImageView imgAddVoltageLevelPhase;
    public final ImageView imgInfoPhotograph;
    public final RadioButton rbLoad100;
    public final RadioButton rbLoad25;
    public final RadioButton rbLoad50;
    public final RadioButton rbLoad75;
    public final RadioButton rbSinglePhase;
    public final RadioButton rbThreePhase;
    public final RadioGroup rgLoadPercentage;
    public final RadioGroup rgPhase;
    public final RecyclerView rvDieselGenSet;
    public final RecyclerView rvInverter;
    public final RecyclerView rvPhotograph;
    public final RecyclerView rvVoltageLevel;
    public final RecyclerView rvWorkingDays;
    public final SwitchCompat switchDieselGenSet;
    public final SwitchCompat switchInverter;
    public final SwitchCompat switchMcbOnLoadSide;
    public final SwitchCompat switchMcbOnSolarMeterSide;

    /**
     * Last values given to the setters. Each stays null until its setter runs, and safeUnbox turns
     * that null into false when the value is applied.
     */
    private Boolean mCanAddVoltageReading;
    private Boolean mHasGenSets;
    private Boolean mCanAddGenSet;
    private Boolean mHasInverters;
    private Boolean mCanAddInverter;
    private Boolean mHasPhotographs;
    private Boolean mCanAddPhotograph;
    /**
     * Source for the diesel consumption, critical load and notes fields. It is read only when
     * non-null.
     */
    private SiteSurveyResponse mSurveyData;
    private Boolean mGenSetEnabled;
    private Boolean mInverterEnabled;

    /**
     * Views without an id that still carry bindings: the scroll root and the two section
     * containers driven by genSetEnabled and inverterEnabled.
     */
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    // 0x1: canAddVoltageReading, 0x2: hasGenSets, 0x4: canAddGenSet, 0x8: hasInverters, 0x10: canAddInverter, 0x20: hasPhotographs, 0x40: canAddPhotograph, 0x80: surveyData, 0x100: genSetEnabled, 0x200: inverterEnabled, 0x400: everything invalidated
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 30-slot array, indices 0 to 29, which the
     * private constructor unpacks by index.
     */
    public ActivitySiteSurveyStep3Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivitySiteSurveyStep3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, so this binding reacts only to its setters and not
        // to observable objects.
        super(bindingComponent, root, 0);
        this.btnNext = (Button) bindings[29];
        this.edtAverageDieselConsumption = (EditText) bindings[19];
        this.edtCriticalLoad = (EditText) bindings[15];
        this.edtMeasuredFrequency = (EditText) bindings[8];
        this.edtNotes = (EditText) bindings[28];
        this.imgAddDieselGenSet = (ImageView) bindings[17];
        this.imgAddInverter = (ImageView) bindings[21];
        this.imgAddPhotographOfInstallationArea = (ImageView) bindings[25];
        this.imgAddVoltageLevelPhase = (ImageView) bindings[6];
        this.imgInfoPhotograph = (ImageView) bindings[26];
        this.rbLoad100 = (RadioButton) bindings[13];
        this.rbLoad25 = (RadioButton) bindings[10];
        this.rbLoad50 = (RadioButton) bindings[11];
        this.rbLoad75 = (RadioButton) bindings[12];
        this.rbSinglePhase = (RadioButton) bindings[4];
        this.rbThreePhase = (RadioButton) bindings[5];
        this.rgLoadPercentage = (RadioGroup) bindings[9];
        this.rgPhase = (RadioGroup) bindings[3];
        this.rvDieselGenSet = (RecyclerView) bindings[18];
        this.rvInverter = (RecyclerView) bindings[22];
        this.rvPhotograph = (RecyclerView) bindings[27];
        this.rvVoltageLevel = (RecyclerView) bindings[7];
        this.rvWorkingDays = (RecyclerView) bindings[14];
        this.switchDieselGenSet = (SwitchCompat) bindings[16];
        this.switchInverter = (SwitchCompat) bindings[20];
        this.switchMcbOnLoadSide = (SwitchCompat) bindings[23];
        this.switchMcbOnSolarMeterSide = (SwitchCompat) bindings[24];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this id-less view once the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, replacing the initial -1, so the first pass writes every
        // bound view even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x400 is part of every mask in executeBindings, so on its
            // own it makes the next pass rewrite all bound views.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock, notify
     * observers, then schedule a rebind. Because the value is stored first, the pass that consumes
     * the bit reads the new value.
     */
    public void setCanAddVoltageReading(Boolean canAddVoltageReading) {
        this.mCanAddVoltageReading = canAddVoltageReading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public void setHasGenSets(Boolean hasGenSets) {
        this.mHasGenSets = hasGenSets;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    public void setCanAddGenSet(Boolean canAddGenSet) {
        this.mCanAddGenSet = canAddGenSet;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    public void setHasInverters(Boolean hasInverters) {
        this.mHasInverters = hasInverters;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    public void setCanAddInverter(Boolean canAddInverter) {
        this.mCanAddInverter = canAddInverter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    public void setHasPhotographs(Boolean hasPhotographs) {
        this.mHasPhotographs = hasPhotographs;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public void setCanAddPhotograph(Boolean canAddPhotograph) {
        this.mCanAddPhotograph = canAddPhotograph;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    /**
     * Setting null still marks 0x80, but executeBindings then skips the text fields, so they keep
     * their earlier contents.
     */
    public void setSurveyData(SiteSurveyResponse surveyData) {
        this.mSurveyData = surveyData;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    public void setGenSetEnabled(Boolean genSetEnabled) {
        this.mGenSetEnabled = genSetEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    public void setInverterEnabled(Boolean inverterEnabled) {
        this.mInverterEnabled = inverterEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and resets the bits under the same lock the setters use. A setter that runs
            // during this pass marks a bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean canAddVoltageReading = this.mCanAddVoltageReading;
        Boolean hasGenSets = this.mHasGenSets;
        Boolean canAddGenSet = this.mCanAddGenSet;
        Boolean hasInverters = this.mHasInverters;
        Boolean canAddInverter = this.mCanAddInverter;
        Boolean hasPhotographs = this.mHasPhotographs;
        Boolean canAddPhotograph = this.mCanAddPhotograph;
        Boolean genSetEnabled = this.mGenSetEnabled;
        Boolean inverterEnabled = this.mInverterEnabled;
        // Each test pairs one value's bit with 0x400. Example: after setHasGenSets alone the bits
        // are 0x2. Then 0x2 & 0x402 is nonzero while every other mask gives 0, so only
        // rvDieselGenSet is updated.
        if ((dirtyFlags & 0x401L) != 0) {
            // safeUnbox maps a null Boolean to false, so a flag that was never set is passed as
            // false.
            ViewUtils.setVisible(this.imgAddVoltageLevelPhase, safeUnbox(canAddVoltageReading));
        }
        if ((dirtyFlags & 0x402L) != 0) {
            ViewUtils.setVisible(this.rvDieselGenSet, safeUnbox(hasGenSets));
        }
        if ((dirtyFlags & 0x404L) != 0) {
            ViewUtils.setVisible(this.imgAddDieselGenSet, safeUnbox(canAddGenSet));
        }
        if ((dirtyFlags & 0x408L) != 0) {
            ViewUtils.setVisible(this.rvInverter, safeUnbox(hasInverters));
        }
        if ((dirtyFlags & 0x410L) != 0) {
            ViewUtils.setVisible(this.imgAddInverter, safeUnbox(canAddInverter));
        }
        if ((dirtyFlags & 0x420L) != 0) {
            ViewUtils.setVisible(this.rvPhotograph, safeUnbox(hasPhotographs));
        }
        if ((dirtyFlags & 0x440L) != 0) {
            ViewUtils.setVisible(this.imgAddPhotographOfInstallationArea, safeUnbox(canAddPhotograph));
        }
        // 0x500 and 0x600 combine the gen-set bit 0x100 and the inverter bit 0x200 with 0x400.
        // They drive the two id-less section containers.
        if ((dirtyFlags & 0x500L) != 0) {
            ViewUtils.setVisible(this.mboundView1, safeUnbox(genSetEnabled));
        }
        if ((dirtyFlags & 0x600L) != 0) {
            ViewUtils.setVisible(this.mboundView2, safeUnbox(inverterEnabled));
        }
        SiteSurveyResponse surveyData = this.mSurveyData;
        // Needs a non-null response. When the response is present, all three fields are written
        // together whenever 0x80 or 0x400 is set. When it is null, nothing is written.
        if ((dirtyFlags & 0x480L) != 0 && surveyData != null) {
            TextViewBindingAdapter.setText(this.edtAverageDieselConsumption, surveyData.getAvgDieselConsumption());
            TextViewBindingAdapter.setText(this.edtCriticalLoad, surveyData.getCriticalLoad());
            TextViewBindingAdapter.setText(this.edtNotes, surveyData.getNotes());
        }
    }
}

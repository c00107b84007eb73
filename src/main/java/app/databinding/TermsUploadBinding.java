/*
 * Keeps the views of a screen with four numbered upload slots, plus one adapter and one text
 * variable per slot, for a subclass to fill. Each slot has an abstract setter pair, setTcNAdapter
 * and setTcNText, that subclasses implement. The mediaAdapterTcN and imageUrlTcN accessors are a
 * second set of names for the same values. Their getters read the protected fields directly, and
 * their setters go through the abstract setters, so both names always see one value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaAdapter;

/**
 * Base of the terms and conditions upload fragment: four term buttons, four add rows, four file
 * lists and a note. Each of the four slots has a media adapter (its list) and a text (the URL of
 * its first file); the mapper builds the subclass VisitingCardBinding. The fragment calls the
 * variables mediaAdapterTc1..4 and imageUrlTc1..4, which are the tc1Adapter..4 and tc1Text..4 the
 * subclass binds.
 */
public abstract class TermsUploadBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnTc1;

    @NonNull
    public final AppCompatButton btnTc2;

    @NonNull
    public final AppCompatButton btnTc3;

    @NonNull
    public final AppCompatButton btnTc4;

    @NonNull
    public final ImageView imgAddVisitingCard;

    @NonNull
    public final LinearLayout llTC1Add;

    @NonNull
    public final LinearLayout llTC2Add;

    @NonNull
    public final LinearLayout llTC3Add;

    @NonNull
    public final LinearLayout llTC4Add;

    @NonNull
    public final RecyclerView tc1Recycler;

    @NonNull
    public final RecyclerView tc2Recycler;

    @NonNull
    public final RecyclerView tc3Recycler;

    @NonNull
    public final RecyclerView tc4Recycler;

    @NonNull
    public final AppCompatTextView textViewNote;

    /**
     * The four adapter fields stay null until a subclass writes them, and getMediaAdapterTc1..4
     * return them as they are, so callers must handle null.
     */
    @Nullable
    protected MediaAdapter tc1Adapter;

    @Nullable
    protected MediaAdapter tc2Adapter;

    @Nullable
    protected MediaAdapter tc3Adapter;

    @Nullable
    protected MediaAdapter tc4Adapter;

    /**
     * The four text fields behave like the adapters: null until a subclass writes them, and
     * returned unchanged by getImageUrlTc1..4.
     */
    @Nullable
    protected String tc1Text;

    @Nullable
    protected String tc2Text;

    @Nullable
    protected String tc3Text;

    @Nullable
    protected String tc4Text;

    /**
     * Arguments are positional, and many share a type (four buttons, four LinearLayouts, four
     * RecyclerViews), so swapping two of them in a subclass's super call still compiles but binds
     * the wrong view to the field.
     */
    protected TermsUploadBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 AppCompatButton btnTc1,
                                 AppCompatButton btnTc2,
                                 AppCompatButton btnTc3,
                                 AppCompatButton btnTc4,
                                 ImageView imgAddVisitingCard,
                                 LinearLayout llTC1Add,
                                 LinearLayout llTC2Add,
                                 LinearLayout llTC3Add,
                                 LinearLayout llTC4Add,
                                 RecyclerView tc1Recycler,
                                 RecyclerView tc2Recycler,
                                 RecyclerView tc3Recycler,
                                 RecyclerView tc4Recycler,
                                 AppCompatTextView textViewNote) {
        // ViewDataBinding receives the root and the local field count before any field is
        // assigned, as Java requires the super call to come first.
        super(bindingComponent, root, localFieldCount);
        this.btnTc1 = btnTc1;
        this.btnTc2 = btnTc2;
        this.btnTc3 = btnTc3;
        this.btnTc4 = btnTc4;
        this.imgAddVisitingCard = imgAddVisitingCard;
        this.llTC1Add = llTC1Add;
        this.llTC2Add = llTC2Add;
        this.llTC3Add = llTC3Add;
        this.llTC4Add = llTC4Add;
        this.tc1Recycler = tc1Recycler;
        this.tc2Recycler = tc2Recycler;
        this.tc3Recycler = tc3Recycler;
        this.tc4Recycler = tc4Recycler;
        this.textViewNote = textViewNote;
    }

    /**
     * Subclasses implement these eight setters; the getters below read tc1Adapter..tc4Text
     * directly, so they only see what an implementation has stored in those fields.
     */
    public abstract void setTc1Adapter(@Nullable MediaAdapter tc1Adapter);

    public abstract void setTc2Adapter(@Nullable MediaAdapter tc2Adapter);

    public abstract void setTc3Adapter(@Nullable MediaAdapter tc3Adapter);

    public abstract void setTc4Adapter(@Nullable MediaAdapter tc4Adapter);

    public abstract void setTc1Text(@Nullable String tc1Text);

    public abstract void setTc2Text(@Nullable String tc2Text);

    public abstract void setTc3Text(@Nullable String tc3Text);

    public abstract void setTc4Text(@Nullable String tc4Text);

    /**
     * Returns the slot 1 adapter field, the same value as tc1Adapter; the slot 2 to 4 getters work
     * the same way on their own fields.
     */
    @Nullable
    public MediaAdapter getMediaAdapterTc1() {
        return tc1Adapter;
    }

    /**
     * Forwards to setTc1Adapter instead of writing the field, so any change handling in the
     * subclass runs under this name too.
     */
    public void setMediaAdapterTc1(@Nullable MediaAdapter mediaAdapterTc1) {
        setTc1Adapter(mediaAdapterTc1);
    }

    @Nullable
    public MediaAdapter getMediaAdapterTc2() {
        return tc2Adapter;
    }

    public void setMediaAdapterTc2(@Nullable MediaAdapter mediaAdapterTc2) {
        setTc2Adapter(mediaAdapterTc2);
    }

    @Nullable
    public MediaAdapter getMediaAdapterTc3() {
        return tc3Adapter;
    }

    public void setMediaAdapterTc3(@Nullable MediaAdapter mediaAdapterTc3) {
        setTc3Adapter(mediaAdapterTc3);
    }

    @Nullable
    public MediaAdapter getMediaAdapterTc4() {
        return tc4Adapter;
    }

    public void setMediaAdapterTc4(@Nullable MediaAdapter mediaAdapterTc4) {
        setTc4Adapter(mediaAdapterTc4);
    }

    /**
     * The image URL of slot 1 is the tc1Text field itself; slots 2 to 4 read tc2Text to tc4Text
     * the same way.
     */
    @Nullable
    public String getImageUrlTc1() {
        return tc1Text;
    }

    /**
     * Delegates to setTc1Text, just as setMediaAdapterTc1 delegates to setTc1Adapter, so the two
     * names cannot drift apart.
     */
    public void setImageUrlTc1(@Nullable String imageUrlTc1) {
        setTc1Text(imageUrlTc1);
    }

    @Nullable
    public String getImageUrlTc2() {
        return tc2Text;
    }

    public void setImageUrlTc2(@Nullable String imageUrlTc2) {
        setTc2Text(imageUrlTc2);
    }

    @Nullable
    public String getImageUrlTc3() {
        return tc3Text;
    }

    public void setImageUrlTc3(@Nullable String imageUrlTc3) {
        setTc3Text(imageUrlTc3);
    }

    @Nullable
    public String getImageUrlTc4() {
        return tc4Text;
    }

    public void setImageUrlTc4(@Nullable String imageUrlTc4) {
        setTc4Text(imageUrlTc4);
    }
}

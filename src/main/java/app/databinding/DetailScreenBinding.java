/*
 * Abstract data binding base for a detail screen with a scroll container, five recycler lists,
 * several icons, a check box, note and capacity EditTexts and two toolbar includes. The protected
 * constructor takes the views by position and stores them in final fields. Its one bindable
 * variable, itemState, is supplied through setItemState, which subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.LeadToProposalResponse;

public abstract class DetailScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final EditText noteField;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView middleIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final NestedScrollView scrollContainer;

    /**
     * firstList to fifthList are five separate RecyclerViews. Each needs its own adapter and
     * layout manager before it shows anything.
     */
    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final RecyclerView fourthList;

    @NonNull
    public final RecyclerView fifthList;

    /**
     * Binding of an included toolbar layout. The class also holds a second
     * ToolbarSimpleBackBinding in toolbar, which is passed as its own argument.
     */
    @NonNull
    public final ToolbarSimpleBackBinding toolbarBinding;

    @NonNull
    public final TextView statusText;
    public final EditText edittextProjectPvCapacity;
    public final LinearLayout llMain;
    public final AppCompatButton btnSubmit;
    public final ToolbarSimpleBackBinding toolbar;
    public final ImageView imgAddItem;
    public final ImageView ivAddModule;
    public final ImageView ivAddInverter;

    /**
     * Typed LeadToProposalResponse.Information; setItemState accepts null for it.
     */
    @Bindable
    protected LeadToProposalResponse.Information itemState;

    /**
     * The arguments are positional with repeated types: five RecyclerViews, several ImageViews and
     * LinearLayouts, and two toolbar bindings. A swapped pair compiles yet binds the wrong view,
     * so the order must match the subclass's call.
     */
    protected DetailScreenBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  AppCompatButton actionButton,
                                  CheckBox selectCheckBox,
                                  EditText noteField,
                                  ImageView leftIcon,
                                  ImageView middleIcon,
                                  ImageView rightIcon,
                                  LinearLayout layoutOne,
                                  NestedScrollView scrollContainer,
                                  LinearLayout layoutTwo,
                                  RecyclerView firstList,
                                  RecyclerView secondList,
                                  RecyclerView thirdList,
                                  RecyclerView fourthList,
                                  RecyclerView fifthList,
                                  ToolbarSimpleBackBinding toolbarBinding,
                                  TextView statusText, EditText edittextProjectPvCapacity, LinearLayout llMain, AppCompatButton btnSubmit, ToolbarSimpleBackBinding toolbar, ImageView imgAddItem, ImageView ivAddModule, ImageView ivAddInverter) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.selectCheckBox = selectCheckBox;
        this.noteField = noteField;
        this.leftIcon = leftIcon;
        this.middleIcon = middleIcon;
        this.rightIcon = rightIcon;
        this.scrollContainer = scrollContainer;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.toolbarBinding = toolbarBinding;
        this.statusText = statusText;
        this.edittextProjectPvCapacity = edittextProjectPvCapacity;
        this.llMain = llMain;
        this.btnSubmit = btnSubmit;
        this.toolbar = toolbar;
        this.imgAddItem = imgAddItem;
        this.ivAddModule = ivAddModule;
        this.ivAddInverter = ivAddInverter;
    }

    public abstract void setItemState(@Nullable
                                      LeadToProposalResponse.Information itemState);

}

/*
 * Declares the views of one large form layout as public final fields: address, contact, project
 * and remarks inputs, two image views, several lists, and submit and create buttons. The protected
 * constructor receives every view by position from a concrete subclass and assigns each one once,
 * so no field changes after construction. Three protected values sit beside the views: an adapter,
 * an enabled flag and a title. The abstract setters for them must be supplied by that subclass,
 * which decides how each value reaches the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.adapter.MediaAdapter;
import android.widget.Button;
import android.widget.RadioButton;

public abstract class ApplicationFormBinding extends ViewDataBinding {
	public final EditText addressEdit;
	public final EditText cityEdit;
	public final EditText contactEdit;
	public final EditText countryEdit;
	public final CardView cardView;
	/**
	 * Protected so the subclass's setAdapter can keep the MediaAdapter it receives; nothing in
	 * this class reads it.
	 */
	protected MediaAdapter mAdapter1;
	/**
	 * A boxed Boolean that the constructor never assigns, so it starts null rather than false
	 * until a subclass stores a value.
	 */
	protected Boolean mEnabled;
	public final LinearLayout formContainer;
	public final EditText houseEdit;
	public final ImageView imgPhoto;
	public final ImageView imgSignature;
	public final EditText nameEdit;
	public final EditText noteEdit;
	public final EditText ownerEdit;
	public final EditText phoneEdit;
	public final AppCompatRadioButton radioButton;
	public final EditText remarksEdit;
	public final RecyclerView rvList;
	public final RecyclerView rvList2;
	public final EditText stateEdit;
	public final AppCompatButton submitButton;
	public final TextInputLayout textInputLayout;
	public final TextInputLayout textInputLayout2;
	public final TextView textView77;
	public final TextView secondTextView;
	public final EditText toEdit;
	public final EditText zipEdit;
	public final EditText edtAddress;
	public final EditText edtCity;
	public final RecyclerView secondListView;
	public final Button btnCreate;
	public final View signatureView;
	public final TextView txtAreaInMeter;
	public final TextView txtAreaInFeet;
	public final TextView referenceEdit;
	public final TextView categoryEdit;
	public final EditText edtProjectType;
	public final TextInputLayout firstInputLayout;
	public final EditText edtName;
	public final EditText edtMobileNo;
	public final EditText edtPVCapacity;
	public final EditText edtOtherSource;
	public final TextInputLayout tilOtherSource;
	public final RadioButton secondRadio;
	public final EditText edtRemarks;
	public final EditText edtMonthly;
	public final EditText edtRoofTopArea;
	public final EditText edtEmail;
	/**
	 * Starts null like mAdapter1 and mEnabled, since the constructor sets none of the three.
	 */
	protected String mTitle;
	/**
	 * Views arrive by position in an order that differs from the field declarations, so a caller
	 * must follow this parameter list exactly. Many arguments share the EditText, TextView or
	 * RecyclerView type, so swapping two of them still compiles and silently binds the wrong
	 * fields.
	 */
	protected ApplicationFormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtAddress, EditText edtCity, RecyclerView secondListView, Button btnCreate, View signatureView, TextView txtAreaInMeter, TextView txtAreaInFeet, TextView referenceEdit, TextView categoryEdit, EditText edtProjectType, TextInputLayout firstInputLayout, EditText edtName, EditText edtMobileNo, EditText edtPVCapacity, EditText edtOtherSource, TextInputLayout tilOtherSource, RadioButton secondRadio, EditText edtRemarks, EditText edtMonthly, EditText edtRoofTopArea, EditText edtEmail, AppCompatButton submitButton, CardView cardView, EditText nameEdit, EditText toEdit, EditText houseEdit, EditText addressEdit, EditText cityEdit, EditText stateEdit, EditText zipEdit, EditText countryEdit, EditText phoneEdit, EditText contactEdit, EditText ownerEdit, EditText noteEdit, EditText remarksEdit, ImageView imgPhoto, ImageView imgSignature, LinearLayout formContainer, AppCompatRadioButton firstRadioButton, AppCompatRadioButton radioButton, RecyclerView rvList2, RecyclerView rvList, TextInputLayout textInputLayout2, TextInputLayout textInputLayout, TextView textView77, TextView secondTextView) {
		// Java requires the superclass call first; it takes the binding component, the root view
		// and the number of observable local fields the binding tracks.
		super(_bindingComponent,_root, _localFieldCount);
		this.edtAddress = edtAddress;
		this.edtCity = edtCity;
		this.secondListView = secondListView;
		this.btnCreate = btnCreate;
		this.signatureView = signatureView;
		this.txtAreaInMeter = txtAreaInMeter;
		this.txtAreaInFeet = txtAreaInFeet;
		this.referenceEdit = referenceEdit;
		this.categoryEdit = categoryEdit;
		this.edtProjectType = edtProjectType;
		this.firstInputLayout = firstInputLayout;
		this.edtName = edtName;
		this.edtMobileNo = edtMobileNo;
		this.edtPVCapacity = edtPVCapacity;
		this.edtOtherSource = edtOtherSource;
		this.tilOtherSource = tilOtherSource;
		this.secondRadio = secondRadio;
		this.edtRemarks = edtRemarks;
		this.edtMonthly = edtMonthly;
		this.edtRoofTopArea = edtRoofTopArea;
		this.edtEmail = edtEmail;
		this.addressEdit = addressEdit;
		this.cityEdit = cityEdit;
		this.contactEdit = contactEdit;
		this.countryEdit = countryEdit;
		this.cardView = cardView;
		this.formContainer = formContainer;
		this.houseEdit = houseEdit;
		this.imgPhoto = imgPhoto;
		this.imgSignature = imgSignature;
		this.nameEdit = nameEdit;
		this.noteEdit = noteEdit;
		this.ownerEdit = ownerEdit;
		this.phoneEdit = phoneEdit;
		this.radioButton = radioButton;
		this.remarksEdit = remarksEdit;
		this.rvList = rvList;
		this.rvList2 = rvList2;
		this.stateEdit = stateEdit;
		this.submitButton = submitButton;
		this.textInputLayout = textInputLayout;
		this.textInputLayout2 = textInputLayout2;
		this.textView77 = textView77;
		this.secondTextView = secondTextView;
		this.toEdit = toEdit;
		this.zipEdit = zipEdit;
	}
	/**
	 * Receives a MediaAdapter; which list it is attached to is decided by the implementing
	 * subclass, because this class wires nothing itself.
	 */
	public abstract void setAdapter(MediaAdapter Adapter);
	/**
	 * The parameter is the boxed Boolean, so callers may pass null as well as true or false, and
	 * an implementation has to handle all three.
	 */
	public abstract void setEnabled(Boolean Enabled);
	/**
	 * Title text for the form; null is a legal argument here.
	 */
	public abstract void setTitle(String Title);
}

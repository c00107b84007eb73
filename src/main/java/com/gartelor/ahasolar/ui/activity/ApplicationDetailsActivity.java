/*
 * Shows one submitted application. The application id and edit flag are read from the launching
 * intent first, then the binding and view model are built, and the fetched form fills the layout
 * and a document list. Pay now fetches payment data, signs the parameters with a hash from the
 * merchant salt, and opens the payment screen for request code 1001; the screen finishes only when
 * the returned JSON status is "success". Edit passes the loaded details to the step-two form, and
 * tapping a document opens a PDF viewer or an image preview.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.DocumentWithNameAdapter;

import app.listener.DocumentClickListener;

import app.decoration.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.ActionListBinding;

import app.attachments.DocumentSubEntry;

import app.model2.MyApplicationDetailsResponse;
import app.model2.InstallerPaymentModel;

import app.viewmodel.ApplyOnlineViewModel;

import utils.ViewUtils;

import com.greensolar.app.R;

/**
 * Activity to display the details of a submitted application.
 */
public final class ApplicationDetailsActivity extends BaseActivity
        implements DocumentClickListener {

    /* ---------- View-Model & Binding ---------- */
    public  ApplyOnlineViewModel viewModel;      // MVVM VM

    public  ActionListBinding            mBinder;                                 // DataBinding

    /* ---------- State ---------- */
    private boolean                          editMode         = false;
    /**
     * Stays an empty string when the intent has no "application_id" extra, so the fetch calls and
     * the edit intent never get null.
     */
    private String                           applicationId    = "";
    /**
     * Starts as an empty response and is replaced in showDetails; the edit click reads it, so it
     * holds fetched data only after the first delivery.
     */
    private MyApplicationDetailsResponse details    = new MyApplicationDetailsResponse();
    /**
     * Final list handed to the adapter; showDetails appends to it without clearing it, and
     * onDocumentClick checks it for emptiness.
     */
    private final ArrayList<DocumentSubEntry>            items            = new ArrayList<>();

    /* ---------- Lifecycle ---------- */
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // loadIntentExtras ends by calling initViews, so the id is set before fetchApplicationForm
        // uses it.
        loadIntentExtras();
    }

    /* ---------- Intent & UI init ---------- */
    private void loadIntentExtras()
    {
        if ( getIntent() != null )
        {
            applicationId = getIntent().getStringExtra ( "application_id"   );
            if ( Objects.isNull( applicationId ) )
                applicationId = "";
            // Edit mode turns on only for the exact value "1"; any other value sets it false, and
            // a missing extra keeps the default false.
            String editParam = getIntent().getStringExtra( "isEdit" );
            if ( ! Objects.isNull( editParam ) )
                setEditMode( Objects.equals( editParam, "1" ) );
        }
        initViews();
    }

    private void initViews()
    {
        // Inflates the layout and returns its binding; this must run before the toolbar lookup and
        // before any mBinder use.
        mBinder = DataBindingUtil.setContentView( this, R.layout.activity_application_details );

        setupToolbar( findViewById( R.id.toolbar ), "Application Details", true );

        // The provider scopes the view model to this activity; initRepository is called before the
        // fetch that depends on it.
        viewModel = new ViewModelProvider( this ).get( ApplyOnlineViewModel.class );
        viewModel.initRepository( this );

        /* Observe application details */
        viewModel.fetchApplicationForm( applicationId )
                .observe ( this, this::showDetails );

        /* Click listeners */
        mBinder.btnPayNow          .setOnClickListener( clickListener );
        mBinder.layoutEdit.llEditApplication.setOnClickListener( clickListener );
    }

    /* ---------- View.OnClickListener ---------- */
    private final View.OnClickListener clickListener = v ->
    {
        // Both click listeners share this lambda, so the branch is chosen by the clicked view's
        // id.
        switch ( v.getId() )
        {
            case R.id.btnPayNow:
                // Each tap fetches again and adds another observer owned by this activity;
                // launchPayment runs on each delivery.
                viewModel.fetchAppDetails( applicationId )
                        .observe   ( this, this::launchPayment );
                break;

            case R.id.llEditApplication:          // open edit flow
            {
                // Carries the form id, an "edit" origin marker, the project id as a string and the
                // whole details object, so the step-two screen can start pre-filled.
                Intent ei = new Intent();
                ei.putExtra( "application_form_id", getApplicationId() );
                ei.putExtra( "isFrom"             , "edit" );
                ei.putExtra( "project_id"         , String.valueOf( getDetails().getApplication().getProjectId() ) );
                ei.putExtra( "model"              , getDetails() );
                ViewUtils.openActivity( this, ApplyOnlineStepTwoActivity.class,
                        false, ei, 0 );
                break;
            }
        }
    };

    /* ---------- Data handling ---------- */
    private void showDetails( MyApplicationDetailsResponse response )
    {
        if ( ! Objects.isNull( response ) )
        {
            // The total is the base plus the extra amount cast to int, which drops the fraction:
            // base 5000 and extra 250.75 give 5250. It is written back before binding, so the
            // layout shows it.
            int paidAmount = response.getApplication().getBaseAmount()
                    + (int) response.getApplication().getExtraAmount();

            response.getApplication().setTotalAmount( paidAmount );

            setDetails( response );

            // The edit row is shown only in edit mode; the flag must be set before details arrive
            // to take effect.
            mBinder.layoutEdit.llEditApplication.setVisibility( isEditMode() ? View.VISIBLE : View.GONE );

            mBinder.setApplication( response.getApplication() );
            mBinder.setCompanyName( response.getCompanyName() );

            /* === build document list === */
            if ( ! TextUtils.isEmpty( response.getApplication().getProfileImage() ) )
                items.add( new DocumentSubEntry( "Profile Image"             , response.getApplication().getProfileImage() ) );
            // Each fixed document field is added only when non-empty (TextUtils.isEmpty treats
            // null and "" alike), in this order, before the response's extra documents.
            if ( ! TextUtils.isEmpty( response.getApplication().getFileBoard() ) )
                items.add( new DocumentSubEntry( "File Board"                , response.getApplication().getFileBoard()    ) );
            if ( ! TextUtils.isEmpty( response.getApplication().getCompanyInCorporation() ) )
                items.add( new DocumentSubEntry( "Company in Corporation"    , response.getApplication().getCompanyInCorporation() ) );
            if ( ! TextUtils.isEmpty( response.getApplication().getLatestReceipt() ) )
                items.add( new DocumentSubEntry( "Latest Receipt"            , response.getApplication().getLatestReceipt() ) );
            if ( ! TextUtils.isEmpty( response.getApplication().getRecentBill() ) )
                items.add( new DocumentSubEntry( "Recent Bill"               , response.getApplication().getRecentBill() ) );
            if ( ! TextUtils.isEmpty( response.getApplication().getPanCard() ) )
                items.add( new DocumentSubEntry( "PAN Card"                  , response.getApplication().getPanCard() ) );
            if ( ! TextUtils.isEmpty( response.getApplication().getAadharCard() ) )
                items.add( new DocumentSubEntry( "Aadhar Card"               , response.getApplication().getAadharCard() ) );
            if ( ! TextUtils.isEmpty( response.getApplication().getCastCertificate() ) )
                items.add( new DocumentSubEntry( "Cast Certificate"          , response.getApplication().getCastCertificate() ) );

            // Extra documents follow in response order, with their title and url used as given.
            for ( MyApplicationDetailsResponse.Document document : response.getDocuments() )
                items.add( new DocumentSubEntry( document.getTitle(), document.getUrl() ) );

            // Drives the layout's documents section; true once at least one entry exists.
            mBinder.setHasDocuments( items.size() > 0 );

            mBinder.rvDocuments.setAdapter( new DocumentWithNameAdapter( items, this, 0 ) );   // DataBinding
        }
    }
    /* ---------- Payment ---------- */
    private void launchPayment( InstallerPaymentModel model )
    {
        // LinkedHashMap keeps insertion order, and the hash is computed from the entries present
        // at that moment, key through udf1; "hash" and "service_provider" are added afterwards and
        // are not part of the hashed input.
        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        params.put( "key"          , getLoginData().getMerchantKey() );
        params.put( "txnid"        , model.getTxnId().toString()       );
        params.put( "amount"       , String.valueOf( model.getAmount() ) );
        params.put( "productinfo"  , String.valueOf( model.getProductInfo() ) );
        params.put( "firstname"    , model.getFirstName()     );
        params.put( "email"        , model.getEmail()         );
        params.put( "phone"        , model.getPhone()         );
        params.put( "surl"         , model.getSurl()          );
        params.put( "furl"         , model.getFurl()          );
        params.put( "curl"         , model.getCurl()          );
        params.put( "udf1"         , model.getUdf1()          );
        params.put( "hash"         , AppUtils.INSTANCE      .generateHash( params, getLoginData().getMerchantSalt() ) );
        params.put( "service_provider", "payu_paisa" );

        Intent i = new Intent();
        i.putExtra( "params", params );
        // Request code 1001 is the one onActivityResult matches.
        ViewUtils.openActivityForResult( this, PayUMoneyActivity.class, 1001, i ); // PayU
    }

    /* ---------- onActivityResult ---------- */
    @Override
    protected void onActivityResult( int req, int res, @Nullable Intent data )
    {
        // A JSONException from parsing the result is rethrown unchecked through sneakyThrow
        // instead of being wrapped.
        try
        {
            super.onActivityResult( req, res, data );
            if ( req == 1001 )
            {
                switch ( res )
                {
                    case Activity.RESULT_OK:
                        // Each early return leaves the screen open without a toast: no data, no
                        // "result" extra, empty result, no "status" key, or a status other than
                        // "success".
                        if ( data == null || ! data.hasExtra( "result" ) )
                            return;
                        String result = data.getStringExtra( "result" );
                        if ( TextUtils.isEmpty( result ) )
                            return;
                        Log.i( "payUMoney", String.valueOf( result ) );
                        final JSONObject response = new JSONObject( result );
                        if ( ! response.has( "status" ) )
                            return;
                        if ( ! response.getString( "status" ).equals( "success" ) )
                            return;
                        // The activity finishes first; the toast still uses this activity as its
                        // context.
                        finish();
                        ViewUtils.showToast( this, "Payment Successful.");
                        break;
                    // Only OK and CANCELED are handled; any other result code does nothing.
                    case Activity.RESULT_CANCELED:
                        ViewUtils.showToast( this, "Payment cancelled or failed.");
                        break;
                }
            }
        }
        catch ( JSONException e )
        {
            // propagated unchanged as an unchecked throw
            throw sneakyThrow( e );
        }
    }

    /* ---------- DocumentClickListener ---------- */
    @Override
    public void onDocumentClick( int position, String item, boolean isMultiSelectEnabled )
    {
        // Skips taps when no documents were loaded.
        if ( items.isEmpty() )
            return;

        // ".pdf" documents open in the PDF viewer, everything else as an image preview
        if ( kotlin.text.StringsKt.endsWith(item, ".pdf", false ) )
        {
            openPdfFile( item );                             // BaseActivity utility
        }
        else
        {
            // The .pdf match above is case-sensitive, so a name ending in ".PDF" lands here and is
            // previewed as a one-image list starting at index 0.
            ArrayList<String> images = new ArrayList<>();
            images.add( item );
            showImagePreviewDialog( 0, images );             // BaseActivity utility
        }
    }

    /* ---------- Getters / Setters ---------- */
    public  String                        getApplicationId(){ return applicationId; }
    public  ApplyOnlineViewModel getViewModel   (){ return viewModel; }
    public  ActionListBinding            getBinding     (){ return mBinder; }
    public  ArrayList<DocumentSubEntry>           getItems       (){ return items; }
    public  MyApplicationDetailsResponse getDetails     (){ return details; }
    public  boolean                       isEditMode     (){ return editMode; }

    public void setViewModel( ApplyOnlineViewModel viewModel ) { this.viewModel = viewModel; }
    /**
     * Only stores the flag; the edit row's visibility is applied in showDetails.
     */
    public void setEditMode ( boolean editMode )             { this.editMode    = editMode;   }
    public void setBinding  ( ActionListBinding binding )                  { this.mBinder     = binding;    }
    public void setDetails  ( MyApplicationDetailsResponse details ) { this.details = details; }

    /**
     * The cast to T is erased at runtime, so the checked exception is thrown as-is. The
     * RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler sees
     * the path end; the method never returns.
     */
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
        throw (T) thrown;
    }
}

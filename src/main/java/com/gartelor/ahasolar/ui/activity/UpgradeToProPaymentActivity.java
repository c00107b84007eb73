/*
 * Runs the screen for buying a team subscription, plus a second tab for redeeming a link code.
 * initViews loads plan data into the duration and user-count pickers and wires one shared click
 * listener to the pickers and buttons. Picking values recomputes a local price breakdown, and a
 * promo code asks the server for a quote. Pay Now purchases the subscription, fetches the payment
 * fields, signs them with a hash and opens the payment activity under request code 1001. A
 * successful payment, a failed purchase or a confirmed link-code failure all run performAutoLogin,
 * which leads to the matching home screen or back to login.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.greensolar.app.R;

import app.dialog.SelectionDialog;

import app.decoration.AppUtils;

import io.paperdb.Paper;

import app.viewmodel.LoginViewModel;
import app.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.TabbedFormBinding;

import app.model.CouponResultModel;

import app.attachments.FilterOption;

import app.model2.PlanDetailResponse;
import app.model2.LoginResponse;
import app.model2.TokenResponse;
import app.model2.InstallerPaymentModel;
import app.model2.SubscriptionModel;

import kotlin.text.StringsKt;

import app.listener.SelectionListener;

import utils.ViewUtils;

/**
 * Activity for upgrading to a Pro subscription plan.
 */
public final class UpgradeToProPaymentActivity extends BaseActivity {

    /**
     * Set from the layout inflated in initViews, so it is null until onCreate has run; every view
     * access in this class goes through it via getBinder.
     */
    public TabbedFormBinding mBinder;
    public PaymentViewModel paymentViewModel;
    public LoginViewModel loginViewModel;

    /**
     * Replaced wholesale by the plan response's durations; dialog positions index into it to read
     * each duration's numeric value.
     */
    private ArrayList<FilterOption> durationList = new ArrayList<>();
    /**
     * Filled by the plan response with one option per user count, where each option's id and label
     * are both that count.
     */
    private ArrayList<FilterOption> userList = new ArrayList<>();
    /**
     * Replaced by every company search result; positions in the name dropdown map back into this
     * list.
     */
    private ArrayList<FilterOption> companyList = new ArrayList<>();

    /**
     * A value of -1 means nothing is selected yet; it is sent to the server as the string "-1" in
     * that case.
     */
    private int selectedDurationId = -1;
    private int selectedUserCount = -1;
    /**
     * Holds the chosen duration's numeric value as text so the price rule can parse it; stays
     * empty until the plan loads or a duration is picked.
     */
    private String selectedDurationValue = "";
    /**
     * Stays -1 unless a suggestion is clicked or a search returns exactly one company; -1 makes
     * the purchase send an empty company id.
     */
    private int selectedCompanyId = -1;
    /**
     * Defaults to 1 until the plan response supplies the real per-user price.
     */
    private int pricePerUser = 1;

    /**
     * One listener shared by the five views registered at the end of initViews; it dispatches on
     * the clicked view's id.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        public final void onClick(View view) {
            int id = view.getId();
            if (id == R.id.edtUsers) {
                SelectionDialog dialog = new SelectionDialog();
                String title = "Select Number of User's";

                FragmentManager fragmentManager = UpgradeToProPaymentActivity.this.getSupportFragmentManager();

                dialog.setup(
                        UpgradeToProPaymentActivity.this,
                        userList,
                        title,
                        selectedUserCount,
                        new SelectionListener() {
                            public void onResult(Bundle args) {
                            }

                            public void onItemSelected(int pos, int key, String value) {
                                // userList options use the count itself as their id, so the key
                                // here is the number of users.
                                setSelectedUserCount(key);
                                getBinder().edtUsers.setText(value);

                                // The first three users carry no charge; only users beyond three
                                // are priced, and only once a duration value is known.
                                if (getSelectedUserCount() > 3 &&
                                        selectedDurationValue.length() > 0) {
                                    int extraUsers = getSelectedUserCount() - 3;

                                    // Price is per user times duration value times extra users,
                                    // for example 100 per user, duration "12" and 5 users gives
                                    // 100 × 12 × 2 = 2400.0. The first product is taken in int
                                    // before widening to double. selectedDurationValue must parse
                                    // as an integer here.
                                    double totalPrice = (double) (pricePerUser *
                                            Integer.parseInt(selectedDurationValue)) * extraUsers;

                                    // Both of the first two price slots get the computed total and
                                    // the third gets 0.0.
                                    applyPriceBreakdown(
                                            UpgradeToProPaymentActivity.this,
                                            new CouponResultModel(totalPrice, totalPrice, 0.0)
                                    );
                                } else {
                                    // Three or fewer users, or no duration yet, shows all three
                                    // amounts as zero.
                                    applyPriceBreakdown(
                                            UpgradeToProPaymentActivity.this,
                                            new CouponResultModel(0.0, 0.0, 0.0)
                                    );
                                }
                            }
                        },
                        false
                ).show(fragmentManager, "dialog");
            } else if (id == R.id.edtDuration) {
                SelectionDialog dialog = new SelectionDialog();
                String title = "Select Duration";

                FragmentManager fragmentManager = UpgradeToProPaymentActivity.this.getSupportFragmentManager();

                dialog.setup(
                        UpgradeToProPaymentActivity.this,
                        durationList,
                        title,
                        selectedDurationId,
                        new SelectionListener() {
                            public void onResult(Bundle args) {
                            }

                            public void onItemSelected(int pos, int key, String value) {
                                // The key becomes the duration id sent to the server, while the
                                // numeric value used for pricing is read from durationList at the
                                // chosen position.
                                setSelectedDurationId(key);
                                setSelectedDurationValue(
                                        String.valueOf(durationList.get(pos).getValue())
                                );
                                getBinder().edtDuration.setText(value);

                                // Repeats the user dialog's rule so that changing either the
                                // duration or the user count refreshes the totals.
                                if (getSelectedUserCount() > 3 &&
                                        selectedDurationValue.length() > 0) {
                                    int extraUsers = getSelectedUserCount() - 3;

                                    double totalPrice = (double) (pricePerUser *
                                            Integer.parseInt(selectedDurationValue)) * extraUsers;

                                    applyPriceBreakdown(
                                            UpgradeToProPaymentActivity.this,
                                            new CouponResultModel(totalPrice, totalPrice, 0.0)
                                    );
                                } else {
                                    applyPriceBreakdown(
                                            UpgradeToProPaymentActivity.this,
                                            new CouponResultModel(0.0, 0.0, 0.0)
                                    );
                                }
                            }
                        },
                        false
                ).show(fragmentManager, "dialog");
            } else if (id == R.id.btnPayNow) {
                // Only checks that the company, users and duration fields show text; nothing is
                // sent when any of them is empty.
                if (validateInputs()) {
                    int userCount = selectedUserCount;

                    // A company picked from suggestions sends its id as well as the typed name; a
                    // typed name with no chosen company sends an empty id.
                    LiveData<SubscriptionModel> subscriptionResult = paymentViewModel.purchaseSubscription(
                            selectedCompanyId > -1 ? String.valueOf(selectedCompanyId) : "",
                            ViewUtils.getText(getBinder().edtCompanyName),
                            String.valueOf(selectedDurationId),
                            String.valueOf(userCount),
                            ViewUtils.getText(getBinder().edtPromoCode)
                    );

                    subscriptionResult.observe(
                            UpgradeToProPaymentActivity.this,
                            new Observer<SubscriptionModel>() {
                                public final void onChanged(SubscriptionModel subscription) {
                                    // A successful purchase needs a second request for the payment
                                    // fields, keyed by the subscription, plan and company ids and
                                    // the amount returned by the first call.
                                    if (subscription.isSuccess()) {
                                        paymentViewModel.applyInstallerCoupon(
                                                subscription.getSubscriptionId(),
                                                subscription.getPlanId(),
                                                subscription.getCompanyId(),
                                                String.valueOf(subscription.getAmount())
                                        ).observe(
                                                UpgradeToProPaymentActivity.this,
                                                new Observer<InstallerPaymentModel>() {
                                                    public final void onChanged(InstallerPaymentModel payment) {
                                                        // LinkedHashMap keeps the keys in the order they are
                                                        // put here, so anything iterating this map sees them
                                                        // in that order.
                                                        LinkedHashMap<String, String> params = new LinkedHashMap<>();
                                                        params.put(
                                                                "key",
                                                                getLoginData().getMerchantKey()
                                                        );
                                                        params.put("txnid", payment.getTxnId().toString());
                                                        params.put("amount", String.valueOf(payment.getAmount()));
                                                        params.put("productinfo", String.valueOf(payment.getProductInfo()));
                                                        params.put("firstname", payment.getFirstName());
                                                        params.put("email", payment.getEmail());
                                                        params.put("phone", payment.getPhone());
                                                        params.put("surl", payment.getSurl());
                                                        params.put("furl", payment.getFurl());
                                                        params.put("curl", payment.getCurl());
                                                        params.put("udf1", payment.getUdf1());
                                                        params.put("udf2", payment.getUdf2());
                                                        params.put("udf3", payment.getUdf3());
                                                        params.put("udf4", payment.getUdf4().toString());
                                                        params.put("udf5", payment.getUdf5());

                                                        // The hash is computed with the merchant salt from
                                                        // the stored login data before "hash" and
                                                        // "service_provider" are added, so those two entries
                                                        // are not part of its input.
                                                        String hash = AppUtils.INSTANCE.generateHash(
                                                                params,
                                                                getLoginData().getMerchantSalt()
                                                        );
                                                        params.put("hash", hash);
                                                        params.put("service_provider", "payu_paisa");

                                                        // The parameter map goes to the payment activity as
                                                        // the "params" extra; its result returns to
                                                        // onActivityResult under the same request code,
                                                        // 1001.
                                                        Intent intent = new Intent();
                                                        intent.putExtra("params", params);
                                                        ViewUtils.launchActivityForResult(
                                                                UpgradeToProPaymentActivity.this,
                                                                PayUMoneyActivity.class,
                                                                1001,
                                                                intent
                                                        );
                                                    }
                                                });
                                    } else {
                                        // A purchase reported as unsuccessful refreshes the
                                        // session through auto login instead of opening payment.
                                        performAutoLogin();
                                    }
                                }
                            });
                }
            } else if (id == R.id.btnConfirm) {
                // The second tab redeems a link code. An empty code marks the field with an error
                // and makes no request.
                if (ViewUtils.getText(getBinder().edtLinkCode).length() > 0) {
                    paymentViewModel.redeemLinkCode(ViewUtils.getText(
                            getBinder().edtLinkCode
                    )).observe(
                            UpgradeToProPaymentActivity.this,
                            new Observer<SubscriptionModel>() {
                                public final void onChanged(SubscriptionModel subscription) {
                                    // Only a failed redemption gets a reaction: the dialog's
                                    // positive action runs auto login. A successful result does
                                    // nothing here.
                                    if (!subscription.isSuccess()) {
                                        String message = getString(R.string.alert_msg_upgrade_to_pro);
                                        showYesNoDialog(
                                                message,
                                                new DialogInterface.OnClickListener() {
                                                    public final void onClick(
                                                            DialogInterface dialog,
                                                            int which
                                                    ) {
                                                        performAutoLogin();
                                                    }
                                                }
                                        );
                                    }
                                }
                            });
                } else {
                    ViewUtils.showError(
                            getBinder().edtLinkCode,
                            "Please enter link code."
                    );
                }
            } else if (id == R.id.btnApply) {
                // A promo quote uses the current duration id and user count, which are "-1" if the
                // plan has not loaded and nothing was picked.
                if (ViewUtils.getText(getBinder().edtPromoCode).length() > 0) {
                    int userCount = selectedUserCount;

                    paymentViewModel.getPriceQuote(
                            String.valueOf(selectedDurationId),
                            String.valueOf(userCount),
                            ViewUtils.getText(getBinder().edtPromoCode),
                            ""
                    ).observe(
                            UpgradeToProPaymentActivity.this,
                            new Observer<CouponResultModel>() {
                                public final void onChanged(CouponResultModel model) {
                                    // A null quote leaves the previously shown totals unchanged.
                                    if (model != null) {
                                        applyPriceBreakdown(
                                                UpgradeToProPaymentActivity.this,
                                                model
                                        );
                                    }
                                }
                            });
                } else {
                    ViewUtils.showError(
                            getBinder().edtPromoCode,
                            "Please enter your promo code."
                    );
                }
            }
        }
    };

    /**
     * Validates user inputs before proceeding with payment.
     */
    private boolean validateInputs() {
        // Check Company Name
        AutoCompleteTextView edtCompanyName = getBinder().edtCompanyName;
        // Validation reads the displayed text and not the selected ids, so a freely typed company
        // name is accepted even when selectedCompanyId is -1.
        String companyName = ViewUtils.getText(
                edtCompanyName
        ).toString();
        if (companyName.length() == 0) {
            ViewUtils.showError(
                    getBinder().edtCompanyName,
                    "Please enter your company name."
            );
            return false;
        }
        // Check Number of Users
        String userCount = ViewUtils.getText(getBinder().edtUsers).toString();
        if (userCount.length() == 0) {
            ViewUtils.showToast(this, "Please select number of users.");
            return false;
        }
        // Check Subscription Duration
        String durationId = ViewUtils.getText(getBinder().edtDuration).toString();
        if (durationId.length() == 0) {
            ViewUtils.showToast(this, "Please select duration.");
            return false;
        }
        return true;
    }

    /**
     * Gives the anonymous listeners a single entry point to the private updatePriceBreakdown.
     */
    public static final void applyPriceBreakdown(UpgradeToProPaymentActivity activity, CouponResultModel priceBreakdown) {
        activity.updatePriceBreakdown(priceBreakdown);
    }

    private final void navigateToLogin() {
        // Closes this activity and those below it in the same task before the login screen is
        // started.
        this.finishAffinity();
        Intent intent = new Intent()
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ViewUtils.launchActivity(
                this,
                LoginWithMobileNumberActivity.class,
                true,
                intent,
                intent.getFlags()
        );
    }

    /**
     * A null response does nothing. Otherwise installer accounts go to the professional home
     * screen and everyone else goes to the basic one, after the current task's activities are
     * finished.
     */
    private final void navigateToHome(LoginResponse loginResponse) {
        if (loginResponse != null) {
            this.finishAffinity();
            if (loginResponse.isInstaller()) {
                Intent intent = new Intent()
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ViewUtils.launchActivity(
                        this,
                        MainProfessionalUserActivity.class,
                        true,
                        intent,
                        intent.getFlags()
                );
            } else {
                Intent intent = new Intent()
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ViewUtils.launchActivity(
                        this,
                        MainBasicUserActivity.class,
                        true,
                        intent,
                        intent.getFlags()
                );
            }
        }
    }

    private final void initViews() {
        // The inflated binding is cast to TabbedFormBinding. Every later view lookup depends on
        // this cast, so the layout's generated binding must have that type.
        ViewDataBinding viewBinder = DataBindingUtil.setContentView(this, R.layout.activity_upgrade_to_pro_payment);
        mBinder = (TabbedFormBinding) viewBinder;

        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setupToolbar(toolbar, "Upgrade", true);

        // Both view models come from this activity's ViewModelProvider, so they are tied to its
        // lifecycle.
        ViewModel paymentVMProvider = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel = (PaymentViewModel) paymentVMProvider;

        ViewModel loginVMProvider = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel = (LoginViewModel) loginVMProvider;

        // Both repositories are initialised before any LiveData is requested from these view
        // models below.
        paymentViewModel.initRepository(this);
        loginViewModel.initRepository(this);

        // The plan response fills the pickers and sets their defaults. The displayed totals are
        // not recomputed here; that happens only after a dialog selection or a promo quote.
        paymentViewModel.getPaymentToken().observe(
                this,
                new Observer<PlanDetailResponse>() {
                    public final void onChanged(PlanDetailResponse response) {
                        durationList = response.getDurations();

                        // The range includes both ends, so a minimum of 1 and a maximum of 5
                        // yields the options 1, 2, 3, 4 and 5.
                        for (int i = response.getUserRange().getMinUsers(); i <= response.getUserRange().getMaxUsers(); i++) {
                            userList.add(
                                    new FilterOption(i, String.valueOf(i), null, false, 0, null, null, null, 252, null)
                            );
                        }

                        pricePerUser = response.getUserRange().getPricePerUser();
                        // The default user count comes from the plan. The default duration is the
                        // first entry, and an empty duration list gives id -1, value "0" and an
                        // empty field.
                        selectedUserCount = response.getUserRange().getDefaultUserCount();
                        getBinder().edtUsers.setText(String.valueOf(response.getUserRange().getDefaultUserCount()));
                        selectedDurationId = durationList.isEmpty() ? -1 : durationList.get(0).getId();
                        selectedDurationValue = durationList.isEmpty() ? "0" : String.valueOf(durationList.get(0).getValue());
                        getBinder().edtDuration.setText(durationList.isEmpty() ? "" : durationList.get(0).getName());
                    }
                });

        // Decides where the user goes after a login request: a response flagged as wrong logs out,
        // an active status of 0 opens OTP account activation, and any other response goes home.
        // Null responses are ignored.
        loginViewModel.getLoginResult().observe(
                this,
                new Observer<LoginResponse>() {
                    public final void onChanged(LoginResponse loginResponse) {
                        if (loginResponse != null) {
                            if (loginResponse.isSomeThingWrong()) {
                                AppUtils.INSTANCE.logout(
                                        UpgradeToProPaymentActivity.this
                                );
                            } else if (loginResponse.getActiveStatus() == 0) {
                                Intent intent = new Intent();
                                // The activation screen receives the stored login email and the
                                // marker "login" under "isFrom".
                                intent.putExtra("email", getLoginEmail());
                                intent.putExtra("isFrom", "login");
                                ViewUtils.launchActivity(
                                        UpgradeToProPaymentActivity.this,
                                        ActiveAccountUsingOtpActivity.class,
                                        false,
                                        intent,
                                        0
                                );
                            } else {
                                navigateToHome(loginResponse);
                            }
                        }
                    }
                });

        // Position 0 shows only the first tab's layout and position 1 only the second's; any other
        // position would hide both.
        mBinder.tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    public void onTabReselected(TabLayout.Tab tab) {
                    }

                    public void onTabSelected(TabLayout.Tab tab) {
                        getBinder().layoutFirstTab.setVisibility(
                                tab.getPosition() == 0 ? View.VISIBLE : View.GONE
                        );
                        getBinder().layoutSecondTab.setVisibility(
                                tab.getPosition() == 1 ? View.VISIBLE : View.GONE
                        );
                    }
                });

        getBinder().edtCompanyName.addTextChangedListener(
                new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    // A search runs only for three or more characters and uses the trimmed text.
                    // Shorter or empty input only clears the loading indicator.
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s != null && s.length() != 0) {
                            if (s.length() > 2) {
                                getBinder().setIsLoading(true);
                                // Each keystroke past two characters starts a new search and a new
                                // observer, so results may arrive for several queries in turn.
                                LiveData<ArrayList<FilterOption>> companyList = paymentViewModel.searchCompanies(
                                        StringsKt.trim(s.toString()).toString()
                                );
                                companyList.observe(
                                        UpgradeToProPaymentActivity.this,
                                        new Observer<ArrayList<FilterOption>>() {
                                            public final void onChanged(ArrayList<FilterOption> companyList) {
                                                getBinder().setIsLoading(false);
                                                setCompanyList(companyList);
                                                // The selection is reset on every result. Exactly
                                                // one match selects that company automatically, and
                                                // otherwise the user must click a suggestion.
                                                selectedCompanyId = -1;

                                                if (companyList.size() == 1) {
                                                    selectedCompanyId = companyList.get(0).getId();
                                                }

                                                // Names are added in the same order as companyList,
                                                // so the clicked position in the dropdown is also
                                                // the index into companyList.
                                                ArrayList<String> nameList = new ArrayList<>();
                                                for (FilterOption option : getCompanyList()) {
                                                    nameList.add(option.getName());
                                                }

                                                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                                        UpgradeToProPaymentActivity.this,
                                                        android.R.layout.simple_list_item_1,
                                                        nameList
                                                );
                                                getBinder().edtCompanyName.setAdapter(adapter);
                                            }
                                        });
                            } else {
                                getBinder().setIsLoading(false);
                            }
                        } else {
                            getBinder().setIsLoading(false);
                        }

                        // Applies the isLoading change to the views right away instead of on the
                        // next frame.
                        getBinder().executePendingBindings();
                    }
                });

        getBinder().edtPromoCode.addTextChangedListener(
                new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // String.valueOf turns a null sequence into "null", which counts as text
                        // here; the Apply button is shown only while this length is above zero.
                        boolean hasText = String.valueOf(s).length() > 0;

                        getBinder().btnApply.setVisibility(
                                hasText ? View.VISIBLE : View.GONE
                        );
                    }
                });

        getBinder().edtCompanyName.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        // Guards against a click arriving when the stored list is empty; the
                        // position is otherwise taken to be valid for companyList.
                        if (!getCompanyList().isEmpty()) {
                            int companyId = getCompanyList().get(pos).getId();
                            setSelectedCompanyId(companyId);
                        }
                    }
                });

        // Suggestions appear from two typed characters, while a new search is only started at
        // three.
        mBinder.edtCompanyName.setThreshold(2);
        mBinder.edtUsers.setOnClickListener(onClickListener);
        mBinder.edtDuration.setOnClickListener(onClickListener);
        mBinder.btnPayNow.setOnClickListener(onClickListener);
        mBinder.btnConfirm.setOnClickListener(onClickListener);
        mBinder.btnApply.setOnClickListener(onClickListener);
    }

    private final void performAutoLogin() {
        // Any stored mobile number sends "1" to the token request; otherwise it sends "0".
        String autoLoginOtp = getLoginMobileNumber().length() > 0 ? "1" : "0";

        // Without a network connection no request is made and only a no-internet message is shown.
        if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
            LiveData<TokenResponse> tokenResult = loginViewModel.loginAutoOtp(autoLoginOtp);
            tokenResult.observe(
                    this,
                    new Observer<TokenResponse>() {
                        public final void onChanged(TokenResponse tokenResponse) {
                            if (tokenResponse != null) {
                                // The new token is written under "token" in Paper's default book
                                // before the login request, so the login call runs with this
                                // token.
                                Paper.book().write("token", tokenResponse.getToken());

                                LinkedHashMap<String, String> loginParams = new LinkedHashMap<>();

                                // Email login needs both a stored email and a stored password.
                                // Mobile login needs a stored number and always sends
                                // auto_login_otp "1". Each path returns after sending its request,
                                // and the login result observer in initViews handles what follows.
                                if (isLoginWithEmail()) {
                                    if (getLoginEmail().length() > 0 && getLoginPassword().length() > 0) {
                                        loginParams.put("email", getLoginEmail());
                                        loginParams.put("pass", getLoginPassword());
                                        loginParams.put("auto_login_otp", "0");

                                        loginViewModel.loginWithRequest(loginParams);
                                        return;
                                    }
                                } else if (getLoginMobileNumber().length() > 0) {
                                    loginParams.put("mobile", getLoginMobileNumber());
                                    loginParams.put("auto_login_otp", "1");

                                    loginViewModel.loginWithRequest(loginParams);
                                    return;
                                }

                                // Reached when the stored credentials are not enough for the
                                // chosen login mode; the user is sent to the login screen instead.
                                navigateToLogin();
                            }
                        }
                    });
        } else {
            showNoInternetMessage();
        }
    }

    private final void updatePriceBreakdown(CouponResultModel priceBreakdown) {
        // Each amount is turned into text with String.valueOf before formatting, so a total of
        // 2400 reaches formatPrice as "2400.0".
        getBinder().txtDiscount.setText(formatPrice(String.valueOf(priceBreakdown.getDiscount())));
        getBinder().txtTotalAmount.setText(formatPrice(String.valueOf(priceBreakdown.getTotalAmount())));
        getBinder().txtPayableAmount.setText(formatPrice(String.valueOf(priceBreakdown.getPayableAmount())));
    }

    /**
     * The getters and setters below read or replace the fields directly. Each setter swaps the
     * reference without copying the list.
     */
    public final ArrayList<FilterOption> getCompanyList() {
        return companyList;
    }

    public final ArrayList<FilterOption> getDurationList() {
        return durationList;
    }

    public final LoginViewModel getLoginViewModel() {
        return loginViewModel;
    }

    public final TabbedFormBinding getBinder() {
        return mBinder;
    }

    public final ArrayList<FilterOption> getUserList() {
        return userList;
    }

    public final PaymentViewModel getPaymentViewModel() {
        return paymentViewModel;
    }

    public final int getPricePerUser() {
        return pricePerUser;
    }

    public final int getSelectedCompanyId() {
        return selectedCompanyId;
    }

    public final int getSelectedDurationId() {
        return selectedDurationId;
    }

    public final String getSelectedDurationValue() {
        return selectedDurationValue;
    }

    public final int getSelectedUserCount() {
        return selectedUserCount;
    }

    /**
     * Handles only request 1001. RESULT_OK with a non-empty "result" extra is parsed as JSON, and
     * a "status" of "success" triggers auto login; any other status does nothing.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);

            if (requestCode == 1001) {
                if (resultCode == RESULT_OK) {
                    if (intent != null && intent.hasExtra("result")) {
                        String resultData = intent.getStringExtra("result");

                        if (resultData != null && resultData.length() != 0) {
                            Log.i("payUMoney", String.valueOf(resultData));
                            JSONObject json = new JSONObject(resultData);

                            if (json.has("status") && json.getString("status").equals("success")) {
                                performAutoLogin();
                            }
                        }
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    // A cancelled result shows a toast and leaves the screen as it is.
                    ViewUtils.showToast(this, "Payment cancelled or failed.");
                }
            }
        } catch (JSONException e) {
            // Malformed result JSON is rethrown unchecked, so it ends this callback with the
            // original JSONException.
            throw sneakyThrow(e);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view, view model and observer setup happens here, after the superclass has created
        // the activity.
        initViews();
    }

    public final void setCompanyList(ArrayList<FilterOption> list) {
        companyList = list;
    }

    public final void setDurationList(ArrayList<FilterOption> list) {
        durationList = list;
    }

    public final void setLoginViewModel(LoginViewModel viewModel) {
        loginViewModel = viewModel;
    }

    public final void setBinder(TabbedFormBinding binding) {
        mBinder = binding;
    }

    public final void setPaymentViewModel(PaymentViewModel viewModel) {
        paymentViewModel = viewModel;
    }

    public final void setPricePerUser(int price) {
        pricePerUser = price;
    }

    public final void setSelectedCompanyId(int id) {
        selectedCompanyId = id;
    }

    public final void setSelectedDurationId(int id) {
        selectedDurationId = id;
    }

    public final void setSelectedDurationValue(String value) {
        selectedDurationValue = value;
    }

    public final void setSelectedUserCount(int count) {
        selectedUserCount = count;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast never fails at run time and the original checked
        // exception is thrown unchanged; the RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}

/*
 * Fills an invoice detail screen from three values: one invoice object, a total-amount string, and
 * a Boolean that toggles the no-data view. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * updates only the view groups whose bits are set. invalidateAll sets bit 0x20, which every
 * group's mask includes, so one call refreshes everything; it also invalidates the included
 * toolbar and no-data layouts. Empty invoice strings are shown as a dash. The visibility of the
 * pay button, the discount and refund sections and the detail block comes from invoice fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.MyApplicationDetailsResponse;
import utils.ViewUtils;

public class InvoiceDetailBinding extends InvoiceDetailBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout at slot 32, and slot 30 includes the
        // no-data layout at slot 33. mapBindings therefore returns those two slots as child
        // bindings, and the array size of 35 covers slots 0 through 34.
        INCLUDES = new ViewDataBinding.IncludedLayouts(35);
        INCLUDES.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{32}, new int[]{R.layout.toolbar_simple_back});
        INCLUDES.setIncludes(30, new String[]{"layout_no_data_found"}, new int[]{33}, new int[]{R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        // Only the attachment list is found by id; the other slots are filled from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.recyclerViewAttechedDocumnets, 34);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView tvQuantity;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvAmountDue;
    @NonNull
    private final TextView tvDueDate;
    @NonNull
    private final TextView tvRate;
    @NonNull
    private final TextView tvPeriod;
    @NonNull
    private final LinearLayout layoutDiscount;
    @NonNull
    private final TextView tvTotal;
    @NonNull
    private final LinearLayout layoutRefund;
    @NonNull
    private final TextView tvCapacity;
    @NonNull
    private final TextView tvPower;
    @NonNull
    private final TextView tvFee;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView tvTotalAmount;
    @NonNull
    private final TextView tvPaidStatus;
    @NonNull
    private final TextView tvUnit;
    @NonNull
    private final TextView tvAddress;
    @NonNull
    private final TextView tvSummary;
    @NonNull
    private final TextView tvSubtotal;
    @NonNull
    private final TextView tvHours;
    @NonNull
    private final TextView tvDays;
    @NonNull
    private final TextView tvNumber;
    @NonNull
    private final LinearLayout layoutDocuments;
    @NonNull
    private final TextView tvDescription;
    @NonNull
    private final TextView tvBalance;
    @NonNull
    private final TextView tvPhone;
    @NonNull
    private final TextView tvEmail;
    @NonNull
    private final TextView tvAccount;
    @NonNull
    private final TextView tvDate;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any pass can run.
     */
    private long mDirtyFlags = -1L;

    // constructor
    public InvoiceDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, INCLUDES, sViewsWithIds));
    }

    private InvoiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 to the superclass as its local field count. Slot 31 is the pay button, 33 and
        // 32 are the included no-data and toolbar bindings, and 34 is the attachment list.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatButton) bindings[31], (NoDataFoundBinding) bindings[33], (androidx.recyclerview.widget.RecyclerView) bindings[34], (ToolbarSimpleBackBinding) bindings[32]);
        this.btnPayNow.setTag(null);
        setContainedBinding(noDataFound);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's layout tag is cleared once the view has been stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvQuantity = (android.widget.TextView) bindings[10];
        this.tvQuantity.setTag(null);
        this.tvName = (android.widget.TextView) bindings[11];
        this.tvName.setTag(null);
        this.tvAmountDue = (android.widget.TextView) bindings[12];
        this.tvAmountDue.setTag(null);
        this.tvDueDate = (android.widget.TextView) bindings[13];
        this.tvDueDate.setTag(null);
        this.tvRate = (android.widget.TextView) bindings[14];
        this.tvRate.setTag(null);
        this.tvPeriod = (android.widget.TextView) bindings[15];
        this.tvPeriod.setTag(null);
        this.layoutDiscount = (android.widget.LinearLayout) bindings[16];
        this.layoutDiscount.setTag(null);
        this.tvTotal = (android.widget.TextView) bindings[17];
        this.tvTotal.setTag(null);
        this.layoutRefund = (android.widget.LinearLayout) bindings[18];
        this.layoutRefund.setTag(null);
        this.tvCapacity = (android.widget.TextView) bindings[19];
        this.tvCapacity.setTag(null);
        this.tvPower = (android.widget.TextView) bindings[2];
        this.tvPower.setTag(null);
        this.tvFee = (android.widget.TextView) bindings[20];
        this.tvFee.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[21];
        this.tvStatus.setTag(null);
        this.tvTotalAmount = (android.widget.TextView) bindings[22];
        this.tvTotalAmount.setTag(null);
        this.tvPaidStatus = (android.widget.TextView) bindings[23];
        this.tvPaidStatus.setTag(null);
        this.tvUnit = (android.widget.TextView) bindings[24];
        this.tvUnit.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[25];
        this.tvAddress.setTag(null);
        this.tvSummary = (android.widget.TextView) bindings[26];
        this.tvSummary.setTag(null);
        this.tvSubtotal = (android.widget.TextView) bindings[27];
        this.tvSubtotal.setTag(null);
        this.tvHours = (android.widget.TextView) bindings[28];
        this.tvHours.setTag(null);
        this.tvDays = (android.widget.TextView) bindings[29];
        this.tvDays.setTag(null);
        this.tvNumber = (android.widget.TextView) bindings[3];
        this.tvNumber.setTag(null);
        this.layoutDocuments = (android.widget.LinearLayout) bindings[30];
        this.layoutDocuments.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[4];
        this.tvDescription.setTag(null);
        this.tvBalance = (android.widget.TextView) bindings[5];
        this.tvBalance.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[6];
        this.tvPhone.setTag(null);
        this.tvEmail = (android.widget.TextView) bindings[7];
        this.tvEmail.setTag(null);
        this.tvAccount = (android.widget.TextView) bindings[8];
        this.tvAccount.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[9];
        this.tvDate.setTag(null);
        setContainedBinding(toolbar);
        // Tags the root with this binding so it can be found from the view again; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    // setters
    @Override
    public void setEnabled(@Nullable Boolean value) {
        // Bit 0x10 belongs to this setter alone. executeBindings reads it through mask 48 (0x10 |
        // 0x20), so a call here refreshes only the no-data view.
        this.mShowFeeDetails = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable MyApplicationDetailsResponse.PaymentInvoice value) {
        // Bit 0x4 feeds mask 36 (0x4 | 0x20), which gates every invoice-derived view. Passing null
        // still marks the group dirty, and the next pass then hides the pay button and
        // mboundView1.
        this.mInvoice = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String value) {
        // Bit 0x8 feeds mask 40 (0x8 | 0x20), so this value reaches only tvTotalAmount and does
        // not recompute the invoice views.
        this.mTotalAmount = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    // internal helpers
    @Override
    protected void executeBindings() {
        // local fields
        long _flags;
        MyApplicationDetailsResponse.PaymentInvoice _item;
        Boolean _enabled;
        String _text;

        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs while this
            // pass binds sets fresh bits and schedules another pass rather than being lost. The
            // stored values themselves are read after the lock is released.
            _flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // bind values
        _item = mInvoice;
        _text = mTotalAmount;
        _enabled = mShowFeeDetails;

        MyApplicationDetailsResponse.PaymentInvoice.Reference reference = null;
        String firstName = null, middleName = null, lastName = null, title = null, statusCode = null, payableFlag = null;
        String email = null, referenceNumber = null, capacity = null, account = null, subtotal = null, period = null, date = null, address = null, status = null, unit = null, summary = null, phone = null, amountDue = null, power = null, name = null, total = null, dueDate = null, rate = null, fee = null, balance = null;
        String hoursText = null, quantityText = null, daysText = null, description = null, paidLabel = null;

        int paidStatus = 0;
        double hours = 0.0;
        int quantity = 0;
        int days = 0;
        boolean hasItem = false, isPaid = false, statusCodeIs3001 = false, showRefund = false, canPay = false;
        boolean referenceNumberEmpty = false, capacityEmpty = false, accountEmpty = false, subtotalEmpty = false, periodEmpty = false, dateEmpty = false, addressEmpty = false, statusEmpty = false, unitEmpty = false, summaryEmpty = false, phoneEmpty = false, amountDueEmpty = false, powerEmpty = false, emailEmpty = false, totalEmpty = false, dueDateEmpty = false, rateEmpty = false, feeEmpty = false, balanceEmpty = false;

        boolean _enabledNot = false;
        boolean _textEmpty = false;

        // For example, after only setItem the snapshot is 0x4. Then 0x4 & 36 is nonzero here,
        // while 0x4 & 40 and 0x4 & 48 are zero, so the total and no-data views are left as they
        // are.
        long itemDirty = _flags & 36;
        if (itemDirty != 0) {
            // When the invoice is null every local keeps its default. Quantity and days then
            // become "0", hours "0.0", the paid label "NOT PAID" and the description an empty
            // string.
            if (_item != null) {
                firstName = _item.getFirstName();
                reference = _item.getReference();
                capacity = _item.getCapacity();
                middleName = _item.getMiddleName();
                account = _item.getAccount();
                lastName = _item.getLastName();
                subtotal = _item.getSubtotal();
                paidStatus = _item.getPaidStatus();
                period = _item.getPeriod();
                date = _item.getDate();
                address = _item.getAddress();
                status = _item.getStatus();
                unit = _item.getUnit();
                hours = _item.getHours();
                title = _item.getTitle();
                summary = _item.getSummary();
                phone = _item.getPhone();
                statusCode = _item.getStatusCode();
                amountDue = _item.getAmountDue();
                power = _item.getPower();
                name = _item.getName();
                email = _item.getEmail();
                total = _item.getTotal();
                dueDate = _item.getDueDate();
                rate = _item.getRate();
                payableFlag = _item.getPayableFlag();
                quantity = _item.getQuantity();
                fee = _item.getFee();
                balance = _item.getBalance();
                days = _item.getDays();
            }

            // build display strings
            hasItem = _item != null;
            if (itemDirty != 0) {
                _flags |= hasItem ? 8796093022208L : 4398046511104L;
            }

            // A missing reference object leaves the number null, so tvNumber receives null rather
            // than a dash.
            referenceNumber = reference != null ? reference.getNumber() : null;

            // A field counts as empty only when it is a non-null, zero-length string. A value of
            // "" is later shown as "-", while null is not replaced and reaches its text view as
            // null.
            capacityEmpty = capacity != null && capacity.isEmpty();
            if ((_flags & 36) != 0) {
                _flags |= capacityEmpty ? 8192L : 4096L;
            }
            accountEmpty = account != null && account.isEmpty();
            if ((_flags & 36) != 0) {
                _flags |= accountEmpty ? 140737488355328L : 70368744177664L;
            }
            subtotalEmpty = subtotal != null && subtotal.isEmpty();
            if ((_flags & 36) != 0) {
                _flags |= subtotalEmpty ? 131072L : 65536L;
            }
            // Only a paid status of exactly 1 yields "PAID"; 0, 2 or any other value yields "NOT
            // PAID".
            isPaid = paidStatus == 1;
            // String concatenation uses Java's default number conversion, so hours 2 becomes "2.0"
            // while quantity 3 and days 5 become "3" and "5".
            hoursText = "" + hours;
            quantityText = "" + quantity;
            daysText = "" + days;
            if ((_flags & 36) != 0) {
                _flags |= isPaid ? 134217728L : 67108864L;
            }
            periodEmpty = period != null && period.isEmpty();
            if ((_flags & 36) != 0) {
                _flags |= periodEmpty ? 549755813888L : 274877906944L;
            }
            dateEmpty = date != null && date.isEmpty();
            if ((_flags & 36) != 0) {
                _flags |= dateEmpty ? 562949953421312L : 281474976710656L;
            }
            addressEmpty = address != null && address.isEmpty();
            if ((_flags & 36) != 0) {
                _flags |= addressEmpty ? 137438953472L : 68719476736L;
            }
            statusEmpty = status != null && status.isEmpty();
            if ((_flags & 36) != 0) {
                _flags |= statusEmpty ? 34359738368L : 17179869184L;
            }
            unitEmpty = unit != null && unit.isEmpty();
            if ((_flags & 36) != 0) {
                _flags |= unitEmpty ? 36028797018963968L : 18014398509481984L;
            }
            summaryEmpty = summary != null && summary.isEmpty();
            if ((_flags & 36) != 0) {
                _flags |= summaryEmpty ? 8388608L : 4194304L;
            }
            phoneEmpty = phone != null && phone.isEmpty();
            if ((_flags & 36) != 0) {
                _flags |= phoneEmpty ? 8589934592L : 4294967296L;
            }
            // status code 3001 shows the discount section, any other code the refund section
            statusCodeIs3001 = statusCode != null && statusCode.equals("3001");
            if ((_flags & 36) != 0) {
                if (statusCodeIs3001) {
                    _flags |= 0x200000L | 2147483648L;
                } else {
                    _flags |= 0x100000L | 1073741824L;
                }
            }
            amountDueEmpty = amountDue != null && amountDue.isEmpty();
            if ((_flags & 36) != 0) {
                _flags |= amountDueEmpty ? 32768L : 16384L;
            }
            // Besides marking emptiness, the power and rate branches set bits 0x10000000 and
            // 0x1000000, which are read again below to decide whether the unit suffix is built.
            powerEmpty = power != null && power.isEmpty();
            if ((_flags & 36) != 0) {
                if(powerEmpty){
                    _flags |= 0x20000000L;
                }
                else{
                    _flags |= 0x10000000L;
                }
            }
            emailEmpty = email != null && email.isEmpty();
            if ((_flags & 36) != 0) {
            _flags |= emailEmpty ? 512L : 256L;
            }
            totalEmpty = total != null && total.isEmpty();
            if ((_flags & 36) != 0) {
            _flags |= totalEmpty ? 524288L : 262144L;
            }
            dueDateEmpty = dueDate != null && dueDate.isEmpty();
            if ((_flags & 36) != 0) {
            _flags |= dueDateEmpty ? 35184372088832L : 17592186044416L;
            }
            rateEmpty = rate != null && rate.isEmpty();
            if ((_flags & 36) != 0) {
                if(rateEmpty){
                    _flags |= 0x2000000L;
                }
                else{
                    _flags |= 0x1000000L;
                }
            }
            // The pay button is shown only when the payable flag is exactly "1"; null, "0" or
            // "true" all hide it.
            canPay = payableFlag != null && (payableFlag.equals("1"));
            if ((_flags & 36) != 0) {
                if(canPay){
                    _flags |= 9007199254740992L;
                }
                else{
                    _flags |= 4503599627370496L;
                }
            }
            feeEmpty = fee != null && fee.isEmpty();
            if ((_flags & 36) != 0) {
                _flags |= feeEmpty ? 2251799813685248L : 1125899906842624L;
            }
            balanceEmpty = balance != null && balance.isEmpty();
            if ((_flags & 36) != 0) {
                _flags |= balanceEmpty ? 2199023255552L : 1099511627776L;
            }

            referenceNumberEmpty = referenceNumber != null && referenceNumber.isEmpty();
            if ((_flags & 36) != 0) {
                if (referenceNumberEmpty) {
                    _flags |= 128;
                } else {
                    _flags |= 64;
                }
            }

            paidLabel = isPaid ? "PAID" : "NOT PAID";
            // The discount and refund sections are mutually exclusive: exactly one of them is
            // visible after each invoice pass, and a null status code shows the refund section.
            showRefund = !statusCodeIs3001;
            // Parts are joined with single spaces, and a null part is left out.
            description = joinNameParts(title, firstName, middleName, lastName);
        }

        long textDirty = _flags & 40;
        if (textDirty != 0) {
            // As with the invoice fields, "" is shown as a dash and null is passed through
            // unchanged.
            _textEmpty = _text != null && _text.isEmpty();
            if (textDirty != 0) {
                _flags |= _textEmpty ? 2048L : 1024L;
            }
        }

        long enabledDirty = _flags & 48;
        if (enabledDirty != 0) {
            // safeUnbox turns a null Boolean into false, so a null value negates to true and true
            // is passed to the no-data view. Only Boolean.TRUE passes false.
            _enabledNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(_enabled));
        }

        // empty values are shown as a dash
        String referenceNumberDisplay = null, emailDisplay = null, amountDueDisplay = null, totalDisplay = null, summaryDisplay = null, phoneDisplay = null, balanceDisplay = null, dueDateDisplay = null, feeDisplay = null, periodDisplay = null, capacityDisplay = null, accountDisplay = null, subtotalDisplay = null, dateDisplay = null, addressDisplay = null, statusDisplay = null, unitDisplay = null;
        if (itemDirty != 0) {
            referenceNumberDisplay = referenceNumberEmpty ? "-" : referenceNumber;
            emailDisplay = emailEmpty ? "-" : email;
            amountDueDisplay = amountDueEmpty ? "-" : amountDue;
            totalDisplay = totalEmpty ? "-" : total;
            summaryDisplay = summaryEmpty ? "-" : summary;
            phoneDisplay = phoneEmpty ? "-" : phone;
            balanceDisplay = balanceEmpty ? "-" : balance;
            dueDateDisplay = dueDateEmpty ? "-" : dueDate;
            feeDisplay = feeEmpty ? "-" : fee;
            periodDisplay = periodEmpty ? "-" : period;
            capacityDisplay = capacityEmpty ? "-" : capacity;
            accountDisplay = accountEmpty ? "-" : account;
            subtotalDisplay = subtotalEmpty ? "-" : subtotal;
            dateDisplay = dateEmpty ? "-" : date;
            addressDisplay = addressEmpty ? "-" : address;
            statusDisplay = statusEmpty ? "-" : status;
            unitDisplay = unitEmpty ? "-" : unit;
        }
        String totalAmountDisplay = textDirty != 0 ? (_textEmpty ? "-" : _text) : null;
        // The suffix is built only when this pass set the bit for a non-empty power. Power "5"
        // becomes "5 kW", while "" is replaced by "-" in the block below.
        String powerWithUnit = (_flags & 0x10000000L) != 0 ? power + " kW" : null;
        // Rate gets the same kW suffix as power, so a rate of "3.5" becomes "3.5 kW".
        String rateWithUnit = (_flags & 0x1000000L) != 0 ? rate + " kW" : null;
        String powerDisplay = null, rateDisplay = null;
        // Outside an invoice pass both stay null, but the views are not touched then, because the
        // same itemDirty check guards the setter calls.
        if (itemDirty != 0) {
            powerDisplay = powerEmpty ? "-" : powerWithUnit;
            rateDisplay = rateEmpty ? "-" : rateWithUnit;
        }

        // All invoice-derived views are written together here. Changing a field on the stored
        // invoice object sets no dirty bit, so the change reaches the screen only through a new
        // setItem call or invalidateAll.
        if (itemDirty != 0) {
            ViewUtils.setVisible(btnPayNow, canPay);
            // mboundView1 is visible only while an invoice is set.
            ViewUtils.setVisible(mboundView1, hasItem);
            TextViewBindingAdapter.setText(tvQuantity, quantityText);
            TextViewBindingAdapter.setText(tvName, name);
            TextViewBindingAdapter.setText(tvAmountDue, amountDueDisplay);
            TextViewBindingAdapter.setText(tvDueDate, dueDateDisplay);
            TextViewBindingAdapter.setText(tvRate, rateDisplay);
            TextViewBindingAdapter.setText(tvPeriod, periodDisplay);
            ViewUtils.setVisible(layoutDiscount, statusCodeIs3001);
            TextViewBindingAdapter.setText(tvTotal, totalDisplay);
            ViewUtils.setVisible(layoutRefund, showRefund);
            TextViewBindingAdapter.setText(tvCapacity, capacityDisplay);
            TextViewBindingAdapter.setText(tvPower, powerDisplay);
            TextViewBindingAdapter.setText(tvFee, feeDisplay);
            TextViewBindingAdapter.setText(tvStatus, statusDisplay);
            TextViewBindingAdapter.setText(tvPaidStatus, paidLabel);
            TextViewBindingAdapter.setText(tvUnit, unitDisplay);
            TextViewBindingAdapter.setText(tvAddress, addressDisplay);
            TextViewBindingAdapter.setText(tvSummary, summaryDisplay);
            TextViewBindingAdapter.setText(tvSubtotal, subtotalDisplay);
            ViewUtils.setFormattedText(tvHours, hoursText);
            ViewUtils.setFormattedText(tvDays, daysText);
            TextViewBindingAdapter.setText(tvNumber, referenceNumberDisplay);
            TextViewBindingAdapter.setText(tvDescription, description);
            TextViewBindingAdapter.setText(tvBalance, balanceDisplay);
            TextViewBindingAdapter.setText(tvPhone, phoneDisplay);
            TextViewBindingAdapter.setText(tvEmail, emailDisplay);
            TextViewBindingAdapter.setText(tvAccount, accountDisplay);
            TextViewBindingAdapter.setText(tvDate, dateDisplay);
        }
        if (enabledDirty != 0) {
            noDataFound.setIsVisible(_enabledNot);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(tvTotalAmount, totalAmountDisplay);
        }
        // The included toolbar and no-data bindings run on every pass, whatever bits were set, so
        // their own pending changes are flushed along with this binding's.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(noDataFound);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either included layout also counts, so a caller waiting for this
            // binding to settle also waits for their changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) return true;
        if (noDataFound.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing loses nothing, because 0x20 is in all three masks (36,
            // 40 and 48) and so covers any bit it overwrites.
            mDirtyFlags = 0x20L;
        }

        // The included layouts are invalidated too, so their next pass, run through
        // executeBindingsOn, rebinds them fully.
        toolbar.invalidateAll();
        noDataFound.invalidateAll();
        requestRebind();
    }

    /**
     * For example, ("Dr", "A", null, "B") gives "Dr A B" and four nulls give an empty string. An
     * empty part is kept, so ("A", "", "B") gives "A  B" with two spaces, while a leading "" adds
     * nothing.
     */
    private static String joinNameParts(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null) continue;
            if (sb.length() > 0) sb.append(' ');
            sb.append(part);
        }
        return sb.toString();
    }
}

/*
 * Fills the blue insurance card from an InsuranceQuote. The disclaimer goes to the agreement text
 * through an HTML adapter, the formatted daily amount is put into the only_per_day string
 * resource, and the policy name becomes the info button label. setInsuranceQuote sets dirty bit
 * 0x1 and invalidateAll sets 0x2, and executeBindings acts on either through mask 0x3, reading and
 * clearing the bits under the instance lock.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.InsuranceQuote;

public class CardBlueInsuranceBindingImpl extends CardBlueInsuranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This card has no included layouts.
        sIncludes = null;
        // These four views have ids but no expressions; they take slots 4 to 7, after the bound
        // views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blue_border, 4);
        sViewsWithIds.put(R.id.white_border, 5);
        sViewsWithIds.put(R.id.insuranceCheckboxBlue, 6);
        sViewsWithIds.put(R.id.insuranceAgreementSecondText, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CardBlueInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root and three bound views, plus the four id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardBlueInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor parameters: blueBorder 4, second text
        // 7, agreement text 3, checkbox 6, daily price 2, info button 1, whiteBorder 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Only views carrying expressions had binding tags, so only they and the root are cleared.
        this.insuranceAgreementText.setTag(null);
        this.insuranceDailyPrice.setTag(null);
        this.insuranceInfoButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass fills the views before any quote is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; 0x2 falls inside mask 0x3, so it alone
                // triggers a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 is also what setInsuranceQuote passes to notifyPropertyChanged. Any other id
        // returns false, and a value that is not an InsuranceQuote fails the cast.
        if (40 == variableId) {
            setInsuranceQuote((InsuranceQuote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInsuranceQuote(@Nullable InsuranceQuote InsuranceQuote) {
        this.mInsuranceQuote = InsuranceQuote;
        synchronized(this) {
            // Any change to the single variable re-runs the whole block, since all three views
            // depend on the quote.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a quote set during this pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dailyAmountFormattedValue = null;
        com.garrodex.carlaandroid.models.car.RCPolicy policyValue = null;
        java.lang.String insuranceDailyPriceJavaLangStringFormatInsuranceDailyPriceResourcesGetStringR_String_onlyPerDay = null;
        java.lang.String policyNameValue = null;
        java.lang.String htmlValue = null;

        com.garrodex.carlaandroid.models.car.InsuranceQuote insuranceQuote = mInsuranceQuote;

        // The only_per_day resource is fetched from the price view's resources and formatted on
        // every pass that runs, whether or not a quote is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null quote, the policy, disclaimer and amount all stay null, and the three
            // texts are rebound from those nulls.
            if (insuranceQuote != null) {
                // read insuranceQuote.policy
                policyValue = insuranceQuote.getPolicy();
                // read insuranceQuote.disclaimer
                htmlValue = insuranceQuote.getDisclaimer();
                // read insuranceQuote.dailyAmountFormatted
                dailyAmountFormattedValue = insuranceQuote.getDailyAmountFormatted();
            }


            if ((dirtyFlags & 0x3L) != 0) {

                // A quote without a policy leaves the info button text null.
                if (policyValue != null) {


                    // read insuranceQuote.policy.name
                    policyNameValue = policyValue.getName();
                }
            }


            // read @string/only_per_day
            insuranceDailyPriceJavaLangStringFormatInsuranceDailyPriceResourcesGetStringR_String_onlyPerDay = this.insuranceDailyPrice.getResources().getString(R.string.only_per_day);
            // read String.format(@string/only_per_day, insuranceQuote.dailyAmountFormatted)
            insuranceDailyPriceJavaLangStringFormatInsuranceDailyPriceResourcesGetStringR_String_onlyPerDay = java.lang.String.format(insuranceDailyPriceJavaLangStringFormatInsuranceDailyPriceResourcesGetStringR_String_onlyPerDay, dailyAmountFormattedValue);
        }
        // All three views are set together; the disclaimer goes through the project's toHtmlString
        // adapter rather than plain setText.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garrodex.carlaandroid.utils.BindingAdapters.toHtmlString(this.insuranceAgreementText, htmlValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceDailyPrice, insuranceDailyPriceJavaLangStringFormatInsuranceDailyPriceResourcesGetStringR_String_onlyPerDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceInfoButton, policyNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insuranceQuote
    flag mapping end*/
}

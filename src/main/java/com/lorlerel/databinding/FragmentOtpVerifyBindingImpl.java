/*
 * Builds this binding by using mapBindings to collect the root and six views into a seven-slot
 * array chosen by id. The constructor passes the six views to the base constructor in that
 * constructor's own order, then marks the binding dirty and requests a rebind. No variables or
 * observed fields are kept, so executeBindings only clears the dirty bit and writes to no view.
 */
package com.lorlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlerel.R;

public class FragmentOtpVerifyBindingImpl extends FragmentOtpVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgcv, 1);
        sViewsWithIds.put(R.id.ll_welcomeback, 2);
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.otpViewO, 4);
        sViewsWithIds.put(R.id.resend, 5);
        sViewsWithIds.put(R.id.buttonOtp, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOtpVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 entries: the LinearLayout root plus the 6 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's order. The button comes from slot 6 (buttonOtp)
        // and the CardView from slot 1 (imgcv). linearLayout2 comes from slot 3, before
        // ll_welcomeback from slot 2. Then the app's own OtpView comes from slot 4 and the
        // TextView from slot 5 (resend).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lorlerel.utils.otpCustomView.OtpView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

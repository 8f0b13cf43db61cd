/*
 * Binds fragment_add_associate_form, a form of 33 id'd views and no variables. The static table
 * numbers each id from 1 to 33 in the array mapBindings fills from the inflated tree, with slot 0
 * the root LinearLayout. The private constructor casts each slot to the view type the base class
 * expects and passes them in the base constructor's parameter order, not slot order. Binding work
 * reduces to one dirty flag: invalidateAll raises it and requests a rebind, executeBindings drops
 * it.
 */
package com.lorlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlerel.R;

public class FragmentAddAssociateFormBindingImpl extends FragmentAddAssociateFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no slot belongs to a nested binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array, so it must stay below the 34 passed to
        // mapBindings and be used once.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.imgAvatar, 5);
        sViewsWithIds.put(R.id.btnEdit, 6);
        sViewsWithIds.put(R.id.ivEditImage, 7);
        sViewsWithIds.put(R.id.tilName, 8);
        sViewsWithIds.put(R.id.etName, 9);
        sViewsWithIds.put(R.id.tilEmail, 10);
        sViewsWithIds.put(R.id.etEmail, 11);
        sViewsWithIds.put(R.id.tilPhone, 12);
        sViewsWithIds.put(R.id.etPhone, 13);
        sViewsWithIds.put(R.id.tvDealIn, 14);
        sViewsWithIds.put(R.id.etStallType, 15);
        sViewsWithIds.put(R.id.tilId, 16);
        sViewsWithIds.put(R.id.etIdNumber, 17);
        sViewsWithIds.put(R.id.ivId, 18);
        sViewsWithIds.put(R.id.btnUploadId, 19);
        sViewsWithIds.put(R.id.tilAadhar, 20);
        sViewsWithIds.put(R.id.etAadhar, 21);
        sViewsWithIds.put(R.id.ivAadhaar, 22);
        sViewsWithIds.put(R.id.btnUploadAadhar, 23);
        sViewsWithIds.put(R.id.tilPan, 24);
        sViewsWithIds.put(R.id.etPan, 25);
        sViewsWithIds.put(R.id.ivPan, 26);
        sViewsWithIds.put(R.id.btnUploadPan, 27);
        sViewsWithIds.put(R.id.tilVoter, 28);
        sViewsWithIds.put(R.id.etVoter, 29);
        sViewsWithIds.put(R.id.ivVoter, 30);
        sViewsWithIds.put(R.id.btnUploadVoter, 31);
        sViewsWithIds.put(R.id.btnCancel, 32);
        sViewsWithIds.put(R.id.btnSave, 33);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddAssociateFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root slot plus the 33 ids above; adding a view id means raising this count and
        // the table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentAddAssociateFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 32, the view with id btnCancel, and the second is slot 6,
        // btnEdit, cast to RelativeLayout rather than a button. Each cast throws
        // ClassCastException if the layout's view at that id changes type without this list
        // changing too.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/fragment_add_associate_form_0" tag the mapper checked, so setRootTag
        // can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with those in hasPendingBindings and executeBindings, so the three see
        // one value of the flag; requestRebind is called outside it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, and again after each invalidateAll.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing; no view depends on a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so false: nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll lowers it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

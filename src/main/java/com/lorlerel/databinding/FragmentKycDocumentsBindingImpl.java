/*
 * Builds this binding by using mapBindings to collect the root and seventeen views into an array
 * slot chosen by each view's id. The constructor hands those views to the base constructor in
 * field-name order, then marks the binding dirty and requests a rebind. No variables or observed
 * fields are kept, so executeBindings only clears the dirty bit and writes to no view.
 */
package com.lorlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlerel.R;

public class FragmentKycDocumentsBindingImpl extends FragmentKycDocumentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to bindings-array indexes 1 to 17. Index 0 holds the root, which needs no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.etIdNumber, 2);
        sViewsWithIds.put(R.id.ivId, 3);
        sViewsWithIds.put(R.id.btnUploadId, 4);
        sViewsWithIds.put(R.id.etAadhar, 5);
        sViewsWithIds.put(R.id.ivAadhaar, 6);
        sViewsWithIds.put(R.id.btnUploadAadhar, 7);
        sViewsWithIds.put(R.id.etPan, 8);
        sViewsWithIds.put(R.id.ivPan, 9);
        sViewsWithIds.put(R.id.btnUploadPan, 10);
        sViewsWithIds.put(R.id.etVoter, 11);
        sViewsWithIds.put(R.id.ivVoter, 12);
        sViewsWithIds.put(R.id.btnUploadVoter, 13);
        sViewsWithIds.put(R.id.ivFaceRecognition, 14);
        sViewsWithIds.put(R.id.btnUploadFaceRecognition, 15);
        sViewsWithIds.put(R.id.btnCancel, 16);
        sViewsWithIds.put(R.id.btnSave, 17);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentKycDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 entries: the root slot plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentKycDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot of its id. For example, btnCancel reads slot 16 and btnSave
        // reads slot 17, and both come first because the base constructor sorts by field name.
        // ivBack reads slot 1, which belongs to the iv_back id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            );
        // The root cast must match the layout's root element, which here is a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change. With 0 local fields passed to the base class, there is no
        // observed data to rebind from.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the dirty bit and writes nothing, so the views keep whatever the layout gave
            // them.
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared with every bit set, but the value is only assigned after super() returns.
     * invalidateAll in the constructor then writes 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds fragment_add_change_request, which has eight id'd views and no variables. mapBindings
 * fills a nine-slot array from the inflated tree using the static id-to-slot table, with the root
 * ScrollView in slot 0. The private constructor passes slots 1 to 8 on in the base class's order.
 * A single dirty flag tracks whether a bind pass is pending, and each pass only clears it.
 */
package com.lorlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlerel.R;

public class FragmentAddChangeRequestBindingImpl extends FragmentAddChangeRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.etPackagingType, 2);
        sViewsWithIds.put(R.id.llStall, 3);
        sViewsWithIds.put(R.id.etStallType, 4);
        sViewsWithIds.put(R.id.llAssociate, 5);
        sViewsWithIds.put(R.id.etAssociateType, 6);
        sViewsWithIds.put(R.id.etChangeDetails, 7);
        sViewsWithIds.put(R.id.btnSubmitChange, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddChangeRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the ScrollView root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddChangeRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnSubmitChange comes first although its slot is 8, and etPackagingType is slot 2
        // because R.id.etPackagingType is put with 2 above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag the mapper matched before the binding is stored on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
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
        // Accepts any id and keeps nothing, since no view reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll lowers it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

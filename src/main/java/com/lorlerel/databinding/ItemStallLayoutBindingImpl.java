/*
 * Builds the binding for one stall card: mapBindings puts the CardView root in slot 0 and the
 * twelve id-mapped text views in slots 1 to 12, and the private constructor casts them into the
 * ItemStallLayoutBinding base. No variables are bound, so the rebind cycle only sets and clears
 * one dirty bit without writing any text.
 */
package com.lorlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlerel.R;

public class ItemStallLayoutBindingImpl extends ItemStallLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id has its own slot from 1 to 12; reusing a number would put two ids into one array
        // entry.
        sViewsWithIds.put(R.id.tvId, 1);
        sViewsWithIds.put(R.id.tvStallCode, 2);
        sViewsWithIds.put(R.id.tvDay, 3);
        sViewsWithIds.put(R.id.tvBlock, 4);
        sViewsWithIds.put(R.id.tvStallNo, 5);
        sViewsWithIds.put(R.id.tvStallSize, 6);
        sViewsWithIds.put(R.id.tvKhajna, 7);
        sViewsWithIds.put(R.id.tvLight, 8);
        sViewsWithIds.put(R.id.tvFan, 9);
        sViewsWithIds.put(R.id.tvLicense, 10);
        sViewsWithIds.put(R.id.tvRevenue, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemStallLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemStallLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers: the first argument is slot
        // 4, mapped from R.id.tvBlock, and slot 1, R.id.tvId, comes fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's layout tag has served mapBindings and is cleared.
        this.mboundView0.setTag(null);
        // Records this binding on the card view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the all-ones initial value to one bit, so hasPendingBindings stays true
            // until executeBindings.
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
        // Every id is accepted, and none is stored.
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

/*
 * Concrete binding for the agreement layout. The static tables place the title include in slot 1
 * and the four views with ids in slots 2 to 5, and mapBindings fills a six-element array from the
 * view tree that the private constructor casts into the parent's fields. Its only observed local
 * field is the title include: title changes set dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings clears the flags and only runs the include's bindings, since the layout binds no
 * variables. Every read and write of mDirtyFlags is done under the instance lock.
 */
package com.torlatec.jycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torlatec.jycar.BR;
import com.torlatec.jycar.R;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the title include, and 2 to 5 the views with
        // ids.
        sIncludes = new IncludedLayouts(6);
        // The root, slot 0, includes common_include_title, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {1},
            new int[] {R.layout.common_include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xy1, 2);
        sViewsWithIds.put(R.id.iv_line, 3);
        sViewsWithIds.put(R.id.xy2, 4);
        sViewsWithIds.put(R.id.xy3, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the size given to sIncludes, or the slot indexes above would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the title include, at field
        // id 0.
        super(bindingComponent, root, 1
            , (com.torlatec.jycar.databinding.CommonIncludeTitleBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier 0x1 bit; that bit is not needed
                // because a full rebind follows, and the include is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending if it has dirty bits of its own or if the include has
            // unfinished work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, since the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered one, the title include.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.torlatec.jycar.databinding.CommonIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.torlatec.jycar.databinding.CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Only whole-object changes mark the include dirty; other field ids return false, so
            // no rebind is requested.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during
        // execution sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

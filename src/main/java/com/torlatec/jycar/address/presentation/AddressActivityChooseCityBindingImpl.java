/*
 * Concrete binding for the choose-city screen. At construction it maps the inflated views into an
 * eight-slot array and keeps pending work as bits in a dirty-flag mask: bit 0x1 is the view model,
 * 0x2 the title include and 0x4 a full invalidate. executeBindings passes the view model to the
 * included title and loading layouts when bit 0x1 or 0x4 is set. It then lets both children run
 * their own pending bindings.
 */
package com.torlatec.jycar.address.presentation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlatec.jycar.BR;
import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.viewmodel.ChooseCityViewModel;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.databinding.CommonViewLoadingBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public class AddressActivityChooseCityBindingImpl extends AddressActivityChooseCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root LinearLayout, 1 the ConstraintLayout, 2 and 3 the
        // two includes, and 4 to 7 the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title layout is included inside slot 0 and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_include_title"},
            new int[] {2},
            new int[] {R.layout.common_include_title});
        // The loading layout is included inside the slot 1 ConstraintLayout and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_loading"},
            new int[] {3},
            new int[] {R.layout.common_view_loading});
        sViewsWithIds = new SparseIntArray();
        // These ids place the views in slots 4 to 7, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.iv_choose, 4);
        sViewsWithIds.put(R.id.tv_location_city, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.indexableLayout, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final CommonViewLoadingBinding mboundView11;

    public AddressActivityChooseCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and fills the eight-element array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressActivityChooseCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: viewModel at index 0 and includeTitle at index 1, the same
        // ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (CommonIncludeTitleBinding) bindings[2]
            , (IndexableLayout) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (CommonViewLoadingBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Marking everything dirty on creation makes the first executeBindings push the initial,
        // possibly null, view model to both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is set to 0x4 rather than ORed, and 0x4 falls inside the 0x5 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or either child binding still has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id, such as BR.model, leaves the state alone
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ChooseCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChooseCityViewModel ViewModel) {
        // Registers the view model as local field 0 so that its change notifications reach
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Propagates the lifecycle owner to both included bindings so that their observers follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ChooseCityViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((CommonIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ChooseCityViewModel ViewModel, int fieldId) {
        // Only a notification for _all marks the view model dirty; a change to a single property
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(CommonIncludeTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0x5 mask, so a title change alone sets no new view
                    // model on the children.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseCityViewModel viewModel = mViewModel;
        // The mask 0x5 combines the viewModel bit and the invalidate bit; a mask of 0x2 alone
        // skips the children's setters.
        if ((dirtyFlags & 0x5L) != 0) {

                includeTitle.setViewModel(viewModel);
                mboundView11.setViewModel(viewModel);
        }
        // Both children run their own pending bindings on every pass, whether or not this binding
        // changed anything.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): null
    flag mapping end*/
}

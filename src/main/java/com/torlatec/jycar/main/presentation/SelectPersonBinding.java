/*
 * Declares the typed view fields and the SelectPersonViewModel variable for the
 * main_activity_select_people layout, leaving setViewModel and all update logic to a subclass.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * one layout id. The overloads that take no component use DataBindingUtil.getDefaultComponent. The
 * constructor stores each view once and links the included title binding to this one.
 */
package com.torlatec.jycar.main.presentation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;

public abstract class SelectPersonBinding extends ViewDataBinding {

    // getters

    public com.torlatec.jycar.main.presentation.viewmodel.SelectPersonViewModel getViewModel() {
        // Returns whatever the subclass's setViewModel last stored, or null before any model is
        // set.
        return mViewModel;
    }

    // variables

    @Bindable
    protected com.torlatec.jycar.main.presentation.viewmodel.SelectPersonViewModel mViewModel;


    // set
    public abstract void setViewModel(@Nullable com.torlatec.jycar.main.presentation.viewmodel.SelectPersonViewModel ViewModel);

    /**
     * Each view field is assigned once in the constructor, so callers reach the views directly
     * without lookups.
     */
    public final CommonIncludeTitleBinding includeTitle;
    public final android.widget.ImageView ivLine;
    public final android.widget.ImageView ivMobile;
    public final android.widget.ImageView ivOther;
    public final android.widget.ImageView ivOtherBottom;
    public final android.widget.ImageView ivOtherTop;
    public final android.widget.ImageView ivPerson;
    public final android.widget.EditText etOtherMobile;
    public final android.widget.EditText etOtherName;
    public final android.widget.ListView lvSlideDelete;
    public final android.widget.LinearLayout rlHistoryBg;
    public final android.widget.ImageView ivRight;
    public final com.torlatec.jycar.message.view.RefreshSwipeMenuListView rlHistorySwipe;
    public final android.widget.TextView tvContact;
    public final android.widget.TextView tvSelectPerson;
    public final android.view.View vLine;

    // constructor
    protected SelectPersonBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.EditText etOtherMobile
        , android.widget.EditText etOtherName
        , com.torlatec.jycar.databinding.CommonIncludeTitleBinding includeTitle
        , android.widget.ImageView ivLine
        , android.widget.ImageView ivMobile
        , android.widget.ImageView ivOther
        , android.widget.ImageView ivOtherBottom
        , android.widget.ImageView ivOtherTop
        , android.widget.ImageView ivPerson
        , android.widget.ImageView ivRight
        , android.widget.ListView lvSlideDelete
        , android.widget.LinearLayout rlHistoryBg
        , com.torlatec.jycar.message.view.RefreshSwipeMenuListView rlHistorySwipe
        , android.widget.TextView tvContact
        , android.widget.TextView tvSelectPerson
        , android.view.View vLine
    ) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register, and must cover every local field id it uses.
        super(bindingComponent, root, localFieldCount);
        this.etOtherMobile = etOtherMobile;
        this.etOtherName = etOtherName;
        this.includeTitle = includeTitle;
        // Links the title include as a contained binding of this one.
        setContainedBinding(this.includeTitle);
        this.ivLine = ivLine;
        this.ivMobile = ivMobile;
        this.ivOther = ivOther;
        this.ivOtherBottom = ivOtherBottom;
        this.ivOtherTop = ivOtherTop;
        this.ivPerson = ivPerson;
        this.ivRight = ivRight;
        this.lvSlideDelete = lvSlideDelete;
        this.rlHistoryBg = rlHistoryBg;
        this.rlHistorySwipe = rlHistorySwipe;
        this.tvContact = tvContact;
        this.tvSelectPerson = tvSelectPerson;
        this.vLine = vLine;
    }

    // static binding inflate

    @NonNull
    public static SelectPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload and the one below only add the default component and delegate to the
        // overloads that take it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectPersonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching only when attachToRoot is true, and casts the
        // resulting binding to this type.
        return (SelectPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_select_people, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static SelectPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        //noinspection deprecation,unchecked
        return (SelectPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity_select_people, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated, using the default component.
     */
    public static SelectPersonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectPersonBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the view is bound as this layout, then casts the result.
        return (SelectPersonBinding)bind(bindingComponent, view, R.layout.main_activity_select_people);
    }

}

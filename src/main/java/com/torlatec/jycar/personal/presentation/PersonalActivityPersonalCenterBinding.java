/*
 * Declares the view fields, view-model slot and factory methods for the personal-center layout,
 * leaving setViewModel and the actual binding work to a subclass. The constructor receives views
 * already located in the layout and stores each in a public final field. The title area arrives as
 * a nested CommonIncludeTitleBinding registered as a contained binding. The inflate and bind
 * overloads all go through ViewDataBinding with R.layout.personal_activity_personal_center; those
 * without a component argument pass DataBindingUtil's default component.
 */
package com.torlatec.jycar.personal.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.ZQImageViewRoundOval;
import com.torlatec.jycar.databinding.CommonIncludeTitleBinding;
import com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel;

public abstract class PersonalActivityPersonalCenterBinding extends ViewDataBinding {
    /**
     * Holds the bound view model. It is null until a subclass's setViewModel stores one, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected PersonalCenterViewModel mViewModel;
    @NonNull
    public final EditText etPersonalNickname;
    /**
     * Binding for the included title layout rather than a plain view. It is registered as
     * contained in the constructor.
     */
    @NonNull
    public final CommonIncludeTitleBinding includeTitle;
    @NonNull
    public final ImageView ivBirthday;
    @NonNull
    public final ImageView ivBirthdayTime;
    @NonNull
    public final View ivLine;
    @NonNull
    public final View ivLine1;
    @NonNull
    public final View ivLine2;
    @NonNull
    public final View ivLine3;
    @NonNull
    public final LinearLayout ivPersonalCenterName;
    @NonNull
    public final ImageView ivPersonalCenterSex;
    @NonNull
    public final RelativeLayout ivPersonalNickname;
    @NonNull
    public final ImageView ivPersonalPhone;
    @NonNull
    public final ImageView ivPersonalSex;
    @NonNull
    public final RelativeLayout llContent;
    @NonNull
    public final Button save;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvBirthdayTime;
    @NonNull
    public final TextView tvCenterPhone;
    @NonNull
    public final TextView tvPersonalCenterPhone;
    @NonNull
    public final TextView tvPersonalNickname;
    @NonNull
    public final TextView tvPersonalSex;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final ZQImageViewRoundOval zrPersonalImage;
    /**
     * _localFieldCount is the number of observable slots the subclass will track. The views must
     * be passed in exactly this parameter order, since each argument is stored in the field of the
     * same name.
     */
    protected PersonalActivityPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etPersonalNickname, CommonIncludeTitleBinding includeTitle, ImageView ivBirthday
        , ImageView ivBirthdayTime, View ivLine, View ivLine1, View ivLine2, View ivLine3
        , LinearLayout ivPersonalCenterName, ImageView ivPersonalCenterSex, RelativeLayout ivPersonalNickname
        , ImageView ivPersonalPhone, ImageView ivPersonalSex, RelativeLayout llContent
        , Button save, TextView tvBirthday, TextView tvBirthdayTime, TextView tvCenterPhone
        , TextView tvPersonalCenterPhone, TextView tvPersonalNickname, TextView tvPersonalSex
        , TextView tvSex, ZQImageViewRoundOval zrPersonalImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPersonalNickname = etPersonalNickname;
        this.includeTitle = includeTitle;
        // Registers the title binding as contained, so its rebind requests are forwarded to this
        // binding instead of running on their own.
        setContainedBinding(this.includeTitle);
        this.ivBirthday = ivBirthday;
        this.ivBirthdayTime = ivBirthdayTime;
        this.ivLine = ivLine;
        this.ivLine1 = ivLine1;
        this.ivLine2 = ivLine2;
        this.ivLine3 = ivLine3;
        this.ivPersonalCenterName = ivPersonalCenterName;
        this.ivPersonalCenterSex = ivPersonalCenterSex;
        this.ivPersonalNickname = ivPersonalNickname;
        this.ivPersonalPhone = ivPersonalPhone;
        this.ivPersonalSex = ivPersonalSex;
        this.llContent = llContent;
        this.save = save;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayTime = tvBirthdayTime;
        this.tvCenterPhone = tvCenterPhone;
        this.tvPersonalCenterPhone = tvPersonalCenterPhone;
        this.tvPersonalNickname = tvPersonalNickname;
        this.tvPersonalSex = tvPersonalSex;
        this.tvSex = tvSex;
        this.zrPersonalImage = zrPersonalImage;
    }
    /**
     * Subclasses store the view model in mViewModel and decide which views must refresh.
     */
    public abstract void setViewModel(@Nullable PersonalCenterViewModel viewModel);

    @Nullable
    public PersonalCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonalActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonalActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the personal-center layout and returns its binding. With attachToRoot false,
        // root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<PersonalActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.personal_activity_personal_center, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PersonalActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view whose root layout parameters
        // are not generated from a parent.
        return ViewDataBinding.<PersonalActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.personal_activity_personal_center, null, false, component);
    }

    @NonNull
    public static PersonalActivityPersonalCenterBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalActivityPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and the layout id to ViewDataBinding.bind and casts the result to this
        // type.
        return (PersonalActivityPersonalCenterBinding)bind(component, view, R.layout.personal_activity_personal_center);
    }
}

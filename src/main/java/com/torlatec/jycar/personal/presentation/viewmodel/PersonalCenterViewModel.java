/*
 * Edits the cached passenger profile. The constructor loads the passenger from `PassengerCache`
 * into an observable field and fills the birthday and sex views, showing a hint and the `color_b1`
 * text colour when a value is blank. The click handlers open the avatar picker and the sex and
 * birthday widgets. The birthday is read back from the `tvBirthdayTime` text view rather than from
 * the passenger object. `save` sends `ModifyPersonalInfo`; on success it writes the birthday into
 * the passenger, re-caches it, closes the screen and posts a message on EventBus. The constructor
 * needs the activity's binding to exist already and the cache to return a non-null passenger.
 */
package com.torlatec.jycar.personal.presentation.viewmodel;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.FileUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.commons.utils.UploadImageDialog;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.glide.GlideApp;
import com.torlatec.jycar.mqtt.MQTTMessage;
import com.torlatec.jycar.personal.interactor.ModifyPersonalInfo;
import com.torlatec.jycar.personal.presentation.PersonalActivityPersonalCenterBinding;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.personal.presentation.model.Passenger;
import com.torlatec.jycar.personal.presentation.view.activity.PersonalCenterActivity;
import com.torlatec.jycar.personal.presentation.view.widget.BirthdayTime;
import com.torlatec.jycar.personal.presentation.view.widget.SexSelectedView;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class PersonalCenterViewModel extends CommonViewModel {
    /**
     * The same `Passenger` instance is mutated by `save`, and in `onNext` it is written back to
     * the cache.
     */
    public ObservableField<Passenger> passenger = new ObservableField<>();
    /**
     * Set once in the constructor from `getSexValue`; not updated again in this class.
     */
    public ObservableField<String> sexValue = new ObservableField<>();

    private PersonalCenterActivity mPersonalCenterActivity;
    /**
     * Reassigned on every avatar click; it is only written here.
     */
    private UploadImageDialog mUploadImageDialog;

    public PersonalCenterViewModel(PersonalCenterActivity personalCenterActivity) {
        this.mPersonalCenterActivity = personalCenterActivity;
        passenger.set(PassengerCache.getInstance(App.context()).getPassenger());
        sexValue.set(passenger.get().getSexValue());
        // The birthday text is set even when it is empty, so the hint below becomes visible.
        mPersonalCenterActivity.getBinding().tvBirthdayTime.setText(passenger.get().getBirthday());
        if (TextUtils.isEmpty(passenger.get().getBirthday())) {
            mPersonalCenterActivity.getBinding().tvBirthdayTime.setHint("请选择生日");
            mPersonalCenterActivity.getBinding().tvBirthdayTime.setTextColor(personalCenterActivity.getResources().getColor(R.color.color_b1));
        }

        // A blank sex value gets the same hint-plus-`color_b1` treatment as the birthday.
        if (TextUtils.isEmpty(passenger.get().getSexValue())) {
            mPersonalCenterActivity.getBinding().tvSex.setHint("请选择性别");
            mPersonalCenterActivity.getBinding().tvSex.setTextColor(personalCenterActivity.getResources().getColor(R.color.color_b1));
        }
    }

    public void headPortraitOnClick() {
        // On API 23 and above, `accessToPermissions` runs before the picker is shown. Both
        // branches end by showing the same dialog.
        if (Build.VERSION.SDK_INT >= 23) {
            // Android6.0系统以上 动态权限提示框
            FileUtils.accessToPermissions(mPersonalCenterActivity);
            // 显示相机和相册选择框
            mUploadImageDialog = UploadImageDialog.show(mPersonalCenterActivity);
        } else {
            // Android6.0系统以下版本 直接显示相机和相册选择框
            mUploadImageDialog = UploadImageDialog.show(mPersonalCenterActivity);
        }
    }

    public void getUpdateInfoPresenter(Bitmap bmp) {
        // Saves the bitmap to a file and loads that path into the avatar view with Glide. If the
        // save returns null, the preview is left unchanged. Nothing is uploaded here.
        File file = FileUtils.saveBitmapFile(bmp);
        if (file != null) {
            String path = file.getPath();
            GlideApp
                    .with(mPersonalCenterActivity)
                    .load(path)
                    .into(mPersonalCenterActivity.getBinding().zrPersonalImage);
        }
    }

    /**
     * 选择性别点击事件
     */
    public void sexClick() {
        new SexSelectedView(mPersonalCenterActivity).show();
    }

    /**
     * 选择生日的点击事件
     */
    public void birthdayClick() {
        // Receives the birthday text view so the chosen date can land there, which is where `save`
        // reads it from.
        new BirthdayTime(mPersonalCenterActivity, mPersonalCenterActivity.getBinding().tvBirthdayTime).show();
    }

    /**
     * 注销账号
     */
    public void delete() {
        mPersonalCenterActivity.delete();
    }

    public void save() {
        // Only the nickname is required; an empty sex or birthday is still sent.
        if (TextUtils.isEmpty(passenger.get().getName())) {
            ToastUtils.show("请输入您的昵称");
            return;
        }
        // A save already in progress makes further taps no-ops.
        if (showLoading.get()) return;
        showLoading();
        ModifyPersonalInfo modifyPersonalInfo = new ModifyPersonalInfo();
        modifyPersonalInfo.getMap().put("id", passenger.get().getId());
        modifyPersonalInfo.getMap().put("mobile", passenger.get().getMobile());
        modifyPersonalInfo.getMap().put("name", passenger.get().getName());
        modifyPersonalInfo.getMap().put("sex", passenger.get().getSex());
        // The birthday is taken from the text view, not from `passenger`, so a date picked in the
        // widget is included.
        modifyPersonalInfo.getMap().put("birthday", mPersonalCenterActivity.getBinding().tvBirthdayTime.getText().toString());
        modifyPersonalInfo.execute(new ProcessErrorSubscriber() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showContent();
            }

            @Override
            public void onNext(Object o) {
                showContent();
                // The birthday is copied into the passenger only after the server accepts it, so a
                // failed save leaves the cached birthday as it was.
                passenger.get().setBirthday(mPersonalCenterActivity.getBinding().tvBirthdayTime.getText().toString());
                // Changing a property inside the held object does not fire the field's listeners,
                // so `notifyChange` forces bound views to refresh.
                passenger.notifyChange();
                PassengerCache.getInstance(App.context()).savePassenger(passenger.get());
                ToastUtils.show("修改成功");
                mPersonalCenterActivity.finish();
                // After finishing, an `MQTTMessage.DataBean` carrying the `close_slide` string is
                // posted on the default EventBus.
                MQTTMessage.DataBean dataBean = new MQTTMessage.DataBean();
                dataBean.setMsg(UiUtils.getString(R.string.close_slide));
                EventBus.getDefault().post(dataBean);
            }
        });
    }
}

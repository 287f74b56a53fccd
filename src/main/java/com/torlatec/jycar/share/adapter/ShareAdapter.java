/*
 * Binds one invited user per row of item_my_share: a masked phone number, the creation time and an
 * activation state, with all three texts colored gray or black by that state. BaseQuickAdapter
 * calls convert for each item of the list given to the constructor; the context is kept only to
 * resolve colors.
 */
package com.torlatec.jycar.share.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlatec.jycar.R;
import com.torlatec.jycar.share.bean.ShareBean;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ShareBean.DataBean.ListBean,BaseViewHolder> {
    private Context context;

    public ShareAdapter(Context context,List<ShareBean.DataBean.ListBean> list) {
        super(R.layout.item_my_share,list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean.DataBean.ListBean item) {

        TextView tv_share_tel = helper.getView(R.id.tv_share_tel);
        String personTel = item.getMobile();
        // Only 11-character numbers are masked, keeping the first three and last four: 13812345678
        // becomes 138****5678. Any other length shows an empty string.
        if (personTel.length() == 11) {
            String tel = personTel.substring(0, 3) + "****" + personTel.substring(personTel.length()-4);
            tv_share_tel.setText(tel);
        } else {
            tv_share_tel.setText("");
        }

        TextView tv_share_state = helper.getView(R.id.tv_share_state);
        TextView tv_share_time = helper.getView(R.id.tv_share_time);

        tv_share_time.setText(item.getCreateTime());

        // A userStatus of "0" is shown as not activated in gray; every other value is shown as
        // activated in black.
        if (item.getUserStatus().equals("0")) {
            tv_share_state.setText("未激活");

            tv_share_tel.setTextColor(ContextCompat.getColor(context, R.color.color_share_gray));
            tv_share_state.setTextColor(ContextCompat.getColor(context, R.color.color_share_gray));
            tv_share_time.setTextColor(ContextCompat.getColor(context, R.color.color_share_gray));
        } else {
            tv_share_state.setText("已激活");

            tv_share_tel.setTextColor(ContextCompat.getColor(context, R.color.color_share_black));
            tv_share_state.setTextColor(ContextCompat.getColor(context, R.color.color_share_black));
            tv_share_time.setTextColor(ContextCompat.getColor(context, R.color.color_share_black));
        }

    }

}

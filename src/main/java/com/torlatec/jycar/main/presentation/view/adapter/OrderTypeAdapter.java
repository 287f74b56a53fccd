/*
 * Renders a row of service-type tabs from OpenService items, each TextView given an equal share of
 * the screen width. Clicks change the service selected on the MainActivity's view model. At bind
 * time the tab with service id 1 is marked selected and written into mMainViewModel.serviceID and
 * mOrderModel. Clicking id 1 or 2 updates the order model, toggles the given RelativeLayout and
 * restyles every collected tab. Ids 12 and 512 instead open other screens through ARouter for a
 * result, passing selectTimeBegan. Any other id only updates serviceID.
 */
package com.torlatec.jycar.main.presentation.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.map.presentation.model.OpenService;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeAdapter extends RecyclerView.Adapter<OrderTypeAdapter.ViewHolder> {
    private List<OpenService> mData;
    private MainActivity mActivity;
    /**
     * Stays 0 when the list is empty, since the division in the constructor is skipped; this
     * avoids dividing by zero.
     */
    private int singleWidth = 0;
    private RelativeLayout mRelativeLayout;
    /**
     * Each bind appends the holder's TextView, so a click can walk all tabs and restyle them.
     */
    private List<TextView> mViewList = new ArrayList<>();

    public OrderTypeAdapter(MainActivity activity, int screenWidth, List<OpenService> openServices, RelativeLayout mRelativeLayout) {
        this.mActivity = activity;
        this.mData = openServices;
        this.mRelativeLayout=mRelativeLayout;
        if (openServices.size() > 0) {
            // TextView.setWidth takes pixels. For example, a width of 1080 with three services
            // gives (1080 - 30) / 3 = 350 per tab.
            singleWidth = (screenWidth - 30) / openServices.size();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the root's layout params are not resolved against the
        // RecyclerView.
        View view = View.inflate(viewGroup.getContext(), R.layout.item_main_order_type, (ViewGroup) null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTypeName.setText(mData.get(position).getServiceName());
        holder.tvTypeName.setWidth(singleWidth);
        holder.tvTypeName.setTag(mData.get(position).getServiceId());
        holder.tvTypeName.setTextColor(R.drawable.font_main_item_color_selector);
        mViewList.add(holder.tvTypeName);
        // Service id 1 is the default tab, and binding it also pushes that id into the view model
        // and order model.
        if (mData.get(position).getServiceId() == 1) {
            mActivity.mMainViewModel.serviceID = mData.get(position).getServiceId();
            mActivity.mMainViewModel.mOrderModel.setServiceId(mData.get(position).getServiceId());
            holder.tvTypeName.setSelected(true);
            holder.tvTypeName.getPaint().setFakeBoldText(true);
            holder.tvTypeName.setTextColor(UiUtils.getColor(R.color.color_4b));
        } else {
            holder.tvTypeName.setSelected(false);
            holder.tvTypeName.setTextColor(UiUtils.getColor(R.color.color_b1));
        }
        holder.tvTypeName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Reads the item at the position captured when this listener was set during
                // binding.
                int serviceId = mData.get(position).getServiceId();
                mActivity.mMainViewModel.serviceID = serviceId;
                // Only ids 1 and 2 switch the tab in place. The RelativeLayout is shown for 2 and
                // hidden for 1.
                if (serviceId == 1 || serviceId == 2) {
                    mActivity.mMainViewModel.mOrderModel.setServiceId(serviceId);
                    if(serviceId!=1) {
                        mRelativeLayout.setVisibility(View.VISIBLE);
                    } else {
                        mRelativeLayout.setVisibility(View.GONE);
                    }
                    // The clicked tab is matched by identity; it gets bold dark text and every
                    // other collected tab is reset to plain light text.
                    for (TextView textView : mViewList) {
                        if (view == textView) {
                            textView.setSelected(true);
                            textView.getPaint().setFakeBoldText(true);
                            textView.setTextColor(UiUtils.getColor(R.color.color_4b));
                        } else {
                            textView.setSelected(false);
                            textView.getPaint().setFakeBoldText(false);
                            textView.setTextColor(UiUtils.getColor(R.color.color_b1));
                        }
                    }
                } else if (serviceId == 12) {
                    // navigation with a request code starts the route for a result, so the outcome
                    // returns to MainActivity under request code 12.
                    ARouter.getInstance().build("/pickPlane/pickSendMachine").withLong("began_time", mActivity.selectTimeBegan).navigation(mActivity, 12);
                } else if (serviceId == 512) {
                    // Same as above for service 512, but with request code 21.
                    ARouter.getInstance().build("/customization/CustomizationActivity").withLong("began_time", mActivity.selectTimeBegan).navigation(mActivity, 21);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Non-static inner class holding the single tab TextView looked up once per created holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTypeName;

        ViewHolder(View view) {
            super(view);
            tvTypeName = view.findViewById(R.id.tv_order_type_name);
        }
    }
}

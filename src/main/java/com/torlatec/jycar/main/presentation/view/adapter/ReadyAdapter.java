/*
 * Pages through EstimatePriceModel items, showing each one's car name, estimated price with a "元"
 * suffix and an image chosen by car group. Taps on the price area go to an optional
 * OnItemClickListener. The constructor also seeds the passed OrderModel with the first estimate's
 * car group, price and distance, so before any tap the order reflects page 0. With an empty list
 * it shows a toast, leaves mList as its empty ArrayList and leaves the order model untouched;
 * getCount then reports 0 pages.
 */
package com.torlatec.jycar.main.presentation.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.order.presentation.model.EstimatePriceModel;
import com.torlatec.jycar.order.presentation.model.OrderModel;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReadyAdapter extends PagerAdapter {
    /**
     * Starts as an empty list so getCount still works when the constructor returns early.
     */
    private List<EstimatePriceModel> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Receives the estimate behind the tapped page.
     */
    public interface OnItemClickListener{
        void onEstimatePriceClicked(EstimatePriceModel model);
    }
    /**
     * Can be set after pages exist, because each click reads this field at click time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    public ReadyAdapter(List<EstimatePriceModel> list, OrderModel orderModel) {
        // Empty input stops here, before list.get(0) could be reached.
        if (list.size() <= 0) {
            ToastUtils.show("暂无估价详情");
            return;
        }
        this.mList = list;
        orderModel.setCarGroup(list.get(0).getCarGroup());
        orderModel.setEvaluationPrice(list.get(0).getEstimatePrice());
        orderModel.setEvaluationDistance(list.get(0).getDistance());
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //相当于GridView item中的getView方法
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Final so the click listener below can capture this page's estimate.
        final EstimatePriceModel estimatePriceModel = mList.get(position);
        // Inflated with the application context and no parent; the view is added to the container
        // further down.
        View inflate = View.inflate(App.context(), R.layout.main_ready_viewpager_item, null);
        TextView tvCarType = inflate.findViewById(R.id.tv_car_type);
        tvCarType.setText(mList.get(position).getCarName());
        TextView tvMoney = (TextView) inflate.findViewById(R.id.tv_about_money);
        // String concatenation appends "元" directly after the price value.
        tvMoney.setText(mList.get(position).getEstimatePrice() + "元");
        inflate.findViewById(R.id.ll_about_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps on the price area do nothing.
                if(onItemClickListener!=null){
                    onItemClickListener.onEstimatePriceClicked(estimatePriceModel);
                }
            }
        });
        //1.奢华；2.商务；3.舒适；
        ImageView ivBlackCar = (ImageView) inflate.findViewById(R.id.iv_black_car);
        // Any car group other than 1, 2 or 3 keeps whatever image the layout itself defines.
        if (1 == estimatePriceModel.getCarGroup())
            ivBlackCar.setImageDrawable(UiUtils.getMipmap(R.mipmap.car_luxury));
        else if (2 == estimatePriceModel.getCarGroup()) {
            ivBlackCar.setImageDrawable(UiUtils.getMipmap(R.mipmap.car_business));
        } else if (3 == estimatePriceModel.getCarGroup()) {
            ivBlackCar.setImageDrawable(UiUtils.getMipmap(R.mipmap.car_comfortable));
        }
        // The inflated view doubles as the page key, matching isViewFromObject's identity check
        // and destroyItem's cast to View.
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

/*
 * Shows a modal advertisement dialog that fetches ad entries through GetAdver and pages them in a
 * ViewPager via MyViewPageAdapter, with a button that dismisses it. The constructor sets the
 * layout, finds the views, then calls init, so the request starts as soon as the dialog is built.
 * On success with more than one entry it shows a red dot and builds one indicator dot per page.
 * With no entries, or on error, it uses a single entry whose "activityUrl" is an empty string, so
 * the pager still has one page. During scrolling the red dot slides along the indicator by
 * mPointDis, the measured gap between the first two dots.
 */
package com.torlatec.jycar.main.presentation.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.torlatec.jycar.R;
import com.torlatec.jycar.main.interactor.GetAdver;
import com.torlatec.jycar.main.presentation.view.adapter.MyViewPageAdapter;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义广告
 */

public class AdverDialog extends Dialog {
    private final ViewPager mViewPager;
    private final LinearLayout llContainer;
    private final ImageView ivRedPoint;
    private Activity mActivity;
    /**
     * Replaced by the request result, or by a one-entry fallback list on error.
     */
    private List<Map<String, String>> mData;
    private final ImageView ivCancel;
    /**
     * Pixel gap between the first two indicator dots. It stays 0 until the first layout pass
     * measures it, so until then the red dot stays at margin 0.
     */
    private int mPointDis;

    public AdverDialog(Activity activity) {
        super(activity, R.style.AdverDialogStyle);
        mActivity = activity;
        // Touches outside the dialog do not close it; the close icon dismisses it instead.
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.main_view_ad);
        mViewPager = (ViewPager) findViewById(R.id.iv_ad);
        llContainer = (LinearLayout) findViewById(R.id.ll_indicator);
        ivRedPoint = (ImageView) findViewById(R.id.iv_red_point);
        ivCancel = (ImageView) findViewById(R.id.iv_del);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdverDialog.this.dismiss();
            }
        });
        // Runs after every view field is assigned, because the request callbacks use mViewPager
        // and ivRedPoint.
        init();

    }

    public void init() {
        //网络请求图片
        GetAdver getAdver = new GetAdver();
        getAdver.execute(new ProcessErrorSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                // onNext expects the result to be a list of string maps; any other type fails this
                // cast.
                mData = (List<Map<String, String>>) o;
                // The indicator is only built for two or more entries; a single entry shows no
                // dots.
                if (mData.size() > 1) {
                    ivRedPoint.setVisibility(View.VISIBLE);
                    initIndicator();
                } else {
                    // The empty-URL map is added to the returned list itself, so that list must
                    // accept additions.
                    if (mData.size() == 0) {
                        Map<String, String> map = new HashMap<>(1);
                        map.put("activityUrl", "");
                        mData.add(map);
                    }
                }
                mViewPager.setAdapter(new MyViewPageAdapter(mActivity, mData));
                getWindow().setGravity(Gravity.CENTER);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                Map<String, String> map = new HashMap<>(1);
                map.put("activityUrl", "");
                // A new list is built here because mData may still be null when the request fails.
                mData = new ArrayList<>();
                mData.add(map);
                mViewPager.setAdapter(new MyViewPageAdapter(mActivity, mData));
                getWindow().setGravity(Gravity.CENTER);
            }
        });
    }

    private void initIndicator() {
        //根据图片数量动态添加点
        for (int i = 0; i < mData.size(); i++) {
            ImageView imageView = new ImageView(mActivity);
            imageView.setImageResource(R.drawable.indicator_bg);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            //注意：除了第一个点之外，其他的都要设置左Margin
            if (i > 0) {
                // Layout params margins are in pixels, so dots after the first sit 10 px apart
                // plus their own width.
                params.leftMargin = 10;
            }
            imageView.setLayoutParams(params);//这步不要忘了
            llContainer.addView(imageView);
        }
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //该方法是当页面滑动的时候会调用
                //当前坐标+滑动的比例=新位置
                int leftMargin = (int) (position * mPointDis + positionOffset * mPointDis + 0.5f);
                //获取红点的布局参数对象,重新设置当前参数对象中的leftMargin属性
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivRedPoint.getLayoutParams();
                // Example: with mPointDis 30, page 1 dragged halfway gives (int)(30 + 15 + 0.5) =
                // 45; the +0.5 rounds to nearest. The cast requires the red dot's parent to be a
                // RelativeLayout.
                params.leftMargin = leftMargin;
                //重新设置布局参数
                ivRedPoint.setLayoutParams(params);

            }

            // Nothing is needed here, since onPageScrolled already places the dot for every scroll
            // step, including the final one.
            @Override
            public void onPageSelected(int position) {
                //该方法是当页面被选择的时候会调用

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //该方法是当页面滑动状态发送改变的时候调用

            }
        });
        //计算小圆点的间距，去监听layout状态完成时，此时小圆点摆放完毕，
        //此时图标才被成功加载到控件上
        ivRedPoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Only reached with at least two dots, so getChildAt(1) exists. For example, dots with
            // left edges at 0 and 30 px give an mPointDis of 30.
            @Override
            public void onGlobalLayout() {
                //该方法会在layout方法执行结束后被调用
                mPointDis = llContainer.getChildAt(1).getLeft() - llContainer.getChildAt(0).getLeft();
                System.out.println("mPointDis:" + mPointDis);
                //当回调此方法后，要移除此监听，避免重复回调

                ivRedPoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            }
        });
    }
}

/*
 * Supplies ViewPager pages, one ImageView per map in mData. Each image is loaded through the Glide
 * helper from the map's "activityUrl" entry, and the one mipmap in mList is passed as the helper's
 * resource argument. Each page is both added to the container and returned as its key, which is
 * why isViewFromObject compares by identity.
 */
package com.torlatec.jycar.main.presentation.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.torlatec.jycar.R;
import com.torlatec.jycar.glide.GlideLoadImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyViewPageAdapter extends PagerAdapter {
    private Activity mActivity;
    private List<Integer> mList = new ArrayList<>();
    private List<Map<String, String>> mData;

    public MyViewPageAdapter(Activity activity, List<Map<String, String>> activity_listData) {
        this.mActivity = activity;
        this.mData = activity_listData;
        // This is mList's only entry, and instantiateItem always reads it as index 0.
        mList.add(R.mipmap.page_1);
    }

    @Override
    public int getCount() {
        // Null data counts as zero pages rather than throwing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //相当于GridView item中的getView方法
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mActivity);
        GlideLoadImageUtils.loadWithNoCache(mActivity, mData.get(position).get("activityUrl"), mList.get(0), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same ImageView that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }
}

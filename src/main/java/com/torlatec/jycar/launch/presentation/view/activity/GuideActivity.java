/*
 * Shows a three-page onboarding pager and then sends the user on to the main or login screen.
 * onCreate inflates each layout in pics, attaches a tap handler to the image on the last page
 * only, and gives the views to a ViewPager. Tapping that image calls jumpPage. jumpPage chooses
 * the main screen when a token is allowed and a cached passenger exists, and the login screen
 * otherwise. It also stores isFirstOpen = 1, which SplashActivity reads to skip this guide on
 * later launches.
 */
package com.torlatec.jycar.launch.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.torlatec.jycar.R;
import com.torlatec.jycar.launch.presentation.adapter.GuideViewPagerAdapter;
import com.torlatec.jycar.launch.presentation.listener.PageChangeListener;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.personal.presentation.view.activity.LoginActivity;
import com.jq.android.base.data.cache.LocalToken;
import com.jq.android.base.data.cache.persister.PrefrenceTool;
import com.jq.android.base.presentation.App;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {
    private static final int[] pics = {R.layout.launch_view_guide1, R.layout.launch_view_guide2,
            R.layout.launch_view_guide3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕常亮
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 设置标题不显示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.launch_activity_guide);

        // 设置 PAGE
        List<View> views = new ArrayList<View>();
        for (int i = 0; i < pics.length; i++) {
            // Inflated with no parent, because the pager adapter attaches each page to the
            // ViewPager itself.
            View view = LayoutInflater.from(this).inflate(pics[i], null);
            // Only the final page gets a handler, so the user can leave the guide only from its
            // last page.
            if (i == pics.length - 1) {
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_guide3);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpPage();
                    }
                });
            }
            views.add(view);
        }
        ViewPager vp = (ViewPager) findViewById(R.id.viewpager);
        vp.setAdapter(new GuideViewPagerAdapter(views));
        vp.setOnPageChangeListener(new PageChangeListener());
    }

    /**
     * 跳转到主页或登录页
     */
    private void jumpPage() {
        Intent intent;
        if (LocalToken.isTokenAllowed(App.context()) && PassengerCache.getInstance(App.context()).getPassenger() != null) {
            intent = new Intent(App.context(), MainActivity.class);
        } else {
            intent = new Intent(App.context(), LoginActivity.class);
        }
        startActivity(intent);
        // Writing this flag is what stops SplashActivity.jumpPage from sending the user here
        // again.
        PrefrenceTool.saveValue(App.context().getPackageName(), "isFirstOpen", 1, App.context());
        // Finishing the activity removes the guide from the back stack, so Back from the next
        // screen does not return to it.
        finish();
    }

    /**
     * Returns false without calling super, so Activity's own key handling is skipped while the
     * guide is showing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 引导页屏蔽所有按键
        return false;
    }

}

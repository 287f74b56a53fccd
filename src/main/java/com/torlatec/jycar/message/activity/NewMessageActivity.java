/*
 * Shows the message-centre screen. onCreate inflates the layout into a binding, colours the status
 * bar, creates the view model, hands it to the binding and sets the title text. Refresh and
 * load-more callbacks from the swipe list's listener interface are passed unchanged to the view
 * model.
 */
package com.torlatec.jycar.message.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.message.ActivityNewMessageBinding;
import com.torlatec.jycar.message.view.RefreshSwipeMenuListView;
import com.torlatec.jycar.message.viewmodel.NewMessageViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class NewMessageActivity extends BaseActivity<NewMessageViewModel,ActivityNewMessageBinding> implements
    RefreshSwipeMenuListView.OnRefreshListener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_new_message));
    StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);//设置状态栏颜色
    // The view model must be stored before the next line reads it back, or the binding would
    // receive null.
    setViewModel(new NewMessageViewModel(this));
    getBinding().setViewModel(getViewModel());
    initView();
  }

  private void initView() {
    getBinding().includeTitle.tvTitleCenter.setText("消息中心");
  }

  /**
   * 刷新
   */
  @Override
  public void onRefresh() {
    getViewModel().onRefresh();
  }

  /**
   * 加载更多
   */
  @Override
  public void onLoadMore() {
    getViewModel().onLoadMore();
  }
}

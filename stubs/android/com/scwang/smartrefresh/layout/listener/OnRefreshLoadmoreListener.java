// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener): told when the
// layout is pulled down (refresh) or up (load more).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadmore(RefreshLayout refreshLayout);
}

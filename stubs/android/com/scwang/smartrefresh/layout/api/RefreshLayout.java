// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api): a layout that can be
// pulled to refresh or to load more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}

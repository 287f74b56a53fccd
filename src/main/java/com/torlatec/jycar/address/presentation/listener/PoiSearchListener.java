/*
 * Adapts AMap's POI search callback so subclasses implement only onPoiSearch: whole-result
 * searches are forwarded to it with their error code unchanged, and single-item results are
 * ignored.
 */
package com.torlatec.jycar.address.presentation.listener;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

/**
 * Describe:地址规则检索Listener
 */
public abstract class PoiSearchListener implements PoiSearch.OnPoiSearchListener {
    @Override
    public void onPoiSearched(PoiResult poiResult, int errorCode) {
        onPoiSearch(poiResult, errorCode);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 检索结果回调
     *
     * @param result
     * @param errorCode
     */
    public abstract void onPoiSearch(PoiResult result, int errorCode);
}

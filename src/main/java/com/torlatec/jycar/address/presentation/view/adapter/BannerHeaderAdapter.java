/*
 * Supplies the hot-city header section of an indexable city list. Binding the header puts a fresh
 * grid adapter over the hot-city list into the header's grid. A tap on a grid cell sends that
 * city's name and code back to the activity's caller with result code 8, then finishes
 * ChooseCityActivity.
 */
package com.torlatec.jycar.address.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.model.ChooseCityModel;
import com.torlatec.jycar.address.presentation.view.activity.ChooseCityActivity;
import com.torlatec.jycar.address.presentation.view.widget.QGridView;

import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;

public class BannerHeaderAdapter extends IndexableHeaderAdapter {

    /**
     * This is the single view type reported for this header by getItemViewType.
     */
    private static final int TYPE = 1;

    private ChooseCityActivity context;
    private List<ChooseCityModel.CityBean> mHotCity;
    private CYBChangeCityGridViewAdapter cybChangeCityGridViewAdapter;

    /**
     * The index, title and datas values go to the library superclass, while hotCity is kept both
     * for the grid and for looking up the tapped city.
     */
    public BannerHeaderAdapter(String index, String title, List datas, ChooseCityActivity context, List<ChooseCityModel.CityBean> hotCity) {
        super(index,title,datas);
        this.context = context;
        this.mHotCity=hotCity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_header, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
        VH vh = (VH) holder;
        // Every bind creates a new grid adapter and replaces the field.
        cybChangeCityGridViewAdapter = new CYBChangeCityGridViewAdapter(context, mHotCity);
        vh.head_home_change_city_gridview.setAdapter(cybChangeCityGridViewAdapter);
        vh.head_home_change_city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The grid position is used directly as an index into mHotCity, which holds only
                // while the grid adapter shows that same list in the same order. The extras are
                // added to the activity's own launching intent, which is then returned as the
                // result.
                context.setResult(8,context.getIntent()
                        .putExtra("cityName",mHotCity.get(position).getCityName())
                        .putExtra("cityCode",mHotCity.get(position).getCityCode()));
                context.finish();
            }
        });
    }

    @Override
    public int getItemViewType() {
        return TYPE;
    }

    private class VH extends RecyclerView.ViewHolder {
        //item_header_city_gridview
        GridView head_home_change_city_gridview;

        public VH(View itemView) {
            super(itemView);
            // The view is cast to QGridView but stored as a plain GridView, so only GridView
            // methods are used on it.
            head_home_change_city_gridview = (QGridView) itemView.findViewById(R.id.item_header_city_gridview);
        }
    }
}

/*
 * Backs a RecyclerView of the stops from a flight search result. onCreateViewHolder inflates a
 * data-bound row, and onBindViewHolder sets the stop on it. onBindViewHolder also attaches a click
 * handler that reports that stop to an optional OnItemClickListener. setList replaces the whole
 * list and refreshes every row.
 */
package com.torlatec.jycar.airplane.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.airplane.presentation.PlaneNumInfoListItemBinding;
import com.torlatec.jycar.airplane.presentation.model.PlaneNumSearchModel;

import java.util.List;

public class PlaneNumInfoListAdapter extends RecyclerView.Adapter<PlaneNumInfoListAdapter.ViewHolder> {

    private List<PlaneNumSearchModel.DataBean.ResultBean.StopsBean> modelList;

    private final LayoutInflater layoutInflater;

    /**
     * Overwritten on each inflation, so it only refers to the latest row. Binding goes through
     * each holder's own field.
     */
    private PlaneNumInfoListItemBinding planeNumInfoListItemBinding;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list may be null; getItemCount then reports 0 rows.
     */
    public PlaneNumInfoListAdapter(Context context, List<PlaneNumSearchModel.DataBean.ResultBean.StopsBean> list) {
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.modelList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        planeNumInfoListItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.airplane_activity_plane_num_info_list_item, parent, false);
        return new ViewHolder(planeNumInfoListItemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The stop is captured as final so the click reports the item bound at this moment. When
        // the view is recycled, rebinding replaces the click handler with one for the new
        // position.
        final PlaneNumSearchModel.DataBean.ResultBean.StopsBean model = modelList.get(position);
        holder.binding(model);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, not bind time. A listener set after
                // rows are bound still receives their clicks, and clicks before any listener is
                // set are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (modelList != null ? modelList.size() : 0);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position. hasStableIds is not enabled here, so the RecyclerView does not
        // rely on these ids.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private PlaneNumInfoListItemBinding binding;

        public ViewHolder(PlaneNumInfoListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binding(PlaneNumSearchModel.DataBean.ResultBean.StopsBean model) {
            this.binding.setModel(model);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PlaneNumSearchModel.DataBean.ResultBean.StopsBean model);
    }

    /**
     * notifyDataSetChanged rebinds every row; no per-item change events are sent.
     */
    public void setList(List<PlaneNumSearchModel.DataBean.ResultBean.StopsBean> list) {
        this.modelList = list;
        notifyDataSetChanged();
    }
}

/*
 * Lists previously entered flight-number strings through a data-bound row layout. getView reuses
 * rows through a ViewHolder stored in each row's tag. setList swaps the data and redraws.
 */
package com.torlatec.jycar.airplane.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.airplane.presentation.PlaneNumHistoryItemBinding;

import java.util.Collection;
import java.util.List;

public class PlaneNumHistoryAdapter extends BaseAdapter {

    private List<String> modelList;

    private final LayoutInflater layoutInflater;

    private PlaneNumHistoryItemBinding planeNumHistoryItemBinding;

    public PlaneNumHistoryAdapter(Context context, Collection<String> list) {
        // Rejects null up front. The cast below also requires the collection to actually be a
        // List, or it throws ClassCastException.
        validateList(list);
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.modelList = (List<String>) list;
    }

    @Override
    public int getCount() {
        // setList may store null, in which case the list shows no rows.
        return (this.modelList==null? 0:this.modelList.size());
    }

    @Override
    public String getItem(int position) {
        return this.modelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewholder;
        // A new row is inflated and its holder is saved in the tag. A recycled row gets its holder
        // back from that tag, so each row keeps its own binding.
        if (convertView == null) {
            // This field only ever holds the most recently inflated binding. Rows are bound
            // through their holders, not through this field.
            this.planeNumHistoryItemBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.airplane_activity_plane_num_history_item, viewGroup, false);
            convertView = this.planeNumHistoryItemBinding.getRoot();
            viewholder = new ViewHolder(planeNumHistoryItemBinding);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        viewholder.binding(this.modelList.get(i));
        return convertView;
    }

    /**
     * Used only as a holder for the row binding in a ListView-style adapter. Its RecyclerView base
     * just stores the root view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private PlaneNumHistoryItemBinding binding;

        public ViewHolder(PlaneNumHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The row layout's viewModel variable is the raw string itself.
         */
        public void binding(String model) {
            this.binding.setViewModel(model);
        }
    }

    private void validateList(Collection<String> collection) {
        if (collection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    public void setList(List<String> list) {
        this.modelList = list;
        notifyDataSetChanged();
    }
}

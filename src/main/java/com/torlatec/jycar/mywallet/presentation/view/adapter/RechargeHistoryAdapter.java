/*
 * Shows recharge history entries in a RecyclerView, each RechargeHistoryModel bound to its own
 * inflated row, with no click handling. The constructor rejects a null collection and keeps it as
 * a List reference. Binding only sets the model on the holder's own binding. setList replaces the
 * list and redraws.
 */
package com.torlatec.jycar.mywallet.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.RechargeHistoryModelBinding;
import com.torlatec.jycar.mywallet.presentation.model.RechargeHistoryModel;

import java.util.Collection;
import java.util.List;

public class RechargeHistoryAdapter extends RecyclerView.Adapter<RechargeHistoryAdapter.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<RechargeHistoryModel> modelList;
    /**
     * Overwritten by every onCreateViewHolder call, so it only ever refers to the most recently
     * inflated row. Each holder keeps its own binding separately.
     */
    private RechargeHistoryModelBinding rechargeHistoryModelBinding;

    /**
     * Null raises IllegalArgumentException from validateList, and a collection that is not a List
     * fails at the cast.
     */
    public RechargeHistoryAdapter(Context context, Collection<RechargeHistoryModel> collection) {
        validateList(collection);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.modelList = (List<RechargeHistoryModel>) collection;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        rechargeHistoryModelBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.mywallet_item_recharge_history, viewGroup, false);
        return new ViewHolder(rechargeHistoryModelBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final RechargeHistoryModel model = modelList.get(i);
        // All display work happens through the layout's data binding.
        viewHolder.binding(model);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RechargeHistoryModelBinding binding;

        public ViewHolder(RechargeHistoryModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binding(RechargeHistoryModel model) {
            binding.setModel(model);
        }
    }

    @Override
    public int getItemCount() {
        return modelList != null ? modelList.size() : 0;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Only null is rejected. An empty collection yields zero rows.
     */
    private void validateList(Collection<RechargeHistoryModel> collection) {
        if (null == collection) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /**
     * Not null-checked. getItemCount treats a null list as empty.
     */
    public void setList(List<RechargeHistoryModel> modelList) {
        this.modelList = modelList;
        notifyDataSetChanged();
    }

}

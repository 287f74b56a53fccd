/*
 * Shows invoice list entries as selectable rows that carry a data-bound model. On each bind the
 * row gets its model, a selected or unselected icon chosen by the model's isSelect flag, and a
 * click handler that reports the model and its position. The adapter only reads the selection
 * flag. To change the icon, whoever handles the click must update the model and then refresh the
 * list.
 */
package com.torlatec.jycar.mywallet.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.recyclerpinnedheader.holder.BaseViewHolder;
import com.torlatec.jycar.mywallet.presentation.InvoiceByOrderListItemBinding;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceListModel;

import java.util.Collection;
import java.util.List;

/**
 * 订单列表页面适配器
 */

public class InvoiceByOrderListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<InvoiceListModel.InvoiceListInfoModel> modelList;
    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * The collection is cast to List, so passing a collection that is not a List fails here with a
     * ClassCastException. A null collection is accepted, and getItemCount then reports 0.
     */
    public InvoiceByOrderListAdapter(Context context, Collection<InvoiceListModel.InvoiceListInfoModel> collection) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.modelList = (List<InvoiceListModel.InvoiceListInfoModel>) collection;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InvoiceByOrderListItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.mywallet_invoice_item, parent, false);
        // The holder's base type is BaseViewHolder, whose get(id) is used during binding to reach
        // the selector icon.
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        final InvoiceListModel.InvoiceListInfoModel model = modelList.get(position);
        ((ViewHolder)holder).binding(model);

        // The icon is set in both branches. A recycled row would otherwise keep the icon from its
        // previous item.
        if (modelList.get(position).isSelect()) {
            //显示处的图标
            ((ImageView) holder
                    .get(R.id.iv_selector_right))
                    .setImageResource(R.mipmap.selected);
        } else {
            ((ImageView) holder
                    .get(R.id.iv_selector_right))
                    .setImageResource(R.mipmap.oval_9);
        }

        // The listener is checked when the click happens, not at bind time, so it can be set after
        // rows are already shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the model and position captured at bind time. The position goes
                    // stale if items move without a rebind.
                    onItemClickListener.onItemClick(model, position);
                }
            }
        });
    }

    class ViewHolder extends BaseViewHolder {

        private InvoiceByOrderListItemBinding binding;

        public ViewHolder(InvoiceByOrderListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binding(InvoiceListModel.InvoiceListInfoModel model) {
            binding.setModel(model);
        }
    }

    @Override
    public int getItemCount() {
        return modelList != null ? modelList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the list reference and redraws every row, which also refreshes all the selection
     * icons.
     */
    public void setList(List<InvoiceListModel.InvoiceListInfoModel> modelList) {
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(InvoiceListModel.InvoiceListInfoModel model, int position);
    }
}

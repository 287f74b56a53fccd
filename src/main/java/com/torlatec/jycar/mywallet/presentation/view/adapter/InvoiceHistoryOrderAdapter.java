/*
 * Displays the orders inside one past invoicing record, binding each InvoiceHistoryOrderInfoModel
 * to its own data-bound row. The constructor requires a non-null collection and keeps it as a List
 * reference, so it is not copied. On each bind the row gets its model and a click handler that
 * forwards that model to the listener if one is set. setList replaces the data and redraws every
 * row.
 */
package com.torlatec.jycar.mywallet.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.InvoiceHistoryOrderItemBinding;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryOrderModel;

import java.util.Collection;
import java.util.List;

/**
 * 历史开票记录订单列表适配器
 */

public class InvoiceHistoryOrderAdapter extends RecyclerView.Adapter<InvoiceHistoryOrderAdapter.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel> modelList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * The null check comes before the cast. Null raises IllegalArgumentException, while a
     * collection that is not a List raises ClassCastException at the cast.
     */
    public InvoiceHistoryOrderAdapter(Context context, Collection<InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel> list) {
        validateList(list);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.modelList = (List<InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel>) list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InvoiceHistoryOrderItemBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.mywallet_activity_invoice_history_order_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The model is read once and shared by the binding and the click handler, so both refer to
        // the same entry.
        final InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel model = modelList.get(position);
        holder.binding(model);
        // The handler is rebuilt on every bind. Without this, a recycled row would still report
        // the order it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be set or replaced at any time, because it is read when the row
                // is tapped.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private InvoiceHistoryOrderItemBinding binding;

        public ViewHolder(InvoiceHistoryOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binding(InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel model) {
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
     * Rejects only null. An empty collection is accepted and produces an empty list.
     */
    private void validateList(Collection<InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel> collection) {
        if (null == collection) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /**
     * Skips the constructor's null check. A null list gives a count of 0 rather than an error.
     */
    public void setList(List<InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel> modelList) {
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(InvoiceHistoryOrderModel.InvoiceHistoryOrderInfoModel model);
    }
}

/*
 * Lists past invoicing records in a RecyclerView, one data-bound row per InvoiceHistoryModel. The
 * constructor rejects a null collection and keeps the rest as a List reference. Each bind sets the
 * model on the row and installs a click handler that hands that model to the optional listener.
 * setList swaps the whole list and redraws.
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
import com.torlatec.jycar.address.presentation.InvoiceHistoryItemBinding;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceHistoryModel;

import java.util.Collection;
import java.util.List;

/**
 * 历史开票记录适配器
 */

public class InvoiceHistoryAdapter extends RecyclerView.Adapter<InvoiceHistoryAdapter.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<InvoiceHistoryModel> modelList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * The null check runs first, so a null collection throws IllegalArgumentException before the
     * inflater is fetched. A non-List collection fails at the cast with a ClassCastException.
     */
    public InvoiceHistoryAdapter(Context context, Collection<InvoiceHistoryModel> collection) {
        validateList(collection);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.modelList = (List<InvoiceHistoryModel>) collection;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InvoiceHistoryItemBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.mywallet_activity_invoice_history_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final InvoiceHistoryModel model = modelList.get(position);
        holder.binding(model);
        // A new handler is made on each bind and captures that bind's model, so a recycled row
        // reports the record it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so setting the listener later still affects rows already
                // on screen.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private InvoiceHistoryItemBinding binding;

        public ViewHolder(InvoiceHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binding(InvoiceHistoryModel model) {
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
     * Only guards against null. An empty collection passes and simply produces no rows.
     */
    private void validateList(Collection<InvoiceHistoryModel> collection) {
        if (null == collection) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /**
     * Unlike the constructor, this does no null check. A null list is still handled, because
     * getItemCount then returns 0.
     */
    public void setList(List<InvoiceHistoryModel> modelList) {
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(InvoiceHistoryModel model);
    }
}

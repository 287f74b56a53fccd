/*
 * Binds invoice-by-money item models to data-bound rows in a RecyclerView and sends row events to
 * one OnItemBtnClickListener. On each bind the holder gets the model, a money input filter on its
 * amount field, and fresh handlers for the decrease and increase buttons plus a text watcher. The
 * watcher first notifies the listener and then shows or hides the row's tip text, depending on
 * whether a non-empty amount is below 10. setOnBtnClickListener must be called before rows are
 * bound, because a row bound while the listener is null gets no handlers or watcher. The item list
 * is kept by reference and replaced through setList or changeItemList.
 */
package com.torlatec.jycar.mywallet.presentation.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.InvoiceByMoneyItemBinding;
import com.torlatec.jycar.mywallet.presentation.model.InvoiceByMoneyItemModel;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceByMoneyActivity;
import com.torlatec.jycar.mywallet.presentation.view.widget.MoneyValueFilter;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByMoneyViewModel;

import java.util.List;

/**
 * 按金额开发票页面适配器
 */

public class InvoiceByMoneyAdapter extends RecyclerView.Adapter<InvoiceByMoneyAdapter.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<InvoiceByMoneyItemModel> modelList;
    private InvoiceByMoneyViewModel invoiceByMoneyViewModel;
    private OnItemBtnClickListener onItemBtnClickListener;
    private InvoiceByMoneyActivity mInvoiceByMoneyActivity;

    public void setOnBtnClickListener(OnItemBtnClickListener listener) {
        onItemBtnClickListener = listener;
    }

    /**
     * The list is stored as given, not copied, so the caller's later changes to it show up on the
     * next notify or rebind.
     */
    public InvoiceByMoneyAdapter(InvoiceByMoneyActivity activity, List<InvoiceByMoneyItemModel> list, InvoiceByMoneyViewModel viewModel) {
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.invoiceByMoneyViewModel = viewModel;
        mInvoiceByMoneyActivity = activity;
        modelList = list;
    }

    @NonNull
    @Override
    public InvoiceByMoneyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InvoiceByMoneyItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.mywallet_activity_invoice_by_money_item, parent, false);
        return new InvoiceByMoneyAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final InvoiceByMoneyAdapter.ViewHolder holder, final int position) {
        holder.binding(modelList.get(position));
        // Replaces the amount field's whole filter array on every bind with a MoneyValueFilter
        // configured through setDigits(2).
        holder.binding.invoiceMoneyText.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        setListener(holder, position);
    }

    private void setListener(final InvoiceByMoneyAdapter.ViewHolder holder, final int position) {
        // Holders are recycled, so the watcher left over from the row's previous position is
        // detached here. This keeps at most one watcher on the field and stops an old position
        // from being reported.
        holder.binding.invoiceMoneyText.removeTextChangedListener(holder.moneyWatcher);
        holder.moneyWatcher = null;
        // With no listener set, the row is left without click handlers and without a watcher; it
        // is not wired up later unless it is bound again.
        if (onItemBtnClickListener != null) {
            holder.binding.invoiceCountDeCreaseText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time. The tip view is passed along so the
                    // listener can write its own message into the row.
                    onItemBtnClickListener.onDecreaseClick(position, holder.binding.invoiceTipsText);
                }
            });

            holder.binding.invoiceCountInCreaseText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemBtnClickListener.onIncreaseClick(position, holder.binding.invoiceTipsText);
                }
            });

            holder.moneyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The listener is told about the edit before the tip is updated below, so
                    // anything it writes to the tip view can be replaced by the check that
                    // follows.
                    onItemBtnClickListener.onEditTextInputWatchListener(position, holder.binding.invoiceMoneyText);

                    String invoiceStr = holder.binding.invoiceMoneyText.getText().toString().trim();

                    // An empty or whitespace-only field counts as 0. Otherwise the trimmed text is
                    // parsed as a double.
                    Double invoiceDouble = TextUtils.isEmpty(invoiceStr) ? 0 : Double.parseDouble(invoiceStr);

                    // The tip only appears for non-empty text under 10. For example, "9.5" shows
                    // the tip, while "10" or an empty field hides it. INVISIBLE keeps the tip's
                    // space in the layout, so the row height does not change.
                    if (invoiceStr.length() > 0 && invoiceDouble < 10) {
                        holder.binding.invoiceTipsText.setVisibility(View.VISIBLE);
                        holder.binding.invoiceTipsText.setText("\u5f00\u7968\u91d1\u989d\u4e0d\u5f97\u5c11\u4e8e10\u5143");
                    } else {
                        holder.binding.invoiceTipsText.setVisibility(View.INVISIBLE);
                    }
                }
            };
            holder.binding.invoiceMoneyText.addTextChangedListener(holder.moneyWatcher);
        }
    }

    /**
     * Holds the row's data binding and the watcher currently attached to its amount field, so the
     * next bind can remove that watcher.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private InvoiceByMoneyItemBinding binding;
        private TextWatcher moneyWatcher;

        public ViewHolder(InvoiceByMoneyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binding(InvoiceByMoneyItemModel model) {
            binding.setModel(model);
        }
    }

    @Override
    public int getItemCount() {
        return modelList != null ? modelList.size() : 0;
    }

    /**
     * The id is the position itself, so it follows the slot in the list and not the item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setList(List<InvoiceByMoneyItemModel> list) {
        modelList = list;
        notifyDataSetChanged();
    }

    /**
     * Swaps in the new list but refreshes only the row at the given position. Other rows keep
     * showing what they last bound until they are rebound.
     */
    public void changeItemList(int position, List<InvoiceByMoneyItemModel> list) {
        modelList = list;
        notifyItemChanged(position);
    }

    /**
     * Callbacks for one row, each called with the position the row had when it was bound.
     */
    public interface OnItemBtnClickListener {
        void onIncreaseClick(int position, TextView mTextView);

        void onDecreaseClick(int position, TextView mTextView);

        void onEditTextInputWatchListener(int position, EditText mEditText);
    }
}

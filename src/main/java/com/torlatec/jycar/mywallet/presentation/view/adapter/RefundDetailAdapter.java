/*
 * Shows a list of refund detail models in a RecyclerView, one data-bound row per model, and passes
 * row taps to an optional listener. The constructor keeps the given list, and onCreateViewHolder
 * inflates a row binding wrapped in a ViewHolder. onBindViewHolder then fills that row from the
 * model at the position, both directly for the amount view and through the layout's model
 * variable. The click listener can be set at any time, because each tap reads the field only when
 * it fires.
 */
package com.torlatec.jycar.mywallet.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.MywalletListItemRefundDetailBinding;
import com.torlatec.jycar.mywallet.presentation.model.RefundDetailModel;

import java.util.Collection;
import java.util.List;

public class RefundDetailAdapter extends RecyclerView.Adapter<RefundDetailAdapter.ViewHolder> {

    private final LayoutInflater layoutInflater;
    /**
     * Kept by reference as passed in; a null list is allowed and simply yields zero items.
     */
    private List<RefundDetailModel> modelList;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds only the binding of the most recently created row; each bound row uses the binding
     * kept in its own ViewHolder instead.
     */
    private MywalletListItemRefundDetailBinding mBinding;

    public RefundDetailAdapter(Context context, List<RefundDetailModel> modelList) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.modelList = modelList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.mywallet_list_item_refund_detail, viewGroup, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final RefundDetailModel model = modelList.get(i);
        // A null amount hides the view with GONE so it takes no space. Otherwise the text is set
        // and VISIBLE is restored, which a recycled row needs if an earlier model had hidden it.
        if (model.getMoney() == null) {
            viewHolder.binding.tvRefundMoney.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvRefundMoney.setText(model.getMoney());
            viewHolder.binding.tvRefundMoney.setVisibility(View.VISIBLE);
        }
        viewHolder.binding(model);
        // The listener is looked up at click time, so one set after binding still receives taps,
        // and a null listener makes taps do nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onRefundDetailItemClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so binding is never requested when no list was given.
        return modelList != null ? modelList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same model gets a different id if it moves.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private MywalletListItemRefundDetailBinding binding;

        public ViewHolder(MywalletListItemRefundDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binding(RefundDetailModel model) {
            this.binding.setModel(model);
        }
    }

    /**
     * Throws IllegalArgumentException for a null collection and does nothing otherwise.
     */
    private void validateList(Collection<RefundDetailModel> models) {
        if (models == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    public interface OnItemClickListener {
        void onRefundDetailItemClick(RefundDetailModel model);
    }

}

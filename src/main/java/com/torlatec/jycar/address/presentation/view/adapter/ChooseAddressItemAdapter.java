/*
 * A RecyclerView adapter that shows AddressModel entries through data binding, giving each row its
 * model via the ViewHolder. The constructor rejects a null collection, then casts it to List, so
 * callers must pass a List. A tap on a row hands that row's model to the optional listener.
 */
package com.torlatec.jycar.address.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.AddressItemChooseBinding;
import com.torlatec.jycar.address.presentation.model.AddressModel;

import java.util.Collection;
import java.util.List;

public class ChooseAddressItemAdapter extends RecyclerView.Adapter<ChooseAddressItemAdapter.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<AddressModel> modelList;
    /**
     * This field holds the binding of the holder created most recently. Each ViewHolder keeps its
     * own binding, which is the one used when binding rows.
     */
    private AddressItemChooseBinding addressItemChooseBinding;
    private  OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onChooseAddressItemClicked(AddressModel addressModel);
    }
    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ChooseAddressItemAdapter(Context context, Collection<AddressModel> modelCollection) {
        // The null check comes before the cast, so a null argument throws IllegalArgumentException
        // instead of failing later.
        this.validateList(modelCollection);
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A Collection that is not a List fails here with ClassCastException.
        this.modelList = (List<AddressModel>) modelCollection;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView.
        this.addressItemChooseBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.address_list_item_choose, viewGroup, false);
        return new ViewHolder(this.addressItemChooseBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The model is captured at bind time, so a tap reports this object even if the list
        // changes before the row is rebound.
        final AddressModel model = this.modelList.get(position);
        holder.binding(model);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ChooseAddressItemAdapter.this.onItemClickListener != null) {
                    ChooseAddressItemAdapter.this.onItemClickListener.onChooseAddressItemClicked(model);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay stable across list changes.
        return position;
    }


    @Override
    public int getItemCount() {
        // The size of the list is returned, or 0 when there is no list.
        return (this.modelList != null) ? this.modelList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AddressItemChooseBinding binding;
        public ViewHolder(AddressItemChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void binding(AddressModel model){
            // This sets the layout's model variable, and the bound views pick up its values
            // through data binding.
            this.binding.setModel(model);
        }
    }
    private void validateList(Collection<AddressModel> list) {
        if (list == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

}

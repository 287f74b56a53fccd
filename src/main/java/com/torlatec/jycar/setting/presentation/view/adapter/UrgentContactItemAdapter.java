/*
 * RecyclerView adapter that shows urgent contacts through a data-binding row layout and reports a
 * long press on a row to a registered listener, passing that contact's id. The constructor rejects
 * a null collection and casts it to List, so callers must pass a List. The adapter keeps that same
 * list object rather than a copy. The owner therefore changes the list in place and then notifies
 * the adapter to redraw.
 */
package com.torlatec.jycar.setting.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.setting.presentation.UrgentContactItemBinding;
import com.torlatec.jycar.setting.presentation.model.UrgentContact;

import java.util.Collection;
import java.util.List;

public class UrgentContactItemAdapter extends RecyclerView.Adapter<UrgentContactItemAdapter.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<UrgentContact> modelList;

    /**
     * Holds only the binding of the most recently created row, because each onCreateViewHolder
     * call overwrites it; every ViewHolder keeps its own binding.
     */
    private UrgentContactItemBinding urgentContactItemBinding;

    private OnItemClickListener onItemClickListener;

    public UrgentContactItemAdapter(Context mContext, Collection<UrgentContact> modelList){
        this.validateList(modelList);
        this.layoutInflater = (LayoutInflater) mContext.getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        // A Collection that is not a List fails this cast with a ClassCastException.
        this.modelList = (List<UrgentContact>)modelList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public UrgentContactItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        urgentContactItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.setting_urgent_contact_list_item,viewGroup,false);
        return new UrgentContactItemAdapter.ViewHolder(urgentContactItemBinding);
    }

    @Override
    public void onBindViewHolder(UrgentContactItemAdapter.ViewHolder viewHolder, int position) {
        final UrgentContact model = this.modelList.get(position);
        viewHolder.binding(model);
        // The listener is set again on every bind so that it captures the model now at this
        // position, since recycled rows show different contacts.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View view) {
                if (UrgentContactItemAdapter.this.onItemClickListener != null) {
                    UrgentContactItemAdapter.this.onItemClickListener.onUrgentContactItemSelected(model.getId());
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the list is null.
        return this.modelList != null ? this.modelList.size() : 0;
    }

    private void validateList(Collection<UrgentContact> list) {
        if (list == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row slot, not the contact.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private UrgentContactItemBinding binding;

        public ViewHolder(UrgentContactItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void binding(UrgentContact model){
            this.binding.setModel(model);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the id of the long-pressed contact from its model.
         */
        void onUrgentContactItemSelected(String id);
    }
}

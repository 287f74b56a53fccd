/*
 * Shows a list of TripModel rows in a RecyclerView, one data-bound item layout per row. The
 * constructor rejects a null collection and keeps the caller's list object itself, cast to List.
 * onBindViewHolder sets the row's model and a click handler. A tap reports that row's order id to
 * the listener set through setOnItemClickListener, and taps are ignored while no listener is set.
 */
package com.torlatec.jycar.trip.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.trip.presentation.JourneyListItemTravelManagementBinding;
import com.torlatec.jycar.trip.presentation.model.TripModel;

import java.util.Collection;
import java.util.List;

public class TripListItemAdapter extends RecyclerView.Adapter<TripListItemAdapter.ViewHolder> {
    private final LayoutInflater layoutInflater;
    /**
     * Holds only the binding inflated most recently. Each ViewHolder keeps its own binding, and
     * that is the one used for binding data.
     */
    private JourneyListItemTravelManagementBinding mJourneyListItemTravelManagementBinding;
    private List<TripModel> modelList;

    /**
     * Null until setOnItemClickListener is called; clicks are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;


    /**
     * Receives the order id of the row that was tapped.
     */
    public interface OnItemClickListener{
        void onTravelManagerListItemSelected(String orderId);
    }

    /**
     * Constructs a TripListItemAdapter.
     *
     * @param context  The activity context.
     * @param userList A list of TripModel objects to display in the list.
     */
    public TripListItemAdapter(Context context, Collection<TripModel> userList) {
        validateList(userList);

        this.layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The cast does not copy. A Collection that is not a List throws ClassCastException here,
        // and later changes the caller makes to the list show up once the adapter is notified.
        this.modelList = (List<TripModel>) userList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        mJourneyListItemTravelManagementBinding = DataBindingUtil.inflate(layoutInflater, R.layout.trip_list_item_trip_detail, parent, false);

        return new ViewHolder(mJourneyListItemTravelManagementBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TripModel tripModel = modelList.get(position);
        holder.binding(tripModel);

        // A new listener is set on each bind and replaces the old one, so a recycled view reports
        // the order id of the row it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onTravelManagerListItemSelected(tripModel.getOrderId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor already rejects null, so in practice this is the list size.
        return (modelList != null) ? modelList.size() : 0;
    }

    /**
     * Validates the list passed to the TripListItemAdapter.
     *
     * @throws IllegalArgumentException if the list is null.
     */
    private void validateList(Collection<TripModel> userList) {
        if (userList == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift whenever rows are inserted or removed.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private JourneyListItemTravelManagementBinding binding;

        public ViewHolder(JourneyListItemTravelManagementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void binding(TripModel model) {
            binding.setModel(model);
        }
    }
}

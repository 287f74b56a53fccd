/*
 * An adapter for the indexable city list that builds index-title rows and city-name content rows
 * from CityItemModel entries. One specific title hides its index frame, and every other title is
 * shown as text.
 */
package com.torlatec.jycar.address.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.model.CityItemModel;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ContactAdapter extends IndexableAdapter<CityItemModel> {
    private LayoutInflater mInflater;

    public ContactAdapter(Context context) {
        // All row layouts are inflated from this one inflater, created from the context passed in.
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_contact, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH vh = (IndexVH) holder;
        // Only an exact match of this title hides the frame. GONE also frees its space. Both
        // branches set the visibility, so a recycled title row never keeps the state left from an
        // earlier title.
        if ("热门城市".equals(indexTitle)) {
            vh.flIndex.setVisibility(View.GONE);
        } else {
            vh.flIndex.setVisibility(View.VISIBLE);
            vh.tv.setText(indexTitle);
        }
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityItemModel entity) {
        ContentVH vh = (ContentVH) holder;
        // Only the city name is shown; no other CityItemModel field is read.
        vh.tvName.setText(entity.getCityName());
    }


    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;
        FrameLayout flIndex;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
            flIndex = (FrameLayout) itemView.findViewById(R.id.fl_index);
        }
    }


    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout llHead;

        public ContentVH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            llHead = (LinearLayout) itemView.findViewById(R.id.ll_head);
        }
    }
}

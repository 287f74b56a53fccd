/*
 * Binds a list of address strings to rows of a swipe list owned by a CommonAddressActivity,
 * showing the home icon on row 0 and the company icon on every later row. getView reuses recycled
 * rows through a ViewHolder kept in the view tag, then sets the row text and a click handler. It
 * also sets the activity's swipe-menu creator to the shared delete menu or to none, depending on
 * the row's text. A tap on a row's text reaches the registered OnItemClickListener with that row's
 * position.
 */
package com.torlatec.jycar.address.presentation.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.CommonAddressBinding;
import com.torlatec.jycar.address.presentation.view.activity.CommonAddressActivity;
import com.torlatec.jycar.message.util.FileUtils;
import com.torlatec.jycar.message.view.SwipeMenu;
import com.torlatec.jycar.message.view.SwipeMenuCreator;
import com.torlatec.jycar.message.view.SwipeMenuItem;

import java.util.List;

public class AddressAdapter extends BaseAdapter {

    private CommonAddressActivity mActivity;
    private List<String> mList;

    private LayoutInflater inflater;
    private String mAddressName;
    /**
     * Built once in the constructor and shared by every row that gets a menu: a single item with a
     * white 16-size title on the R.color.del background.
     */
    private final SwipeMenuCreator creator;
    private  OnItemClickListener onItemClickListener;
    /**
     * The callback receives the row position, not the string, so the listener must look the value
     * up in its own copy of the list.
     */
    public interface OnItemClickListener {
        void onItemSelected(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AddressAdapter(CommonAddressActivity mActivity, List<String> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
        inflater = LayoutInflater.from(mActivity);
        creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);
                deleteItem.setBackground(new ColorDrawable(mActivity.getResources().getColor(R.color.del)));
                // The width in pixels comes from FileUtils.dp2px applied to 80 and the activity.
                deleteItem.setWidth(FileUtils.dp2px(80, mActivity));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
    }

    @Override
    public int getCount() {
        // The list is kept by reference, so any change the caller makes shows up after
        // notifyDataSetChanged.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    public class ViewHolder {
        ImageView ivHome;
        RelativeLayout rlCommonAddress;
        TextView tvAddressName;
        View ivLine;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A new row is inflated once, and its child views are cached in a ViewHolder stored as the
        // tag. Recycled rows read the holder back instead of calling findViewById again.
        if (view == null) {
            view = inflater.inflate(R.layout.item_common_address_list, null);
            holder = new ViewHolder();
            holder.ivHome = (ImageView) view.findViewById(R.id.iv_home);
            holder.rlCommonAddress = (RelativeLayout) view.findViewById(R.id.rl_common_address);
            holder.tvAddressName = (TextView) view.findViewById(R.id.tv_address_name);
            holder.ivLine = (View) view.findViewById(R.id.iv_line);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // This field is overwritten on every bind, so it only ever holds the text of the row bound
        // most recently.
        mAddressName = mList.get(position);
        // setMenuCreator acts on the activity's whole swipe list, not on this row, but the list
        // builds each row's menu right after binding it, so this row's text decides its own menu. A
        // placeholder text ("家的位置" for row 0, "单位的位置" for the others) leaves the row without one.
        if (position == 0) {
            // The icon depends on the index alone: position 0 gets home1, while position 2 gets
            // company1 whatever its text is.
            holder.ivHome.setImageResource(R.mipmap.home1);
            if ("家的位置".equals(mAddressName)) {
                ((CommonAddressBinding) mActivity.getBinding()).rlSwipeAddress.setMenuCreator(null);
            } else {
                ((CommonAddressBinding) mActivity.getBinding()).rlSwipeAddress.setMenuCreator(creator);
            }
        } else {
            holder.ivHome.setImageResource(R.mipmap.company1);
            if ("单位的位置".equals(mAddressName)) {
                ((CommonAddressBinding) mActivity.getBinding()).rlSwipeAddress.setMenuCreator(null);
            } else {
                ((CommonAddressBinding) mActivity.getBinding()).rlSwipeAddress.setMenuCreator(creator);
            }
        }
        holder.tvAddressName.setText(mAddressName);
        // A new listener replaces the old one on each bind, so a recycled row always reports its
        // current position.
        holder.tvAddressName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null){
                    // Taps made before setOnItemClickListener has been called are ignored.
                    onItemClickListener.onItemSelected(position);
                }

            }
        });

        return view;
    }


}

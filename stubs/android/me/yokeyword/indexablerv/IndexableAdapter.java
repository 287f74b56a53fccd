// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): the items of an IndexableLayout,
// sorted and grouped under the first letter of their pinyin ("#" for the rest, last), each group
// under a title row.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    private List<T> mDatas = new ArrayList<>();
    private OnItemContentClickListener<T> mContentClickListener;
    private IndexableLayout mLayout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        mDatas = datas;
        if (mLayout != null) {
            mLayout.refresh();
        }
    }

    /**
     * Only this content click is offered; the library's adapter also takes title-click and
     * long-click listeners, which this stub lacks.
     */
    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentClickListener = listener;
    }

    void attach(IndexableLayout layout) {
        mLayout = layout;
    }

    List<T> getDatas() {
        return mDatas;
    }

    OnItemContentClickListener<T> getContentClickListener() {
        return mContentClickListener;
    }
}

// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): not an API class. The
// RecyclerView adapter of an IndexableLayout: header rows, then the sorted items in letter groups,
// each group under a title row.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class RealAdapter<T extends IndexableEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final int TYPE_TITLE = Integer.MAX_VALUE;
    static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    /** One row: a title, an item, or a header's datum. */
    private static final class Row {
        int type;
        String index;
        String title;
        Object data;
        int originalPosition = -1;
        IndexableHeaderAdapter<Object> header;
    }

    private final IndexableAdapter<T> mAdapter;
    private final List<IndexableHeaderAdapter<Object>> mHeaders;
    private final List<Row> mRows = new ArrayList<>();
    /** The indexes in the order they appear, headers' first. */
    private final List<String> mIndexes = new ArrayList<>();

    RealAdapter(IndexableAdapter<T> adapter, List<IndexableHeaderAdapter<Object>> headers, int compareMode) {
        mAdapter = adapter;
        mHeaders = headers;
        for (IndexableHeaderAdapter<Object> header : headers) {
            if (header.getIndexTitle() != null) {
                mRows.add(title(header.getIndex(), header.getIndexTitle()));
            }
            for (Object datum : header.getDatas()) {
                Row row = new Row();
                row.type = header.getItemViewType();
                row.index = header.getIndex();
                row.data = datum;
                row.header = header;
                mRows.add(row);
            }
            mIndexes.add(header.getIndex());
        }
        addItems(compareMode);
    }

    private void addItems(final int compareMode) {
        List<T> datas = mAdapter.getDatas();
        final List<String> pinyins = new ArrayList<>();
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            String pinyin = Pinyin.toPinyin(datas.get(i).getFieldIndexBy(), "");
            datas.get(i).setFieldPinyinIndexBy(pinyin);
            pinyins.add(pinyin);
            order.add(i);
        }
        // Stable sort: in mode 0 items keep their order within a letter.
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                String letterA = letter(pinyins.get(a));
                String letterB = letter(pinyins.get(b));
                if (!letterA.equals(letterB)) {
                    return letterA.equals("#") ? 1 : letterB.equals("#") ? -1 : letterA.compareTo(letterB);
                }
                return compareMode == 1 ? pinyins.get(a).compareTo(pinyins.get(b)) : 0;
            }
        });
        String current = null;
        for (int i : order) {
            String letter = letter(pinyins.get(i));
            if (!letter.equals(current)) {
                current = letter;
                mRows.add(title(letter, letter));
                mIndexes.add(letter);
            }
            Row row = new Row();
            row.type = TYPE_CONTENT;
            row.index = letter;
            row.data = datas.get(i);
            row.originalPosition = i;
            mRows.add(row);
        }
    }

    private static String letter(String pinyin) {
        char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    private static Row title(String index, String title) {
        Row row = new Row();
        row.type = TYPE_TITLE;
        row.index = index;
        row.title = title;
        return row;
    }

    List<String> getIndexes() {
        return mIndexes;
    }

    /** The first row of the index, or -1. */
    int positionOf(String index) {
        for (int i = 0; i < mRows.size(); i++) {
            if (mRows.get(i).index.equals(index)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position).type;
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return mAdapter.onCreateTitleViewHolder(parent);
        }
        if (viewType == TYPE_CONTENT) {
            final RecyclerView.ViewHolder holder = mAdapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressWarnings("unchecked")
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && mAdapter.getContentClickListener() != null) {
                        Row row = mRows.get(position);
                        mAdapter.getContentClickListener().onItemClick(v, row.originalPosition, position, (T) row.data);
                    }
                }
            });
            return holder;
        }
        for (IndexableHeaderAdapter<Object> header : mHeaders) {
            if (header.getItemViewType() == viewType) {
                return header.onCreateContentViewHolder(parent);
            }
        }
        throw new IllegalStateException("no header of view type " + viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Row row = mRows.get(position);
        if (row.type == TYPE_TITLE) {
            mAdapter.onBindTitleViewHolder(holder, row.title);
        } else if (row.type == TYPE_CONTENT) {
            mAdapter.onBindContentViewHolder(holder, (T) row.data);
        } else {
            row.header.onBindContentViewHolder(holder, row.data);
        }
    }
}

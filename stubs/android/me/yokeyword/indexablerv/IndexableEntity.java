// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): an item of an indexed list, which
// names the text it is sorted and grouped by.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Told the pinyin of getFieldIndexBy() once the list is sorted. */
    void setFieldPinyinIndexBy(String pinyin);
}

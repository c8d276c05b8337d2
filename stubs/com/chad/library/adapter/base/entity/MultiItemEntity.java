/* Stand-in for BaseRecyclerViewAdapterHelper v2 (com.chad.library): MultiItemEntity (not served by the registry). */
package com.chad.library.adapter.base.entity;

/** A list item that names its own view type; BaseMultiItemQuickAdapter picks the row layout by it. */
public interface MultiItemEntity {
    int getItemType();
}

/*
 * Keeps a tree of BaseNode items as a flat list of rows in the base adapter's data. The
 * constructor, setNewInstance, setList and the addData overloads first run the given nodes through
 * flatData, which places each node's shown descendants right after it. Expanding splices a node's
 * flattened children in after its row, while collapsing and removal take the same number of rows
 * out. Each change notifies RecyclerView at data positions shifted by the header row. Row types
 * and binding come from the node providers registered through the provider base class, and some of
 * those types can be marked to span a whole grid row.
 */
package com.solviza.argcx.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argcx.adapter.entity.node.BaseExpandNode;
import com.solviza.argcx.adapter.entity.node.BaseNode;
import com.solviza.argcx.adapter.provider.BaseNodeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * A tree list: the nodes given are flattened into rows (a collapsed node's children are left out),
 * and a node can be expanded or collapsed in place.
 */
public abstract class BaseNodeAdapter extends BaseProviderMultiAdapter<BaseNode> {

    /**
     * Holds the view types of providers added with addFullSpanNodeProvider; isFullSpanType reads
     * it when the base class sizes grid spans.
     */
    private final HashSet<Integer> fullSpanNodeTypeSet = new HashSet<>();

    public BaseNodeAdapter(@Nullable List<BaseNode> nodeList) {
        // The base starts with its own empty list and the flattened rows are copied into it, so
        // the caller's list never becomes the data list.
        super(null);
        if (nodeList != null && !nodeList.isEmpty()) {
            getData().addAll(flatData(nodeList, null));
        }
    }

    public BaseNodeAdapter() {
        this(null);
    }

    public void addNodeProvider(@NonNull BaseNodeProvider provider) {
        addItemProvider(provider);
    }

    /** A node type whose rows span the whole row of a grid. */
    public void addFullSpanNodeProvider(@NonNull BaseNodeProvider provider) {
        fullSpanNodeTypeSet.add(provider.getItemViewType());
        addItemProvider(provider);
    }

    @Override
    protected boolean isFullSpanType(int type) {
        return fullSpanNodeTypeSet.contains(type);
    }

    @Override
    public void setNewInstance(@Nullable List<BaseNode> list) {
        // The flattened result is a new list, so the adapter adopts the rows and not the caller's
        // list of roots; null becomes an empty tree.
        super.setNewInstance(flatData(list == null ? new ArrayList<>() : list, null));
    }

    @Override
    public void setList(@Nullable Collection<? extends BaseNode> list) {
        super.setList(flatData(list == null ? new ArrayList<>() : list, null));
    }

    @Override
    public void addData(int position, @NonNull BaseNode data) {
        // A single node is wrapped so it goes through the collection overload and gets its shown
        // children flattened in with it.
        List<BaseNode> one = new ArrayList<>();
        one.add(data);
        addData(position, one);
    }

    @Override
    public void addData(@NonNull BaseNode data) {
        List<BaseNode> one = new ArrayList<>();
        one.add(data);
        addData(one);
    }

    @Override
    public void addData(int position, @NonNull Collection<? extends BaseNode> newData) {
        // position is a row index in the flat data, not an index among top-level nodes.
        super.addData(position, flatData(newData, null));
    }

    @Override
    public void addData(@NonNull Collection<? extends BaseNode> newData) {
        super.addData(flatData(newData, null));
    }

    /** Removes the node at position together with the rows of its shown children. */
    @Override
    public void removeAt(int position) {
        // removeNodesAt returns the node's row plus its shown descendants, so one range removal
        // covers them all. Passing 0 makes compatibilityDataSizeChanged refresh everything only
        // when the list is now empty.
        int removeCount = removeNodesAt(position);
        notifyItemRangeRemoved(position + getHeaderLayoutCount(), removeCount);
        compatibilityDataSizeChanged(0);
    }

    private int removeNodesAt(int position) {
        // A position past the end removes nothing and counts 0 rows.
        if (position >= getData().size()) {
            return 0;
        }
        // Children go first while the node still sits at position, because their rows are the ones
        // directly after it; the node's own row is removed afterwards.
        int removeCount = removeChildAt(position);
        getData().remove(position);
        return removeCount + 1;
    }

    /**
     * Deletes the rows that flatData would produce for the node's children, which sit right after
     * position, and returns how many there were. A collapsed expand-node shows no children, so it
     * removes none.
     */
    private int removeChildAt(int position) {
        if (position >= getData().size()) {
            return 0;
        }
        BaseNode node = getData().get(position);
        List<BaseNode> children = node.getChildNode();
        if (children == null || children.isEmpty()) {
            return 0;
        }
        int count = 0;
        if (node instanceof BaseExpandNode) {
            if (((BaseExpandNode) node).isExpanded()) {
                List<BaseNode> items = flatData(children, null);
                for (int i = 0; i < items.size(); i++) {
                    // Each removal shifts the next row down into position + 1, so the same index
                    // is removed once per flattened row. For example, two children where one is
                    // expanded with one child of its own give three removals.
                    getData().remove(position + 1);
                }
                count = items.size();
            }
        } else {
            List<BaseNode> items = flatData(children, null);
            for (int i = 0; i < items.size(); i++) {
                getData().remove(position + 1);
            }
            count = items.size();
        }
        return count;
    }

    /**
     * The rows of a node list: each node followed by its children (recursively) unless it is a
     * collapsed expand-node. A non-null isExpanded forces every expand-node to that state.
     */
    private List<BaseNode> flatData(@NonNull Collection<? extends BaseNode> list, @Nullable Boolean isExpanded) {
        // Example: A, expanded, has children B, a collapsed expand-node with child C, and D. With
        // a null flag the rows are A, B, D. With TRUE they are A, B, C, D, and A and B are left
        // expanded.
        List<BaseNode> newList = new ArrayList<>();
        for (BaseNode element : list) {
            newList.add(element);
            List<BaseNode> children = element.getChildNode();
            if (element instanceof BaseExpandNode) {
                BaseExpandNode expandNode = (BaseExpandNode) element;
                // A TRUE flag shows the children whatever the node's own state is.
                if (Boolean.TRUE.equals(isExpanded) || expandNode.isExpanded()) {
                    if (children != null && !children.isEmpty()) {
                        newList.addAll(flatData(children, isExpanded));
                    }
                }
                if (isExpanded != null) {
                    expandNode.setExpanded(isExpanded);
                }
            } else if (children != null && !children.isEmpty()) {
                // Nodes that are not expand-nodes always show their children.
                newList.addAll(flatData(children, isExpanded));
            }
        }
        return newList;
    }

    public int collapse(int position) {
        return collapse(position, true, true, null);
    }

    public int collapse(int position, boolean animate, boolean notify, @Nullable Object parentPayload) {
        // position is a data index. The result is the number of rows removed, 0 when the node is
        // not an expanded expand-node.
        BaseNode node = getData().get(position);
        if (!(node instanceof BaseExpandNode) || !((BaseExpandNode) node).isExpanded()) {
            return 0;
        }
        // Notifications need the adapter position, which is one higher when a header row exists.
        int adapterPosition = position + getHeaderLayoutCount();
        ((BaseExpandNode) node).setExpanded(false);
        List<BaseNode> children = node.getChildNode();
        if (children == null || children.isEmpty()) {
            // With no children only the node's own row is rebound, with parentPayload.
            notifyItemChanged(adapterPosition, parentPayload);
            return 0;
        }
        // The rows to drop are what flatData yields for the children now: each child plus its own
        // shown descendants.
        List<BaseNode> items = flatData(children, null);
        int size = items.size();
        for (int i = 0; i < size; i++) {
            getData().remove(position + 1);
        }
        // With notify false the caller must notify RecyclerView itself; with animate false a full
        // refresh replaces the range updates.
        if (notify) {
            if (animate) {
                // The parent row is rebound with parentPayload before the child rows after it are
                // removed.
                notifyItemChanged(adapterPosition, parentPayload);
                notifyItemRangeRemoved(adapterPosition + 1, size);
            } else {
                notifyDataSetChanged();
            }
        }
        return size;
    }

    public int expand(int position) {
        return expand(position, true, true, null);
    }

    public int expand(int position, boolean animate, boolean notify, @Nullable Object parentPayload) {
        BaseNode node = getData().get(position);
        // Only a collapsed expand-node can expand; anything else returns 0 with no change.
        if (!(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded()) {
            return 0;
        }
        int adapterPosition = position + getHeaderLayoutCount();
        ((BaseExpandNode) node).setExpanded(true);
        List<BaseNode> children = node.getChildNode();
        if (children == null || children.isEmpty()) {
            notifyItemChanged(adapterPosition, parentPayload);
            return 0;
        }
        // Children are flattened with their own states, so a child left expanded shows its
        // descendants again.
        List<BaseNode> items = flatData(children, null);
        int size = items.size();
        // The rows go in directly after the node's row, keeping each descendant after its parent.
        getData().addAll(position + 1, items);
        if (notify) {
            if (animate) {
                notifyItemChanged(adapterPosition, parentPayload);
                notifyItemRangeInserted(adapterPosition + 1, size);
            } else {
                notifyDataSetChanged();
            }
        }
        return size;
    }

    public int expandOrCollapse(int position) {
        return expandOrCollapse(position, true, true, null);
    }

    public int expandOrCollapse(int position, boolean animate, boolean notify, @Nullable Object parentPayload) {
        // Only expand-nodes toggle; any other node returns 0 and nothing changes.
        BaseNode node = getData().get(position);
        if (node instanceof BaseExpandNode) {
            return ((BaseExpandNode) node).isExpanded()
                    ? collapse(position, animate, notify, parentPayload)
                    : expand(position, animate, notify, parentPayload);
        }
        return 0;
    }

    /** Position of the parent row of the given node, or -1. */
    public int findParentNode(@NonNull BaseNode node) {
        // indexOf uses equals, so with equal nodes the first match decides. A row at 0, or a node
        // not in the list, has no parent row and gives -1.
        int pos = getData().indexOf(node);
        if (pos <= 0) {
            return -1;
        }
        // Scans upward because flatData always puts a parent before its descendants; the first
        // earlier row whose child list holds the node is the parent.
        for (int i = pos - 1; i >= 0; i--) {
            List<BaseNode> children = getData().get(i).getChildNode();
            if (children != null && children.contains(node)) {
                return i;
            }
        }
        return -1;
    }
}

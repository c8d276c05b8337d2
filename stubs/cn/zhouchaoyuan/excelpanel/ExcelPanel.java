/* Stand-in for ExcelPanel (cn.zhouchaoyuan.excelpanel): a table with a frozen header row and column (not served by the registry). */
package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Top-left corner, a header row that scrolls sideways with the cells, and a row-header column that
 * scrolls up and down with them. Row headers and cell rows are recycled lists kept in step.
 */
public class ExcelPanel extends FrameLayout {

    private final FrameLayout topLeftContainer;
    private final HorizontalScrollView topScroll;
    private final LinearLayout topRow;
    private final RecyclerView leftRecycler;
    private final HorizontalScrollView bodyScroll;
    private final RecyclerView majorRecycler;
    private BaseExcelPanelAdapter<?, ?, ?> adapter;
    private boolean syncing;

    public ExcelPanel(Context context) {
        this(context, null);
    }

    public ExcelPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        topLeftContainer = new FrameLayout(context);
        header.addView(topLeftContainer, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        topScroll = new HorizontalScrollView(context);
        topScroll.setHorizontalScrollBarEnabled(false);
        topRow = new LinearLayout(context);
        topRow.setOrientation(LinearLayout.HORIZONTAL);
        topScroll.addView(topRow);
        header.addView(topScroll, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        column.addView(header, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        leftRecycler = new RecyclerView(context);
        leftRecycler.setLayoutManager(new LinearLayoutManager(context));
        leftRecycler.setVerticalScrollBarEnabled(false);
        body.addView(leftRecycler, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        bodyScroll = new HorizontalScrollView(context);
        majorRecycler = new RecyclerView(context);
        majorRecycler.setLayoutManager(new LinearLayoutManager(context));
        bodyScroll.addView(majorRecycler, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        body.addView(bodyScroll, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        column.addView(body, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        topScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> syncHorizontal(bodyScroll, x));
        bodyScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> syncHorizontal(topScroll, x));
        leftRecycler.addOnScrollListener(new VerticalSync(majorRecycler));
        majorRecycler.addOnScrollListener(new VerticalSync(leftRecycler));
    }

    private void syncHorizontal(HorizontalScrollView other, int x) {
        if (!syncing) {
            syncing = true;
            other.scrollTo(x, 0);
            syncing = false;
        }
    }

    private final class VerticalSync extends RecyclerView.OnScrollListener {
        private final RecyclerView other;

        VerticalSync(RecyclerView other) {
            this.other = other;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (!syncing && dy != 0) {
                syncing = true;
                other.scrollBy(0, dy);
                syncing = false;
            }
        }
    }

    public void setAdapter(BaseExcelPanelAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        topLeftContainer.removeAllViews();
        View topLeft = adapter.onCreateTopLeftView();
        if (topLeft != null) {
            if (topLeft.getParent() instanceof ViewGroup) {
                ((ViewGroup) topLeft.getParent()).removeView(topLeft);
            }
            topLeftContainer.addView(topLeft);
        }
        leftRecycler.setAdapter(new LeftAdapter());
        majorRecycler.setAdapter(new RowAdapter());
        refresh();
    }

    void refresh() {
        if (adapter == null) {
            return;
        }
        topRow.removeAllViews();
        for (int column = 0; column < adapter.getTopItemCount(); column++) {
            RecyclerView.ViewHolder holder = adapter.onCreateTopViewHolder(topRow, adapter.getTopItemViewType(column));
            adapter.onBindTopViewHolder(holder, column);
            topRow.addView(holder.itemView);
        }
        if (leftRecycler.getAdapter() != null) {
            leftRecycler.getAdapter().notifyDataSetChanged();
        }
        if (majorRecycler.getAdapter() != null) {
            majorRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    private final class LeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return adapter.onCreateLeftViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            adapter.onBindLeftViewHolder(holder, position);
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getLeftItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return adapter.getLeftItemCount();
        }
    }

    /** One row of cells; each row keeps its cell holders and rebuilds them when the types differ. */
    private static final class RowHolder extends RecyclerView.ViewHolder {
        RecyclerView.ViewHolder[] cells = new RecyclerView.ViewHolder[0];
        int[] types = new int[0];

        RowHolder(LinearLayout row) {
            super(row);
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RowHolder> {
        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RowHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            int columns = adapter.getTopItemCount();
            boolean reuse = holder.cells.length == columns;
            for (int c = 0; reuse && c < columns; c++) {
                reuse = holder.types[c] == adapter.getCellItemViewType(position, c);
            }
            if (!reuse) {
                row.removeAllViews();
                holder.cells = new RecyclerView.ViewHolder[columns];
                holder.types = new int[columns];
                for (int c = 0; c < columns; c++) {
                    holder.types[c] = adapter.getCellItemViewType(position, c);
                    holder.cells[c] = adapter.onCreateCellViewHolder(row, holder.types[c]);
                    row.addView(holder.cells[c].itemView);
                }
            }
            for (int c = 0; c < columns; c++) {
                adapter.onBindCellViewHolder(holder.cells[c], position, c);
            }
        }

        @Override
        public int getItemCount() {
            return adapter.getLeftItemCount();
        }
    }
}

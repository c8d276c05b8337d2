/* Stand-in for ExcelPanel (cn.zhouchaoyuan.excelpanel): the data and view holders of a frozen-header table (not served by the registry). */
package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * T is a column header, L a row header and M a cell; majorData holds rows of cells. The panel asks
 * for holders and binds them; setAllData redraws it.
 */
public abstract class BaseExcelPanelAdapter<T, L, M> {

    protected final Context mContext;
    private List<T> topData;
    private List<L> leftData;
    private List<List<M>> majorData;
    private ExcelPanel panel;

    public BaseExcelPanelAdapter(Context context) {
        this.mContext = context;
    }

    void attach(ExcelPanel panel) {
        this.panel = panel;
    }

    /** Any list may be null; a null list counts as empty. */
    public void setAllData(List<L> leftData, List<T> topData, List<List<M>> majorData) {
        this.leftData = leftData;
        this.topData = topData;
        this.majorData = majorData;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (panel != null) {
            panel.refresh();
        }
    }

    public int getTopItemCount() {
        return topData == null ? 0 : topData.size();
    }

    /** Rows are as many as the longer of the row headers and the cell rows. */
    public int getLeftItemCount() {
        int left = leftData == null ? 0 : leftData.size();
        int major = majorData == null ? 0 : majorData.size();
        return Math.max(left, major);
    }

    public T getTopItem(int column) {
        return topData != null && column >= 0 && column < topData.size() ? topData.get(column) : null;
    }

    public L getLeftItem(int row) {
        return leftData != null && row >= 0 && row < leftData.size() ? leftData.get(row) : null;
    }

    public M getMajorItem(int row, int column) {
        if (majorData == null || row < 0 || row >= majorData.size()) {
            return null;
        }
        List<M> cells = majorData.get(row);
        return cells != null && column >= 0 && column < cells.size() ? cells.get(column) : null;
    }

    public int getTopItemViewType(int column) {
        return 0;
    }

    public int getLeftItemViewType(int row) {
        return 0;
    }

    public int getCellItemViewType(int row, int column) {
        return 0;
    }

    public abstract RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(RecyclerView.ViewHolder holder, int verticalPosition, int horizontalPosition);

    public abstract View onCreateTopLeftView();
}

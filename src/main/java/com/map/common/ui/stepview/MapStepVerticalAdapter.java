/*
 * Binds a list of step beans into a vertical step timeline in a RecyclerView. A setSelectAdapter
 * overload must run before the list is shown, because it supplies the data, context and current
 * step that getItemCount and onBindViewHolder read. None of these overloads notifies the view of
 * changes. onBindViewHolder compares each row's position with the current step to pick the line
 * colour and step icon, hides the connector below the last row, and forwards row clicks to the
 * registered OnItemClickListener.
 */
package com.map.common.ui.stepview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.map.common.ui.R;
import com.map.common.ui.databinding.UiLibItemStepVerticalBinding;
import com.map.common.ui.dialog.LibBaseDialogBean;
import com.map.common.ui.dialog.LibDialogBean;

import java.util.List;

public class MapStepVerticalAdapter<T> extends RecyclerView.Adapter<MapStepVerticalAdapter.ViewHolder> {
    private Context context;
    private List<T> mData;
    /**
     * Count of reached steps; zero-based positions below it use the reached icon, and zero leaves
     * every row unreached.
     */
    private int current = 0;
    /**
     * Line colour overrides for reached and unreached rows; zero means the library's default
     * colour resource is used instead.
     */
    int currentColor;
    int noCurrentColor;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Step icon overrides for reached and unreached rows; zero falls back to the bundled mipmap
     * icons.
     */
    int resourceCurrent;
    int noResourceCurrent;
    /**
     * Whether the last row keeps its left line; overloads without this parameter leave the
     * previous value in place.
     */
    boolean haveEndLine=false;
    //设置数据、上下文和当前步骤
    public void setSelectAdapter(List<T> data, Context context, int current) {
        this.mData = data;
        this.context = context;
        this.current = current;
    }
    //设置数据、上下文、当前步骤，以及最后一个item是否显示末尾线
    // (若有1-10个item,current=6，则1-5的线为选中颜色，6的线为未选中颜色)
    public void setSelectAdapter(List<T> data, Context context, int current ,boolean haveEndLine) {
        this.mData = data;
        this.context = context;
        this.current = current;
        this.haveEndLine=haveEndLine;
    }
    //设置数据、上下文、当前步骤、选中/未选中的步骤图片，以及最后一个item是否显示末尾线
    public void setSelectAdapter(List<T> data, Context context, int current , int resourceCurrent, int noResourceCurrent,boolean haveEndLine) {
        this.mData = data;
        this.context = context;
        this.current = current;
        this.resourceCurrent=resourceCurrent;
        this.noResourceCurrent=noResourceCurrent;
        this.haveEndLine=haveEndLine;
    }
    //设置数据、上下文、当前步骤，以及选中/未选中的步骤图片
    public void setSelectAdapter(List<T> data, Context context, int current , int resourceCurrent, int noResourceCurrent) {
        this.mData = data;
        this.context = context;
        this.current = current;
        this.resourceCurrent=resourceCurrent;
        this.noResourceCurrent=noResourceCurrent;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UiLibItemStepVerticalBinding itemView = UiLibItemStepVerticalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemView);
    }


    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  @SuppressLint("RecyclerView") final int position) {
        // Each element must be a LibDialogBean, or this cast throws ClassCastException; T itself
        // is not checked.
        LibBaseDialogBean bean = (LibDialogBean)mData.get(position);
        holder.binding.tvTitle.setText(bean.getName());
        holder.binding.tvContent.setText(bean.getContent());
        holder.binding.tvTime.setText(bean.getTime());
        holder.binding.ivIcon.setImageResource(bean.getResource());
        // Works on a local copy so the pre-decrement below leaves the field unchanged for later
        // rows.
        int current = this.current;
        // Rows at or past the current step get the unreached line and icon; with current = 6 and
        // ten rows, positions 6 to 9 land here.
        if (position > current - 1){
            //更改背景顏色
            if (noCurrentColor != 0) {
                holder.binding.mdvLeft.setBgColor(noCurrentColor);
            } else {
                holder.binding.mdvLeft.setBgColor(ContextCompat.getColor(context, R.color.MAP_ui_pg_no_choosed_color));
            }
            //设置资源图片
            if (noResourceCurrent != 0) {
                holder.binding.ivStep.setImageResource(noResourceCurrent);
            } else {
                holder.binding.ivStep.setImageResource(R.mipmap.lib_step_vertical_choose);
            }
        }else {
            //当前步骤之前的线段设置顏色
            if (--current != position) {
                //更改背景顏色
                if (currentColor != 0) {
                    holder.binding.mdvLeft.setBgColor(currentColor);
                } else {
                    holder.binding.mdvLeft.setBgColor(ContextCompat.getColor(context, R.color.MAP_ui_frist_theme_color));
                }
            }else {
                //当前步骤的线段设置顏色
                //更改背景顏色
                if (noCurrentColor != 0) {
                    holder.binding.mdvLeft.setBgColor(noCurrentColor);
                } else {
                    holder.binding.mdvLeft.setBgColor(ContextCompat.getColor(context, R.color.MAP_ui_pg_no_choosed_color));
                }
            }

            //设置资源图片
            if (resourceCurrent != 0) {
                holder.binding.ivStep.setImageResource(resourceCurrent);
            } else {
                holder.binding.ivStep.setImageResource(R.mipmap.lib_step_vertical_choosed);
            }
        }
        // A listener must be set through setOnItemClickListener before a row is clicked; the
        // captured position is the one bound here.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);

            }
        });

        //最后一个是否有线段
        if (position==mData.size()-1) {
            if (haveEndLine) {
                holder.binding.mdvLeft.setVisibility(View.VISIBLE);
            }else {
                holder.binding.mdvLeft.setVisibility(View.GONE);
            }
            holder.binding.llBottomLine.setVisibility(View.GONE);
        }else {
            holder.binding.llBottomLine.setVisibility(View.VISIBLE);
            holder.binding.mdvLeft.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Requires setSelectAdapter to have supplied a list first.
        return mData.size();
    }



    /**
     * Keeps the view binding so onBindViewHolder reaches child views directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        UiLibItemStepVerticalBinding binding;
        public ViewHolder(@NonNull UiLibItemStepVerticalBinding v) {
            super(v.getRoot());
            this.binding= v;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener= onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * item点击事件
         * @param view 点击item
         * @param position 点击位置
         */
        void onItemClick(View view, int position);
    }
}

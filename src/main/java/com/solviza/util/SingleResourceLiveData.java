/*
 * MediatorLiveData that follows at most one Resource source at a time and lets go of it once that
 * source reports SUCCESS or ERROR. Adding a source first removes the previous one. The overridden
 * removeSource clears mLastSource whenever that tracked source is removed, including when the
 * wrapping observer removes it itself.
 */
package com.solviza.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.solviza.argc.http.Resource;

/**
 * 每次只允许添加一个数据源，或者是设置一个值，使MediatorLiveData功能更聚焦，更简单
 * 如果需要还原MediatorLiveData的全部功能，请使用MediatorLiveData
 *
 * @param <T>
 */
public class SingleResourceLiveData<T> extends MediatorLiveData<Resource<T>> {

    /**
     * The source currently followed, or null once it has been removed or has finished.
     */
    private LiveData<?> mLastSource;

    /**
     * 添加只观察 SUCCESS 和 ERROR 状态事件并回调的 LiveData 数据源
     *
     * @param source   LiveData 数据源,凡是被添加进来的数据源将被忽略，不再观察
     * @param callback 回调状态
     */
    @SuppressWarnings("unchecked")
    public <S> void addResourceSource(@NonNull LiveData<Resource<S>> source, @NonNull Observer<? super Resource<S>> callback) {
        //移除旧的数据源，保证只有一个数据源
        removeLastSource();

        mLastSource = source;
        // The terminal state is still passed to the callback after the source is removed, so the
        // callback sees it once. Null states and states other than SUCCESS or ERROR pass straight
        // through.
        addSource(source, state -> {
            if (state != null) {
                switch (state.status) {
                    case SUCCESS:
                    case ERROR:
                        removeSource(source);//不再需要，剔除回调
                        break;
                }
            }

            //回调
            callback.onChanged(state);
        });
    }

    /**
     * 移除添加的最后一个数据源
     * 单个数据也需要手动移除，手动移除可以避免一些低级问题的发生
     */
    public void removeLastSource() {
        if (mLastSource != null) {
            // A nested SingleResourceLiveData also drops its own source, so a chain of them is
            // detached all the way down.
            if (mLastSource instanceof SingleResourceLiveData) {
                ((SingleResourceLiveData<?>) mLastSource).removeLastSource();
            }
            removeSource(mLastSource);//移除旧的数据源
        }
    }

    @Override
    public <S> void removeSource(@NonNull LiveData<S> source) {
        super.removeSource(source);

        if (source == mLastSource) {
            mLastSource = null;
        }
    }

    /**
     * 设置值，同 setValue();该方法每次只能设置一个数据源的值.
     * <p>
     * 该方法和{@link #addResourceSource(LiveData, Observer) }是同级别的，都可以添加数据.
     * 该方法内部是{@link #addResourceSource(LiveData, Observer) }的变体，因此，
     * 该方法和{@link #addResourceSource(LiveData, Observer) }只能存在一个.
     */
    public void setResourceSource(@NonNull LiveData<Resource<T>> source) {
        // Each state from the source becomes this object's value through setValue.
        addResourceSource(source, this::setValue);
    }
}

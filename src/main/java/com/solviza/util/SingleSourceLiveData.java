package com.solviza.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * <p>
 * 每次只允许添加一个数据源，或者是设置一个值，使MediatorLiveData功能更聚焦，更简单
 * 如果需要还原MediatorLiveData的全部功能，请使用MediatorLiveData
 *
 * @param <T>
 */
public class SingleSourceLiveData<T> extends MediatorLiveData<T> {

    private LiveData<?> mLastSource;


    /**
     * The second registration inside setSource uses the same source and observer, which
     * MediatorLiveData ignores. Adding an attached source with a different observer throws.
     */
    @Override
    public <S> void addSource(@NonNull LiveData<S> source, @NonNull Observer<? super S> onChanged) {
        super.addSource(source, onChanged);
        setSource(source, onChanged);
    }

    /**
     * 移除添加的最后一个数据源
     * 单个数据也需要手动移除，手动移除可以避免一些低级问题的发生
     */
    public void removeLastSource() {
        if (mLastSource != null) {
            // A nested instance first drops its own source, so chained mediators stop observing as
            // well.
            if (mLastSource instanceof SingleSourceLiveData) {
                ((SingleSourceLiveData<?>) mLastSource).removeLastSource();
            }
            removeSource(mLastSource);//移除旧的数据源
        }
    }

    @Override
    public <S> void removeSource(@NonNull LiveData<S> source) {
        super.removeSource(source);

        // Clearing the reference keeps removeLastSource from acting on a source that is already
        // gone.
        if (source == mLastSource) {
            mLastSource = null;
        }
    }

    /**
     * 设置值，同 setValue();该方法每次只能设置一个数据源的值.
     * <p>
     * 该方法和{@link MediatorLiveData#addSource(LiveData source, Observer onChanged) }是同级别的，都可以添加数据.
     * 该方法内部是{@link MediatorLiveData#addSource(LiveData source, Observer onChanged) }的变体，因此，
     * 该方法和{@link MediatorLiveData#addSource(LiveData source, Observer onChanged) }只能存在一个.
     */
    public <S> void setSource(@NonNull LiveData<S> source, @NonNull Observer<? super S> onChanged) {
        //移除旧的数据源，保证只有一个数据源
        removeLastSource();

        // The previous source is already removed at this point, so only this one remains attached.
        mLastSource = source;
        super.addSource(source, onChanged);
    }


    /**
     * 设置值，同 setValue();该方法每次只能设置一个数据源的值.
     * <p>
     * 该方法和{@link MediatorLiveData#addSource(LiveData source, Observer onChanged) }是同级别的，都可以添加数据.
     * 该方法内部是{@link MediatorLiveData#addSource(LiveData source, Observer onChanged) }的变体，因此，
     * 该方法和{@link MediatorLiveData#addSource(LiveData source, Observer onChanged) }只能存在一个.
     */
    public void setSource(@NonNull LiveData<T> source) {
        // Source values are republished unchanged as this LiveData's value.
        setSource(source, this::setValue);
    }
}

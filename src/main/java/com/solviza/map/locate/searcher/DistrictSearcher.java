/*
 * Runs an AMap district search for a keyword on a worker thread. submit wraps the keyword in a
 * DistrictSearchTask and hands it to the executor. The static runSearchDistrict is the blocking
 * entry point: it calls searchDistrict through runTask. searchDistrict builds the query from the
 * held option, maps SDK failures to InterruptedException or ExecutionException, and the caller
 * rethrows them unchecked through sneakyThrow.
 */
package com.solviza.map.locate.searcher;

import androidx.annotation.RestrictTo;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.solviza.map.locate.FutureTask;
import com.solviza.map.locate.option.DistrictSearchOption;

import java.io.InterruptedIOException;
import java.nio.channels.ClosedByInterruptException;
import java.util.concurrent.ExecutionException;

public class DistrictSearcher extends BaseSearcher<DistrictSearchOption, DistrictResult> {

    /**
     * 检索区域
     *
     * @param name name
     * @return DistrictResult
     * @throws InterruptedException InterruptedException
     * @throws ExecutionException   ExecutionException
     */
    private DistrictResult searchDistrict(String name) throws InterruptedException, ExecutionException, AMapException {
        // Sub-district level, boundary flag, page number and page size are read from the held
        // option when the search runs, not when the task was submitted.
        DistrictSearch districtSearch = new DistrictSearch(option.getContext());
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setSubDistrict(option.getSubDistrict());
        query.setShowBoundary(option.isShowBoundary());
        query.setPageNum(option.getPageNum());
        query.setPageSize(option.getPageSize());
        query.setKeywords(name);
        districtSearch.setQuery(query);
        try {
            return districtSearch.searchDistrict();
        } catch (AMapException e) {
            e.printStackTrace();
            // A cause of InterruptedException, InterruptedIOException or
            // ClosedByInterruptException means the worker was interrupted, so it surfaces as
            // InterruptedException with the SDK's error message. Any other cause becomes an
            // ExecutionException that wraps the original AMapException.
            if (e.getCause() instanceof InterruptedException
                || e.getCause() instanceof InterruptedIOException
                || e.getCause() instanceof ClosedByInterruptException) {
                throw new InterruptedException(e.getErrorMessage());
            }
            throw new ExecutionException(e);
        }
    }

    /**
     * 检索区域
     *
     * @return future的task
     */
    @Override
    public FutureTask<DistrictResult> submit(String district, Object tag) {
        return mTaskExecutor.submit(new DistrictSearchTask(this, district), tag);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public DistrictSearcher(DistrictSearchOption option) {
        super(option);
    }

    /**
     * 检索区域，耗时接口，运行与工作线程中
     *
     * @return DistrictResult
     */
    public static DistrictResult runSearchDistrict(DistrictSearcher searcher, String district) {
        try {
            // The method declares no checked exceptions, so whatever runTask throws, checked or
            // not, is rethrown unchanged through sneakyThrow.
            return searcher.runTask(district);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private DistrictResult runTask(String district) throws Exception {
        return this.searchDistrict(district);
    }

    /**
     * 不声明受检异常，原样抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)"; no value is
        // ever returned.
        throw (T) thrown;
    }

}

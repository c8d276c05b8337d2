package com.solviza.core.http

import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.ApiCenter
import com.solviza.argc.http.ResponseErrorProxy
import com.solviza.argc.http.base.IResponse
import java.util.concurrent.CancellationException

/**
 * 描述 ：Http 请求结果的便捷处理方法
 **/
object HttpHandler {


    /**
     * 处理请求异常的方法。
     * @param onFailed Function2<[@kotlin.ParameterName] Int, [@kotlin.ParameterName] String, Unit>
     * - 需要处理请求异常时，使用这个接口。
     * @param e Exception
     * - 请求异常
     */
    fun handleException(e: Exception, onFailed: (code: Int, msg: String?) -> Unit) {
        // Coroutine cancellation is not a failure: it returns before onFailed, so a cancelled
        // request gets no callback and no toast.
        if ( e is CancellationException ) { //协程取消会抛出的异常
            return
        }
        val msg: String = ResponseErrorProxy.errorToNoNullMessage(e)
        // Every other exception is reported with the fixed code -101 and a message that is never
        // null.
        onFailed.invoke(-101, msg)
        if (ApiCenter.debug) {
            e.printStackTrace()
        }
    }

    /**
     * 处理 Http 请求的结果的便捷方法。
     * @param entity R
     * - 请求结果
     * @param onSuccess Function0<Unit>?
     * - 请求成功后回调
     * @param onResult Function1<D, Unit>
     * - 当请求成功且返回的数据体不为 `null` 时。
     * @param onFailed Function2<[@kotlin.ParameterName] Int, [@kotlin.ParameterName] String, Unit>?
     * - 当请求失败时。
     */
    fun <D> handleResult(
            entity: IResponse<D>,
            onSuccess: (() -> Unit)? = null,
            onResult: (data: D) -> Unit,
            onFailed: ((code: Int, msg: String?) -> Unit)? = null
    ) {
        if (entity.isSuccessful()) {
            // A successful response with null data skips onResult but still runs onSuccess, and
            // onResult always runs before onSuccess.
            entity.getData()?.let(onResult)
            onSuccess?.invoke()
        } else {
            onFailed?.invoke(entity.getCode(), entity.getMessage())
        }
    }

    /**
     * 便捷的请求异常处理方法，使用这个方法会用 Toast 来直接提示异常信息。
     */
    fun handleException(e: Exception) {
        handleException(e) { _, msg ->
            ToastUtils.showShort(msg)
        }
    }

}

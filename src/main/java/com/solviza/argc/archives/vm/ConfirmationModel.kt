package com.solviza.argc.archives.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.solviza.argc.archives.data.repository.ArchivesRepository
import com.solviza.argc.archives.data.service.response.ServiceConfirmResponse
import com.solviza.argc.archives.entity.ReceiptListItemBean
import com.solviza.argc.archives.entity.SignUrlBean
import com.solviza.argc.archives.utils.SpUtil
import com.solviza.argc.http.Resource
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel

import java.io.File

/**
 * Screen model for receipts and service confirmation letters: each public method builds a request
 * map and either runs it through launch, writing a Resource into a matching LiveData, or posts the
 * map into a private LiveData.
 */
class ConfirmationModel : BaseViewModel() {
    /**
     * One repository instance is shared by every request made by this model.
     */
    private val repository = ArchivesRepository()

    //客户id
    var clientId: ArrayList<String>? = null

    //获取服务确认函列表
    var serviceListLiveData = MutableLiveData<Resource<PageBean<ServiceConfirmResponse>>>()

    //获取收货单列表
    val receiptListLiveData = MutableLiveData<Resource<PageBean<ReceiptListItemBean>>>()

    //收货单详情
    private val _receiptDetail = MutableLiveData<String>()

    /**
     * Nullable even though it starts with a value, so every write below uses a safe call.
     */
    var receiptDetailLiveData: MutableLiveData<Resource<ReceiptListItemBean>>? = MutableLiveData()

    var serviceDetailLiveData = MutableLiveData<Resource<ServiceConfirmResponse>>()


    //服务确认函提交签名返回
    var serviceSignResultLiveData = MutableLiveData<Resource<ServiceConfirmResponse>>()

    //签字文件上传返回
    var signResultLiveData = MutableLiveData<Resource<ReceiptListItemBean>>()

    //签字图片文件
    var confirmationMaps: HashMap<String, File>? = null

    private val _refuseServiceResult = MutableLiveData<Map<String, Any?>>()


    private val _email = MutableLiveData<Map<String, Any?>>()

    private val _sendEmailService = MutableLiveData<Map<String, Any?>>()

    var refuseServiceLiveData: LiveData<Resource<Boolean>>? = null


    //服务文档签名返回

    var serviceSignUrlLiveData = MutableLiveData<Resource<SignUrlBean>>()

    //收货单签名返回
    var eSignUrlLiveData = MutableLiveData<Resource<SignUrlBean>>()

    /**
     * Reads the launch arguments once; the list requests depend on clientId being set here first.
     */
    override fun initData() {
        super.initData()
        // If the extra is missing, clientId stays null, and the list requests then send a null
        // clientIds entry.
        clientId = argumentsIntent?.getStringArrayListExtra("extra_id")

        // The anonymous TypeToken subclass carries the full HashMap<String, File> generic type
        // into SpUtil; the nullable cast accepts a null result but throws if some other type comes
        // back.
        confirmationMaps =
            SpUtil.getObject("confirmationMaps", object : TypeToken<HashMap<String, File>>() {}.type) as HashMap<String, File>?
    }

    /**
     *  获取收货单列表
     *  @param pageNum  当前页
     *  @param pageSize 每页记录数
     *  @param status   签署状态
     */
    fun getReceiptList(pageNum: Int, status: String?, pageSize: Int = 20) {
        // A HashMap allows null values, so an absent status or clientId is sent as a null entry
        // rather than left out.
        val params = HashMap<String, Any?>()
        params["clientIds"] = clientId
        params["status"] = status
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        // On success the page's records are copied into list before posting, so observers that
        // read list see this page's items.
        launch(block = { repository.getSingleGoods(params) },
                success = {
                    it.list = it.records
                    receiptListLiveData.value = Resource.success(it)
                },
                error = { code, msg ->
                    ToastUtils.showShort(msg)
                    receiptListLiveData.value = Resource.error(msg, null)
                })
    }


    /**
     * 获取收货单详情
     */

    fun getReceiptDetail(id: String) {
        val params = HashMap<String, Any?>()
        params["id"] = id
        // Loading is posted inside the block, just before the request, so observers see loading,
        // then success or error. For example, getReceiptDetail("7") sends {id=7}.
        launch(
                block = {
                    receiptDetailLiveData?.value = Resource.loading(null)
                    repository.getSingleGoodsDetail(params)
                },
                success = {
                    receiptDetailLiveData?.value = Resource.success(it)
                },
                error = { code, msg ->
                    ToastUtils.showShort(msg)
                    receiptDetailLiveData?.value = Resource.error(msg, null)
                })

    }

    /**
     * 获取服务确认函列表
     *  @param pageNum  当前页
     *  @param pageSize 每页记录数
     *  @param status   签署状态
     */

    fun getServiceList(pageNum: Int, status: String?, pageSize: Int = 10) {
        val params = HashMap<String, Any?>()
        params["clientIds"] = clientId
        params["status"] = status
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        // Same flow as getReceiptList, but the default page size is 10 instead of 20.
        launch(block = { repository.getServiceConfirmList(params) },
                success = {
                    it.list = it.records
                    serviceListLiveData.value = Resource.success(it)
                }, error = { code, msg ->
            ToastUtils.showShort(msg)
            serviceListLiveData.value = Resource.error(msg, null)
        })
    }

    /**
     * 拒绝服务确认函
     */
    fun refuseServiceConfirmation(id: String?, remark: String?, status: Int?) {
        // The map is not sent from here; it is posted into _refuseServiceResult as the refusal's
        // id, remark and status.
        val map: MutableMap<String, Any?> = HashMap()
        map["id"] = id
        map["remark"] = remark
        map["status"] = status
        // postValue may be called from any thread and is delivered on the main thread; a second
        // post before delivery replaces the first map.
        _refuseServiceResult.postValue(map)
    }


    /**
     * 获取服务文档签名地址
     */
    fun getServiceESignUrl(id: String?) {
        val map: HashMap<String, Any?> = HashMap()
        map["id"] = id
        // Unlike the other calls, this one also passes complete, which checks whatever value
        // success or error left behind.
        launch(
                block = {
                    serviceSignUrlLiveData.value = Resource.loading(null)
                    repository.getServiceConfirmSign(map)
                },
                success = {
                    serviceSignUrlLiveData.value = Resource.success(it)
                },
                complete = {
                    if (serviceSignUrlLiveData.value?.data == null) {
                        // If the value still has no data at that point (for example, a success
                        // with a null body), it is replaced with a fixed failure message.
                        serviceSignUrlLiveData.value = Resource.error("签名地址获取失败", null)

                    }
                },
                error = { code, msg ->
                    ToastUtils.showShort(msg)
                    serviceSignUrlLiveData.value = Resource.error(msg, null)
                })
    }

    /**
     * 获取服务文档详情
     */

    fun getServiceDetail(id: String?) {
        val map: HashMap<String, Any?> = HashMap()
        map["id"] = id
        // No loading state is posted here, so observers only receive the final success or error.
        launch(block = {
            repository.getServiceConfirmDetailsInfo(map)
        }, success = {
            serviceDetailLiveData.value = Resource.success(it)
        }, error = { code, msg ->
            ToastUtils.showShort(msg)
            serviceDetailLiveData.value = Resource.error(msg, null)
        })
    }

    /**
     *  发送服务文档到邮箱
     */

    fun sendToEmail(id: String?, email: String) {
        // The document id goes under dataId rather than id.
        val map: MutableMap<String, Any?> = HashMap()
        map["dataId"] = id
        map["email"] = email
        _email.postValue(map)
    }

    /**
     *  发送服务文档到邮箱
     */
    fun sendEmailServiceConfirmation(id: String?, email: String) {
        // Builds the same dataId/email map as sendToEmail but posts it into _sendEmailService.
        val map: MutableMap<String, Any?> = HashMap()
        map["dataId"] = id
        map["email"] = email
        _sendEmailService.postValue(map)
    }


    /**
     *
     * 收货单电子签名
     */
    fun getESignUrl(id: String?) {
        val map = hashMapOf<String, Any?>()
        map["id"] = id
        // Receipt counterpart of getServiceESignUrl, with no complete check: a null body is posted
        // as a success.
        launch(block = {
            eSignUrlLiveData.value = Resource.loading(null)
            repository.getSingleGoodsSign(map)
        }, success = {
            eSignUrlLiveData.value = Resource.success(it)
        }, error = { code, msg ->
            ToastUtils.showShort(msg)
            eSignUrlLiveData.value = Resource.error(msg, null)
        })
    }


    /*
         *
         * 获取收货单电子签名返回
         */
    fun getSignedResult(goodsId: String?, executeId: String? = null) {
        val map = hashMapOf<String, Any?>()

        // Only goodsId is placed in the request map.
        map["id"] = goodsId


        // Calls the same receipt detail request as getReceiptDetail, but posts to
        // signResultLiveData, so a post-signing refresh does not disturb receiptDetailLiveData
        // observers.
        launch(block = {
            signResultLiveData.value = Resource.loading(null)
            repository.getSingleGoodsDetail(map)
        }, success = {
            signResultLiveData.value = Resource.success(it)
        }, error = { code, msg ->
            ToastUtils.showShort(msg)
            signResultLiveData.value = Resource.error(msg, null)
        })
    }

    /*
   *
   * 获取服务确认函签字结果
   */
    fun getServiceSignResult(id: String?) {
        val map = hashMapOf<String, Any?>()
        map["id"] = id
        // Reuses the service detail request; the error path here shows no toast, unlike the other
        // calls.
        launch(block = {
            repository.getServiceConfirmDetailsInfo(map)
        }, success = {
            serviceSignResultLiveData.value = Resource.success(it)

        }, complete = {
            if (serviceSignResultLiveData.value?.data == null) {
                // Same null-data fallback as getServiceESignUrl, applied to the signing result.
                serviceSignResultLiveData.value = Resource.error("签名地址获取失败", null)
            }
        }, error = { code, msg ->
            serviceSignResultLiveData.value = Resource.error(msg, null)
        })
    }
}

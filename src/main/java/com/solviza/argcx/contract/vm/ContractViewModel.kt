package com.solviza.argcx.contract.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.solviza.argcx.contract.bean.ContractBean
import com.solviza.argcx.contract.bean.ContractCreditBean
import com.solviza.argcx.contract.bean.ContractFileListBean
import com.solviza.argcx.contract.bean.ContractListBean
import com.solviza.argcx.contract.bean.SupplementContract
import com.solviza.argcx.contract.bean.UserInfoBody
import com.solviza.argcx.contract.bean.ZnPageBean
import com.solviza.argcx.contract.repo.ContractRepo
import com.solviza.argcx.contract.utils.SpUtil
import com.solviza.core.utils.HttpUtils
import com.solviza.core.viewmodel.BaseViewModel
import java.io.File

/**
 * View model of the contract pages: the contract list, the files of one contract (main contract
 * and supplements, and its credit contracts), the downloaded-file cache and logout.
 */
class ContractViewModel : BaseViewModel() {

    private val repo by lazy { ContractRepo() }

    /**
     * The contract the detail page shows (parsed from its extra).
     */
    var bean: ContractListBean? = null

    /**
     * Main contract and supplements of [bean]; the last entry is the main contract.
     */
    var supplementDTOList: MutableList<SupplementContract> = ArrayList()

    val contractListLiveData = MutableLiveData<ZnPageBean<ContractBean>>()

    val contractFileList: LiveData<ContractFileListBean> = MutableLiveData()

    /**
     * The contract file picked on the detail page (main contract or a supplement).
     */
    val selectContractUrl: LiveData<SupplementContract> = MutableLiveData()

    /**
     * Posted when the download button of the detail page is tapped.
     */
    val contractDownload = MutableLiveData<Any?>()

    val contractCreditLiveData = MutableLiveData<List<ContractCreditBean>>()

    val logOutLiveData = MutableLiveData<Any?>()

    /**
     * Downloaded contract files keyed by the MD5 of their address, kept under "contractMaps" so
     * that a file is downloaded once; read back lazily from there.
     */
    var contractMaps: HashMap<String, File>? = null
        get() {
            if (field == null) {
                field = try {
                    SpUtil.getObject<HashMap<String, File>>(
                        "contractMaps", object : TypeToken<HashMap<String, File>>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
            }
            return field
        }

    /**
     * Loads the contracts of the user with the given filters; a null filter is left out.
     */
    fun getContractList(
        state: String?,
        clientChange: String?,
        contractIsChange: String?,
        clientRefuse: String?,
        userInfo: UserInfoBody?
    ) {
        launch({
            val map = HashMap<String, Any>()
            state?.let { map["contractState"] = it }
            clientChange?.let { map["clientChange"] = it }
            contractIsChange?.let { map["contractIsChange"] = it }
            clientRefuse?.let { map["clientRefuse"] = it }
            userInfo?.let { info ->
                info.userId?.let { map["userId"] = it }
                info.orgCode?.let { map["orgCode"] = it }
                info.farmerId?.let { map["farmerId"] = it }
                info.userPhone?.let { map["userPhone"] = it }
            }
            repo.getContractList(map)
        }, { contractListLiveData.value = it }, error = { _, msg ->
            ToastUtils.showShort(msg)
            // An empty page still ends the list's refresh.
            contractListLiveData.value = ZnPageBean()
        })
    }

    /**
     * Loads the main contract and supplements of contract [id].
     */
    fun getContractFileList(id: String?) {
        if (id.isNullOrEmpty()) return
        launch({
            val map = HashMap<String, Any>()
            map["contractId"] = id
            repo.getContractFileList(HttpUtils.createBody(map))
        }, { (contractFileList as MutableLiveData).value = it }, showLoading = true)
    }

    /**
     * Loads the credit contract files that belong to a contract file.
     */
    fun getContractCreditFile(contractId: String?, cluesId: String?, creditId: String?) {
        launch({
            val map = HashMap<String, Any>()
            contractId?.let { map["contractId"] = it }
            cluesId?.let { map["cluesId"] = it }
            creditId?.let { map["creditId"] = it }
            repo.getCreditContractFileList(HttpUtils.createBody(map))
        }, { contractCreditLiveData.value = it }, error = { _, _ ->
            contractCreditLiveData.value = ArrayList()
        })
    }

    /**
     * Logs the user out on the server; [logOutLiveData] fires when it answers.
     */
    fun logOut() {
        launch({ repo.logOut() }, { logOutLiveData.value = it }, showLoading = true)
    }
}

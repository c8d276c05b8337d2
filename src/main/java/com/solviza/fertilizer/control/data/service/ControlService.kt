/*
 * Declares the irrigation module's network calls as Retrofit suspend functions. Each one POSTs its
 * body object to a path made by appending a fixed operation name to
 * IotAuthInterceptor.IRRGATION_URL, and gets back an ApiResponse wrapping the decoded result.
 * Request types are shared across calls: ControlCoreBody for single-record lookups and deletions,
 * ListBody for list and paged queries, StrategyBody for a strategy or a running plan, and
 * ReaderNews for message and task actions. Because the functions suspend, they must be called from
 * a coroutine, and with Retrofit a failed connection or a non-2xx HTTP status is thrown as an
 * exception rather than returned in an ApiResponse.
 */
package com.solviza.fertilizer.control.data.service

import com.solviza.core.bean.ApiResponse
import com.solviza.core.bean.PageBean
import com.solviza.fertilizer.control.bean.BindEquipmentBean
import com.solviza.fertilizer.control.bean.BindGroupBean
import com.solviza.fertilizer.control.bean.EquPumpBean
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.bean.EquipmentStatusBean
import com.solviza.fertilizer.control.bean.ExecResultBean
import com.solviza.fertilizer.control.bean.FarmBean
import com.solviza.fertilizer.control.bean.GroupDetailBean
import com.solviza.fertilizer.control.bean.HomeNew
import com.solviza.fertilizer.control.bean.IrrigationStrategyDetailBean
import com.solviza.fertilizer.control.bean.Message
import com.solviza.fertilizer.control.bean.MsgTaskDetailBean
import com.solviza.fertilizer.control.bean.NewsBean
import com.solviza.fertilizer.control.bean.StrategyListBean
import com.solviza.fertilizer.control.bean.SystemBean
import com.solviza.fertilizer.control.bean.SystemDetailsBean
import com.solviza.fertilizer.control.bean.TaskDealProgressBean
import com.solviza.fertilizer.control.bean.TaskMsgBean
import com.solviza.fertilizer.control.bean.TaskRealtimeDetailBean
import com.solviza.fertilizer.control.bean.WheelGroupBean
import com.solviza.fertilizer.control.bean.body.ControlCoreBody
import com.solviza.fertilizer.control.bean.body.EditSystemNameBody
import com.solviza.fertilizer.control.bean.body.EquipmentRealtimeBody
import com.solviza.fertilizer.control.bean.body.IrrigationGroupBody
import com.solviza.fertilizer.control.bean.body.ListBody
import com.solviza.fertilizer.control.bean.body.ReaderNews
import com.solviza.fertilizer.control.bean.body.SaveEquNickname
import com.solviza.fertilizer.control.bean.body.SaveSystemEquBody
import com.solviza.fertilizer.control.bean.body.StrategyBody
import com.solviza.fertilizer.control.bean.body.SwitchControlBody
import com.solviza.fertilizer.control.bean.body.SystemInfoBody
import com.solviza.fertilizer.control.bean.body.ValveBody
import com.solviza.iot.common.IotAuthInterceptor
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The irrigation module's calls to the IoT gateway, one POST per operation under the irrigation
 * path (where IotAuthInterceptor adds the token): systems and their equipment, irrigation groups,
 * strategies and plan execution, task and alarm messages, farms. ControlRepository forwards to the
 * Retrofit implementation of this interface.
 */
interface ControlService {

    /**
     * Creates a system and returns the new SystemBean. updateSystem and delSystem take the same
     * EditSystemNameBody but return only the wrapper.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "addSystem")
    suspend fun addSystem(@Body body: EditSystemNameBody): ApiResponse<SystemBean>

    /**
     * Marks the alarm messages named in the ReaderNews body as read. The page is typed with Void,
     * so callers get no item data back from it.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "alreadyReadAlarmMessage")
    suspend fun alreadyReadAlarmMessage(@Body body: ReaderNews): ApiResponse<PageBean<Void>>

    /**
     * Takes the same ReaderNews body and gives the same Void-typed page as
     * alreadyReadAlarmMessage, but acts on task messages.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "alreadyReadTaskMessage")
    suspend fun alreadyReadTaskMessage(@Body body: ReaderNews): ApiResponse<PageBean<Void>>

    /**
     * ApiResponse<Void> means only the wrapper's own fields carry meaning: Void has no instances,
     * so its data is always null.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "delIrrigationGroup")
    suspend fun delIrrigationGroup(@Body body: ControlCoreBody): ApiResponse<Void>

    @POST(IotAuthInterceptor.IRRGATION_URL + "delSystem")
    suspend fun delSystem(@Body body: EditSystemNameBody): ApiResponse<Void>

    @POST(IotAuthInterceptor.IRRGATION_URL + "deletedFarmIrrigationStrategy")
    suspend fun deletedFarmIrrigationStrategy(@Body body: ControlCoreBody): ApiResponse<Void>

    /**
     * Like the other command calls typed with Unit, this returns no payload, so success can be
     * judged only from the wrapper.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "executeIntelligenceTask")
    suspend fun executeIntelligenceTask(@Body body: ReaderNews): ApiResponse<Unit>

    /**
     * Returns live status for the equipment described in EquipmentRealtimeBody as a mutable list,
     * which callers may update in place.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "findEquipmentRealtimeInfo")
    suspend fun findEquipmentRealtimeInfo(@Body body: EquipmentRealtimeBody): ApiResponse<MutableList<EquipmentStatusBean>>

    @POST(IotAuthInterceptor.IRRGATION_URL + "findFarmIrrigationEquipmentList")
    suspend fun findFarmIrrigationEquipmentList(@Body body: SystemInfoBody): ApiResponse<MutableList<EquPumpBean>>

    @POST(IotAuthInterceptor.IRRGATION_URL + "findFarmIrrigationGroupList")
    suspend fun findFarmIrrigationGroupList(@Body body: SystemInfoBody): ApiResponse<MutableList<WheelGroupBean>>

    @POST(IotAuthInterceptor.IRRGATION_URL + "findIrrigationStrategyList")
    suspend fun findIrrigationStrategyList(@Body body: StrategyBody): ApiResponse<MutableList<StrategyListBean>>

    /**
     * Returns the unread alarm count as a bare Int inside ApiResponse.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "getAlarmEquipmentUnreadSize")
    suspend fun getAlarmEquipmentUnreadSize(@Body body: ControlCoreBody): ApiResponse<Int>

    /**
     * Returns one page of alarm messages as NewsBean items inside a PageBean, using the same
     * ListBody request type as the other list and paged queries.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "getAlarmPage")
    suspend fun getAlarmPage(@Body body: ListBody): ApiResponse<PageBean<NewsBean>>

    /**
     * Bindable equipment here, and bindable groups in the next call, each come back as one
     * aggregate bean rather than as a list.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "getBindableEquList")
    suspend fun getBindableEquList(@Body body: ControlCoreBody): ApiResponse<BindEquipmentBean>

    @POST(IotAuthInterceptor.IRRGATION_URL + "getBindableGroupList")
    suspend fun getBindableGroupList(@Body body: ControlCoreBody): ApiResponse<BindGroupBean>

    @POST(IotAuthInterceptor.IRRGATION_URL + "getFarmEquipmentDistribution")
    suspend fun getFarmEquipmentDistribution(@Body body: ControlCoreBody): ApiResponse<MutableList<EquipmentBean>>

    @POST(IotAuthInterceptor.IRRGATION_URL + "getFarmList")
    suspend fun getFarmList(@Body body: ListBody): ApiResponse<MutableList<FarmBean>>

    /**
     * Reads the realtime state of a plan run. Pause, continue, stop and progress below use the
     * same StrategyBody type.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "getIrrigationPlanExecuteDetail")
    suspend fun getIrrigationPlanExecuteDetail(@Body body: StrategyBody): ApiResponse<TaskRealtimeDetailBean>

    @POST(IotAuthInterceptor.IRRGATION_URL + "getIrrigationStrategyPage")
    suspend fun getIrrigationStrategyPage(@Body body: ListBody): ApiResponse<PageBean<IrrigationStrategyDetailBean>>

    @POST(IotAuthInterceptor.IRRGATION_URL + "getNewMessageList")
    suspend fun getNewMessageList(@Body body: ControlCoreBody): ApiResponse<MutableList<HomeNew>>

    @POST(IotAuthInterceptor.IRRGATION_URL + "getStrategyDetail")
    suspend fun getStrategyDetail(@Body body: StrategyBody): ApiResponse<IrrigationStrategyDetailBean>

    @POST(IotAuthInterceptor.IRRGATION_URL + "getSystemLastTimeStrategy")
    suspend fun getSystemLastTimeStrategy(@Body body: StrategyBody): ApiResponse<IrrigationStrategyDetailBean>

    @POST(IotAuthInterceptor.IRRGATION_URL + "getTaskMessageDetail")
    suspend fun getTaskMessageDetail(@Body body: ControlCoreBody): ApiResponse<MsgTaskDetailBean>

    @POST(IotAuthInterceptor.IRRGATION_URL + "getTaskMessagePage")
    suspend fun getTaskMessagePage(@Body body: ListBody): ApiResponse<PageBean<TaskMsgBean>>

    /**
     * The unread task-message count comes wrapped in a Message, so callers read its size, unlike
     * the bare Int from getAlarmEquipmentUnreadSize.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "getTaskMessageUnreadSize")
    suspend fun getTaskMessageUnreadSize(@Body body: ControlCoreBody): ApiResponse<Message>

    @POST(IotAuthInterceptor.IRRGATION_URL + "getUnboundEquipment")
    suspend fun getUnboundEquipment(@Body body: ControlCoreBody): ApiResponse<MutableList<EquipmentBean>>

    @POST(IotAuthInterceptor.IRRGATION_URL + "irrigationGroupDetail")
    suspend fun irrigationGroupDetail(@Body body: ControlCoreBody): ApiResponse<GroupDetailBean>

    @POST(IotAuthInterceptor.IRRGATION_URL + "irrigationGroupList")
    suspend fun irrigationGroupList(@Body body: ControlCoreBody): ApiResponse<MutableList<GroupDetailBean>>

    /**
     * Resuming answers with an ExecResultBean, like saveIrrigationPlanExecute, while pause and
     * stop return Unit.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "irrigationPlanExecuteContinue")
    suspend fun irrigationPlanExecuteContinue(@Body body: StrategyBody): ApiResponse<ExecResultBean>

    @POST(IotAuthInterceptor.IRRGATION_URL + "irrigationPlanExecutePause")
    suspend fun irrigationPlanExecutePause(@Body body: StrategyBody): ApiResponse<Unit>

    @POST(IotAuthInterceptor.IRRGATION_URL + "irrigationPlanExecuteStop")
    suspend fun irrigationPlanExecuteStop(@Body body: StrategyBody): ApiResponse<Unit>

    /**
     * Reports operation progress for the plan addressed by StrategyBody as a TaskDealProgressBean.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "irrigationPlanOperationProgress")
    suspend fun irrigationPlanOperationProgress(@Body body: StrategyBody): ApiResponse<TaskDealProgressBean>

    /**
     * Ignore, cancel and terminate all take a ReaderNews body and return only the wrapper.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "neglectTaskMessage")
    suspend fun neglectTaskMessage(@Body body: ReaderNews): ApiResponse<Unit>

    @POST(IotAuthInterceptor.IRRGATION_URL + "procedureCancel")
    suspend fun procedureCancel(@Body body: ReaderNews): ApiResponse<Unit>

    @POST(IotAuthInterceptor.IRRGATION_URL + "procedureTermination")
    suspend fun procedureTermination(@Body body: ReaderNews): ApiResponse<Unit>

    /**
     * The String data is whatever text the server sends back for the saved nickname.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "saveEquNickname")
    suspend fun saveEquNickname(@Body body: SaveEquNickname): ApiResponse<String>

    /**
     * Takes a raw OkHttp RequestBody, which Retrofit sends unchanged without its converter, so the
     * caller must build the body and its media type. updateFarmIrrigationStrategy works the same
     * way.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "saveFarmIrrigationStrategy")
    suspend fun saveFarmIrrigationStrategy(@Body body: RequestBody): ApiResponse<Void>

    /**
     * Creating a group returns String data, while updateIrrigationGroup, with the same
     * IrrigationGroupBody, returns Void.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "saveIrrigationGroup")
    suspend fun saveIrrigationGroup(@Body body: IrrigationGroupBody): ApiResponse<String>

    /**
     * Posts a whole IrrigationStrategyDetailBean, the same type returned by getStrategyDetail and
     * getSystemLastTimeStrategy, so a fetched strategy can be sent back as the body.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "saveIrrigationPlanExecute")
    suspend fun saveIrrigationPlanExecute(@Body body: IrrigationStrategyDetailBean): ApiResponse<ExecResultBean>

    @POST(IotAuthInterceptor.IRRGATION_URL + "saveSystemEqu")
    suspend fun saveSystemEqu(@Body body: SaveSystemEquBody): ApiResponse<Void>

    @POST(IotAuthInterceptor.IRRGATION_URL + "switchControl")
    suspend fun switchControl(@Body body: SwitchControlBody): ApiResponse<Void>

    @POST(IotAuthInterceptor.IRRGATION_URL + "systemDetail")
    suspend fun systemDetail(@Body body: ControlCoreBody): ApiResponse<SystemDetailsBean>

    /**
     * Returns systems as a plain list rather than a PageBean page.
     */
    @POST(IotAuthInterceptor.IRRGATION_URL + "systemList")
    suspend fun systemList(@Body body: ListBody): ApiResponse<MutableList<SystemBean>>

    @POST(IotAuthInterceptor.IRRGATION_URL + "updateFarmIrrigationStrategy")
    suspend fun updateFarmIrrigationStrategy(@Body body: RequestBody): ApiResponse<Void>

    @POST(IotAuthInterceptor.IRRGATION_URL + "updateIrrigationGroup")
    suspend fun updateIrrigationGroup(@Body body: IrrigationGroupBody): ApiResponse<Void>

    @POST(IotAuthInterceptor.IRRGATION_URL + "updateOpenValveNumber")
    suspend fun updateOpenValveNumber(@Body body: ValveBody): ApiResponse<Void>

    @POST(IotAuthInterceptor.IRRGATION_URL + "updateSystem")
    suspend fun updateSystem(@Body body: EditSystemNameBody): ApiResponse<Void>
}

/*
 * Gives the irrigation-control code one ControlService implementation that forwards each suspend
 * call to a network-backed ControlService proxy. The proxy is built once per instance by
 * ApiCenter, for the IOT base URL and the "irrigation" argument. Every override passes its request
 * body straight through and returns the proxy's ApiResponse unchanged. Apart from that proxy, no
 * state is kept and nothing is cached, so exceptions raised by the proxy reach the caller as they
 * are.
 */
package com.solviza.fertilizer.control.data.repository

import com.solviza.argc.http.ApiCenter
import com.solviza.argc.http.annotation.HttpURL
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
import com.solviza.fertilizer.control.data.service.ControlService
import okhttp3.RequestBody

/**
 * Because this class implements ControlService itself, code typed against the interface can use it
 * or any other implementation interchangeably, while the ApiCenter wiring stays inside this class.
 */
class ControlRepository : ControlService {

    /**
     * Resolved during construction, so each new ControlRepository asks ApiCenter for the service
     * again; whether ApiCenter hands back a shared instance is decided there.
     */
    private val api: ControlService =
        ApiCenter.getInstance().getService(ControlService::class.java, HttpURL.IOT, "irrigation")

    /**
     * addSystem, updateSystem and delSystem all take an EditSystemNameBody, but only addSystem
     * returns a SystemBean payload; the other two return Void.
     */
    override suspend fun addSystem(body: EditSystemNameBody): ApiResponse<SystemBean> {
        return api.addSystem(body)
    }

    /**
     * The page element type is Void, which has no instances, so any items in the returned page are
     * null and only the envelope and paging fields can carry meaning.
     */
    override suspend fun alreadyReadAlarmMessage(body: ReaderNews): ApiResponse<PageBean<Void>> {
        return api.alreadyReadAlarmMessage(body)
    }

    override suspend fun alreadyReadTaskMessage(body: ReaderNews): ApiResponse<PageBean<Void>> {
        return api.alreadyReadTaskMessage(body)
    }

    /**
     * Void cannot be instantiated, so the payload of this and every other ApiResponse<Void> here
     * can only be null, and the outcome must be read from the response envelope.
     */
    override suspend fun delIrrigationGroup(body: ControlCoreBody): ApiResponse<Void> {
        return api.delIrrigationGroup(body)
    }

    override suspend fun delSystem(body: EditSystemNameBody): ApiResponse<Void> {
        return api.delSystem(body)
    }

    override suspend fun deletedFarmIrrigationStrategy(body: ControlCoreBody): ApiResponse<Void> {
        return api.deletedFarmIrrigationStrategy(body)
    }

    /**
     * Unit is a single object with no data, so responses typed ApiResponse<Unit> likewise report
     * only through their envelope.
     */
    override suspend fun executeIntelligenceTask(body: ReaderNews): ApiResponse<Unit> {
        return api.executeIntelligenceTask(body)
    }

    /**
     * The result is a MutableList, so a caller can sort or filter it in place without copying it
     * first.
     */
    override suspend fun findEquipmentRealtimeInfo(body: EquipmentRealtimeBody): ApiResponse<MutableList<EquipmentStatusBean>> {
        return api.findEquipmentRealtimeInfo(body)
    }

    override suspend fun findFarmIrrigationEquipmentList(body: SystemInfoBody): ApiResponse<MutableList<EquPumpBean>> {
        return api.findFarmIrrigationEquipmentList(body)
    }

    override suspend fun findFarmIrrigationGroupList(body: SystemInfoBody): ApiResponse<MutableList<WheelGroupBean>> {
        return api.findFarmIrrigationGroupList(body)
    }

    override suspend fun findIrrigationStrategyList(body: StrategyBody): ApiResponse<MutableList<StrategyListBean>> {
        return api.findIrrigationStrategyList(body)
    }

    /**
     * This unread count arrives as a bare Int, whereas getTaskMessageUnreadSize wraps its count in
     * a Message object.
     */
    override suspend fun getAlarmEquipmentUnreadSize(body: ControlCoreBody): ApiResponse<Int> {
        return api.getAlarmEquipmentUnreadSize(body)
    }

    /**
     * ListBody drives both the paged queries, which return a PageBean, and getFarmList and
     * systemList, which return plain lists.
     */
    override suspend fun getAlarmPage(body: ListBody): ApiResponse<PageBean<NewsBean>> {
        return api.getAlarmPage(body)
    }

    override suspend fun getBindableEquList(body: ControlCoreBody): ApiResponse<BindEquipmentBean> {
        return api.getBindableEquList(body)
    }

    override suspend fun getBindableGroupList(body: ControlCoreBody): ApiResponse<BindGroupBean> {
        return api.getBindableGroupList(body)
    }

    override suspend fun getFarmEquipmentDistribution(body: ControlCoreBody): ApiResponse<MutableList<EquipmentBean>> {
        return api.getFarmEquipmentDistribution(body)
    }

    override suspend fun getFarmList(body: ListBody): ApiResponse<MutableList<FarmBean>> {
        return api.getFarmList(body)
    }

    /**
     * The execution detail of a running plan, while irrigationPlanOperationProgress reports the
     * progress of an operation on it; both take a StrategyBody.
     */
    override suspend fun getIrrigationPlanExecuteDetail(body: StrategyBody): ApiResponse<TaskRealtimeDetailBean> {
        return api.getIrrigationPlanExecuteDetail(body)
    }

    override suspend fun getIrrigationStrategyPage(body: ListBody): ApiResponse<PageBean<IrrigationStrategyDetailBean>> {
        return api.getIrrigationStrategyPage(body)
    }

    override suspend fun getNewMessageList(body: ControlCoreBody): ApiResponse<MutableList<HomeNew>> {
        return api.getNewMessageList(body)
    }

    override suspend fun getStrategyDetail(body: StrategyBody): ApiResponse<IrrigationStrategyDetailBean> {
        return api.getStrategyDetail(body)
    }

    override suspend fun getSystemLastTimeStrategy(body: StrategyBody): ApiResponse<IrrigationStrategyDetailBean> {
        return api.getSystemLastTimeStrategy(body)
    }

    override suspend fun getTaskMessageDetail(body: ControlCoreBody): ApiResponse<MsgTaskDetailBean> {
        return api.getTaskMessageDetail(body)
    }

    override suspend fun getTaskMessagePage(body: ListBody): ApiResponse<PageBean<TaskMsgBean>> {
        return api.getTaskMessagePage(body)
    }

    /**
     * The payload is a Message object rather than an Int, so callers read the count from its
     * fields instead of the response data.
     */
    override suspend fun getTaskMessageUnreadSize(body: ControlCoreBody): ApiResponse<Message> {
        return api.getTaskMessageUnreadSize(body)
    }

    override suspend fun getUnboundEquipment(body: ControlCoreBody): ApiResponse<MutableList<EquipmentBean>> {
        return api.getUnboundEquipment(body)
    }

    override suspend fun irrigationGroupDetail(body: ControlCoreBody): ApiResponse<GroupDetailBean> {
        return api.irrigationGroupDetail(body)
    }

    override suspend fun irrigationGroupList(body: ControlCoreBody): ApiResponse<MutableList<GroupDetailBean>> {
        return api.irrigationGroupList(body)
    }

    /**
     * Continuing a plan returns an ExecResultBean, as saveIrrigationPlanExecute does, while pause
     * and stop return only Unit.
     */
    override suspend fun irrigationPlanExecuteContinue(body: StrategyBody): ApiResponse<ExecResultBean> {
        return api.irrigationPlanExecuteContinue(body)
    }

    override suspend fun irrigationPlanExecutePause(body: StrategyBody): ApiResponse<Unit> {
        return api.irrigationPlanExecutePause(body)
    }

    override suspend fun irrigationPlanExecuteStop(body: StrategyBody): ApiResponse<Unit> {
        return api.irrigationPlanExecuteStop(body)
    }

    override suspend fun irrigationPlanOperationProgress(body: StrategyBody): ApiResponse<TaskDealProgressBean> {
        return api.irrigationPlanOperationProgress(body)
    }

    override suspend fun neglectTaskMessage(body: ReaderNews): ApiResponse<Unit> {
        return api.neglectTaskMessage(body)
    }

    override suspend fun procedureCancel(body: ReaderNews): ApiResponse<Unit> {
        return api.procedureCancel(body)
    }

    override suspend fun procedureTermination(body: ReaderNews): ApiResponse<Unit> {
        return api.procedureTermination(body)
    }

    /**
     * Saving a nickname or an irrigation group returns a String payload, whereas
     * updateIrrigationGroup returns Void.
     */
    override suspend fun saveEquNickname(body: SaveEquNickname): ApiResponse<String> {
        return api.saveEquNickname(body)
    }

    /**
     * This takes a raw okhttp3 RequestBody, so the caller must serialize the strategy and choose
     * its media type itself; nothing here converts it.
     */
    override suspend fun saveFarmIrrigationStrategy(body: RequestBody): ApiResponse<Void> {
        return api.saveFarmIrrigationStrategy(body)
    }

    override suspend fun saveIrrigationGroup(body: IrrigationGroupBody): ApiResponse<String> {
        return api.saveIrrigationGroup(body)
    }

    /**
     * The parameter has the same type that getStrategyDetail and getSystemLastTimeStrategy return,
     * so a detail fetched from either can be passed back here to start execution.
     */
    override suspend fun saveIrrigationPlanExecute(body: IrrigationStrategyDetailBean): ApiResponse<ExecResultBean> {
        return api.saveIrrigationPlanExecute(body)
    }

    override suspend fun saveSystemEqu(body: SaveSystemEquBody): ApiResponse<Void> {
        return api.saveSystemEqu(body)
    }

    override suspend fun switchControl(body: SwitchControlBody): ApiResponse<Void> {
        return api.switchControl(body)
    }

    override suspend fun systemDetail(body: ControlCoreBody): ApiResponse<SystemDetailsBean> {
        return api.systemDetail(body)
    }

    override suspend fun systemList(body: ListBody): ApiResponse<MutableList<SystemBean>> {
        return api.systemList(body)
    }

    /**
     * Like saveFarmIrrigationStrategy, this sends a prebuilt RequestBody as it is.
     */
    override suspend fun updateFarmIrrigationStrategy(body: RequestBody): ApiResponse<Void> {
        return api.updateFarmIrrigationStrategy(body)
    }

    override suspend fun updateIrrigationGroup(body: IrrigationGroupBody): ApiResponse<Void> {
        return api.updateIrrigationGroup(body)
    }

    override suspend fun updateOpenValveNumber(body: ValveBody): ApiResponse<Void> {
        return api.updateOpenValveNumber(body)
    }

    override suspend fun updateSystem(body: EditSystemNameBody): ApiResponse<Void> {
        return api.updateSystem(body)
    }


}

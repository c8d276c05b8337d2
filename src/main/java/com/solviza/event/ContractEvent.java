/*
 * Carries contract state tagged by type, and constructing one posts a ContractChangeEvent to the
 * default EventBus.
 */
package com.solviza.event;

import com.solviza.argcx.contract.bean.ContractChangeEvent;
import com.solviza.bean.Contract;

import org.greenrobot.eventbus.EventBus;

public class ContractEvent {

    public static final int TYPE_SIGN = 1;
    public static final int TYPE_CONTRACTS_SIZE_CHANGED = 1 << 1;

    public int type;
    public boolean hasContract;
    public Contract contract;
    public String contractPath;

    public ContractEvent() {

        // This post runs before the caller sets any fields.
        EventBus.getDefault().post(new ContractChangeEvent());
    }

}

/*
 * AroundClosure whose run unpacks the activity and join point from its state and calls
 * ContractReadActivity.startDownloadContractBody, returning null because the method is void.
 */
package com.solviza.activity.contract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartDownloadContractClosure extends AroundClosure {
    public StartDownloadContractClosure(Object[] it) {
        super(it);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContractReadActivity.startDownloadContractBody((ContractReadActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

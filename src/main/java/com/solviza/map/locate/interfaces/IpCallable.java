/*
 * Raw Callable that also supplies IpData; IpLocateFilter reads its ip and type fields to run the
 * IP lookup.
 */
package com.solviza.map.locate.interfaces;

import com.solviza.map.locate.IpData;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public interface IpCallable  extends Callable {

    @Override
    Object call() throws Exception;

    IpData callIpData() throws ExecutionException, InterruptedException;
}

/*
 * Response envelope: a result flag, a message and the account payload in data.
 */
package com.solviza.activity.bridge;

import java.io.Serializable;

public class BankingParams implements Serializable {

    public BankingContentParams data;
    public String message;
    public boolean result;
}

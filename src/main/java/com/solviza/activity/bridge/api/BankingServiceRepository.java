/*
 * Declares an empty repository class with no fields or methods.
 */
package com.solviza.activity.bridge.api;

public class BankingServiceRepository {
}

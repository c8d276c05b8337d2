/*
 * Declares no fields or methods, so instances differ only by type.
 */
package com.solviza.argcx.contract.bean;

public class ContractEventAction {
}

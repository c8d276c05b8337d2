/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package com.solviza.bean;

public interface IFarmerShow {

}

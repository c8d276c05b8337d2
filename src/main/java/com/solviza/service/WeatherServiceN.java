/*
 * Declares no endpoints; an empty Retrofit service interface.
 */
package com.solviza.service;

public interface WeatherServiceN {
}

/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.solviza.argc.archives.entity;

public class ConfrimationRefreshEvent {
}

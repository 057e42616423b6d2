/*
 * Empty class with no members and no behavior.
 */
package com.zallario.fapi;

public class DataBindingInfo {
}

/*
 * An empty public class with no members or behaviour of its own.
 */
package com.valtanix.farmitra;

public class DataBindingTriggerClass {}

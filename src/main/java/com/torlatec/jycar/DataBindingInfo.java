/*
 * Declares an empty public class with no fields or methods.
 */
package com.torlatec.jycar;

public class DataBindingInfo {
}

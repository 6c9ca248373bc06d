/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package com.torvilia.baazar2;

public class DataBindingInfo {
}
